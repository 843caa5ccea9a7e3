/*
 * Receives the reply to a follow request sent by FollowClickListener or UnfollowClickListener.
 * onStart shows the activity's loading indicator and both onSuccess and onFailure dismiss it. When
 * the response is recorded it writes the pending target state from FollowListAdapter's static
 * fields into the item at the pending position and refreshes the list; parse errors, API errors
 * and an expired session each get their own reaction.
 */
package com.galtarel.tiku.adapter;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.activity.common.BaseActivity;
import com.galtarel.tiku.exception.ApiException;
import com.galtarel.tiku.exception.SessionExpiredException;
import com.galtarel.tiku.helper.Logger;
import com.galtarel.tiku.helper.LoginConflictDialog;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.ApiResponseParser;

import org.json.JSONException;

final class FollowResponseHandler2 extends AsyncHttpResponseHandler
{
	final FollowListAdapter owner;

    FollowResponseHandler2(FollowListAdapter adapter)
    {
    	super();
    	owner = adapter;
    }

    /**
     * Every failure shows the same fixed toast and logs the raw response content.
     */
    @Override
    public final void onFailure(Throwable throwable, String s)
    {
        ((BaseActivity)owner.activityContext).dismissLoading();
        Toast.makeText(owner.activityContext, "\u7F51\u7EDC\u51FA\u9519\uFF01", Toast.LENGTH_SHORT).show();
        Logger.error(owner.className, (new StringBuilder("get error book statistics failed! content:")).append(s).toString());
    }

    @Override
    public final void onStart()
    {
        ((BaseActivity)owner.activityContext).showLoading();
    }

    @Override
    public final void onSuccess(String s)
    {
        ((BaseActivity)owner.activityContext).dismissLoading();
        try
        {
            if (ApiResponseParser.isRecorded(s))
            {
                // The item is found by the position stored at tap time, not by identity, so this
                // relies on the list order being unchanged since the request.
                UserProfile user = (UserProfile)owner.getItem(FollowListAdapter.selectedPosition);
                user.setFollowState(FollowListAdapter.selectedFollowState);
                // notifyDataSetChanged reruns getView, which redraws the button from the updated
                // follow state.
                owner.notifyDataSetChanged();
                String s1;
                if (FollowListAdapter.selectedFollowState == 0)
                {
                    s1 = "\u53D6\u6D88\u6210\u529F";
                } else
                {
                    s1 = "\u5173\u6CE8\u6210\u529F";
                }
                Toast.makeText(owner.activityContext, s1, Toast.LENGTH_SHORT).show();
                return;
            } else
            {
                Toast.makeText(owner.activityContext, "\u6570\u636E\u5F02\u5E38!", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        catch (JSONException  e)
        {
            Logger.logException(owner.className, "", e);
            Toast.makeText(owner.activityContext, "\u6570\u636E\u5F02\u5E38!", Toast.LENGTH_SHORT).show();
            return;
        }
        catch (ApiException  e)
        {
            Logger.logException(owner.className, e.getDetail(), e);
            Toast.makeText(owner.activityContext, e.getDetail(), Toast.LENGTH_SHORT).show();
        }
        catch (SessionExpiredException e)
        {
            LoginConflictDialog.show(owner.activityContext);
        }
        return;
    }
}
