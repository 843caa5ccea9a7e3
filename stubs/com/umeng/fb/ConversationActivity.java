/*
 * Stand-in for ConversationActivity of the Umeng feedback SDK (com.umeng.fb), which no registry serves:
 * the feedback screen, built in code. It lists the conversation (see Conversation), lets the user write a
 * reply and syncs, which also brings in waiting developer replies.
 */
package com.umeng.fb;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.DevReply;
import com.umeng.fb.model.Reply;

import java.util.List;

public class ConversationActivity extends Activity {

    private final Conversation conversation = FeedbackAgent.DEFAULT_CONVERSATION;
    private ArrayAdapter<String> adapter;
    private EditText input;

    private final Conversation.SyncListener refresher = new Conversation.SyncListener() {
        @Override
        public void onReceiveDevReply(List<DevReply> replies) {
            refresh();
        }

        @Override
        public void onSendUserReply(List<Reply> replies) {
            refresh();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("意见反馈");
        title.setTextSize(20);
        root.addView(title);

        ListView list = new ListView(this);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(this);
        input = new EditText(this);
        input.setHint("请输入您的意见");
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (text.length() > 0) {
                    conversation.addUserReply(text);
                    input.setText("");
                    refresh();
                    conversation.sync(refresher);
                }
            }
        });
        bar.addView(send);
        root.addView(bar);

        setContentView(root);
        refresh();
        conversation.sync(refresher);
    }

    private void refresh() {
        adapter.clear();
        for (Reply reply : conversation.getReplyList()) {
            adapter.add((reply instanceof DevReply ? "开发者：" : "我：") + reply.getContent());
        }
    }
}
