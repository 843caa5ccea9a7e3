/*
 * Handles messages for the app-center screen. A message with what 200 carries the server's
 * app-list JSON in obj; it is parsed, filtered and handed to the activity's adapter. Any other
 * code is logged and shown as a toast from a resource. Parse errors are caught and reported inside
 * the 200 branch, so the progress dialog is dismissed after the switch whichever branch ran.
 */
package com.galtarel.tiku.activity.personal;

import android.os.Handler;
import android.os.Message;

import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.DialogUtil;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.model.ContentInfo;
import com.galtarel.tiku.service.ApiResponseParser;

import java.util.ArrayList;

import org.json.JSONException;

final class AppCenterHandler extends Handler {
    private final AppCenterActivity activity;

    AppCenterHandler(AppCenterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Only 200 is treated as a successful reply; every other value falls to the default
        // branch.
        switch (msg.what) {
            case 200:
                try {
                    // The parser can throw ApiException, JSONException or SessionExpiredException,
                    // each caught below so the handler never rethrows them.
                    ArrayList<ContentInfo> actions = ApiResponseParser
                            .parseAppList((String) msg.obj);

                    /** 过滤掉标签为空的应用 **/
                    ArrayList<ContentInfo> filterActions = new ArrayList<ContentInfo>();
                    if (actions != null && actions.size() > 0) {
                        for (ContentInfo action : actions) {
                            // An entry is kept only if its tag is non-empty and its author differs
                            // from the coming-soon string. An entry with tag "" is dropped, and so
                            // is one whose author equals that resource text.
                            if (action.tag != null && action.tag.length() > 0
                                    && !action.author.equals(activity.getResources().getString(R.string.str_coming_soon))) {
                                filterActions.add(action);
                            }
                        }
                    }
                    // The adapter always receives the filtered list. A null or empty parse result
                    // gives an empty list, which clears what was shown.
                    activity.adapter.setItems(filterActions);
                    activity.adapter.notifyDataSetChanged();
                } catch (ApiException e) {
                    BaseActivity.showToast(e.getDetail());
                    Logger.logException(activity.tag, e.getDetail(), e);
                } catch (JSONException e) {
                    BaseActivity.showToast("数据异常!");
                    Logger.logException(activity.tag, "", e);
                } catch (SessionExpiredException e) {
                    // On an expired session only the login-conflict dialog is shown, and the
                    // adapter keeps its previous items.
                    LoginConflictDialog.show(BaseActivity.getCurrentActivity());
                }
                break;
            default:
                Logger.error("CWT", "mScoreHandler msg.what = " + msg.what);
                DialogUtil.dismissProgress();
                DialogUtil.showToastResource(activity);
                break;
        }
        // Runs after both branches, so the progress dialog is closed even when parsing failed.
        DialogUtil.dismissProgress();
    }
}
