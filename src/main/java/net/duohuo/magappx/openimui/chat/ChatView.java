package net.duohuo.magappx.openimui.chat;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

/**
 * One chat: its Intent names the chat (chatId) and whether it is a group (isGroup); the chat
 * service's message list of that chat is shown with ChatMsgAdapter. Tapping a failed message's
 * resend icon sends it again, a long-press on my own bubble offers to delete it, and in a group a
 * long-press on a member's head mentions the member in the input line.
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
        final EditText inputV = findViewById(R.id.chat_input);
        final ChatMsgAdapter adapter = new ChatMsgAdapter(this, MagappChatCore.getInstance().getMessageList(chatId), chatId, isGroup);
        adapter.setOnItemClickListener(new ChatMsgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ImageView item, View v, int position, int msgType) {
                if (msgType == ChatMsgAdapter.TYPE_RESEND) {
                    MagappChatCore.getInstance().sendMessage(adapter.getMessageList().get(position));
                    adapter.notifyItemChanged(position);
                }
            }
        });
        adapter.setItemLongClickDeleteListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final int position = (Integer) v.getTag();
                ActionSheet actionSheet = new ActionSheet(ChatView.this);
                actionSheet.setItems(new String[]{"删除"});
                actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener() {
                    @Override
                    public void onAction(Object params) {
                        // Positions are bound into the rows and time headers follow their
                        // neighbours, so every row is bound again.
                        adapter.getMessageList().remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
                actionSheet.show(ChatView.this);
                return true;
            }
        });
        adapter.setHeadLongClickListener(new ChatMsgAdapter.HeadLongClickListener() {
            @Override
            public void onLongClick(String name, String userId) {
                inputV.append("@" + name + " ");
            }
        });
        listV.setLayoutManager(new LinearLayoutManager(this));
        listV.setAdapter(adapter);
    }
}
