/*
 * Drives ChatView under Robolectric with messages seeded into MagappChatCore's per-chat lists.
 * Before each test user 1 is signed in and mag_2's server profile is fetched into the cache, while
 * the user's own profile stays uncached. A fixed local time T0 anchors the timestamps. open()
 * gives each screen a new chat id and adds its messages before the activity is built, and row()
 * scrolls to a position and idles the looper so that row's holder exists. The tests cover how each
 * message type lays out, fetching unknown senders, the safety banner and dialable numbers, tap
 * targets, voice playback, resend, delete and mention, and links handed to UrlSchemeActivity.
 */
package net.duohuo.magappx.openimui.chat;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Calendar;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.contact.ContactManager;
import net.duohuo.magapp.chat.contact.bean.Contact;
import net.duohuo.magapp.chat.message.model.MagAudioMessage;
import net.duohuo.magapp.chat.message.model.MagGiftMessage;
import net.duohuo.magapp.chat.message.model.MagImageMessage;
import net.duohuo.magapp.chat.message.model.MagSystemMessage;
import net.duohuo.magapp.chat.message.model.MagVideoMessage;
import net.duohuo.magapp.chat.message.model.MagWelcomeMessage;
import net.duohuo.magapp.chat.message.model.MagappCardMessage;
import net.duohuo.magapp.chat.message.model.MagappLocationMessage;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magapp.chat.message.model.MagappRedPacketMessage;
import net.duohuo.magapp.chat.message.model.MagappShareMessage;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;
import net.duohuo.magapp.chat.message.model.MeetMessage;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlSchemeActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatViewTest {
    static final String ME = "mag_1";
    static final String OTHER = "mag_2";
    /**
     * Static so the static message builders can use it; signIn sets it again before each test.
     */
    static long T0;
    /**
     * Incremented by each open(), so every screen in a test gets a distinct chat id and a list of
     * its own; the latest screen's id is "chat" + chats.
     */
    static int chats;
    ChatView activity;
    RecyclerView listV;

    /** Signs in as user 1, whose own profile is not cached, and lets the server know user 2. */
    @Before
    public void signIn() {
        UserPreference user = Ioc.get(UserPreference.class);
        user.userId = "1";
        user.name = "我";
        user.head = "https://img.site.example/1.png";
        user.commit();
        ContactManager contacts = MagappChatCore.getInstance().getContactManager();
        contacts.putServerContact(OTHER, 1, new Contact("小王", "https://img.site.example/2.png", ""));
        // Caching mag_2 up front means its name is ready when rows bind.
        fetch(OTHER);
        // Built in the local time zone, so the time label asserted later does not depend on where
        // the test runs.
        Calendar day = Calendar.getInstance();
        day.set(2026, Calendar.JANUARY, 2, 10, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        T0 = day.getTimeInMillis();
    }

    static void fetch(String id) {
        // The callbacks do nothing; waitUntil detects completion by polling the cache.
        MagappChatCore.getInstance().getContactManager().fetchContact(id, 1, new ContactManager.FetchContactCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure() {
            }
        });
        waitUntil(() -> MagappChatCore.getInstance().getContactManager().getContact(id, 1) != null);
    }

    /**
     * The check that waitUntil polls, written as a lambda at each call.
     */
    interface Condition {
        boolean holds();
    }

    static void waitUntil(Condition condition) {
        // Polls up to 200 times, idling the main looper and sleeping 10 ms between checks, about 2
        // s in all. Idling lets results posted to the main thread apply; if the condition still
        // fails, the assertion reports "timed out".
        for (int i = 0; i < 200 && !condition.holds(); i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.holds());
    }

    static <T extends MagappMessage> T from(String sender, long time, T message) {
        message.setFromUserId(sender);
        // The receiver is always the other party: the user's messages go to mag_2, everything else
        // goes to the user.
        message.setToUserId(sender.equals(ME) ? OTHER : ME);
        message.setTimeStamp(String.valueOf(time));
        return message;
    }

    static MagappTextMessage text(String sender, long time, String text) {
        MagappTextMessage message = from(sender, time, new MagappTextMessage());
        message.setText(text);
        return message;
    }

    static MagSystemMessage notice(int type, String text, String link) {
        // Every notice comes from mag_2 at T0; the type picks the notice kind, as the rows in
        // everyTypeShowsOnItsSide show.
        MagSystemMessage message = from(OTHER, T0, new MagSystemMessage());
        message.setMessageType(type);
        message.setText(text);
        message.setLink(link);
        return message;
    }

    void open(boolean group, MagappMessage... messages) {
        String chatId = "chat" + (++chats);
        // The messages must be in the list before the build, because the adapter works on this
        // same list object.
        MagappChatCore.getInstance().getMessageList(chatId).addAll(java.util.Arrays.asList(messages));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatView.class)
                .putExtra(ChatView.EXTRA_CHAT_ID, chatId).putExtra(ChatView.EXTRA_IS_GROUP, group);
        activity = Robolectric.buildActivity(ChatView.class, intent).setup().get();
        listV = activity.findViewById(R.id.chat_list);
    }

    ChatMsgAdapter adapter() {
        return (ChatMsgAdapter) listV.getAdapter();
    }

    View row(int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled into view and the looper idled first.
        listV.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return listV.findViewHolderForAdapterPosition(position).itemView;
    }

    <V extends View> V view(int position, int id) {
        return row(position).findViewById(id);
    }

    String textOf(int position, int id) {
        return ((TextView) view(position, id)).getText().toString();
    }

    void assertSide(int position, int shownId, int hiddenId) {
        // Each row inflates both sides, and only the sender's side is VISIBLE.
        assertEquals("row " + position, View.VISIBLE, view(position, shownId).getVisibility());
        assertEquals("row " + position, View.GONE, view(position, hiddenId).getVisibility());
    }

    AnimationDrawable animation(int position, int id) {
        return (AnimationDrawable) ((ImageView) view(position, id)).getDrawable();
    }

    int dp(int dp) {
        // Layout sizes are compared in pixels, converted from dp at this activity's density.
        return IUtil.dip2px(activity, dp);
    }

    Intent clicked(int position, int id) {
        view(position, id).performClick();
        // Returns the next started intent, or null if the click started nothing; each started
        // intent is returned once, in order.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void everyTypeShowsOnItsSide() {
        // Row 1 is 30 s after row 0, and row 2 is 60 s after row 1. The assertions expect no time
        // label under a minute apart and a label at a full minute.
        MagappTextMessage failed = text(ME, T0 + 30000, "发送失败");
        // A state of -1 marks a failed send, which shows the state icon.
        failed.setMsgState(-1);
        MagWelcomeMessage welcome = from(OTHER, T0 + 90000, new MagWelcomeMessage());
        welcome.setText("欢迎");
        MagImageMessage picture = from(ME, T0 + 100000, new MagImageMessage());
        // The width is fixed at 160 dp, and the height is 160 dp divided by 1280/720, truncated to
        // int; at density 1 that is 160 / 1.777… = 90.
        picture.setPicWidth(1280);
        picture.setPicHight(720);
        picture.setRemotePicPath("https://img.site.example/p.jpg");
        MagVideoMessage video = from(OTHER, T0 + 100000, new MagVideoMessage());
        video.setRemotePicPath("https://img.site.example/v.jpg");
        MagAudioMessage myVoice = from(ME, T0 + 100000, new MagAudioMessage());
        // A 10 s voice gives a 90 dp bubble labelled 10''; the 50 s one below is held to 200 dp.
        myVoice.setDuring(10.0);
        MagAudioMessage otherVoice = from(OTHER, T0 + 100000, new MagAudioMessage());
        otherVoice.setDuring(50.0);
        MagappLocationMessage location = from(ME, T0 + 100000, new MagappLocationMessage());
        location.setLocationName("公司");
        location.setDetailAddress("人民路1号");
        MagappRedPacketMessage seenPacket = from(OTHER, T0 + 100000, new MagappRedPacketMessage());
        seenPacket.setDes("恭喜发财");
        // The hassee extra set to 1 makes the other side's packet show its received hint.
        seenPacket.putExtra("hassee", "1");
        MagappRedPacketMessage myPacket = from(ME, T0 + 100000, new MagappRedPacketMessage());
        MagappCardMessage card = from(OTHER, T0 + 100000, new MagappCardMessage());
        card.setDes("会员卡");
        card.setTypeText("卡券");
        MagappShareMessage[] shares = new MagappShareMessage[3];
        // Share types 1, 2 and 3. The user sends type 2, which is also marked failed, and mag_2
        // sends types 1 and 3.
        for (int i = 0; i < 3; i++) {
            shares[i] = from(i == 1 ? ME : OTHER, T0 + 100000, new MagappShareMessage());
            shares[i].setType(String.valueOf(i + 1));
            shares[i].setTitle("标题" + (i + 1));
            shares[i].setPic_url("https://img.site.example/s.jpg");
        }
        shares[1].setMsgState(-1);
        MagGiftMessage gift = from(ME, T0 + 100000, new MagGiftMessage());
        gift.setGiftName("玫瑰");
        MeetMessage meet = from(OTHER, T0 + 100000, new MeetMessage());
        meet.setTitle("小王 25岁");

        // 22 rows, in argument order; the last is a bare MagappMessage of no known type.
        open(false, text(OTHER, T0, "你好[微笑]"), failed, welcome, picture, video, myVoice, otherVoice, location,
                seenPacket, myPacket, notice(-5, "小王领取了你的红包", null), notice(-3, "已拉黑", null), card,
                notice(-6, "已核销", null), shares[0], shares[1], shares[2], gift, meet, notice(-9, "", null),
                notice(-7, "公告", null), from(OTHER, T0, new MagappMessage()));

        assertSide(0, R.id.chat_msg_other_ll, R.id.chat_msg_me_ll);
        assertEquals(View.GONE, view(0, R.id.chat_other_name).getVisibility());
        assertEquals(View.VISIBLE, view(0, R.id.chat_time).getVisibility());
        assertEquals("2026-01-02 10:00", textOf(0, R.id.chat_time_tv));
        Spanned face = (Spanned) ((TextView) view(0, R.id.chat_tv_other)).getText();
        assertEquals("你好[微笑]", face.toString());
        // The face code keeps its text but gains one ImageSpan.
        assertEquals(1, face.getSpans(0, face.length(), ImageSpan.class).length);

        assertSide(1, R.id.chat_msg_me_ll, R.id.chat_msg_other_ll);
        assertEquals(View.VISIBLE, view(1, R.id.item_msg_state).getVisibility());
        assertEquals("under a minute apart", View.GONE, view(1, R.id.chat_time).getVisibility());

        assertSide(2, R.id.chat_msg_other_ll, R.id.chat_msg_me_ll);
        assertEquals("a minute apart", View.VISIBLE, view(2, R.id.chat_time).getVisibility());
        assertEquals("欢迎", textOf(2, R.id.chat_tv_other));

        assertSide(3, R.id.chat_pic_me_ll, R.id.chat_pic_other_ll);
        ViewGroup.LayoutParams size = view(3, R.id.chat_pic_me).getLayoutParams();
        assertEquals(dp(160), size.width);
        assertEquals((int) (dp(160) / (1280f / 720)), size.height);
        assertEquals(View.GONE, view(3, R.id.item_msg_state).getVisibility());

        assertSide(4, R.id.chat_video_other_ll, R.id.chat_video_me_ll);
        assertEquals(dp(120), view(4, R.id.chat_video_other).getLayoutParams().width);

        assertSide(5, R.id.chat_audio_me_ll, R.id.chat_audio_other_ll);
        assertEquals("10''", textOf(5, R.id.chat_voice_length_me));
        assertEquals(dp(90), view(5, R.id.chat_voice_me).getLayoutParams().width);
        assertSide(6, R.id.chat_audio_other_ll, R.id.chat_audio_me_ll);
        assertEquals("capped", dp(200), view(6, R.id.chat_voice_other).getLayoutParams().width);
        // The unread dot shows on the other side's voice until it is played.
        assertEquals("unheard", View.VISIBLE, view(6, R.id.chat_voice_circle).getVisibility());

        assertSide(7, R.id.chat_location_me_ll, R.id.chat_location_other_ll);
        assertEquals("公司", textOf(7, R.id.chat_map_location_title_me));
        assertEquals("人民路1号", textOf(7, R.id.chat_map_location_me));

        assertSide(8, R.id.chat_red_packet_other_ll, R.id.chat_red_packet_me_ll);
        assertEquals("恭喜发财", textOf(8, R.id.chat_red_packet_title_other));
        assertEquals("已领取", textOf(8, R.id.tv_chat_red_hint_other));
        assertSide(9, R.id.chat_red_packet_me_ll, R.id.chat_red_packet_other_ll);
        assertEquals("领取红包", textOf(9, R.id.tv_chat_red_hint_me));

        assertEquals("小王领取了你的红包", textOf(10, R.id.chat_red_packet_notice_tv));
        assertEquals("已拉黑", textOf(11, R.id.chat_red_packet_notice_tv));
        assertSide(12, R.id.chat_ticket_other_ll, R.id.chat_ticket_me_ll);
        assertEquals("会员卡", textOf(12, R.id.chat_ticket_title_other));
        assertEquals("已核销", textOf(13, R.id.chat_red_packet_notice_tv));

        assertSide(14, R.id.chat_share_other_ll, R.id.chat_share_me);
        // Each share type shows its own inner view on its side: type 1 view2, type 2 view1, type 3
        // view3.
        assertSide(14, R.id.view2_other, R.id.view1_other);
        assertEquals("标题1", textOf(14, R.id.title1_other));
        assertSide(15, R.id.chat_share_me, R.id.chat_share_other_ll);
        assertSide(15, R.id.view1_me, R.id.view3_me);
        assertEquals("标题2", textOf(15, R.id.name_me));
        assertEquals("failed share", View.VISIBLE, view(15, R.id.item_msg_state).getVisibility());
        assertSide(16, R.id.view3_other, R.id.view2_other);
        assertEquals("标题3", textOf(16, R.id.title2_other));

        assertSide(17, R.id.chat_msg_me_ll, R.id.chat_msg_other_ll);
        assertEquals("送给小王玫瑰", textOf(17, R.id.gift_me_des));
        assertEquals("小王 25岁", textOf(18, R.id.name_age));
        // Type -9 ignores its empty text and shows a set match notice.
        assertEquals("你们互相喜欢了对方，查看ta的交友主页", textOf(19, R.id.chat_red_packet_notice_tv));
        // Type -7 at row 20 and the unknown type at row 21 both bind to a view that is not a
        // ViewGroup, so neither row shows any content.
        assertFalse("empty row", row(20) instanceof ViewGroup);
        assertEquals(ChatMsgAdapter.Type_unknown, adapter().getItemViewType(21));
        assertFalse("empty row", row(21) instanceof ViewGroup);
    }

    @Test
    public void unknownSenderIsFetchedThenRebound() {
        ContactManager contacts = MagappChatCore.getInstance().getContactManager();
        contacts.putServerContact("mag_3", 1, new Contact("老张", "https://img.site.example/3.png", ""));
        // mag_3 is registered but not cached, mag_404 is not registered at all, and the user's own
        // profile is also uncached.
        assertNull(contacts.getContact("mag_3", 1));
        assertNull(contacts.getContact(ME, 1));
        open(true, text("mag_3", T0, "大家好"), text("mag_404", T0, "?"), text(OTHER, T0, "在"));
        // In a group chat names are shown; the screen fetches mag_3 and rebinds row 0 once the
        // profile arrives.
        waitUntil(() -> "老张".equals(textOf(0, R.id.chat_other_name)));
        assertNotNull(contacts.getContact("mag_3", 1));
        assertEquals(View.VISIBLE, view(1, R.id.chat_other_name).getVisibility());
        // The unregistered sender keeps a name view that is visible but empty.
        assertEquals("", textOf(1, R.id.chat_other_name));
        assertEquals("小王", textOf(2, R.id.chat_other_name));
    }

    @Test
    public void safetyBannerReportsAndWelcomeNumbersDialOrCopy() {
        MagWelcomeMessage welcome = from(OTHER, T0, new MagWelcomeMessage());
        welcome.setText("工号123456，客服电话010-12345678");
        // Only the first text brings up the banner; the second row keeps it hidden.
        open(false, text(OTHER, T0, "请先转账给我"), text(OTHER, T0, "你好"), welcome);

        TextView banner = view(0, R.id.safe_remind);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(Ioc.get(SiteConfig.class).chat_safe_keyword_remain_word + " 立即举报", banner.getText().toString());
        Spanned bannerText = (Spanned) banner.getText();
        // The banner's single clickable span covers the report text, and clicking it opens the
        // report page for user 2.
        ClickableSpan report = bannerText.getSpans(0, bannerText.length(), ClickableSpan.class)[0];
        assertEquals("立即举报", bannerText.subSequence(bannerText.getSpanStart(report), bannerText.getSpanEnd(report)).toString().trim());
        report.onClick(banner);
        assertEquals(API.User.userReportView + "?user_id=2", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(View.GONE, view(1, R.id.safe_remind).getVisibility());

        Spanned numbers = (Spanned) ((TextView) view(2, R.id.chat_tv_other)).getText();
        // The welcome text holds a six-digit run and a phone number, and only the phone number
        // becomes clickable.
        ClickableSpan[] spans = numbers.getSpans(0, numbers.length(), ClickableSpan.class);
        assertEquals("only runs of seven or more", 1, spans.length);
        assertEquals("010-12345678", numbers.subSequence(numbers.getSpanStart(spans[0]), numbers.getSpanEnd(spans[0])).toString());
        // The span opens a list dialog: item 0 dials the number, and item 1 copies it and shows a
        // toast.
        spans[0].onClick(null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-12345678", dial.getDataString());
        spans[0].onClick(null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("010-12345678", clipboard.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapsOpenTheirTargets() {
        MagImageMessage picture = from(OTHER, T0, new MagImageMessage());
        picture.setRemotePicPath("https://img.site.example/p.jpg");
        MagVideoMessage video = from(OTHER, T0, new MagVideoMessage());
        video.setRemotePicPath("https://img.site.example/v.jpg");
        video.setVideoUrl("https://video.site.example/v.mp4");
        MagappLocationMessage location = from(OTHER, T0, new MagappLocationMessage());
        location.setLatitude(31.2);
        location.setLongitude(121.5);
        location.setLocationName("公司");
        // Each message gets the link /mag/link/i, which a tap opens under the site's base address.
        MagappMessage[] linked = {from(OTHER, T0, new MagappRedPacketMessage()), from(OTHER, T0, new MagappCardMessage()),
                from(OTHER, T0, new MagGiftMessage()), notice(-6, "已核销", null), from(OTHER, T0, new MagappShareMessage()),
                from(OTHER, T0, new MeetMessage())};
        for (int i = 0; i < linked.length; i++) {
            linked[i].setLink("/mag/link/" + i);
        }
        ((MagappShareMessage) linked[4]).setType("1");
        open(false, text(OTHER, T0, "头像"), picture, video, location, linked[0], linked[1], linked[2], linked[3], linked[4], linked[5]);

        // Both avatars exist in row 0's layout, and performClick fires whatever the view's
        // visibility, so the user's own avatar also links to user 1.
        assertEquals(API.User.myHome + "?user_id=2", clicked(0, R.id.chat_avatar_other).getDataString());
        assertEquals(API.User.myHome + "?user_id=1", clicked(0, R.id.chat_avatar_me).getDataString());
        Intent intent = clicked(1, R.id.chat_pic_other);
        assertEquals("https://img.site.example/p.jpg", intent.getDataString());
        assertEquals("image/*", intent.getType());
        intent = clicked(2, R.id.chat_video_other);
        assertEquals("https://video.site.example/v.mp4", intent.getDataString());
        assertEquals("video/*", intent.getType());
        // The location opens a geo URI that uses the coordinates as both the centre and the query.
        assertTrue(clicked(3, R.id.chat_ll_other).getDataString().startsWith("geo:31.2,121.5?q=31.2,121.5"));
        int[] linkViews = {R.id.chat_red_packet_other_ll, R.id.chat_ll_other, R.id.gift_other, R.id.chat_red_packet_notice_tv,
                R.id.chat_ll_other, R.id.pic};
        // Rows 4 to 9 hold the linked messages in order, each tapped on its own view.
        for (int i = 0; i < linkViews.length; i++) {
            assertEquals("https://app.site.example/mag/link/" + i, clicked(4 + i, linkViews[i]).getDataString());
        }
    }

    @Test
    public void voicesPlayStopAndMarkHeard() {
        MagAudioMessage mine = from(ME, T0, new MagAudioMessage());
        MagAudioMessage theirs = from(OTHER, T0, new MagAudioMessage());
        for (MagAudioMessage voice : new MagAudioMessage[]{mine, theirs}) {
            voice.setDuring(3.0);
            voice.setAudioUrl("https://media.site.example/" + voice.getFromUserId() + ".amr");
            // Registers a 3000 ms clip for each URL so ShadowMediaPlayer can prepare it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getAudioUrl()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        }
        open(false, mine, theirs);

        view(1, R.id.chat_voice_other).performClick();
        // Starting playback rebinds the row, so the animation is read from the newly bound view.
        assertTrue("rebound with the animation playing", animation(1, R.id.chat_voice_play_other_ani).isRunning());
        assertTrue(theirs.isPlaying());
        assertEquals("1", theirs.getExtraValue("hassee"));
        assertEquals(View.GONE, view(1, R.id.chat_voice_circle).getVisibility());

        // Starting the user's voice stops the one already playing.
        view(0, R.id.chat_voice_me).performClick();
        assertTrue(animation(0, R.id.chat_voice_play_me_ani).isRunning());
        assertTrue(mine.isPlaying());
        assertFalse("one voice at a time", theirs.isPlaying());

        // A second tap on the playing voice stops it and its animation.
        view(0, R.id.chat_voice_me).performClick();
        assertFalse(mine.isPlaying());
        assertFalse(animation(0, R.id.chat_voice_play_me_ani).isRunning());
    }

    @Test
    public void resendDeleteAndMentionAreWiredByTheScreen() {
        MagappTextMessage failed = text(ME, T0, "重发我");
        failed.setMsgState(-1);
        open(false, failed, text(ME, T0, "删掉我"));
        List<MagappMessage> messages = MagappChatCore.getInstance().getMessageList("chat" + chats);
        // The adapter works on the same list held by MagappChatCore, so a deletion made through
        // the screen shows in messages.
        assertSame(messages, adapter().getMessageList());

        // Tapping the failed icon resends the message: its state leaves -1 and the icon hides.
        view(0, R.id.item_msg_state).performClick();
        assertNotEquals(-1, failed.getMsgState());
        assertEquals(View.GONE, view(0, R.id.item_msg_state).getVisibility());

        // The long press is consumed and opens a sheet whose first item deletes the message.
        assertTrue("consumed", view(1, R.id.chat_tv_me).performLongClick());
        ShadowAlertDialog sheet = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("删除", sheet.getItems()[0].toString());
        sheet.clickOnItem(0);
        shadowOf(getMainLooper()).idle();
        // Only the failed message remains, and the list shows a single row.
        assertEquals(java.util.Collections.singletonList(failed), messages);
        assertEquals(1, listV.getChildCount());

        open(true, text(OTHER, T0, "在吗"));
        // In a group chat, long-pressing an avatar writes "@name " into the input.
        view(0, R.id.chat_avatar_other).performLongClick();
        assertEquals("@小王 ", ((EditText) activity.findViewById(R.id.chat_input)).getText().toString());

        // The img tag becomes an ImageSpan at character 0, followed by the rest of the title.
        Spanned title = adapter().getTitleSpannable("<img src=\"face_smile\">标题");
        assertEquals("标题", title.toString().substring(1));
        assertNotNull(title.getSpans(0, title.length(), ImageSpan.class)[0].getDrawable());
    }

    @Test
    public void linksInTextsOpenThroughTheAppsScheme() {
        // Each text holds a URL; clicking its URLSpan starts the app's own scheme with the URL
        // appended.
        open(false, text(OTHER, T0, "订单 https://trip.example.net/order/9931"), text(ME, T0, "看 http://a.example.org/x 吧"));
        String[] inner = {"https://trip.example.net/order/9931", "http://a.example.org/x"};
        int[] texts = {R.id.chat_tv_other, R.id.chat_tv_me};
        for (int i = 0; i < 2; i++) {
            TextView textV = view(i, texts[i]);
            Spanned text = (Spanned) textV.getText();
            text.getSpans(0, text.length(), URLSpan.class)[0].onClick(textV);
            Intent link = shadowOf(activity).getNextStartedActivity();
            assertEquals("sampleapp://" + inner[i], link.getDataString());
            // The scheme resolves to UrlSchemeActivity, which opens the inner URL with ACTION_VIEW
            // and finishes.
            ResolveInfo taker = activity.getPackageManager().resolveActivity(link, 0);
            assertEquals(UrlSchemeActivity.class.getName(), taker.activityInfo.name);
            UrlSchemeActivity opened = Robolectric.buildActivity(UrlSchemeActivity.class, link).create().get();
            Intent view = shadowOf(opened).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(inner[i], view.getDataString());
            assertTrue(opened.isFinishing());
        }
        // A scheme URI with nothing after it starts nothing, but the activity still finishes.
        UrlSchemeActivity empty = Robolectric.buildActivity(UrlSchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("sampleapp://"))).create().get();
        assertNull(shadowOf(empty).getNextStartedActivity());
        assertTrue(empty.isFinishing());
    }
}
