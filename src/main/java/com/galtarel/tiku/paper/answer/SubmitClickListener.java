/*
 * Grades the stored selection when the submit button is tapped, shows a result popup and reports
 * the answer to the paper callback. A selection is correct only if every chosen option is correct
 * and every correct key was chosen. The popup is the sliding image or the pet GIF depending on
 * animationEnabled, built the same way as in AnswerChangeHandler. A wrong answer also animates out
 * the first view in effectContainer. With nothing selected, a toast asks the user to answer
 * instead.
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
import com.galtarel.tiku.helper.DialogUtil;
import com.galtarel.tiku.paper.model.AnswerItem;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

final class SubmitClickListener
        implements View.OnClickListener {
    final QuestionPageFragment fragment;

    SubmitClickListener(QuestionPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The correct keys come from the comma-separated answer string, e.g. "A,C".
        String[] codeArr = fragment.question.getAnswer().split(",");
        // No stored selection, or an empty one, ends in the toast at the bottom.
        if ((fragment.answerList != null) && (fragment.answerList.size() > 0)) {
            boolean correct = true;
            String[] answerArr = new String[fragment.answerList.size()];
            int i = 0;
            // First check: any chosen option that is not enabled, meaning not a correct key, makes
            // the answer wrong; meanwhile the letters are copied into answerArr in selection
            // order.
            for (Iterator iterator = fragment.answerList.iterator(); iterator.hasNext();) {
                AnswerItem item = (AnswerItem)iterator.next();
                if (!item.isEnabled()) {
                    correct = false;
                }
                answerArr[i] = item.getText();
                i++;
            }
            boolean completed = true;
            // Second check: every correct key must appear among the chosen letters, and
            // binarySearch expects answerArr in ascending letter order. With key "A,C", choosing A
            // and B fails the first check because of B, and choosing only A leaves C missing, so
            // completed is false.
            for (String key : codeArr) {
                if (Arrays.binarySearch(answerArr, key) >= 0) {
                    continue;
                }
                completed = false;
            }
            correct = (correct) && completed;
            // With animations off, a static image slides in from the left for correct or from the
            // right for wrong over 600 ms, and PopupAnimationListener moves on and dismisses the
            // popup at the end.
            if (!fragment.animationEnabled) {
                View showStatus = LayoutInflater.from(fragment.getActivity()).inflate(
                        correct ? R.layout.anwser_correct : R.layout.anwser_error, null);
                // -1 is MATCH_PARENT, so the transparent popup covers the whole window.
                final PopupWindow pop = new PopupWindow(showStatus, -1, -1);
                pop.setContentView(showStatus);
                fragment.effectView = (GifImageView)showStatus.findViewById(R.id.gifView);
                Drawable nameTopPop = fragment
                        .getResources()
                        .getDrawable(
                                correct ? R.drawable.anim_correct_land : R.drawable.anim_wrong_land);
                fragment.effectView.setImageDrawable(nameTopPop);
                TranslateAnimation allCorrectAni;
                // For example, a 200 px wide image starts at x = -200 when correct or at x = 200
                // when wrong, and ends at 0.
                if (correct) {
                    allCorrectAni = new TranslateAnimation(-nameTopPop.getIntrinsicWidth(), 0.0F,
                            0.0F, 0.0F);
                } else {
                    allCorrectAni = new TranslateAnimation(nameTopPop.getIntrinsicWidth(), 0.0F,
                            0.0F, 0.0F);
                }
                allCorrectAni.setDuration(600L);
                allCorrectAni.setFillAfter(true);
                allCorrectAni.setAnimationListener(new PopupAnimationListener(
                        fragment, pop));

                fragment.effectView.setAnimation(allCorrectAni);
                allCorrectAni.start();
                pop.setBackgroundDrawable(new ColorDrawable(0));
                pop.setOutsideTouchable(false);
                pop.showAtLocation(fragment.rootView, correct ? Gravity.LEFT | Gravity.CENTER_VERTICAL : Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
            } else {
                // With animations on, a centred popup plays a GIF chosen by petId and by the
                // result.
                View inflate = LayoutInflater.from(fragment.getActivity()).inflate(
                        R.layout.box_rool_answer, null);
                final PopupWindow pop = new PopupWindow(inflate, -1, -1);
                pop.setContentView(inflate);
                fragment.effectView = (GifImageView)inflate.findViewById(R.id.gifView);
                try {
                    Resources r = fragment.getActivity().getApplicationContext()
                            .getResources();
                    int effectGif = R.drawable.paper_question_option_cat_correct1;
                    GifDrawable topPopUp;
                    int petId = TikuApplication.getCurrentUser().getPetId();
                    // correctVariant is 1..3 and wrongVariant is 1..2. User types other than 1
                    // and 2 keep the initial resource.
                    int correctVariant = (int)(Math.random() * 3 + 1);
                    int wrongVariant = (int)(Math.random() * 2 + 1);
                    // petId 1 uses the cat GIFs and petId 2 the chicken GIFs.
                    if (1 == petId) {
                        if (correct) {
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
                            if (correct) {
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
                    // The chosen GIF is decoded from the application's resources and set as
                    // effectView's background.
                    topPopUp = new GifDrawable(r, effectGif);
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
            // The first child of effectContainer moves 100 px down and fades out over 270 ms, then
            // RemoveViewAnimatorListener removes it.
            if (!correct) {
                ImageView allCorrectAni = (ImageView)fragment.effectContainer.getChildAt(0);
                if (allCorrectAni != null) {
                    ObjectAnimator topPopUps = ObjectAnimator.ofFloat(allCorrectAni,
                            "translationY", new float[] {100F});
                    ObjectAnimator fadeEffect = ObjectAnimator.ofFloat(allCorrectAni,
                            "alpha", new float[] {0.0F});
                    AnimatorSet wrongAniSet = new AnimatorSet();
                    wrongAniSet.playTogether(new Animator[] {topPopUps, fadeEffect});
                    wrongAniSet.setDuration(270L);
                    wrongAniSet.setInterpolator(new LinearInterpolator());
                    wrongAniSet.start();
                    wrongAniSet
                            .addListener(new RemoveViewAnimatorListener(fragment));
                }
            }
            // The chosen letters are reported as "<questionId>:A,B": Arrays.toString gives "[A,
            // B]", and the brackets and spaces are then stripped.
            fragment.callback.showError(fragment.question.getQuestionId() + ":" +
                    Arrays.toString(answerArr).replace("[", "").replace("]", "")
                            .replace(" ", ""));
            // The result is sent as "<questionId>:1" or ":0", followed by onNavigated for a
            // correct answer or onRefresh for a wrong one.
            fragment.callback
                    .onTextTap(fragment.question.getQuestionId() + ":" + (correct ? 1 : 0)
                            + "");
            if (correct) {
                fragment.callback.onNavigated();
            } else {
                fragment.callback.onRefresh();
            }
        } else {
            // Shown when nothing has been chosen; no popup or callback runs.
            DialogUtil.showToast(fragment.getActivity(), "请答题");
        }
    }
}
