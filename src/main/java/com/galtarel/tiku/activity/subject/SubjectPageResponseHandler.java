/*
 * Handles the subject page request started from SubjectHomeFragment.onResume. onSuccess parses the
 * reply into the knowledge tree and stores both the points and the raw reply through the data
 * helper. It then updates the menu's pet image and the list, and starts the count-up from the
 * user's beat ratio and forecast score. onFailure loads the cached reply for the user's region and
 * subject and, if one exists, shows it without saving it again or animating. Both paths dismiss
 * the loading indicator first and handle API errors, bad JSON and expired sessions the same way.
 */
package com.galtarel.tiku.activity.subject;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.TikuApplication;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.LevelUtil;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.service.ApiResponseParser;

import java.util.ArrayList;

import org.json.JSONException;

final class SubjectPageResponseHandler extends AsyncHttpResponseHandler {
    final SubjectHomeFragment fragment;

    SubjectPageResponseHandler(SubjectHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Throwable error, String content) {
        this.fragment.dismissLoading();
        Logger.error(this.fragment.tag, "get knowledge point list failed! content:" + content);
        this.fragment.showToast("加载学科首页数据失败,请检查网络!");
        // Looked up by region id and subject id; null or empty means nothing is shown beyond the
        // failure toast.
        String response = TikuApplication.dataHelper.getCachedSubjectPage(
                this.fragment.userInfo.getRegionCatalogId(), SubjectHomeFragment.subjectCatalog.getSubjectId());
        if (response != null && !"".equals(response)) {
            Logger.debug(this.fragment.tag, "=================subject page on cached================>"
                    + response);
            // Fixed true here, so the parser gets false, both saves are skipped, and percent and
            // count keep their earlier values.
            boolean isCachedData = true;
            try {
                // Re-read before parsing because the pet image below comes from this user.
                this.fragment.userInfo = TikuApplication.getCurrentUser();
                this.fragment.knowledgePoints = (ArrayList) ApiResponseParser.loadKnowledgeTree(
                        response, isCachedData ? false : true);
                if (!isCachedData) {
                    TikuApplication.dataHelper.saveKnowledgePoints(this.fragment.knowledgePoints,
                            this.fragment.userInfo.getRegionCatalogId(), SubjectHomeFragment.subjectCatalog.getSubjectId(),
                            SubjectHomeFragment.subjectCatalog.getSubjectName());
                }
                // Writes to a static view of SubjectMenuFragment, so that view must exist before
                // any reply arrives.
                SubjectMenuFragment.petView.setImageResource(
                        LevelUtil.getAvatarId(this.fragment.userInfo.getPetId(), this.fragment.userInfo.getPetStatus()));
                this.fragment.adapter.setItems(this.fragment.knowledgePoints);
                if (!isCachedData) {
                    TikuApplication.dataHelper.cacheSubjectPage(this.fragment.userInfo.getRegionCatalogId(),
                            SubjectHomeFragment.subjectCatalog.getSubjectId() + "", response);
                    this.fragment.percent = (int) (this.fragment.userInfo.getBeat() * 100.0);
                    this.fragment.count = this.fragment.userInfo.getForecastScore();
                    new PercentAnimationThread(this.fragment).start();
                }
            } catch (ApiException e) {
                String detail = e.getDetail();
                Toast.makeText(this.fragment.getActivity(), detail, Toast.LENGTH_SHORT).show();
                Logger.logException(this.fragment.tag, e.getDetail(), e);
            } catch (JSONException e2) {
                Toast.makeText(this.fragment.getActivity(), "数据异常!", Toast.LENGTH_SHORT).show();
                Logger.logException(this.fragment.tag, "", e2);
            } catch (SessionExpiredException e3) {
                // An expired session shows the login-conflict dialog instead of a toast.
                LoginConflictDialog.show(this.fragment.getActivity());
            }
            // Logged even when parsing threw, since it follows the try block.
            Logger.debug(this.fragment.tag, "使用缓存数据显示学科首页所有信息");
        }
    }

    @Override
    public final void onStart() {
        this.fragment.showLoading();
    }

    @Override
    public final void onSuccess(String content) {
        this.fragment.dismissLoading();
        // Fixed false, so the parser gets true and the saves, cache write and animation all run.
        boolean isCachedData = false;
        try {
            this.fragment.userInfo = TikuApplication.getCurrentUser();
            this.fragment.knowledgePoints = (ArrayList) ApiResponseParser.loadKnowledgeTree(
                    content, isCachedData ? false : true);
            if (!isCachedData) {
                // Stored under the region id and subject id, with the subject name alongside the
                // points.
                TikuApplication.dataHelper.saveKnowledgePoints(this.fragment.knowledgePoints,
                        this.fragment.userInfo.getRegionCatalogId(), SubjectHomeFragment.subjectCatalog.getSubjectId(),
                        SubjectHomeFragment.subjectCatalog.getSubjectName());
            }
            SubjectMenuFragment.petView.setImageResource(
                    LevelUtil.getAvatarId(this.fragment.userInfo.getPetId(), this.fragment.userInfo.getPetStatus()));
            this.fragment.adapter.setItems(this.fragment.knowledgePoints);
            if (!isCachedData) {
                // This is the reply that onFailure later reads back with getCachedSubjectPage.
                TikuApplication.dataHelper.cacheSubjectPage(this.fragment.userInfo.getRegionCatalogId(),
                        SubjectHomeFragment.subjectCatalog.getSubjectId() + "", content);
                // Truncated to a whole percent; for example, a beat of 0.876 gives 87.
                this.fragment.percent = (int) (this.fragment.userInfo.getBeat() * 100.0);
                this.fragment.count = this.fragment.userInfo.getForecastScore();
                // Started only after percent and count are set, since the thread reads both when
                // it runs.
                new PercentAnimationThread(this.fragment).start();
            }
        } catch (ApiException e) {
            String error = e.getDetail();
            Toast.makeText(this.fragment.getActivity(), error, Toast.LENGTH_SHORT).show();
            Logger.logException(this.fragment.tag, e.getDetail(), e);
        } catch (JSONException e2) {
            Toast.makeText(this.fragment.getActivity(), "数据异常!", Toast.LENGTH_SHORT).show();
            Logger.logException(this.fragment.tag, "", e2);
        } catch (SessionExpiredException e3) {
            // An expired session shows the login-conflict dialog over the fragment's activity.
            LoginConflictDialog.show(this.fragment.getActivity());
        }
    }
}
