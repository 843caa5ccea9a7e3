/*
 * Handles the user-profile request and fills PersonalActivity from the reply. loadUserProfile
 * turns the response into a map holding the user under "user_info_key" and the question list under
 * "question_list_key". The handler fills the action buttons, follow state, stats, level bar, pet
 * GIF and question grid. A loading dialog is shown on start and dismissed on either outcome.
 */
package com.galtarel.tiku.activity.personal;

import android.view.View;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.LevelUtil;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.ApiResponseParser;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;

final class PersonalProfileResponseHandler extends AsyncHttpResponseHandler {

	private final PersonalActivity activity;

	PersonalProfileResponseHandler(PersonalActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onFailure(Throwable error, String content) {
		// On failure only a toast appears, and the screen keeps whatever it showed before.
		activity.dismissLoading();
		BaseActivity.showToast("请求数据失败！");
	}

	@Override
	public final void onStart() {
		activity.showLoading();
	}

	@Override
	public final void onSuccess(String response) {
		Logger.debug(activity.tag, "个人主页解析：" + response);
		activity.dismissLoading();

		try {
			// The current user's id is passed with the response, so the parser can relate the
			// shown profile to the logged-in user.
			Map result = ApiResponseParser.loadUserProfile(
					response, TikuApplication.getCurrentUser().getUserId());
			UserProfile user = (UserProfile) result.get("user_info_key");
			// The action buttons appear only when userId is non-zero and pageType is not 1.
			// petFlipper shows child 1 when getFollowState() is 0 and child 2 otherwise. The add and
			// cancel follow handlers switch between these same two children.
			if (activity.userId != 0 && activity.pageType != 1) {
				activity.buttonLayout.setVisibility(View.VISIBLE);
				activity.challengeButton.setVisibility(View.VISIBLE);
				activity.shareButton.setVisibility(View.VISIBLE);
				if (user.getFollowState() == 0) {
					activity.petFlipper.setDisplayedChild(1);
				} else {
					activity.petFlipper.setDisplayedChild(2);
				}
			}
			// questionCountText receives the nickname, not a count.
			activity.questionCountText.setText(user.getNickName());
			activity.rankText.setText("" + user.getRank());
			// Rank and friend total form one reading. Rank 3 among 12 friends shows "3" and
			// "名/12".
			activity.rankLabel.setText("名/" + user.getTotalFriend());
			activity.solvedCountText.setText("" + user.getFinish());
			// getRightRate() is scaled to a whole percent and truncated, so 0.876 shows "87%".
			activity.accuracyText.setText((int) (user.getRightRate() * 100.0) + "%");

			activity.scoreText.setText("" + user.getTotalUse());

			// 等级
			int userLevel = user.getExperience();
			// Experience is turned into a star level, then into progress within that level. The
			// bar is labelled with the level followed by "级", for example "5级".
			int starLevel = LevelUtil.getLevel(userLevel);
			int progress = LevelUtil.getLevelProgress(userLevel, starLevel);
			activity.progressBar.setProgress(progress);
			activity.progressBar.setLabel(starLevel + "级");

			// Pet id and status are stored on the activity first, and updatePetGif receives the same
			// values.
			activity.lastPetId = user.getPetId();
			activity.lastLevel = user.getPetStatus();
			Logger.error(activity.tag, "petID: " + activity.lastPetId
					+ " -- petStatus: " + activity.lastLevel);
			PersonalActivity.updatePetGif(activity, activity.lastPetId, activity.lastLevel);

			// A non-empty list fills the pet grid. A null or empty list shows emptyText instead.
			ArrayList questions = (ArrayList) result.get("question_list_key");
			if (questions != null && questions.size() > 0) {
				Logger.debug(activity.tag, "list size：" + questions.size());
				activity.petGridAdapter.setItems(questions);
			} else {
				activity.emptyText.setVisibility(View.VISIBLE);
			}
		} catch (ApiException e) {
			BaseActivity.showToast(e.getDetail());
			Logger.logException(activity.tag, e.getDetail(), e);
		} catch (JSONException e) {
			BaseActivity.showToast("数据异常!");
			Logger.logException(activity.tag, "", e);
		} catch (SessionExpiredException e) {
			// On an expired session only the login-conflict dialog appears, and fields set before
			// the exception keep their new values.
			LoginConflictDialog.show(BaseActivity.getCurrentActivity());
		}
	}

}
