/*
 * Shows a dialog saying the same account has signed in on another phone; its button runs
 * LogoutClickListener, which dismisses it through the static field.
 */
package com.galtarel.tiku.helper;

import android.content.Context;

public final class LoginConflictDialog {
    static ConfirmDialog dialog = null;

    public static void show(Context context) {
        dialog = ConfirmDialog.create2(context, "温馨提示", "已经有同样的账号在另一台手机登录，请退出重试!", false,
                new LogoutClickListener(context), null);
        dialog.show();
    }
}
