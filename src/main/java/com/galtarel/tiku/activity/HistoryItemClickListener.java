/*
 * Opens SolutionActivity for a tapped practice record, passing its time, its practice id, the
 * subject id and a type of 3.
 */
package com.galtarel.tiku.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.model.Statistics;

final class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final ExerciseHistoryActivity activity;

    HistoryItemClickListener(ExerciseHistoryActivity that) {
        activity = that;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
                                  int position, long id) {
        Intent intent = new Intent(BaseActivity.getCurrentActivity(),
                SolutionActivity.class);

        // Positions are offset by one, so position 1 opens historyItems index 0 and position 0 has
        // no record. The time is rebuilt as a long from its string form.
        Statistics sta = activity.historyItems.get(position - 1);
        intent.putExtra("time", Long.parseLong(sta.getTime() + ""));
        intent.putExtra("practiceId", sta.getPracticeId());
        intent.putExtra("subjectId", activity.subjectCatalog.getSubjectId());
        intent.putExtra("type", 3);
        activity.startActivity(intent);
    }

}
