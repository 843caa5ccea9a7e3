/*
 * Header of one question: a text line, an expand/collapse action button and rich text content
 * inflated from view_question. bind stores the question and state, fills the views, and uses the
 * state to decide whether the text line and button are shown. Button taps and block-image taps in
 * the content both go to the QuestionPanelCallback set with setCallback, which can be set before
 * or after bind.
 */
package com.galtarel.tiku.paper.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.paper.model.Question;
import com.galtarel.tiku.paper.ui.UniUbbView;
import com.galtarel.tiku.paper.view.TiKuLinearLayout;

public class QuestionPanel extends TiKuLinearLayout {

    QuestionPanelCallback callback;
    private UniUbbView contentView;
    public TextView questionText;

    public Button actionButton;
    private Question question;
    private QuestionState state = QuestionState.QUESTION;

    public QuestionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        this.setOrientation(VERTICAL);
        // The layout must provide question_text, action_button and content_ubb_view with matching
        // types, or the casts fail.
        inflater.inflate(R.layout.view_question, this);
        questionText = (TextView) findViewById(R.id.question_text);
        actionButton = (Button) findViewById(R.id.action_button);
        contentView = (UniUbbView) findViewById(R.id.content_ubb_view);
    }

    public final void bind(Question question, QuestionState state) {
        this.state = state;
        this.question = question;
        // The text line shows the question's analysis; the question content goes to contentView
        // below.
        questionText.setText(question.getAnalysis());
        // Chosen from the expanded flag at bind time. Nothing here changes it on a tap, so a new
        // bind is what updates it.
        actionButton.setBackgroundResource(question.isExpanded() ? R.drawable.pt_paper_shouqi : R.drawable.pt_paper_zhankai);
        // A fresh listener is created on each bind. It reads callback when clicked, so a callback
        // set after bind is still used.
        actionButton.setOnClickListener(new QuestionClickListener(this));

        String content = question.getContent();
        contentView.setContent(content);

        // SOLUTION and MATERIAL hide both the text and the button, while QUESTION, SOLUTION_WRONG
        // and SOLUTION_RIGHT show them. state must not be null, because a switch on a null enum
        // throws.
        switch (this.state) {
            case QUESTION:
                questionText.setVisibility(VISIBLE);
                actionButton.setVisibility(VISIBLE);
                break;
            case SOLUTION:
                questionText.setVisibility(GONE);
                actionButton.setVisibility(GONE);
                break;
            case SOLUTION_WRONG:
                questionText.setVisibility(VISIBLE);
                actionButton.setVisibility(VISIBLE);
                break;
            case SOLUTION_RIGHT:
                questionText.setVisibility(VISIBLE);
                actionButton.setVisibility(VISIBLE);
                break;
            case MATERIAL:
                questionText.setVisibility(GONE);
                actionButton.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    public final void setCallback(QuestionPanelCallback callback) {
        this.callback = callback;
        // The content view gets the same callback, so block-image taps reach it as onLinkClick.
        contentView.setCallback(callback);
    }

}
