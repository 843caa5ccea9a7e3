/*
 * Builds one QuestionPageFragment per entry of the serialized questions argument and pages through
 * them in a TiKuViewPager. Each page gets a 1-based index, its question object and the paper
 * listener. PageChangeListener then calls updatePageIndicator and reads the shared questions list
 * to restyle the selected page. The progress counter belongs to the host activity and is looked up
 * in onAttach.
 */
package com.galtarel.tiku.paper.answer;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.adapter.FragmentListPagerAdapter;
import com.galtarel.tiku.view.TiKuViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class QuestionPagerFragment extends Fragment {
    private View mQuestionContentLayout;
    public TiKuViewPager viewPager;
    private TextView counterView;
    private PaperListener listener;
    private QuestionPageFragment currentFragment;
    public List questions;

    void updatePageIndicator(int index) {
        // Turns the 0-based pager index into a 1-based counter. Index 0 with 5 questions gives
        // 1/5, and index 4 gives 5/5.
        String content = (1 + index) + "/" + questions.size();
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        builder.setSpan(new StyleSpan(0), 0, builder.length(), 33);
        this.counterView.setText(builder);
    }

    /**
     * Must be called before onCreateView, because the listener is copied into each page only while
     * pages are built; a later call does not reach existing pages.
     */
    public void setListener(PaperListener testListener) {
        listener = testListener;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.counterView = ((TextView) activity.findViewById(R.id.tv_question_progress));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mQuestionContentLayout = inflater.inflate(R.layout.activity_question_pager, null);
        this.viewPager = ((TiKuViewPager) this.mQuestionContentLayout.findViewById(R.id.paper_pager));
        List  materialDetailList = (List) getArguments().getSerializable("questions");
        this.questions = new ArrayList();

        for (int i=0; i<materialDetailList.size(); i++){
            // currentFragment is overwritten on each pass, so after the loop it holds the last
            // page built.
            currentFragment = new QuestionPageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i+1);
            bundle.putSerializable("question", (Serializable) materialDetailList.get(i));
            currentFragment.setArguments(bundle);
            currentFragment.setCallback(listener);
            questions.add(currentFragment);
        }

        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getFragmentManager(), questions);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
        updatePageIndicator(0);

        return this.mQuestionContentLayout;
    }
}
