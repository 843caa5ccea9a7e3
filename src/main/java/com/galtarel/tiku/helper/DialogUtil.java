/*
 * Keeps one app-wide loading ProgressDialog in a static field and shows short toasts, and it logs
 * any failure instead of throwing it. showProgress creates the dialog once and shows it again
 * later. dismissProgress and ProgressKeyListener close it and clear the field, so the next
 * showProgress builds one for the current Activity.
 */
package com.galtarel.tiku.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.galtarel.tiku.R;

public class DialogUtil {
    /**
     * Shared with ProgressKeyListener, which dismisses it and sets it to null on the back key.
     */
    static ProgressDialog progressDialog;
    private static String tag = DialogUtil.class.getName();

    public static void dismissProgress() {
        try {
            // A dialog that exists but is hidden stays in the field, so a later showProgress shows
            // that same instance again.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            Logger.logException(tag, "e", e);
        }
    }

    public static void showProgress(Activity activity) {
        try {
            String message = activity.getString(R.string.loading);
            // Finishing activities are skipped because their window can no longer host a dialog.
            if (!activity.isFinishing()) {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(activity);
                    progressDialog.setTitle(null);
                    // Not cancelable, so the back key reaches only ProgressKeyListener, which
                    // closes the dialog itself.
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage(message);
                    progressDialog.show();
                    progressDialog.setOnKeyListener(new ProgressKeyListener());
                } else if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        } catch (Exception e) {
            Logger.logException(tag, "e", e);
        }
    }

    public static void showToastResource(Context context) {
        try {
            Toast.makeText(context, R.string.no_net, 1000).show();
        } catch (Exception e) {
            Logger.logException(tag, "e", e);
        }
    }

    public static void showToast(Context context, String text) {
        try {
            Toast.makeText(context, text, 1000).show();
        } catch (Exception e) {
            Logger.logException(tag, "e", e);
        }
    }
}
