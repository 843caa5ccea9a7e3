/*
 * Reacts to option selections on a question page by either enabling the submit button or grading
 * the selection at once and playing a result popup. When questionData is not visible, the
 * selection is only stored in fragment.answerList and the submit button is switched on or off, and
 * SubmitClickListener grades it later. When it is visible, the selection is graded and the paper
 * callback is told the result. A popup is then shown: a sliding image or a GIF, depending on
 * fragment.animationEnabled. On a wrong answer the first view in effectContainer is also animated
 * out and removed, and setting fragment.answered afterwards turns every later selection on that
 * page into a no-op.
 */
package com.galtarel.tiku.paper.answer;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.galtarel.tiku.R;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.paper.model.AnswerItem;
import com.galtarel.tiku.paper.ui.question.OnSelectionListener;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Selection listener bound to one QuestionPageFragment; all the state it reads and writes lives in
 * that fragment's package-private fields.
 */
final class AnswerChangeHandler
        extends OnSelectionListener {
    final QuestionPageFragment fragment;

    AnswerChangeHandler(QuestionPageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null list or an already answered page is ignored. Any exception is caught at the end and
     * logged under the fragment's tag, so a failure during grading or popup setup leaves the page
     * without feedback instead of crashing.
     */
    @Override
    public final void onSelected(List answerList) {
        try {
            if ((answerList != null) && (!fragment.answered)) {
                // Stored before either branch runs, so SubmitClickListener always sees the latest
                // selection.
                fragment.answerList = answerList;
                // A question that is not visible waits for the submit button, which is grey and
                // disabled for an empty selection and green and enabled otherwise.
                if (!fragment.questionData.isVisible()) {
                    if (answerList.size() > 0) {
                        fragment.submitButton.setEnabled(true);
                        fragment.submitButton.setBackgroundResource(R.drawable.big_green_btn);
                    } else {
                        fragment.submitButton.setEnabled(false);
                        fragment.submitButton.setBackgroundResource(R.drawable.big_grey_btn);
                    }
                } else {
                    // A selected item is enabled only when its letter is one of the correct keys
                    // (see QuestionPageFragment.bindQuestion), so a single wrong pick, e.g. B when
                    // the answer is "A", makes allCorrect false.
                    boolean allCorrect = true;
                    for (Iterator iterator = answerList.iterator(); iterator.hasNext();) {
                        AnswerItem item = (AnswerItem)iterator.next();
                        if (item.isEnabled()) {
                            continue;
                        }
                        allCorrect = false;
                    }
                    // Only the first selected item's letter is sent, as "<questionId>:<letter>",
                    // e.g. "42:B".
                    fragment.callback.showError(fragment.question.getQuestionId() + ":" +
                            ((AnswerItem)answerList.get(0)).getText());
                    // The result follows as "42:1" or "42:0", then onNavigated is called for a
                    // correct answer and onRefresh for a wrong one.
                    fragment.callback.onTextTap(fragment.question.getQuestionId() + ":" +
                            (allCorrect ? 1 : 0));
                    if (allCorrect) {
                        fragment.callback.onNavigated();
                    } else {
                        fragment.callback.onRefresh();
                    }
                    // With animations off, a full-window transparent popup holds a static result
                    // image that slides in horizontally; its PopupAnimationListener moves on and
                    // dismisses the popup when the slide ends.
                    if (!fragment.animationEnabled) {
                        View showStatus = LayoutInflater.from(fragment.getActivity()).inflate(
                                allCorrect ? R.layout.anwser_correct
                                        : R.layout.anwser_error, null);
                        // -1 is MATCH_PARENT for both width and height, so the popup covers the
                        // whole window.
                        final PopupWindow pop = new PopupWindow(showStatus, -1, -1);
                        pop.setContentView(showStatus);
                        // Kept on the fragment so that releaseEffectView can reach the result view
                        // later.
                        fragment.effectView = (GifImageView)showStatus
                                .findViewById(R.id.gifView);
                        Drawable nameTopPop = fragment
                                .getResources()
                                .getDrawable(
                                        allCorrect ? R.drawable.anim_correct_land
                                                : R.drawable.anim_wrong_land);
                        fragment.effectView.setImageDrawable(nameTopPop);
                        TranslateAnimation allCorrectAni;
                        // A correct result starts one image width to the left and a wrong one
                        // starts one width to the right, and both end at x = 0; for a 200 px wide
                        // drawable that is -200 to 0 or 200 to 0 over 600 ms.
                        if (allCorrect) {
                            allCorrectAni = new TranslateAnimation(-nameTopPop.getIntrinsicWidth(), 0.0F, 0.0F, 0.0F);
                        } else {
                            allCorrectAni = new TranslateAnimation(nameTopPop.getIntrinsicWidth(), 0.0F, 0.0F, 0.0F);
                        }
                        allCorrectAni.setDuration(600L);
                        // fillAfter keeps the image at its end position until the popup is
                        // dismissed.
                        allCorrectAni.setFillAfter(true);
                        allCorrectAni.setAnimationListener(new PopupAnimationListener(fragment, pop));

                        fragment.effectView.setAnimation(allCorrectAni);
                        allCorrectAni.start();
                        pop.setBackgroundDrawable(new ColorDrawable(0));
                        pop.setOutsideTouchable(false);
                        // The gravity matches the slide direction: centred on the left for correct
                        // and on the right for wrong.
                        pop.showAtLocation(fragment.rootView, allCorrect ? Gravity.LEFT | Gravity.CENTER_VERTICAL : Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
                    } else {
                        // With animations on, a centred popup shows an animated GIF picked by the
                        // user's petId and by the result.
                        View inflate = LayoutInflater.from(fragment.getActivity()).inflate(
                                R.layout.box_rool_answer, null);
                        final PopupWindow pop = new PopupWindow(inflate, -1, -1);
                        pop.setContentView(inflate);
                        fragment.effectView = (GifImageView)inflate.findViewById(R.id.gifView);
                        try {
                            Resources r = fragment.getActivity().getApplicationContext()
                                    .getResources();
                            // Initial resource, which is kept for any petId other than 1 or 2,
                            // whether the answer is correct or wrong.
                            int effectGif = R.drawable.paper_question_option_cat_correct1;
                            int petId = TikuApplication.getCurrentUser()
                                    .getPetId();
                            // Math.random() is in [0, 1), so correctVariant is 1..3 and
                            // wrongVariant is 1..2. For example, 0.9 gives (int)3.7 = 3.
                            int correctVariant = (int)(Math.random() * 3 + 1);
                            int wrongVariant = (int)(Math.random() * 2 + 1);
                            // petId 1 picks from the cat set and petId 2 from the chicken set,
                            // with three variants for correct and two for wrong.
                            if (1 == petId) {
                                if (allCorrect) {
                                    switch (correctVariant) {
                                    case 1:
                                        effectGif = R.drawable.paper_question_option_cat_correct1;
                                        break;
                                    case 2:
                                        effectGif = R.drawable.paper_question_option_cat_correct2;
                                        break;
                                    case 3:
                                        effectGif = R.drawable.paper_question_option_cat_correct3;
                                        break;
                                    }
                                } else {
                                    switch (wrongVariant) {
                                    case 1:
                                        effectGif = R.drawable.paper_question_option_cat_wrong1;
                                        break;
                                    case 2:
                                        effectGif = R.drawable.paper_question_option_cat_wrong2;
                                        break;
                                    }
                                }
                            } else {
                                if (2 == petId) {
                                    if (allCorrect) {
                                        switch (correctVariant) {
                                        case 1:
                                            effectGif = R.drawable.paper_question_option_chicken_correct1;
                                            break;
                                        case 2:
                                            effectGif = R.drawable.paper_question_option_chicken_correct2;
                                            break;
                                        case 3:
                                            effectGif = R.drawable.paper_question_option_chicken_correct3;
                                            break;
                                        }
                                    } else {
                                        switch (wrongVariant) {
                                        case 1:
                                            effectGif = R.drawable.paper_question_option_chicken_wrong1;
                                            break;
                                        case 2:
                                            effectGif = R.drawable.paper_question_option_chicken_wrong2;
                                            break;
                                        }
                                    }
                                }
                            }
                            // The chosen GIF is decoded from the application's resources and set
                            // as effectView's background.
                            GifDrawable topPopUp = new GifDrawable(r, effectGif);
                            topPopUp.a(new PopupDismissAction(fragment, pop));
                            fragment.effectView.setBackgroundDrawable(topPopUp);
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        pop.setBackgroundDrawable(new ColorDrawable(0));
                        pop.setOutsideTouchable(false);
                        pop.showAtLocation(fragment.rootView, Gravity.CENTER, 0, 0);
                    }
                    // On a wrong answer, the first child of effectContainer, if there is one,
                    // moves 100 px down and fades to alpha 0 over 270 ms, after which
                    // RemoveViewAnimatorListener removes it.
                    if (!allCorrect) {
                        ImageView allCorrectAni = (ImageView)fragment.effectContainer
                                .getChildAt(0);
                        if (allCorrectAni != null) {
                            ObjectAnimator topPopUps = ObjectAnimator
                                    .ofFloat(allCorrectAni, "translationY", new float[] {100F});
                            ObjectAnimator fadeEffect = ObjectAnimator
                                    .ofFloat(allCorrectAni, "alpha", new float[] {0.0F});
                            AnimatorSet wrongAniSet = new AnimatorSet();
                            wrongAniSet.playTogether(new Animator[] {
                                    topPopUps, fadeEffect
                            });
                            wrongAniSet.setDuration(270L);
                            wrongAniSet.setInterpolator(new LinearInterpolator());
                            wrongAniSet.start();
                            // The listener is added after start() and still receives the end
                            // callback, because the set runs over later frames.
                            wrongAniSet
                                    .addListener(new RemoveViewAnimatorListener(fragment));
                        }
                    }
                    // Set only after grading, so the guard at the top ignores every later
                    // selection on this page.
                    fragment.answered = true;
                }
            }
        } catch (Exception e) {
            Logger.logException(fragment.tag, "exception!", e);
        }
    }
}
