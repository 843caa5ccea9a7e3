/*
 * Shows one question page. onCreateView inflates the layout, onActivityCreated finds its views and
 * either binds the passed question or fetches it by id, and bindQuestion fills the question panel,
 * option panel, answer line, knowledge tags, statistics and solution. The "night" preference picks
 * background and text colors. Listener objects built here hold the fragment and use its
 * package-visible fields: the panel listener sends collect and uncollect requests whose replies go
 * to submitHandler and checkHandler. The view lookups in onActivityCreated must run before
 * bindQuestion, which reads those views.
 */
package com.galtarel.tiku.paper.answer;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.common.BaseFragment;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.ContactInfo;
import com.galtarel.tiku.model.Course;
import com.galtarel.tiku.model.Token;
import com.galtarel.tiku.paper.callback.PanelCallback;
import com.galtarel.tiku.paper.model.AnswerItem;
import com.galtarel.tiku.paper.model.Question;
import com.galtarel.tiku.paper.ui.question.OnSelectionListener;
import com.galtarel.tiku.paper.ui.question.OptionPanel;
import com.galtarel.tiku.paper.ui.question.QuestionPanel;
import com.galtarel.tiku.paper.ui.question.QuestionPanelCallback;
import com.galtarel.tiku.paper.ui.question.QuestionState;
import com.galtarel.tiku.paper.view.TiKuUbbParagraphView;
import com.galtarel.tiku.service.PreferenceHelper;
import com.galtarel.tiku.service.TikuApi;
import com.galtarel.tiku.view.FlowLayout;

import java.util.List;

public final class QuestionFragment extends BaseFragment {
    
    private FlowLayout tagLayout;
    private ContactInfo currentQuestion;
    private TextView commentButton;
    private TextView titleLabel;
    private TextView answerText;
    private TextView answerLabel;
    private View helpView;
    ViewPager pager;
    PopupWindow notePopup;
    private QuestionPanel questionPanel;
    private QuestionPanel solutionPanel;
    /**
     * A new instance is built on each bindQuestion call; PanelActionListener reads its title,
     * answer and expanded flag when it sends a request.
     */
    Question questionModel;
    private View rootView;
    View reviewView;
    View practiceView;
    /**
     * The last panel button clicked, stored by PanelActionListener before each collect or
     * uncollect request.
     */
    Button submitButton;
    private ViewGroup optionContainer;
    OptionPanel optionPanel;
    Course questionData;
    PanelCallback callback;
    View contentView;
    /**
     * The class name, used as the log tag when a network call fails.
     */
    String tag = getClass().getName();

    private OnSelectionListener optionListener = new EmptyOptionListener(this);
    /**
     * Each handler is created once per fragment and serves every request of its kind;
     * submitHandler gets collect replies and checkHandler gets uncollect replies.
     */
    AsyncHttpResponseHandler submitHandler = new FavoriteResponseHandler(this);
    AsyncHttpResponseHandler checkHandler = new UnfavoriteResponseHandler(this);
    AsyncHttpResponseHandler fetchHandler = new FeedbackResponseHandler(this);
    private QuestionPanelCallback panelListener = new PanelActionListener(this);
    /**
     * loadHandler gets the analysis fetched when the passed question has no resolve part;
     * reloadHandler gets the history fetched when no question was passed.
     */
    private AsyncHttpResponseHandler loadHandler = new QuestionListHandler(this);
    private AsyncHttpResponseHandler reloadHandler = new QuestionDetailHandler(this);

    /**
     * Fills the page from course. Needs the views found in onActivityCreated. Course, its answer,
     * options and resolve part are read without null checks.
     */
    final void bindQuestion(Course course, boolean practice) {
    	contentView.setVisibility(View.VISIBLE);
    	// The help view is shown only when the course has an article; otherwise its layout
    	// visibility is left as it is.
    	if (course != null) {
    		if (course.getArticle() != null) {
    			helpView.setVisibility(View.VISIBLE);
    			helpView.setOnClickListener(new ShowFirstPageClickListener(this));
    		}
    	}

        // Set up the question.
        questionModel = new Question();
        // Fields change roles here: the subject id becomes the title and the question id becomes
        // the answer, and these are what PanelActionListener sends.
        questionModel.setAnalysis(course.getTag());
        questionModel.setContent(course.getQuestionHtml());
        questionModel.setAnswer(course.getQuestionId());
        questionModel.setTitle(course.getSubjectId());

        // Set the state of question and options.
        String[] answers = course.getAnswer().split(",");
        // The question is visible only when the answer holds at most one comma-separated answer:
        // "B" gives 1, "A,C" gives 2. The flag also picks the kind of option panel below.
        questionModel.setVisible(answers.length <= 1);
        // A collect state of 1 marks the question expanded, which PanelActionListener treats as
        // already collected.
        questionModel.setExpanded(1 == course.getCollectState());

        // Build up the options.
        final List<Token> options = course.getOptions();
        AnswerItem[] items = new AnswerItem[options.size()];
        for (int i = 0; i < options.size(); i++) {
            AnswerItem item = new AnswerItem();
            Token token = options.get(i);
            
            // Options are lettered by position, so index 0 is A and index 2 is C. An option is
            // enabled only when its letter exactly matches a split answer: with "A,C", A and C are
            // enabled and B is not.
            String value = String.valueOf((char) ('A' + i));
            item.setText(value);
            item.setImage(token.getKey());
            item.setEnabled(find(value, answers) >= 0);
            // When practice is true the enabled options start checked; otherwise every option
            // starts unchecked.
            item.setChecked(practice ? item.isEnabled() : false);
            items[i] = item;
        }
        
        if (practice) {
        	this.practiceView.setVisibility(View.VISIBLE);
        	this.reviewView.setVisibility(View.GONE);
        } else {
        	this.practiceView.setVisibility(View.GONE);
        	this.reviewView.setVisibility(View.VISIBLE);
        }

        questionModel.setSubQuestions(items);
        
        Question question = questionModel;
        
        // One panel listener serves the question, option and solution panels, so clicks on buttons
        // and links in each of them take the same path.
        questionPanel.bind(question, QuestionState.QUESTION);
        questionPanel.setCallback(panelListener);

        // Bind the option panel.
        AnswerItem[] o = question.getSubQuestions();
        boolean visible = question.isVisible();
        // The visible flag, true for at most one answer, is passed to OptionPanel.create, so the
        // panel that is built depends on the answer count.
        optionPanel = OptionPanel.create(this.getActivity(), visible);
        optionPanel.setCallback(panelListener);
        optionPanel.populate(o, false);
        optionPanel.setListener(optionListener);
        optionContainer.addView(optionPanel);
        int ncolor = getResources().getColor(R.color.main_background_color);
        getResources().getColor(R.color.main_background_ncolor);
        
        // getInstance is called before each static getBoolean read of the "night" flag.
        PreferenceHelper.getInstance(getActivity());
		if (PreferenceHelper.getBoolean("night", false)) {
        	optionPanel.setBackgroundResource(R.drawable.option_panel_background_nbackground);
        } else {
        	optionPanel.setBackgroundColor(ncolor);
        }
        
		this.currentQuestion = course.getResolve();
		
		SpannableStringBuilder style;
        // The answers are compared after trimming, so "A " and "A" count as a match.
        if (course.getAnswer().trim().equals(currentQuestion.getSelectedAnswer().trim())) {
            String text = "本题正确选项为" + course.getAnswer();
            style = new SpannableStringBuilder(text);
            // The prefix 本题正确选项为 is 7 characters long, so offset 7 is where the correct answer
            // starts; in this branch only its first character, 7 to 8, is styled.
            style.setSpan(new StyleSpan(Typeface.BOLD), 7, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#51C2BE")), 7, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // The size is converted from 20 dp to pixels and rounded: density 2.0 gives 20*2+0.5 =
            // 40.5, which the cast makes 40.
            style.setSpan(new AbsoluteSizeSpan((int) (20 * getActivity().getResources().getDisplayMetrics().density + 0.5f)), 7, 8,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            String text = "本题正确选项为" + course.getAnswer() + "，您的答案是" + currentQuestion.getSelectedAnswer();
            style = new SpannableStringBuilder(text);
            // Spans run from 7 to 7 plus the answer length. With answer "A,C" and selection "A"
            // the text has 17 characters: the answer covers 7 to 10, and the selection, counted
            // back from the end, covers 16 to 17.
            style.setSpan(new StyleSpan(Typeface.BOLD), 7, course.getAnswer().length() + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#51C2BE")), 7, course.getAnswer().length() + 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(new AbsoluteSizeSpan((int) (20 * getActivity().getResources().getDisplayMetrics().density + 0.5f)), 7, course.getAnswer().length() + 7,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            
            // The selection is found by subtracting its length from the text length and gets its
            // own color.
            style.setSpan(new StyleSpan(Typeface.BOLD), (text.length() - currentQuestion.getSelectedAnswer().length()), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4D00")), text.length() - currentQuestion.getSelectedAnswer().length(), text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(new AbsoluteSizeSpan((int) (20 * getActivity().getResources().getDisplayMetrics().density + 0.5f)), text.length() - currentQuestion.getSelectedAnswer().length(), text.length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        this.answerText.setText(style);
        
        String tags = currentQuestion.getRelativeKnowledge();
        String details = currentQuestion.getStatistics();
        String comment = currentQuestion.getSolution();

        // Full-width commas become ASCII commas before the split, so "a，b,c" gives three tags; an
        // empty string still gives one empty label.
        for (String tag : tags.replace("，", ",").split(",")) {
        	int color = getResources().getColor(R.color.title_text_color);
        	int ncolor2 = getResources().getColor(R.color.title_text_ncolor);
        	tag = tag.trim();
    		TextView label = new TextView(this.getActivity());
    		label.setText(tag);
    		label.setGravity(Gravity.CENTER);
            label.setTextSize(16);
            label.setTextColor(Color.BLACK);
            label.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            label.setBackgroundResource(R.drawable.tag_background);
            PreferenceHelper.getInstance(getActivity());
    		if (PreferenceHelper.getBoolean("night", false)) {
            	label.setTextColor(ncolor2);
            } else {
            	label.setTextColor(color);
            }
    		tagLayout.addView(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    	}
    	// The statistics text from the resolve part fills the details label.
    	this.answerLabel.setText(details);
    	
    	// Set the solution panel.
        Question feedback = new Question();
        feedback.setContent(comment);
        solutionPanel.bind(feedback, QuestionState.SOLUTION);
        solutionPanel.setCallback(panelListener);
      
    }

    /**
     * Linear search that returns the first index where candidate equals an entry, or -1. The match
     * is exact, so " C" from "A, C" does not match "C".
     */
    private static int find(String candidate, String[] results) {
        for (int i = 0; i < results.length; i++) {
            if (candidate.equals(results[i])) {
                return i;
            }
        }

        return -1;
    }

    // Shows the input popup over the anchor unless it is already showing.
    static void showInputPopup(QuestionFragment fragment, View anchor) {
        // A new popup is built only when none exists or the last one is hidden, so taps while it
        // is showing do nothing.
        if (fragment.notePopup == null || !fragment.notePopup.isShowing()) {
            View popupView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.question_note_popup, null);
            fragment.notePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            fragment.notePopup.setContentView(popupView);
            EditText input = (EditText) popupView.findViewById(R.id.note_input);
            ((Button) popupView.findViewById(R.id.note_cancel_button)).setOnClickListener(new DismissClickListener(fragment));
            ((Button) popupView.findViewById(R.id.note_submit_button)).setOnClickListener(new FeedbackSubmitListener(fragment, input));
            // Being focusable lets the note input take keyboard input inside the popup.
            fragment.notePopup.setFocusable(true);
            fragment.notePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            fragment.notePopup.setOutsideTouchable(false);
            // Dim the activity window while the popup is shown.
            WindowManager.LayoutParams attributes = fragment.getActivity().getWindow().getAttributes();
            attributes.alpha = 0.5f;
            fragment.getActivity().getWindow().setAttributes(attributes);
            // The dismiss listener is attached before showAtLocation, so it is in place for any
            // dismissal.
            fragment.notePopup.setOnDismissListener(new PopupDismissListener(fragment));
            fragment.notePopup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
    }

    public final void setCallback(PanelCallback panelCallback) {
        this.callback = panelCallback;
    }

    /**
     * Runs after onCreateView has set rootView. It finds every view bindQuestion needs, picks one
     * of three sources for the question, then applies night or day colors.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        contentView = rootView.findViewById(R.id.question_content_view);
        helpView = rootView.findViewById(R.id.question_help);
        titleLabel = (TextView) rootView.findViewById(R.id.question_label);
        tagLayout = (FlowLayout) rootView.findViewById(R.id.question_note);
        questionPanel = (QuestionPanel) rootView.findViewById(R.id.question_panel);
        solutionPanel = (QuestionPanel) rootView.findViewById(R.id.answer_panel);
        answerLabel = (TextView) rootView.findViewById(R.id.question_details);
        answerText = (TextView) rootView.findViewById(R.id.question_answer_label);
        commentButton = (TextView) rootView.findViewById(R.id.feedback_label);
        commentButton.setOnClickListener(new DelegateClickListener(this));
        optionContainer = (ViewGroup) rootView.findViewById(R.id.options_container);
        Button reset = (Button) rootView.findViewById(R.id.reset_button);
        reviewView = rootView.findViewById(R.id.question_review_layout);
        practiceView = rootView.findViewById(R.id.question_answer_view);
        reset.setOnClickListener(new ResetAnswersClickListener(this));
        this.questionData = (Course) getArguments().getSerializable("question");
        String id = getArguments().getString("questionId");
        
        // With both the question and its resolve part present, the question is bound at once; with
        // the question but no resolve part, the analysis is fetched by id; with no question, the
        // history is fetched by id.
        if (questionData != null && questionData.getResolve() != null) {
        	// practice is the inverse of fromMyPractice: when that flag is true the review view
        	// shows and no option starts checked.
        	boolean practice = !getArguments().getBoolean("fromMyPractice");
        	bindQuestion(questionData, practice);
        } else if (questionData != null && questionData.getResolve() == null){
        	try {
        		TikuApi.getQuestionAnalysis(id, loadHandler);
			} catch (NetworkException e) {
				Logger.logException(tag, "exception!", e);
				String ErrorMessage = e.getErrorMessage();
				Toast.makeText(getActivity(), ErrorMessage, Toast.LENGTH_SHORT).show();
			}
        } else {
        	try {
        		TikuApi.getQuestionHistory(id, reloadHandler);
			} catch (NetworkException e) {
				Logger.logException(tag, "exception!", e);
				String ErrorMessage = e.getErrorMessage();
				Toast.makeText(getActivity(), ErrorMessage, Toast.LENGTH_SHORT).show();
			}
        }
        PreferenceHelper.getInstance(getActivity());
        if (PreferenceHelper.getBoolean("night", false)) {
	        // paint is a static field, so this color applies to every TiKuUbbParagraphView that
	        // shares it, not only to this page.
	        TiKuUbbParagraphView.paint.setColor(getResources().getColor(R.color.title_text_ncolor));
	 		int ncolor = getResources().getColor(R.color.main_background_ncolor);
	 		int ndcolor= getResources().getColor(R.color.title_text_ncolor);
	 		contentView.setBackgroundColor(ncolor);
	 		titleLabel.setTextColor(ndcolor);
	 		questionPanel.setBackgroundResource(R.drawable.question_panel_background_nbackground);
	 		questionPanel.questionText.setTextColor(ndcolor);
	        answerText.setTextColor(ndcolor);
	 		answerLabel.setTextColor(ndcolor);
        } else {
	 		TiKuUbbParagraphView.paint.setColor(getResources().getColor(R.color.title_text_color));
	 		int color = getResources().getColor(R.color.main_background_color);
	 		int dcolor= getResources().getColor(R.color.title_text_color);
	 		contentView.setBackgroundColor(color);
	 		titleLabel.setTextColor(dcolor);
	 		questionPanel.setBackgroundColor(color);
	 		questionPanel.questionText.setTextColor(dcolor);
	        answerText.setTextColor(dcolor);
	 		answerLabel.setTextColor(dcolor);
	 		
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The pager is looked up in the activity's layout; findViewById returns null when the
        // activity has no view with that id.
        pager = (ViewPager) activity.findViewById(R.id.page);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout container.
        rootView = inflater.inflate(R.layout.question_page, null);
        return rootView;
    }
}
