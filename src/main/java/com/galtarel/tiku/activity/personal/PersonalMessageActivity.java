/*
 * Message list screen. onCreate builds the title bar with a close listener, binds a
 * ChapterListAdapter to the list, and requests the message list through messageHandler, which
 * receives this activity. A NetworkException at request time is logged and shown as a toast. The
 * back key closes the screen with the popup exit animation.
 */
package com.galtarel.tiku.activity.personal;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.galtarel.tiku.R;
import com.galtarel.tiku.activity.common.TitleActivity;
import com.galtarel.tiku.adapter.ChapterListAdapter;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.LogUtil;
import com.galtarel.tiku.service.TikuApi;

/**
 * 消息页面
 */
public class PersonalMessageActivity extends TitleActivity {

    /**
     * TAG
     */
    String tag = getClass().getSimpleName();

    /**
     * 消息列表
     */
    private ListView messageList;

    AsyncHttpResponseHandler listHandler = new PersonalMessageReadResponseHandler(
            this);

    /**
     * 消息列表Adapter
     */
    ChapterListAdapter messageAdapter;

    /**
     * Created with this activity; this handler is the one passed to the message list request in
     * onCreate.
     */
    AsyncHttpResponseHandler messageHandler = new MessageListResponseHandler(
            this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_message);
        setTitleWithActions("消息", new PersonalMessageCloseListener(this), 0, null);

        // 查找列表
        messageList = (ListView) getCurrentActivity().findViewById(
                R.id.message_listview);
        messageAdapter = new ChapterListAdapter(this);
        messageList.setAdapter(messageAdapter);
        // The item click listener receives this activity, so it can reach messageAdapter through
        // the package-private field.
        messageList.setOnItemClickListener(new PersonalMessageItemClickListener(this));

        // 请求消息内容
        try {
            TikuApi.getMessageList(messageHandler);
        } catch (NetworkException exception) {
            LogUtil.logException(tag, "exception!", exception);
            showToast(exception.getErrorMessage());
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back finishes with the popup exit animation and returns false; other keys are left to
        // the superclass.
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(0, R.anim.popup_exit);
        } else {
            result = super.onKeyUp(keyCode, event);
        }
        return result;
    }
}
