package net.duohuo.magappx.openimui.chat;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

/**
 * One chat: its Intent names the chat (chatId) and whether it is a group (isGroup); the chat
 * service's message list of that chat is shown with ChatMsgAdapter.
 */
public class ChatView extends Activity {
    public static final String EXTRA_CHAT_ID = "chatId";
    public static final String EXTRA_IS_GROUP = "isGroup";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_view);
        String chatId = getIntent().getStringExtra(EXTRA_CHAT_ID);
        boolean isGroup = getIntent().getBooleanExtra(EXTRA_IS_GROUP, false);
        RecyclerView listV = findViewById(R.id.chat_list);
        listV.setLayoutManager(new LinearLayoutManager(this));
        listV.setAdapter(new ChatMsgAdapter(this, MagappChatCore.getInstance().getMessageList(chatId), chatId, isGroup));
    }
}
