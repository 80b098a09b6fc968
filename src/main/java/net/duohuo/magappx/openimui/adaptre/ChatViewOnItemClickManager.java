/*
 * Builds the click listeners for chat rows: heads open a user's home page, pictures and videos
 * open a viewer, voices play or stop, locations start a geo view, and the other rows open their
 * link. Each listener finds its message by reading the clicked view's Integer tag as an index into
 * the adapter's message list. One MediaPlayer at a time is held together with playingVoice, so
 * starting a voice always stops the one before, and the adapter is refreshed so rows redraw their
 * playing state.
 */
package net.duohuo.magappx.openimui.adaptre;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import java.io.IOException;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.message.model.MagAudioMessage;
import net.duohuo.magapp.chat.message.model.MagImageMessage;
import net.duohuo.magapp.chat.message.model.MagVideoMessage;
import net.duohuo.magapp.chat.message.model.MagappLocationMessage;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.openimui.chat.ChatView;

/**
 * The click handlers shared by every row of ChatMsgAdapter; each takes its row from the clicked
 * view's position tag.
 */
public class ChatViewOnItemClickManager {
    /**
     * The chat activity, used as the Context for Intents, links and toasts.
     */
    private final ChatView context;
    private final ChatMsgAdapter adapter;
    boolean isGroup;
    String chatId;
    /**
     * Non-null only while a voice is being prepared or is playing; stopVoice releases it and
     * clears it.
     */
    private MediaPlayer player;
    /**
     * The message whose playing flag is set; it is cleared together with the player.
     */
    private MagAudioMessage playingVoice;

    public ChatViewOnItemClickManager(ChatView context, ChatMsgAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    public void setGroupInfor(boolean isGroup, String chatId) {
        this.isGroup = isGroup;
        this.chatId = chatId;
    }

    private MagappMessage messageOf(View view) {
        // The tag must be the row's position in this list; any other value throws when it is cast
        // or used as an index.
        return adapter.getMessageList().get((Integer) view.getTag());
    }

    private void toHome(String userId) {
        UrlScheme.toUrl(context, API.User.myHome + "?user_id=" + userId);
    }

    public View.OnClickListener otherHeadClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The sender id carries MagappChatCore.user_prefix, which is cut off before the id
            // goes into the user_id parameter.
            toHome(messageOf(v).getFromUserId().substring(MagappChatCore.user_prefix.length()));
        }
    };

    public View.OnClickListener myHeadClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // My own head opens my home page from the signed-in user's id, not from the message.
            toHome(Ioc.get(UserPreference.class).getUserId());
        }
    };

    private void view(String url, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // fixUrl turns a site-relative address into an absolute one, as ApiTest shows.
        intent.setDataAndType(Uri.parse(API.fixUrl(url)), type);
        context.startActivity(intent);
    }

    public View.OnClickListener imageClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            view(((MagImageMessage) messageOf(v)).getRemotePicPath(), "image/*");
        }
    };

    public View.OnClickListener videoClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            view(((MagVideoMessage) messageOf(v)).getVideoUrl(), "video/*");
        }
    };

    public View.OnClickListener myViceClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            playOrStop((MagAudioMessage) messageOf(v));
        }
    };

    public View.OnClickListener otherViceClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MagAudioMessage voice = (MagAudioMessage) messageOf(v);
            // A voice from someone else gets the "hassee" extra set to "1" before it plays.
            voice.putExtra("hassee", "1");
            playOrStop(voice);
        }
    };

    /** Stops the voice that plays; starts this one unless it was the one playing. Rebinds. */
    private void playOrStop(MagAudioMessage voice) {
        // Read before stopVoice, which clears the flag when this is the voice that is playing.
        // Example: tapping the playing voice A gives true, so A stops and nothing starts; tapping
        // B while A plays gives false, so A stops and B starts.
        boolean wasPlaying = voice.isPlaying();
        stopVoice();
        if (!wasPlaying) {
            player = new MediaPlayer();
            try {
                // setDataSource can throw IOException, which is handled below.
                player.setDataSource(API.fixUrl(voice.getAudioUrl()));
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // prepareAsync returns at once, so playback starts here when preparing
                        // ends.
                        mp.start();
                    }
                });
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // At the end of playback the player is released and the row redraws as
                        // stopped.
                        stopVoice();
                        adapter.notifyDataSetChanged();
                    }
                });
                player.prepareAsync();
                // The flag is set right after preparing starts, so the row shows as playing before
                // any sound is heard.
                voice.setPlaying(true);
                playingVoice = voice;
            } catch (IOException e) {
                // Releases the player that failed; playingVoice was already cleared above, so no
                // row stays marked as playing.
                stopVoice();
                Ioc.get(IDialog.class).showToastShort(context, "语音播放失败");
            }
        }
        // Redraws in every case so the rows show the new playing state.
        adapter.notifyDataSetChanged();
    }

    private void stopVoice() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (playingVoice != null) {
            playingVoice.setPlaying(false);
            playingVoice = null;
        }
    }

    public void playVoiceAnimation(AnimationDrawable animationDrawable) {
        animationDrawable.start();
    }

    public View.OnClickListener localClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MagappLocationMessage location = (MagappLocationMessage) messageOf(v);
            // Example: latitude 30.5, longitude 114.3 and name A B give
            // geo:30.5,114.3?q=30.5,114.3(A%20B). The name is encoded so that characters such as
            // spaces are escaped.
            String at = location.getLatitude() + "," + location.getLongitude();
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("geo:" + at + "?q=" + at + "(" + Uri.encode(location.getLocationName()) + ")")));
        }
    };

    /**
     * One listener shared by the red pack, card, gift and tip rows. Each opens the message's own
     * link through UrlScheme, which ignores an empty link.
     */
    private View.OnClickListener openLink = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UrlScheme.toUrl(context, messageOf(v).getLink());
        }
    };

    public View.OnClickListener redPackClick = openLink;
    public View.OnClickListener cardClick = openLink;
    public View.OnClickListener giftClick = openLink;
    public View.OnClickListener onTipClick = openLink;
}
