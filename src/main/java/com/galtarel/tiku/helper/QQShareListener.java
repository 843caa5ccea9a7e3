/*
 * Callbacks passed to shareToQQ; none of them changes state or reports the result.
 */
package com.galtarel.tiku.helper;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

final class QQShareListener implements IUiListener {
    final QQShareRunnable task;

    QQShareListener(QQShareRunnable task) {
        this.task = task;
    }

    public final void onComplete(Object response) {
    }

    public final void onError(UiError error) {

    }

    public final void onCancel() {
        // Cases 0 and 1 fall through to the break in case 2, and case 3 falls into default, so
        // every value ends the same way.
        switch (QQShareHelper.shareType) {
        case 0:

        case 1:

        case 2:
            break;
        case 3:

        default:
            break;
        }
    }
}
