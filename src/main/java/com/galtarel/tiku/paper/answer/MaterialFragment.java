/*
 * Shows an article's title and content for a question group. onAttach finds the host activity's
 * pager. onCreateView inflates the layout, reads the Course argument, shows the article title, and
 * binds a new Question holding the article content to the panel in material state. The panel's
 * link callback opens images, a button moves the pager to index 1, and refreshMaterial re-binds
 * the same material.
 */
package com.galtarel.tiku.paper.answer;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.model.Course;
import com.galtarel.tiku.paper.model.Question;
import com.galtarel.tiku.paper.ui.question.QuestionPanel;
import com.galtarel.tiku.paper.ui.question.QuestionPanelCallback;
import com.galtarel.tiku.paper.ui.question.QuestionState;

public final class MaterialFragment extends Fragment {
    private View contentLayout;
    private Question material;
    ViewPager viewPager;
    public TextView contentView;
    public ImageView imageView;
    public QuestionPanel questionPanel;
    private QuestionPanelCallback panelListener = new ImageOpenListener(this);

    public void refreshMaterial() {
        // material is only created in onCreateView, so calling this before the view exists does
        // nothing.
        if (material != null) {
            questionPanel.bind(material, QuestionState.MATERIAL);
            questionPanel.setCallback(panelListener);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Looked up in onAttach, so it is set before onCreateView wires the second-page button.
        // findViewById gives null when the activity has no such view, and the button listener
        // checks for that.
        this.viewPager = ((ViewPager) activity.findViewById(R.id.page));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_question_material, null);
        this.contentLayout = view;
        this.questionPanel = ((QuestionPanel) this.contentLayout.findViewById(R.id.panel_question));
        ((Button) this.contentLayout.findViewById(R.id.second_page)).setOnClickListener(new SecondPageClickListener(this));

        this.contentView = ((TextView) view.findViewById(R.id.practice_content));
        this.imageView = ((ImageView) view.findViewById(R.id.iv_resource_thumb));

        // Requires arguments holding a Course under this key whose article is non-null; otherwise
        // the title lookup throws.
        Course course = (Course) getArguments().getSerializable("question");
        this.contentView.setText(course.getArticle().getTitle());

        material = new Question();
        material.setContent(course.getArticle().getContent());
        questionPanel.bind(material, QuestionState.MATERIAL);
        questionPanel.setCallback(panelListener);

        return this.contentLayout;
    }
}
