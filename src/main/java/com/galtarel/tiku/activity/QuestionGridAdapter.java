/*
 * Reads ChooseQuestionActivity's questionAnswers, a list of Score, and binds each item to a
 * numbered cell coloured right or wrong. Each bind attaches a fresh holder and click listener to
 * the cell, so a recycled view reports the position of its latest binding.
 */
package com.galtarel.tiku.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.model.Score;

/**
 * Answer-card grid: one numbered cell per question, marked right or wrong. A tap returns the
 * cell's index through PaperItemClickListener.
 */
final class QuestionGridAdapter extends BaseAdapter {

	final ChooseQuestionActivity activity;

	QuestionGridAdapter(ChooseQuestionActivity act) {
		activity = act;
	}

	@Override
	public final int getCount() {
		// A null list shows an empty grid instead of failing.
		return activity.questionAnswers == null ? 0 : activity.questionAnswers.size();
	}

	@Override
	public final Object getItem(int position) {
		return activity.questionAnswers.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_grid_choose_question, parent, false);
		}
		// The cell layout's root is the label itself, and its tag carries the index.
		PaperItemHolder holder = new PaperItemHolder(this);
		holder.label = (TextView) convertView;
		convertView.setOnClickListener(new PaperItemClickListener(this, holder));
		// Score.getRight() is 1 for a right answer.
		Score score = (Score) getItem(position);
		holder.label.setBackgroundResource(score.getRight() == 1 ? R.drawable.analysys_right_normal
				: R.drawable.analysys_wrong_normal);
		// Numbers start at 1, so position 0 shows "1".
		holder.label.setText(String.valueOf(position + 1));
		// Set again on every bind, so a recycled cell carries its current index.
		holder.label.setTag(Integer.valueOf(position));
		return convertView;
	}
}
