package com.galtarel.tiku.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.galtarel.tiku.helper.DialogUtil;

final class HistoryRefreshListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final ExerciseHistoryActivity activity;

    HistoryRefreshListener(ExerciseHistoryActivity that) {
        activity = that;
    }

    @Override
    public final void onLastItemVisible() {
        // This toast shows on every call, even when no page is requested.
        DialogUtil.showToast(activity.appContext, "上拉加载更多");
        // logic to load items
        // Requests another page only when the item count is a multiple of pageSize, e.g. with 10,
        // 20 items loads and 23 does not. An empty list also loads. pageSize must be nonzero.
        if (activity.historyItems.size() % activity.pageSize == 0) {
            activity.loadHistory();
        }
    }
}
