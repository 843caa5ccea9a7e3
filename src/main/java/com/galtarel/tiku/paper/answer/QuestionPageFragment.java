/*
 * One question page: it turns a Course into the Question model shown by QuestionPanel and
 * OptionPanel. It also holds the shared state that AnswerChangeHandler, SubmitClickListener and
 * the popup listeners read and write. onAttach looks up the activity's pagers and effect
 * container, onCreateView inflates and wires the views, and bindQuestion fills them. The page with
 * index 1 is bound in onActivityCreated, while pages with a higher index are bound each time they
 * become visible to the user.
 */
package com.galtarel.tiku.paper.answer;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.Course;
import com.galtarel.tiku.model.Token;
import com.galtarel.tiku.paper.model.AnswerItem;
import com.galtarel.tiku.paper.model.Question;
import com.galtarel.tiku.paper.ui.question.OnSelectionListener;
import com.galtarel.tiku.paper.ui.question.OptionPanel;
import com.galtarel.tiku.paper.ui.question.QuestionPanel;
import com.galtarel.tiku.paper.ui.question.QuestionPanelCallback;
import com.galtarel.tiku.paper.ui.question.QuestionState;
import com.galtarel.tiku.service.PreferenceHelper;
import com.galtarel.tiku.view.TiKuViewPager;

import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * @description 作答页面中的题目部分的页面，包含题目、选项、答案、按钮以及动画特效
 */
public final class QuestionPageFragment
        extends Fragment {

    String tag = this.getClass().getSimpleName();

    /**
     * Page position taken from the "index" argument; it is sent with collect results and logged.
     */
    int index;
    public Course question;
    public Question questionData;

    View rootView;
    private ViewGroup optionContainer;
    public QuestionPanel questionPanel;
    public OptionPanel optionPanel;
    public View backToQuizView;
    /**
     * Activity-level container whose first child is animated out and removed after a wrong answer.
     */
    ViewGroup effectContainer;
    public TextView indexText;
    public View prevArrow;// 上一页
    public View nextArrow;// 下一页
    Button submitButton;
    TiKuViewPager topPager;
    /**
     * Found by R.id.page in the activity and may be null; when it is null, the show-material view
     * is hidden.
     */
    TiKuViewPager paperPager;
    PaperListener callback;
    GifImageView effectView;
    /**
     * Read from "pref_question_animation_type" (default true): true shows the GIF popup and false
     * the sliding image popup.
     */
    boolean animationEnabled;
    /**
     * Set once AnswerChangeHandler grades a selection; from then on, selections are ignored.
     */
    boolean answered = false;
    /**
     * Main-looper handler used to post popup dismissal and view removal 10 ms after animations
     * end.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    private QuestionPanelCallback optionListener = new QuestionActionHandler(this);
    private OnSelectionListener answerChangeListener = new AnswerChangeHandler(this);// 选项
    /**
     * Latest selection from the option panel, stored by AnswerChangeHandler and graded by
     * SubmitClickListener.
     */
    List answerList;

    /**
     * Copies the Course into a Question model and rebuilds the option panel. The answer field is
     * the comma-separated list of correct keys, e.g. "A,C". multiAnswer 0 makes the question
     * visible, which means it is graded on selection (see AnswerChangeHandler). A non-zero
     * collect state marks it as collected.
     */
    public final void bindQuestion() {
        questionData = new Question();
        questionData.setAnalysis(question.getTag());
        questionData.setContent(question.getQuestionHtml());
        questionData.setAnswer(question.getSubjectId());
        String[] codeArr = question.getAnswer().split(",");
        questionData.setVisible(question.getMultiAnswer() == 0);
        questionData.setExpanded(question.getCollectState() != 0);
        List tokenList = question.getOptions();
        AnswerItem[] items = new AnswerItem[tokenList.size()];
        for (int i = 0; i < tokenList.size(); i++) {
            AnswerItem item = new AnswerItem();
            Token token = (Token)tokenList.get(i);
            // Options are lettered from 'A' (65): i = 0 gives "A" and i = 2 gives "C".
            String key = String.valueOf((char)(65 + i));
            item.setText(key);
            item.setImage(token.getKey());
            // An option is enabled when its letter is found in codeArr, and the answer handlers
            // treat enabled as correct; Arrays.binarySearch expects codeArr in ascending order, as
            // in "A,C".
            item.setEnabled(Arrays.binarySearch(codeArr, key) >= 0);
            item.setChecked(false);
            items[i] = item;
        }
        if (question != null) {
            Logger.debug(tag, "题目ID（question_id）是:" + question.getQuestionId());
        }
        Logger.info("答案", "正确答案是：" + Arrays.toString(codeArr));
        questionData.setSubQuestions(items);
        Question questionModel = questionData;
        // Removing the previous panel first keeps a single OptionPanel in the container when the
        // page is bound again, which setUserVisibleHint does on each visit.
        if (optionPanel != null) {
            optionContainer.removeView(optionPanel);
        }

        questionPanel.bind(questionModel, QuestionState.QUESTION);
        questionPanel.setCallback(optionListener);
        // sub questions
        AnswerItem[] answers = questionModel.getSubQuestions();
        boolean hideSolution = questionModel.isVisible();
        optionPanel = OptionPanel.create(this.getActivity(), hideSolution);// 选项页面显示
        optionPanel.setCallback(optionListener);
        if (answers != null) {
            optionPanel.populate(answers, true);
        }
        // From here on, selections go to AnswerChangeHandler.
        optionPanel.setListener(answerChangeListener);
        optionContainer.addView(optionPanel);
        // Both arrows are shown only for questions that wait for the submit button and are hidden
        // for questions graded on selection.
        prevArrow.setVisibility(questionData.isVisible() ? View.GONE : View.VISIBLE);
        nextArrow.setVisibility(!questionData.isVisible() ? View.VISIBLE : View.GONE);
    }

    // 清除结果动画视图
    final void releaseEffectView() {
        // A second call does nothing, because the field is nulled after the first release.
        if (effectView != null) {
            effectView.destroyDrawingCache();
            ((GifDrawable)effectView.getBackground()).a();
            effectView = null;
        }
    }

    public final void setCallback(PaperListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only page 1 is bound here; later pages wait for setUserVisibleHint.
        if (this.getArguments().getInt("index") == 1) {
            question = (Course)getArguments().getSerializable("question");
            index = getArguments().getInt("index");
            bindQuestion();
        }
        Logger.debug(tag, "onActivityCreated-------");
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Looked up at attach time so that onCreateView can already test paperPager.
        topPager = (TiKuViewPager)getActivity().findViewById(R.id.paper_pager);
        paperPager = (TiKuViewPager)activity.findViewById(R.id.page);
        effectContainer = (ViewGroup)activity.findViewById(R.id.effect_box);
        Logger.debug(tag, "onAttach-------");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_question, null);
        optionContainer = (ViewGroup)rootView.findViewById(R.id.answerbox);
        questionPanel = (QuestionPanel)rootView.findViewById(R.id.question_panel);

        backToQuizView = rootView.findViewById(R.id.show_material);
        // The show-material view is only useful when there is a pager to move back to.
        backToQuizView.setVisibility(paperPager == null ? View.GONE : View.VISIBLE);
        backToQuizView.setOnClickListener(new ShowFirstPageClickListener2(this));

        indexText = (TextView)rootView.findViewById(R.id.index);

        prevArrow = rootView.findViewById(R.id.prevQuestionArrow);
        // 下一题有图片，但没有事件响应
        nextArrow = rootView.findViewById(R.id.nextQuestionArrow);
        submitButton = (Button)rootView.findViewById(R.id.submit);
        submitButton.setOnClickListener(new SubmitClickListener(this));
        PreferenceHelper.getInstance(getActivity());
        // The preference is read again each time the view is created.
        animationEnabled = PreferenceHelper
                .getBoolean("pref_question_animation_type", true);

        Logger.debug(tag, "onCreateView-------");
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // These references drop with the view hierarchy, so bindQuestion needs a new onCreateView
        // before it can run again.
        questionPanel = null;
        optionPanel = null;
        optionContainer = null;
    }

    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            Logger.debug(tag, "setMenuVisibility-------");
        }

    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Index 1 is excluded because onActivityCreated binds it; other pages are rebound on every
        // visible hint, which rebuilds the Question and the OptionPanel.
        if ((isVisibleToUser) && (this.getArguments().getInt("index") > 1)) {
            question = (Course)getArguments().getSerializable("question");
            index = getArguments().getInt("index");
            bindQuestion();
            Logger.debug(tag, "setUserVisibleHint-------");
        }

    }
}
