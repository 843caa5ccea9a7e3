/*
 * Hosts a two-page ViewPager for one question: a MaterialFragment at position 0 and a
 * QuestionFragment at position 1, both given the same arguments bundle. When the question arrives
 * in the arguments, the pages are built at once. Otherwise it is fetched by id, and
 * QuestionLoadHandler builds the pages once the response is parsed. PageChangeListener2 restyles
 * the material page for night mode on the first visit.
 */
package com.galtarel.tiku.paper.answer;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.common.BaseFragment;
import com.galtarel.tiku.adapter.FragmentListPagerAdapter;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.Course;
import com.galtarel.tiku.paper.callback.PanelCallback;
import com.galtarel.tiku.service.TikuApi;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 包含材料页和作答页两个页面的试卷页面
 */
public final class QuestionPagerFragment2
        extends BaseFragment {

    String                     tag              = this.getClass().getName();
    private View               rootView;
    ViewPager                  pager;
    MaterialFragment questionPage;

    private QuestionFragment   answerPage;
    private FragmentListPagerAdapter pagerAdapter;
    private List pages             = new ArrayList();
    /**
     * Created together with the fragment so the response can store question and call setupPages.
     */
    private AsyncHttpResponseHandler responseHandler = new QuestionLoadHandler(this);
    PanelCallback              callback;
    Course                    question;
    /**
     * Set by PageChangeListener2 so the night-mode styling runs only once.
     */
    boolean                    visitedFirstPage = false;

    public QuestionPagerFragment2() {
        super();
    }

    /**
     * pager must already be assigned in onCreateView, and callback must be set beforehand, because
     * answerPage copies it here and a later setCallback does not reach it.
     */
    final void setupPages() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", question);
        bundle.putString("questionId", this.getArguments().getString("questionId"));
        bundle.putBoolean("fromMyPractice", this.getArguments().getBoolean("fromMyPractice"));

        questionPage = new MaterialFragment();
        questionPage.setArguments(bundle);
        pages.add(questionPage);

        answerPage = new QuestionFragment();
        answerPage.setArguments(bundle);
        answerPage.setCallback(callback);
        pages.add(answerPage);

        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), pages);
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(new PageChangeListener2(this));
        // Opens on the answer page, with the material page one swipe to the left.
        pager.setCurrentItem(1);
    }

    public final void setCallback(PanelCallback callback) {
        this.callback = callback;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_page_container, null);
        // 这个题目的详情页面
        pager = (ViewPager) rootView.findViewById(R.id.page);

        String questionId = getArguments().getString("questionId");
        question = (Course)getArguments().getSerializable("question");
        if (question != null) {
            setupPages();
        } else {
            try {
                // On a NetworkException the user sees its message and no pages are built.
                TikuApi.getQuestionHistory(questionId, responseHandler);
            } catch (NetworkException e) {
                Logger.logException(tag, "exception!", e);
                String errorMessage = e.getErrorMessage();
                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
            }
        }
        return rootView;
    }
}
