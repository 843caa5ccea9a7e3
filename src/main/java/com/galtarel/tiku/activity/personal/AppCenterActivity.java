/*
 * Lists recommended learning apps. onCreate binds an ImageItemAdapter to the list. If the network
 * is up, it shows a progress indicator and sends the list request, whose response goes to
 * AppCenterHandler; when offline it only shows a toast and sends nothing.
 */
package com.galtarel.tiku.activity.personal;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.adapter.ImageItemAdapter;
import com.galtarel.tiku.activity.common.TitleActivity;
import com.galtarel.tiku.helper.DialogUtil;
import com.galtarel.tiku.helper.NetworkUtil;

public class AppCenterActivity extends TitleActivity{
    private ListView listView;
    String tag = AppCenterActivity.class.getSimpleName();
    ImageItemAdapter adapter;
    private String appListUrl = "http://apps.example/recommend_app/list.do?app_id=tiku";

    /**
     * Created at construction with this activity, so it exists before onCreate passes it to
     * sendRequest.
     */
    private Handler handler = new AppCenterHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_app_center);
        listView = (ListView) findViewById(R.id.app_list);
        adapter = new ImageItemAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AppCenterItemClickListener(this));

        if(!NetworkUtil.isNetworkConnected(this)) {
            DialogUtil.showToastResource(this);
        } else {
            DialogUtil.showProgress(this);
            NetworkUtil.sendRequest(appListUrl, handler);
        }

        setTitleWithActions("学习应用推荐", new AppCenterBackListener(this), 0, null);
    }

}
