/*
 * Binds a conversation's message list to a RecyclerView, with one row layout for each kind of
 * message: text, welcome, picture, video, voice, location, red packet, card, share, gift, meet
 * card and several notice rows. getItemViewType maps each message to a view type, from its message
 * type for system messages and from its body type otherwise. onCreateViewHolder inflates the
 * matching layout into one of the inner holder classes, and onBindViewHolder fills it in. Binding
 * first resolves the sender's name, head and pendant from the contact cache, then shows either the
 * "me" or the "other" half of the row by comparing the sender with the prefixed current user id.
 * The item click, head long-click and recall listeners are read at bind time, so they must be set
 * before rows are bound or rebound.
 */
package net.duohuo.magappx.openimui.adaptre;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatAccount;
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
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.util.DimenUtils;
import net.duohuo.magappx.chat.util.FrescoUtils;
import net.duohuo.magappx.chat.util.TimeStampUtil;
import net.duohuo.magappx.common.base.IconImageGet;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.openimui.chat.ChatView;

public class ChatMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. TYPE_RESEND is never returned as a view type; it is passed as the message
     * type to the item click listener when a message's state icon is tapped.
     */
    public static final int TYPE_MSG = 0;
    public static final int TYPE_PIC = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_LOCATION = 3;
    /**
     * Returned for any message that getItemViewType cannot map. It falls to the default branch of
     * onCreateViewHolder, and onBindViewHolder returns at once for it.
     */
    public static final int Type_unknown = -99;
    public static final int Type_WELCOME = 16;
    /**
     * Created in the constructor from the same ChatView and this adapter. Its shared listeners are
     * attached to row views during binding.
     */
    ChatViewOnItemClickManager clickManager;
    public static final int TYPE_VIDEO = 18;
    public static final int TYPE_GIFT = 19;
    public static final int TYPE_MEET = 20;
    public static final int TYPE_MEET_TIP = 21;
    public static final int Type_SHARE = 17;
    public static final int TYPE_AVATAR_OTHER_CLICK = 9;
    public static final int TYPE_TICKET_TIPS = 13;
    public static final int TYPE_AUDIO_OTHER = 13;
    public static final int TYPE_REDPACKET_NOTICE = 8;
    public static final int TYPE_REDPACKET = 7;
    public static final int TYPE_ANNOUNCEMENT = 6;
    public static final int TYPE_NOTICE = 5;
    public static final int TYPE_RESEND = 4;
    public static final int Type_black = 15;
    public static final int TYPE_AVATAR_ME_CLICK = 14;
    public static final int TYPE_AUDIO_ME = 12;
    public static final int TYPE_BLACK_NOTICE = 11;
    public static final int TYPE_TICKET = 10;
    /**
     * The caller's own list, not a copy. getMessageList hands back this same object, so edits made
     * through it only appear on screen after a notify call.
     */
    private List<MagappMessage> mList;
    private HeadLongClickListener headLongClickListener;
    private OnItemClickListener mOnItemClickListener;
    private View.OnLongClickListener mRecallClick;
    /**
     * The ChatView serves as the Context for inflating layouts, reading resources and dimensions,
     * starting the dialer and showing the action sheet and report dialog.
     */
    private ChatView context;
    private String chatId;
    /**
     * Decides whether incoming rows show the sender's name and get the head long-click listener.
     * setGroupInfor does not change this field.
     */
    boolean isGroup;
    /**
     * Reassigned from Ioc at the start of every bind that is not of the unknown type, then used
     * for the current user's id, head and name.
     */
    UserPreference preference;


    /**
     * Keeps references to the ChatView and the message list and creates the click manager.
     * Listeners are attached later through the setters.
     */
    public ChatMsgAdapter(ChatView context, List<MagappMessage> messages, String chatId, boolean isGroup) {
        this.context = context;
        this.mList = messages;
        this.chatId = chatId;
        this.isGroup = isGroup;
        clickManager = new ChatViewOnItemClickManager(context, this);
    }

    /**
     * Forwards only to the click manager. The adapter's own isGroup and chatId keep the values
     * given to the constructor.
     */
    public void setGroupInfor(boolean isGroup, String chatId) {
        clickManager.setGroupInfor(isGroup, chatId);
    }


    public List<MagappMessage> getMessageList() {
        return mList;
    }

    /**
     * Several view types share a layout. Text and welcome rows both use item_chat_msg with
     * MsgHolder. Notice, black notice, ticket tip, Type_black and meet tip rows use the red packet
     * notice layout with NoticeHolder. Announcement and unknown types get an EmptyHolder with no
     * bound views.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_MSG:
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_msg, parent, false);
                return new MsgHolder(view);
            case Type_WELCOME:
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_msg, parent, false);
                return new MsgHolder(view);
            case TYPE_PIC:
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_pic, parent, false);
                return new PicHolder(view);
            case TYPE_AUDIO:
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_audio, parent, false);
                return new AudioHolder(view);
            case TYPE_LOCATION:
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_location, parent, false);
                return new LocationHolder(view);
            case TYPE_NOTICE:
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_red_packet_notice, parent, false);
                return new NoticeHolder(view);
            case TYPE_ANNOUNCEMENT:
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_announcement, parent, false);
                return new EmptyHolder(view);
            case TYPE_REDPACKET:
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_redpacket, parent, false);
                return new RedPacketHolder(view);
            case TYPE_REDPACKET_NOTICE:
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_red_packet_notice, parent, false);
                return new RedPacketNoticeHolder(view);
            case TYPE_BLACK_NOTICE:
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_red_packet_notice, parent, false);
                return new NoticeHolder(view);
            case TYPE_TICKET:
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_ticket, parent, false);
                return new TicketHolder(view);
            case TYPE_TICKET_TIPS:
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_red_packet_notice, parent, false);
                return new NoticeHolder(view);
            case Type_black:
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_red_packet_notice, parent, false);
                return new NoticeHolder(view);
            case Type_SHARE:
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_share, parent, false);
                return new ShareHolder(view);
            case TYPE_VIDEO:
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_video, parent, false);
                return new VideoHolder(view);
            case TYPE_GIFT:
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_gift, parent, false);
                return new GiftHolder(view);
            case TYPE_MEET:
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_meet_pic, parent, false);
                return new MeetHolder(view);
            case TYPE_MEET_TIP:
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_red_packet_notice, parent, false);
                return new NoticeHolder(view);
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_announcement, parent, false);
                return new EmptyHolder(view);

        }
    }


    /**
     * Read and written only by getTitleSpannable.
     */
    private SpannableString contentSpannable;




    /**
     * Always builds a new SpannableString from the HTML content, because the field is cleared
     * before the null check. StrUtil.htmlToSpan receives IconImageGet.instance() as its image
     * getter, and the result is wrapped and stored in contentSpannable before being returned.
     */
    public SpannableString getTitleSpannable(String content) {
        contentSpannable = null;
        if (null == contentSpannable) {
            Spanned span = StrUtil.htmlToSpan(content, IconImageGet.instance(), null);
            contentSpannable = new SpannableString(span);
        }
        return contentSpannable;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Unknown types got an EmptyHolder, so nothing below applies to them. Returning before the
        // preference and contact lookups skips that work for rows that show nothing.
        if (Type_unknown == getItemViewType(position)) {
            return;
        }
        preference = Ioc.get(UserPreference.class);
        MagappMessage msg = mList.get(position);
        // Message sender ids carry the chat account prefix. The current user's id is built the
        // same way so that equals() can tell outgoing messages from incoming ones.
        String myUserId = MagappChatAccount.user_prefix + preference.getUserId();


        String myHead = preference.getHead();
        String myHeadPendant = "";

        // These start empty and keep that value if the contact is not cached, has expired, or a
        // lookup throws. The avatar then falls back to default_user and the name text is blank.
        String otherName = "";
        String otherHead = "";
        String otherHeadPendant = "";
        try {
            // Only incoming messages need the sender looked up. The excluded view type has the
            // value 13, the same as TYPE_TICKET_TIPS, so ticket tip rows skip the lookup as well.
            if (getItemViewType(position) != TYPE_AUDIO_OTHER && !myUserId.equals(msg.getFromUserId())) {
                Contact contact = MagappChatCore.getInstance().getContactManager().getContact(msg.getFromUserId(), 1);

                // A cached contact is used only if it has not expired. Otherwise its name, head
                // and pendant are not used in this bind at all.
                if (contact != null && !contact.isExpire()) {
                    otherName = contact.showName;
                    otherHeadPendant = contact.headPendant;
                    otherHead = contact.head;
                } else {
                    // The fetch runs asynchronously and this bind goes on with empty values. On
                    // success the whole list is rebound, and the contact should then be in the
                    // cache; a failure leaves the row as it is.
                    MagappChatCore.getInstance().getContactManager().fetchContact(msg.getFromUserId(), 1, new ContactManager.FetchContactCallback() {
                        @Override
                        public void onSuccess() {
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure() {
                        }
                    });
                }
            }

            // My own pendant is read after the sender lookup: a missing own contact throws here
            // and leaves only myHeadPendant empty.
            myHeadPendant = MagappChatCore.getInstance().getContactManager().getContact(myUserId, 1).headPendant;
        } catch (Exception e) {

        }
        // Each case casts the holder and the message to the classes that match its getItemViewType
        // mapping. For example TYPE_MSG expects a MagappTextMessage and a MsgHolder, so any change
        // to that mapping must be matched here or the cast fails with a ClassCastException.
        switch (getItemViewType(position)) {
            case TYPE_MSG:
                MsgHolder msgHolder = (MsgHolder) holder;
                // The safety reminder is hidden first on every bind, so a recycled holder from an
                // incoming private message does not carry it over. Only the private incoming
                // branch below may show it again.
                msgHolder.safeRemindV.setVisibility(View.GONE);
                MagappTextMessage textMessage = (MagappTextMessage) mList.get(position);
                // Decides from the message before this one whether this row shows a timestamp
                // header.
                showTime(textMessage, msgHolder.chatTimeTv, position, msgHolder.chatTime);
                if (myUserId.equals(textMessage.getFromUserId())) {
                    hideView(msgHolder.chatMsgOtherLl);
                    showView(msgHolder.chatMsgMeLl);
                    // The text goes through the face parser before display. The two link passes
                    // then run on the text already set in the view, and stripUnderlines runs last,
                    // after both passes have added their spans.
                    CharSequence text = TextFaceUtil.chatParseFaceLink(textMessage.getText());
                    msgHolder.chatAvatarMe.loadView(myHead, R.drawable.default_user, true);
                    FrescoUtils.loadGif(msgHolder.headPendantMe, myHeadPendant);
                    msgHolder.chatTvMe.setText(text);
                    TextFaceUtil.addLinks(msgHolder.chatTvMe);
                    // Matches found by the pattern below get this app_code based scheme as a
                    // prefix unless they already begin with it, as Linkify.addLinks does with a
                    // URL prefix.
                    String linkScheme = context.getResources().getString(R.string.app_code) + "://";//获得文字内  链接
                    Pattern linkPattern = Pattern.compile("[a-zA-z]+://[^\\s]*");
                    Linkify.addLinks(msgHolder.chatTvMe, linkPattern, linkScheme);
                    TextFaceUtil.stripUnderlines(msgHolder.chatTvMe);


                    // A state of -1 shows the state icon. Its click handler, set further down,
                    // reports TYPE_RESEND to the item click listener.
                    if (textMessage.getMsgState() == -1) {
                        msgHolder.msgState.setVisibility(View.VISIBLE);
                    } else {
                        msgHolder.msgState.setVisibility(View.GONE);
                    }
                } else {

                    // Group chats label each incoming bubble with the sender's name and let a long
                    // press on the avatar report that name and user id. Private chats hide the
                    // name and may show the keyword safety reminder instead.
                    if (isGroup) {
                        showView(msgHolder.chatOtherName);
                        msgHolder.chatOtherName.setText(otherName);
                        setOnLongClickListener(msgHolder.chatAvatarOther, otherName, textMessage.getFromUserId());
                    } else {
                        hideView(msgHolder.chatOtherName);
                        // The reminder is built only when the site config has reminder text. It is
                        // shown only when the message text contains at least one entry of
                        // IndexTabActivity.keyWords.
                        if (!TextUtils.isEmpty(Ioc.get(SiteConfig.class).chat_safe_keyword_remain_word)) {
                            boolean isMsgNotWrong = true;
                            // Linear scan that stops at the first keyword found in the text. An
                            // empty keyword array leaves isMsgNotWrong true, so the reminder stays
                            // hidden.
                            for (int j = 0; j < IndexTabActivity.keyWords.length; j++) {
                                if (textMessage.getText().contains(IndexTabActivity.keyWords[j])) {
                                    isMsgNotWrong = false;
                                    break;
                                }
                            }
                            // The reminder text gets a five-character suffix: a space and four
                            // characters. The clickable span below covers exactly that suffix.
                            SpannableStringBuilder style = new SpannableStringBuilder(Ioc.get(SiteConfig.class).chat_safe_keyword_remain_word + " 立即举报");
                            // The custom draw state colors the report link and removes its
                            // underline. MsgHolder's LinkMovementMethod is what lets the span
                            // receive taps.
                            ClickableSpan clickableSpan = new ClickableSpan() {
                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(Color.parseColor("#696F9F"));
                                    ds.setUnderlineText(false);
                                }

                                @Override
                                public void onClick(View widget) {
                                    // The report component gets the sender id with
                                    // MagappChatCore.user_prefix stripped off by length, so the id
                                    // passed on is the bare user id.
                                    ReportComp reportComp = new ReportComp(context, textMessage.getFromUserId().substring(MagappChatCore.user_prefix.length()));
                                    reportComp.reportUser(textMessage.getFromUserId().substring(MagappChatCore.user_prefix.length()));
                                }
                            };
                            // length() - 5 to length() selects the appended suffix. For example,
                            // with a 12-character reminder word the builder is 17 characters long,
                            // and the span covers positions 12 to 17.
                            style.setSpan(clickableSpan, style.length() - 5, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            if (!isMsgNotWrong) {

                                msgHolder.safeRemindV.setVisibility(View.VISIBLE);
                            } else {
                                msgHolder.safeRemindV.setVisibility(View.GONE);
                            }
                            msgHolder.safeRemindV.setText(style);
                        }
                    }


                    // Incoming bubble: the other side's avatar, pendant and text are filled in,
                    // and the text goes through the same face parsing and two link passes as the
                    // outgoing branch.
                    showView(msgHolder.chatMsgOtherLl);
                    hideView(msgHolder.chatMsgMeLl);
                    msgHolder.chatAvatarOther.loadView(otherHead, R.drawable.default_user, true);
                    FrescoUtils.loadGif(msgHolder.headPendantOther, otherHeadPendant);
                    CharSequence text = TextFaceUtil.chatParseFaceLink(textMessage.getText());
                    msgHolder.chatTvOther.setText(text);
                    TextFaceUtil.addLinks(msgHolder.chatTvOther);
                    String linkScheme = context.getResources().getString(R.string.app_code) + "://";//获得文字内  链接
                    Pattern linkPattern = Pattern.compile("[a-zA-z]+://[^\\s]*");
                    Linkify.addLinks(msgHolder.chatTvOther, linkPattern, linkScheme);
                    TextFaceUtil.stripUnderlines(msgHolder.chatTvOther);

                }
                // The recall long-click listener goes only on the outgoing text view, so only the
                // user's own messages offer it. The tags below give each view the bound position.
                msgHolder.chatTvMe.setOnLongClickListener(mRecallClick);
                msgHolder.chatTvMe.setTag(position);
                msgHolder.chatTvOther.setTag(position);
                msgHolder.itemView.setTag(position);
                // Attached only if an item click listener was set before this bind. The position
                // passed on is the one captured now.
                setOnClickListener(msgHolder.msgState, position, TYPE_RESEND);
                // The same clickManager listener object is set on every row. The position stored
                // as the tag is what sets one row apart from another.
                msgHolder.chatAvatarOther.setOnClickListener(clickManager.otherHeadClick);
                msgHolder.chatAvatarOther.setTag(position);
                msgHolder.chatAvatarMe.setOnClickListener(clickManager.myHeadClick);
                break;
            // Welcome messages are always drawn as incoming bubbles with the sender name hidden,
            // whatever their sender id.
            case Type_WELCOME:
                MsgHolder welMsgHolder = (MsgHolder) holder;
                MagWelcomeMessage welmsg = (MagWelcomeMessage) mList.get(position);
                welMsgHolder.safeRemindV.setVisibility(View.GONE);
                showView(welMsgHolder.chatMsgOtherLl);
                hideView(welMsgHolder.chatMsgMeLl);
                welMsgHolder.chatAvatarOther.loadView(otherHead, R.drawable.default_user, true);
                FrescoUtils.loadGif(welMsgHolder.headPendantOther, otherHeadPendant);
                // Marks runs of at least seven digits or hyphens in the welcome text. For example,
                // in "call 010-12345678 now" the match is "010-12345678", from index 5 to 17.
                Pattern phoneNumberPattern = Pattern.compile("[-0-9]{7,}");
                Matcher phoneNumberMatcher = phoneNumberPattern.matcher(welmsg.getText());
                SpannableString spans = new SpannableString(welmsg.getText());
                // Without LinkMovementMethod the TextView would not pass taps on to the
                // ClickableSpans added below.
                welMsgHolder.chatTvOther.setMovementMethod(LinkMovementMethod.getInstance());
                while (phoneNumberMatcher.find()) {
                    // Each match gets its own final copy of the number, so each span's action
                    // sheet dials or copies only the number it covers.
                    final String telphone = welmsg.getText().substring(phoneNumberMatcher.start(), phoneNumberMatcher.end());

                    // one clickable span per matched phone number
                    spans.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(Color.parseColor("#FF0000"));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            // The action sheet lists two items. Index 0 opens the dialer and index
                            // 1 copies the number to the clipboard and shows a toast.
                            ActionSheet actionSheet = new ActionSheet(context);
                            actionSheet.setItems(new String[]{"呼叫", "复制号码"});
                            actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener() {
                                @Override
                                public void onAction(Object params) {
                                    if (params instanceof Integer) {
                                        Integer clickIndex = (Integer) params;
                                        if (clickIndex == 0) {
                                            Intent intent = new Intent();
                                            // ACTION_DIAL opens the dialer with the number filled
                                            // in; it does not place the call.
                                            intent.setAction(Intent.ACTION_DIAL);
                                            intent.setData(Uri.parse("tel:" + telphone));
                                            context.startActivity(intent);
                                        } else if (clickIndex == 1) {
                                            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                            cmb.setText(telphone);
                                            Ioc.get(IDialog.class).showToastShort(context, "复制成功");
                                        }
                                    }
                                }
                            });
                            actionSheet.show(context);
                        }
                    }, phoneNumberMatcher.start(), phoneNumberMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // The text is set only after every match has its span. Spans added to the
                // SpannableString after setText would not be in the copy the view already holds.
                welMsgHolder.chatTvOther.setText(spans);

                showTime(welmsg, welMsgHolder.chatTimeTv, position, welMsgHolder.chatTime);
                welMsgHolder.chatAvatarOther.setOnClickListener(clickManager.otherHeadClick);
                welMsgHolder.chatAvatarOther.setTag(position);

                hideView(welMsgHolder.chatOtherName);
                break;
            // Outgoing pictures may come from a local file; incoming pictures always load from the
            // remote path.
            case TYPE_PIC:
                PicHolder picHolder = (PicHolder) holder;
                MagImageMessage picModel = (MagImageMessage) mList.get(position);
                showTime(picModel, picHolder.chatTimeTv, position, picHolder.chatTime);

                if (myUserId.equals(picModel.getFromUserId())) {
                    showView(picHolder.chatPicMeLl);
                    hideView(picHolder.chatPicOtherLl);
                    picHolder.chatAvatarMe.loadView(myHead, R.drawable.default_user, true);

                    FrescoUtils.loadGif(picHolder.headPendantMe, myHeadPendant);
                    // Width over height as a float. For example, an 800 by 600 picture gives a
                    // scale of about 1.33, and a 600 by 800 picture gives 0.75.
                    float scale = (float) picModel.getPicWidth() / picModel.getPicHight();
                    // An outgoing picture is shown from the local file while that file still
                    // exists. Once it is gone the remote path is used instead.
                    File file = new File(picModel.getLocalPicPath());
                    String loadPath = "";
                    if (file.exists()) {
                        loadPath = picModel.getLocalPicPath();

                    } else {
                        loadPath = picModel.getRemotePicPath();
                    }
                    // Landscape pictures get 160 dp as the size argument and the rest 120 dp. In
                    // the 800 by 600 example that is 160 dp with scale 1.33, while 600 by 800 gets
                    // 120 dp with scale 0.75.
                    FrescoUtils.loadNetImage(picHolder.chatPicMe, loadPath, DimenUtils.dip2px(context, picModel.getPicWidth() > picModel.getPicHight() ? 160 : 120), scale);
                    if (picModel.getMsgState() == -1) {
                        picHolder.msgState.setVisibility(View.VISIBLE);
                    } else {
                        picHolder.msgState.setVisibility(View.GONE);
                    }
                } else {

                    if (isGroup) {
                        showView(picHolder.chatOtherName);
                        picHolder.chatOtherName.setText(otherName);
                        setOnLongClickListener(picHolder.chatAvatarOther, otherName, picModel.getFromUserId());
                    } else {
                        hideView(picHolder.chatOtherName);
                    }
                    float scale = (float) picModel.getPicWidth() / picModel.getPicHight();

                    showView(picHolder.chatPicOtherLl);
                    hideView(picHolder.chatPicMeLl);
                    picHolder.chatAvatarOther.loadView(otherHead, R.drawable.default_user, true);
                    FrescoUtils.loadGif(picHolder.headPendantOther, otherHeadPendant);
                    FrescoUtils.loadNetImage(picHolder.chatPicOther, picModel.getRemotePicPath(), DimenUtils.dip2px(context, picModel.getPicWidth() > picModel.getPicHight() ? 160 : 120), scale);
                }

                // Both picture views get the image click listener and the position tag on every
                // bind. Only the outgoing one also gets the recall long-click listener.
                picHolder.chatPicMe.setOnClickListener(clickManager.imageClick);
                picHolder.chatPicMe.setTag(position);
                picHolder.chatPicOther.setOnClickListener(clickManager.imageClick);
                picHolder.chatPicOther.setTag(position);

                setOnClickListener(picHolder.msgState, position, TYPE_RESEND);
                picHolder.itemView.setTag(position);
                picHolder.chatPicMe.setOnLongClickListener(mRecallClick);
                picHolder.chatAvatarOther.setOnClickListener(clickManager.otherHeadClick);
                picHolder.chatAvatarOther.setTag(position);
                picHolder.chatAvatarMe.setOnClickListener(clickManager.myHeadClick);
                break;
            // Video rows reuse the picture logic for their cover image, with the same
            // local-or-remote choice for outgoing messages.
            case TYPE_VIDEO:
                VideoHolder videoHolder = (VideoHolder) holder;
                MagVideoMessage videoModel = (MagVideoMessage) mList.get(position);
                showTime(videoModel, videoHolder.chatTimeTv, position, videoHolder.chatTime);
                if (myUserId.equals(videoModel.getFromUserId())) {
                    showView(videoHolder.chatPicMeLl);
                    hideView(videoHolder.chatPicOtherLl);
                    videoHolder.chatAvatarMe.loadView(myHead, R.drawable.default_user, true);

                    FrescoUtils.loadGif(videoHolder.headPendantMe, myHeadPendant);


                    File file = new File(videoModel.getLocalPicPath());
                    String loadPath = "";
                    if (file.exists()) {
                        loadPath = videoModel.getLocalPicPath();

                    } else {
                        loadPath = videoModel.getRemotePicPath();
                    }

                    // When either dimension is zero the aspect ratio is skipped and a 120 dp
                    // square, scale 1, is loaded. This keeps the float division from producing
                    // infinity or NaN.
                    if (videoModel.getPicHight() != 0 && videoModel.getPicWidth() != 0) {
                        float scale = (float) videoModel.getPicWidth() / videoModel.getPicHight();
                        FrescoUtils.loadNetImage(videoHolder.chatPicMe, loadPath, DimenUtils.dip2px(context, videoModel.getPicWidth() > videoModel.getPicHight() ? 160 : 120), scale);
                    } else {
                        FrescoUtils.loadNetImage(videoHolder.chatPicMe, loadPath, DimenUtils.dip2px(context, 120), 1f); //加载固定大小的图片
                    }


                    if (videoModel.getMsgState() == -1) {
                        videoHolder.msgState.setVisibility(View.VISIBLE);
                    } else {
                        videoHolder.msgState.setVisibility(View.GONE);
                    }
                } else {


                    if (isGroup) {
                        showView(videoHolder.chatOtherName);
                        videoHolder.chatOtherName.setText(otherName);
                        setOnLongClickListener(videoHolder.chatAvatarOther, otherName, videoModel.getFromUserId());
                    } else {
                        hideView(videoHolder.chatOtherName);
                    }

                    showView(videoHolder.chatPicOtherLl);
                    hideView(videoHolder.chatPicMeLl);
                    videoHolder.chatAvatarOther.loadView(otherHead, R.drawable.default_user, true);

                    FrescoUtils.loadGif(videoHolder.headPendantOther, otherHeadPendant);

                    if (videoModel.getPicHight() != 0 && videoModel.getPicWidth() != 0) {
                        float scale = (float) videoModel.getPicWidth() / videoModel.getPicHight();
                        FrescoUtils.loadNetImage(videoHolder.chatPicOther, videoModel.getRemotePicPath(), DimenUtils.dip2px(context, videoModel.getPicWidth() > videoModel.getPicHight() ? 160 : 120), scale);

                    } else {
                        FrescoUtils.loadNetImage(videoHolder.chatPicOther, videoModel.getRemotePicPath(), DimenUtils.dip2px(context, 120), 1f); //加载固定大小的图片
                    }


                }

                // The video click listener goes on both cover views, and the recall long-click
                // only on the outgoing one.
                videoHolder.chatPicMe.setOnClickListener(clickManager.videoClick);
                videoHolder.chatPicMe.setOnLongClickListener(mRecallClick);
                videoHolder.chatPicMe.setTag(position);

                videoHolder.chatPicOther.setOnClickListener(clickManager.videoClick);
                videoHolder.chatPicOther.setTag(position);

                videoHolder.chatAvatarOther.setOnClickListener(clickManager.otherHeadClick);
                videoHolder.chatAvatarOther.setTag(position);
                videoHolder.chatAvatarMe.setOnClickListener(clickManager.myHeadClick);

                videoHolder.itemView.setTag(position);
                setOnClickListener(videoHolder.msgState, position, TYPE_RESEND);
                break;

            // Voice rows show the duration, a bubble whose width grows with it, and a playback
            // animation that follows the message's isPlaying flag.
            case TYPE_AUDIO:
                AudioHolder audioHolder = (AudioHolder) holder;
                MagAudioMessage audioModel = (MagAudioMessage) mList.get(position);
                showTime(audioModel, audioHolder.chatTimeTv, position, audioHolder.chatTime);
                if (myUserId.equals(audioModel.getFromUserId())) {
                    showView(audioHolder.chatAudioMeLl);
                    hideView(audioHolder.chatAudioOtherLl);
                    audioHolder.chatAvatarMe.loadView(myHead, R.drawable.default_user, true);

                    FrescoUtils.loadGif(audioHolder.headPendantMe, myHeadPendant);

                    // getDuring() is truncated to an int. It sets both the label, for example 7 as
                    // 7'', and the bubble width.
                    int duration = audioModel.getDuring().intValue();

                    audioHolder.chatVoiceLengthMe.setText(duration + "''");
                    setLayoutParams(audioHolder.chatVoiceMe, duration);
                    // The layout must give this ImageView an AnimationDrawable, or the cast fails.
                    // The animation is started through the click manager while the message is
                    // playing and stopped otherwise, so recycled rows do not keep animating.
                    AnimationDrawable animationDrawable = (AnimationDrawable) audioHolder.chatVoicePlayMeAni.getDrawable();

                    if (audioModel.isPlaying()) {
                        clickManager.playVoiceAnimation(animationDrawable);
                    } else {
                        animationDrawable.stop();
                    }

                    if (audioModel.getMsgState() == -1) {
                        audioHolder.msgState.setVisibility(View.VISIBLE);
                    } else {
                        audioHolder.msgState.setVisibility(View.GONE);
                    }
                } else {

                    if (isGroup) {
                        showView(audioHolder.chatOtherName);
                        audioHolder.chatOtherName.setText(otherName);
                        setOnLongClickListener(audioHolder.chatAvatarOther, otherName, audioModel.getFromUserId());
                    } else {
                        hideView(audioHolder.chatOtherName);
                    }

                    showView(audioHolder.chatAudioOtherLl);
                    hideView(audioHolder.chatAudioMeLl);

                    audioHolder.chatAvatarOther.loadView(otherHead, R.drawable.default_user, true);

                    FrescoUtils.loadGif(audioHolder.headPendantOther, otherHeadPendant);

                    // Any non-empty "hassee" extra hides the circle on incoming voice rows. Red
                    // packet rows, in contrast, need the exact value "1".
                    if (!TextUtils.isEmpty(audioModel.getExtraValue("hassee"))) {
                        audioHolder.chatVoiceCircle.setVisibility(View.GONE);

                    } else {
                        audioHolder.chatVoiceCircle.setVisibility(View.VISIBLE);
                    }
                    int duration = audioModel.getDuring().intValue();
                    audioHolder.chatVoiceLengthOther.setText(duration + "''");

                    setLayoutParams(audioHolder.chatVoiceOther, duration);

                    AnimationDrawable animationDrawable = (AnimationDrawable) audioHolder.chatVoicePlayOtherAni.getDrawable();
                    if (audioModel.isPlaying()) {
                        clickManager.playVoiceAnimation(animationDrawable);
                    } else {
                        animationDrawable.stop();
                    }
                }
                setOnClickListener(audioHolder.msgState, position, TYPE_RESEND);
                audioHolder.chatAvatarOther.setOnClickListener(clickManager.otherHeadClick);
                audioHolder.chatAvatarOther.setTag(position);
                audioHolder.chatAvatarMe.setOnClickListener(clickManager.myHeadClick);

                // The outgoing and incoming voice bubbles use separate click listeners, and only
                // the outgoing one gets the recall long-click.
                audioHolder.chatVoiceMe.setOnClickListener(clickManager.myViceClick);
                audioHolder.chatVoiceMe.setTag(position);
                audioHolder.chatVoiceMe.setOnLongClickListener(mRecallClick);
                audioHolder.chatVoiceOther.setOnClickListener(clickManager.otherViceClick);
                audioHolder.chatVoiceOther.setTag(position);

                break;
            // Location rows show the address and place name over a fixed map_location drawable; no
            // map image is fetched for the coordinates.
            case TYPE_LOCATION:
                LocationHolder locationHolder = (LocationHolder) holder;
                MagappLocationMessage locationModel = (MagappLocationMessage) mList.get(position);
                showTime(locationModel, locationHolder.chatTimeTv, position, locationHolder.chatTime);
                if (myUserId.equals(locationModel.getFromUserId())) {
                    showView(locationHolder.chatLocationMeLl);
                    hideView(locationHolder.chatLocationOtherLl);

                    locationHolder.chatAvatarMe.loadView(myHead, R.drawable.default_user, true);

                    FrescoUtils.loadGif(locationHolder.headPendantMe, myHeadPendant);

                    locationHolder.chatMapLocationMe.setText(locationModel.getDetailAddress());
                    locationHolder.chatMapTitleMe.setText(locationModel.getLocationName());
                    FrescoUtils.loadResPic(context, locationHolder.chatMapMe, R.drawable.map_location);

                    if (locationModel.getMsgState() == -1) {
                        locationHolder.msgState.setVisibility(View.VISIBLE);
                    } else {
                        locationHolder.msgState.setVisibility(View.GONE);
                    }
                } else {

                    if (isGroup) {
                        showView(locationHolder.chatOtherName);
                        locationHolder.chatOtherName.setText(otherName);
                        setOnLongClickListener(locationHolder.chatAvatarOther, otherName, locationModel.getFromUserId());
                    } else {
                        hideView(locationHolder.chatOtherName);
                    }

                    showView(locationHolder.chatLocationOtherLl);
                    hideView(locationHolder.chatLocationMeLl);

                    locationHolder.chatAvatarOther.loadView(otherHead, R.drawable.default_user, true);
                    FrescoUtils.loadGif(locationHolder.headPendantOther, otherHeadPendant);

                    locationHolder.chatMapLocationOther.setText(locationModel.getDetailAddress());
                    locationHolder.chatMapTitleOther.setText(locationModel.getLocationName());
                    FrescoUtils.loadResPic(context, locationHolder.chatMapOther, R.drawable.map_location);

                }
                // The chat_ll containers carry the location click listener and the position tag.
                // The recall long-click is set only on the outgoing container.
                locationHolder.chatLlMe.setOnClickListener(clickManager.localClick);
                locationHolder.chatLlMe.setTag(position);
                locationHolder.chatLlMe.setOnLongClickListener(mRecallClick);
                locationHolder.chatLlOther.setOnClickListener(clickManager.localClick);
                locationHolder.chatLlOther.setTag(position);

                locationHolder.chatAvatarOther.setOnClickListener(clickManager.otherHeadClick);
                locationHolder.chatAvatarOther.setTag(position);
                locationHolder.chatAvatarMe.setOnClickListener(clickManager.myHeadClick);

                setOnClickListener(locationHolder.msgState, position, TYPE_RESEND);
                break;

            // An announcement row is an EmptyHolder with nothing to bind.
            case TYPE_ANNOUNCEMENT:
                break;
            // Red packet rows show a title and a type text over a cover. The cover is the bubble
            // cover URL when it is non-empty and the redpack_default_cover drawable otherwise;
            // loadView also gets that drawable as its placeholder.
            case TYPE_REDPACKET:
                RedPacketHolder redPacketHolder = (RedPacketHolder) holder;
                MagappRedPacketMessage redPacketModel = (MagappRedPacketMessage) mList.get(position);
                showTime(redPacketModel, redPacketHolder.chatTimeTv, position, redPacketHolder.chatTime);
                if (myUserId.equals(redPacketModel.getFromUserId())) {
                    showView(redPacketHolder.chatRedPacketMeLl);
                    hideView(redPacketHolder.chatRedPacketOtherLl);

                    redPacketHolder.chatAvatarMe.loadView(myHead, R.drawable.default_user, true);

                    FrescoUtils.loadGif(redPacketHolder.headPendantMe, myHeadPendant);

                    redPacketHolder.chatRedPacketTitleMe.setText(redPacketModel.getDes());
                    redPacketHolder.chatRedPacketTypeMe.setText(redPacketModel.getTypeText());

                    // Same -1 rule as the other outgoing rows, written as a single expression.
                    redPacketHolder.itemMsgState.setVisibility(redPacketModel.getMsgState() == -1 ? View.VISIBLE : View.GONE);

                    if (!TextUtils.isEmpty(redPacketModel.getBubbleCoverUrl())) {
                        redPacketHolder.coverRightV.loadView(redPacketModel.getBubbleCoverUrl(), R.drawable.redpack_default_cover);
                    } else {
                        redPacketHolder.coverRightV.setActualImageResource(R.drawable.redpack_default_cover);
                    }

                    // "1" in the "hassee" extra gives the claimed look: cover at 60% opacity,
                    // overlay hidden, the _f background and the claimed label. Any other value,
                    // including a missing extra, restores full opacity, the overlay, the _n
                    // background and the claim label. Both branches set every property, so
                    // recycled holders are fully reset.
                    if ("1".equals(redPacketModel.getExtraValue("hassee"))) {
                        redPacketHolder.coverRightV.setAlpha(0.6f);
                        redPacketHolder.rightOverlayV.setVisibility(View.GONE);
                        redPacketHolder.ivChatRedMe.setBackgroundResource(R.drawable.pic_groupchat_redpacket_f);
                        redPacketHolder.tvChatRedHintMe.setText("已领取");
                    } else {
                        redPacketHolder.coverRightV.setAlpha(1f);
                        redPacketHolder.rightOverlayV.setVisibility(View.VISIBLE);
                        redPacketHolder.ivChatRedMe.setBackgroundResource(R.drawable.pic_groupchat_redpacket_n);
                        redPacketHolder.tvChatRedHintMe.setText("领取红包");
                    }

                } else {

                    if (isGroup) {
                        showView(redPacketHolder.chatOtherName);
                        redPacketHolder.chatOtherName.setText(otherName);
                        setOnLongClickListener(redPacketHolder.chatAvatarOther, otherName, redPacketModel.getFromUserId());
                    } else {
                        hideView(redPacketHolder.chatOtherName);
                    }

                    showView(redPacketHolder.chatRedPacketOtherLl);
                    hideView(redPacketHolder.chatRedPacketMeLl);

                    redPacketHolder.chatAvatarOther.loadView(otherHead, R.drawable.default_user, true);

                    FrescoUtils.loadGif(redPacketHolder.headPendantOther, otherHeadPendant);

                    redPacketHolder.chatRedPacketTitleOther.setText(redPacketModel.getDes());
                    redPacketHolder.chatRedPacketTypeOther.setText(redPacketModel.getTypeText());

                    if (!TextUtils.isEmpty(redPacketModel.getBubbleCoverUrl())) {
                        redPacketHolder.coverLeftV.loadView(redPacketModel.getBubbleCoverUrl(), R.drawable.redpack_default_cover);
                    } else {
                        redPacketHolder.coverLeftV.setActualImageResource(R.drawable.redpack_default_cover);
                    }

                    if ("1".equals(redPacketModel.getExtraValue("hassee"))) {
                        redPacketHolder.coverLeftV.setAlpha(0.6f);
                        redPacketHolder.leftOverlayV.setVisibility(View.GONE);
                        redPacketHolder.ivChatRedOther.setBackgroundResource(R.drawable.pic_groupchat_redpacket_f);
                        redPacketHolder.tvChatRedHintOther.setText("已领取");
                    } else {
                        redPacketHolder.coverLeftV.setAlpha(1f);
                        redPacketHolder.leftOverlayV.setVisibility(View.VISIBLE);
                        redPacketHolder.ivChatRedOther.setBackgroundResource(R.drawable.pic_groupchat_redpacket_n);
                        redPacketHolder.tvChatRedHintOther.setText("领取红包");
                    }


                }
                // Both bubble containers get the red packet click listener and the position tag,
                // whichever side is visible. The recall long-click is set only on the outgoing
                // one.
                redPacketHolder.chatRedPacketOtherLl.setOnClickListener(clickManager.redPackClick);
                redPacketHolder.chatRedPacketOtherLl.setTag(position);
                redPacketHolder.chatRedPacketMeLl.setOnClickListener(clickManager.redPackClick);
                redPacketHolder.chatRedPacketMeLl.setOnLongClickListener(mRecallClick);
                redPacketHolder.chatRedPacketMeLl.setTag(position);
                setOnClickListener(redPacketHolder.itemMsgState, position, TYPE_RESEND);
                redPacketHolder.chatAvatarOther.setOnClickListener(clickManager.otherHeadClick);
                redPacketHolder.chatAvatarOther.setTag(position);
                redPacketHolder.chatAvatarMe.setOnClickListener(clickManager.myHeadClick);

                redPacketHolder.itemView.setTag(position);
                break;
            // System notice about red packets. The text is tappable through the shared tip click
            // listener, with the position as its tag.
            case TYPE_REDPACKET_NOTICE:
                RedPacketNoticeHolder redPacketNoticeHolder = (RedPacketNoticeHolder) holder;
                MagSystemMessage redPacketNoticeModel = (MagSystemMessage) mList.get(position);
                redPacketNoticeHolder.chatRedPacketNoticeTv.setText(redPacketNoticeModel.getText());
                redPacketNoticeHolder.chatRedPacketNoticeTv.setOnClickListener(clickManager.onTipClick);
                redPacketNoticeHolder.chatRedPacketNoticeTv.setTag(position);
                break;
            // Block and other system notices reset the row to full width and wrapping height on
            // every bind, then show the message text. They have no click listener.
            case TYPE_BLACK_NOTICE:
                NoticeHolder blackNoticeHolder = (NoticeHolder) holder;
                MagSystemMessage blackNoticeModel = (MagSystemMessage) mList.get(position);
                ViewGroup.LayoutParams blackNoticeParams = blackNoticeHolder.itemView.getLayoutParams();
                blackNoticeParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                blackNoticeParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                blackNoticeHolder.itemView.setLayoutParams(blackNoticeParams);
                blackNoticeHolder.noticeV.setText(blackNoticeModel.getText());
                break;
            // Card messages show a title and a type text on either side, with the same avatar,
            // pendant and -1 state rules as the other bubbles.
            case TYPE_TICKET:
                TicketHolder ticketHolder = (TicketHolder) holder;
                MagappCardMessage ticketModel = (MagappCardMessage) mList.get(position);
                showTime(ticketModel, ticketHolder.chatTimeTv, position, ticketHolder.chatTime);
                if (myUserId.equals(ticketModel.getFromUserId())) {
                    showView(ticketHolder.chatTicketMeLl);
                    hideView(ticketHolder.chatTicketOtherLl);

                    ticketHolder.chatTicketTitleMe.setText(ticketModel.getDes());
                    ticketHolder.chatTicketTypeMe.setText(ticketModel.getTypeText());


                    ticketHolder.chatAvatarMe.loadView(myHead, R.drawable.default_user, true);

                    FrescoUtils.loadGif(ticketHolder.headPendantMe, myHeadPendant);

                    if (ticketModel.getMsgState() == -1) {
                        ticketHolder.itemMsgState.setVisibility(View.VISIBLE);
                    } else {
                        ticketHolder.itemMsgState.setVisibility(View.GONE);
                    }
                } else {

                    if (isGroup) {
                        showView(ticketHolder.chatOtherName);
                        ticketHolder.chatOtherName.setText(otherName);
                        setOnLongClickListener(ticketHolder.chatAvatarOther, otherName, ticketModel.getFromUserId());
                    } else {
                        hideView(ticketHolder.chatOtherName);
                    }

                    showView(ticketHolder.chatTicketOtherLl);
                    hideView(ticketHolder.chatTicketMeLl);
                    ticketHolder.chatTicketTypeOther.setText(ticketModel.getTypeText());
                    ticketHolder.chatTicketTitleOther.setText(ticketModel.getDes());

                    ticketHolder.chatAvatarOther.loadView(otherHead, R.drawable.default_user, true);

                    FrescoUtils.loadGif(ticketHolder.headPendantOther, otherHeadPendant);

                }
                // Both card containers get the card click listener. Only the outgoing one gets the
                // recall long-click.
                ticketHolder.chatLlMe.setOnClickListener(clickManager.cardClick);
                ticketHolder.chatLlMe.setTag(position);
                ticketHolder.chatLlOther.setOnClickListener(clickManager.cardClick);
                ticketHolder.chatLlOther.setTag(position);
                ticketHolder.chatLlMe.setOnLongClickListener(mRecallClick);
                ticketHolder.chatAvatarOther.setOnClickListener(clickManager.otherHeadClick);
                ticketHolder.chatAvatarOther.setTag(position);
                ticketHolder.chatAvatarMe.setOnClickListener(clickManager.myHeadClick);
                setOnClickListener(ticketHolder.itemMsgState, position, TYPE_RESEND);
                break;
            // Same notice layout as the black notice but with the tip click listener attached. The
            // layout params are not reset here.
            case TYPE_TICKET_TIPS:
                NoticeHolder ticketNoticeHolder = (NoticeHolder) holder;
                MagSystemMessage ticketNoticeModel = (MagSystemMessage) mList.get(position);
                ticketNoticeHolder.noticeV.setText(ticketNoticeModel.getText());
                ticketNoticeHolder.noticeV.setOnClickListener(clickManager.onTipClick);
                ticketNoticeHolder.noticeV.setTag(position);
                break;
            // Share rows pick one of three sub-layouts from the message's type string: "2" for
            // view1, "1" for view2 and "3" for view3. Any other type leaves the three groups as
            // they were, which for a new holder means all hidden by the ShareHolder constructor.
            case Type_SHARE:
                ShareHolder shareHolder = (ShareHolder) holder;
                final MagappShareMessage shareModel = (MagappShareMessage) mList.get(position);
                showTime(shareModel, shareHolder.chatTimeTv, position, shareHolder.chatTime);

                // Sets a 30 dp outer margin on each side's share container on every bind: right on
                // the incoming one, left on the outgoing one.
                LinearLayout.LayoutParams llp_other = (LinearLayout.LayoutParams) shareHolder.chatShareOther.getLayoutParams();
                llp_other.rightMargin = IUtil.dip2px(context, 30);
                shareHolder.chatShareOther.setLayoutParams(llp_other);

                LinearLayout.LayoutParams llp_me = (LinearLayout.LayoutParams) shareHolder.chatShareMe.getLayoutParams();
                llp_me.leftMargin = IUtil.dip2px(context, 30);
                shareHolder.chatShareMe.setLayoutParams(llp_me);

                if (myUserId.equals(shareModel.getFromUserId())) {
                    shareHolder.chatShareOther.setVisibility(View.GONE);
                    shareHolder.chatShareMe.setVisibility(View.VISIBLE);

                    shareHolder.chatAvatarMe.loadView(myHead, R.drawable.default_user, true);
                    FrescoUtils.loadGif(shareHolder.headPendantMe, myHeadPendant);
                    shareHolder.itemMsgState.setVisibility(shareModel.getMsgState() == -1 ? View.VISIBLE : View.GONE);
                    // Type "2" fills the head, tag picture, description, title and type text, and
                    // shows the list line and type label.
                    if ("2".equals(shareModel.getType())) {
                        shareHolder.view1Me.setVisibility(View.VISIBLE);
                        shareHolder.view2Me.setVisibility(View.GONE);
                        shareHolder.view3Me.setVisibility(View.GONE);
                        shareHolder.listLineMe.setVisibility(View.VISIBLE);
                        shareHolder.typeTextMe.setVisibility(View.VISIBLE);
                        shareHolder.headMe.setImageURI(shareModel.getPic_url());
                        FrescoResizeUtil.loadPic(shareHolder.sexMe, shareModel.getTag_url());
                        shareHolder.titleMe.setText(shareModel.getDes());
                        shareHolder.typeTextMe.setText(shareModel.getType_text());
                        shareHolder.nameMe.setText(shareModel.getTitle());
                    }
                    // Type "1" fills title, description and icon, and hides the list line and type
                    // label, which the other two types show.
                    if ("1".equals(shareModel.getType())) {
                        shareHolder.view1Me.setVisibility(View.GONE);
                        shareHolder.view2Me.setVisibility(View.VISIBLE);
                        shareHolder.view3Me.setVisibility(View.GONE);
                        shareHolder.listLineMe.setVisibility(View.GONE);
                        shareHolder.typeTextMe.setVisibility(View.GONE);
                        shareHolder.title1Me.setText(shareModel.getTitle());
                        shareHolder.des2Me.setText(shareModel.getDes());
                        shareHolder.iconMe.loadView(shareModel.getPic_url(), R.drawable.icon_default_link);

                    }

                    // Type "3" shows the large picture, which ShareHolder sized to half its width,
                    // with the title and type text.
                    if ("3".equals(shareModel.getType())) {
                        shareHolder.view1Me.setVisibility(View.GONE);
                        shareHolder.view2Me.setVisibility(View.GONE);
                        shareHolder.view3Me.setVisibility(View.VISIBLE);
                        shareHolder.listLineMe.setVisibility(View.VISIBLE);
                        shareHolder.typeTextMe.setVisibility(View.VISIBLE);
                        shareHolder.picMe.loadView(shareModel.getPic_url(), R.drawable.icon_default_link);
                        shareHolder.title2Me.setText(shareModel.getTitle());
                        shareHolder.typeTextMe.setText(shareModel.getType_text());

                    }

                    // A new click listener is made on each bind. It captures this bind's
                    // shareModel and opens its link through UrlScheme.
                    shareHolder.chatllOtherMe.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UrlScheme.toUrl(context, shareModel.getLink());
                        }
                    });

                } else {
                    shareHolder.chatShareOther.setVisibility(View.VISIBLE);
                    shareHolder.chatShareMe.setVisibility(View.GONE);

                    shareHolder.chatAvatarOther.loadView(otherHead, R.drawable.default_user, true);
                    FrescoUtils.loadGif(shareHolder.headPendantOther, otherHeadPendant);

                    if (isGroup) {
                        shareHolder.chatNameOther.setVisibility(View.VISIBLE);
                        shareHolder.chatNameOther.setText(otherName);
                        setOnLongClickListener(shareHolder.chatAvatarOther, otherName, shareModel.getFromUserId());
                    } else {
                        shareHolder.chatNameOther.setVisibility(View.GONE);
                    }
                    if ("2".equals(shareModel.getType())) {
                        shareHolder.view1Other.setVisibility(View.VISIBLE);
                        shareHolder.view2Other.setVisibility(View.GONE);
                        shareHolder.view3Other.setVisibility(View.GONE);
                        shareHolder.listLineOther.setVisibility(View.VISIBLE);
                        shareHolder.typetextOther.setVisibility(View.VISIBLE);
                        shareHolder.headOther.setImageURI(shareModel.getPic_url());
                        shareHolder.nameOther.setText(shareModel.getTitle());
                        FrescoResizeUtil.loadPic(shareHolder.sexOther, shareModel.getTag_url());
                        shareHolder.titleOther.setText(shareModel.getDes());
                        shareHolder.typetextOther.setText(shareModel.getType_text());
                    }
                    if ("1".equals(shareModel.getType())) {
                        shareHolder.view1Other.setVisibility(View.GONE);
                        shareHolder.view2Other.setVisibility(View.VISIBLE);
                        shareHolder.view3Other.setVisibility(View.GONE);
                        shareHolder.listLineOther.setVisibility(View.GONE);
                        shareHolder.typetextOther.setVisibility(View.GONE);
                        shareHolder.title1Other.setText(shareModel.getTitle());
                        shareHolder.des2Other.setText(shareModel.getDes());
                        shareHolder.iconOther.loadView(shareModel.getPic_url(), R.drawable.icon_default_link);

                    }

                    if ("3".equals(shareModel.getType())) {
                        shareHolder.view1Other.setVisibility(View.GONE);
                        shareHolder.view2Other.setVisibility(View.GONE);
                        shareHolder.view3Other.setVisibility(View.VISIBLE);
                        shareHolder.listLineOther.setVisibility(View.VISIBLE);
                        shareHolder.typetextOther.setVisibility(View.VISIBLE);
                        shareHolder.picOther.loadView(shareModel.getPic_url(), R.drawable.icon_default_link);
                        shareHolder.title2Other.setText(shareModel.getTitle());
                        shareHolder.typetextOther.setText(shareModel.getType_text());
                    }

                    shareHolder.chatllOther.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UrlScheme.toUrl(context, shareModel.getLink());
                        }
                    });
                }


                shareHolder.chatAvatarOther.setOnClickListener(clickManager.otherHeadClick);
                shareHolder.chatAvatarOther.setTag(position);
                shareHolder.chatAvatarMe.setOnClickListener(clickManager.myHeadClick);

                setOnClickListener(shareHolder.itemMsgState, position, TYPE_RESEND);
                break;
            // Gift rows show "送给" followed by the receiver's name and the gift name, with the gift
            // picture and description, on the sender's side.
            case TYPE_GIFT:
                GiftHolder giftHolder = (GiftHolder) holder;
                MagGiftMessage msgModel = (MagGiftMessage) mList.get(position);
                showTime(msgModel, giftHolder.chatTimeTv, position, giftHolder.chatTime);

                // Starts as the raw receiver id. It stays that way for another user until their
                // contact is in the cache, and is replaced by the user's own profile name when the
                // receiver is the current user.
                String receiverName = msgModel.getToUserId();
                if (!myUserId.equals(msgModel.getToUserId())) {

                    // Any cached contact is used here, expired or not. Only a missing contact
                    // triggers a fetch, which rebinds the whole list on success.
                    Contact tempContact = MagappChatCore.getInstance().getContactManager().getContact(msgModel.getToUserId(), 1);

                    if (tempContact != null) {
                        receiverName = tempContact.showName;
                    } else {
                        MagappChatCore.getInstance().getContactManager().fetchContact(msgModel.getToUserId(), 1, new ContactManager.FetchContactCallback() {
                            @Override
                            public void onSuccess() {
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure() {
                            }
                        });
                    }

                } else {
                    receiverName = preference.getName();
                }
                if (myUserId.equals(msgModel.getFromUserId())) {

                    showView(giftHolder.chatMsgMeLl);
                    hideView(giftHolder.chatMsgOtherLl);
                    giftHolder.gitMePicV.setImageURI(msgModel.getGiftPic());
                    giftHolder.giftMeDesV.setText("送给" + receiverName + msgModel.getGiftName());
                    giftHolder.giftMeTipV.setText(msgModel.getGiftDes());


                    giftHolder.chatAvatarMe.loadView(myHead, R.drawable.default_user, true);
                    FrescoUtils.loadGif(giftHolder.headPendantMe, myHeadPendant);

                    if (msgModel.getMsgState() == -1) {
                        giftHolder.msgState.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE, so the hidden state icon still takes up its
                        // space in gift rows.
                        giftHolder.msgState.setVisibility(View.INVISIBLE);
                    }
                    // The gift click listener and the position tag go only on the bubble of the
                    // side being shown.
                    giftHolder.giftMeV.setOnClickListener(clickManager.giftClick);
                    giftHolder.giftMeV.setTag(position);
                } else {

                    giftHolder.gitOtherPicV.setImageURI(msgModel.getGiftPic());
                    giftHolder.giftOtherDesV.setText("送给" + receiverName + msgModel.getGiftName());
                    giftHolder.giftOtherTipV.setText(msgModel.getGiftDes());

                    giftHolder.chatAvatarMe.loadView(otherHead, R.drawable.default_user, true);
                    showView(giftHolder.chatMsgOtherLl);
                    hideView(giftHolder.chatMsgMeLl);
                    giftHolder.chatAvatarOther.loadView(otherHead, R.drawable.default_user, true);
                    FrescoUtils.loadGif(giftHolder.headPendantOther, otherHeadPendant);
                    giftHolder.giftOtherV.setOnClickListener(clickManager.giftClick);
                    giftHolder.giftOtherV.setTag(position);

                }

                giftHolder.chatAvatarOther.setOnClickListener(clickManager.otherHeadClick);
                giftHolder.chatAvatarOther.setTag(position);
                giftHolder.chatAvatarMe.setOnClickListener(clickManager.myHeadClick);

                setOnClickListener(giftHolder.msgState, position, TYPE_RESEND);
                break;
            // Meet cards are always drawn on the incoming side with no name. The picture opens the
            // message's link through UrlScheme.
            case TYPE_MEET:
                MeetHolder meetHolder = (MeetHolder) holder;
                MeetMessage meetModel = (MeetMessage) mList.get(position);
                showTime(meetModel, meetHolder.chatTimeTv, position, meetHolder.chatTime);

                hideView(meetHolder.chatOtherName);

                meetHolder.chatAvatarOther.loadView(otherHead, R.drawable.default_user, true);
                FrescoUtils.loadGif(meetHolder.headPendantOther, otherHeadPendant);

                meetHolder.picV.loadView(meetModel.getPicUrl(), R.color.image_def);
                meetHolder.nameAgeV.setText(meetModel.getTitle());
                meetHolder.otherInfoV.setText(meetModel.getDes());
                meetHolder.picV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UrlScheme.toUrl(context, meetModel.getLink());

                    }
                });
                meetHolder.chatAvatarOther.setOnClickListener(clickManager.otherHeadClick);
                meetHolder.chatAvatarOther.setTag(position);
                break;

            // Fixed, locally built text, not the message text. It is set to full width and
            // wrapping height and shown with the tip click listener.
            case TYPE_MEET_TIP:
                NoticeHolder meetTipNoticeHolder = (NoticeHolder) holder;
                ViewGroup.LayoutParams layoutParams = meetTipNoticeHolder.itemView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                meetTipNoticeHolder.itemView.setLayoutParams(layoutParams);
                // The string has 19 characters. Characters 0 to 15, the sentence, are colored
                // white, and 15 to 19, the four characters of the appended suffix, use qq_color.
                SpannableString spannableString = new SpannableString("你们互相喜欢了对方，查看ta的" + "交友主页");
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.qq_color)), 15, 19, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)), 0, 15, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                meetTipNoticeHolder.noticeV.setText(spannableString);
                meetTipNoticeHolder.noticeV.setTag(position);
                meetTipNoticeHolder.noticeV.setOnClickListener(clickManager.onTipClick);
                break;

        }

    }


    /**
     * System messages are sorted by their negative message type; all other messages by body type.
     * Codes 1 and 2 both mean text, and body type 10 gives the same row as system types -2, -3 and
     * -8.
     */
    @Override
    public int getItemViewType(int position) {
        MagappMessage msg = mList.get(position);
        if (msg instanceof MagSystemMessage) {
            // A system message whose type is not -2, -3, -5, -6, -7, -8 or -9 falls out of this
            // chain to the final Type_unknown return.
            if (msg.getMessageType() == -7) {
                return TYPE_ANNOUNCEMENT;
            } else if (msg.getMessageType() == -6) {
                return TYPE_TICKET_TIPS;
            } else if (msg.getMessageType() == -5) {
                return TYPE_REDPACKET_NOTICE;
            } else if (msg.getMessageType() == -3 || msg.getMessageType() == -8 || msg.getMessageType() == -2) {
                return TYPE_BLACK_NOTICE;
            } else if (msg.getMessageType() == -9) {
                return TYPE_MEET_TIP;
            }
        } else {
            switch (msg.getBodyType()) {
                case 1:
                case 2:
                    return TYPE_MSG;
                case 3:
                    return TYPE_PIC;
                case 6:
                    return TYPE_VIDEO;
                case 5:
                    return TYPE_AUDIO;
                case 4:
                    return TYPE_LOCATION;
                case 7:
                    return TYPE_REDPACKET;
                case 8:
                    return TYPE_TICKET;
                case 9:
                    return Type_SHARE;
                case 10:
                    return TYPE_BLACK_NOTICE;
                case 11:
                    return TYPE_GIFT;
                case 12:
                    return TYPE_MEET;
                case 30:
                    return Type_WELCOME;
                default:
                    return Type_unknown;
            }
        }
        // Reached only by system messages with an unlisted type.
        return Type_unknown;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Shared by text and welcome rows. It holds both the outgoing and incoming halves, and binding
     * shows one and hides the other.
     */
    class MsgHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chat_avatar_me)
        FrescoImageView chatAvatarMe;
        @BindView(R.id.chat_avatar_other)
        FrescoImageView chatAvatarOther;
        @BindView(R.id.chat_msg_me_ll)
        LinearLayout chatMsgMeLl;
        @BindView(R.id.chat_msg_other_ll)
        LinearLayout chatMsgOtherLl;
        @BindView(R.id.chat_tv_other)
        TextView chatTvOther;
        @BindView(R.id.chat_tv_me)
        TextView chatTvMe;
        @BindView(R.id.item_msg_state)
        ImageView msgState;
        @BindView(R.id.chat_time)
        LinearLayout chatTime;
        @BindView(R.id.chat_time_tv)
        TextView chatTimeTv;
        @BindView(R.id.chat_other_name)
        TextView chatOtherName;

        @BindView(R.id.head_pendant_other)
        FrescoImageView headPendantOther;
        @BindView(R.id.head_pendant_me)
        FrescoImageView headPendantMe;
        @BindView(R.id.chat_ll_me)
        LinearLayout chatLlMe;
        @BindView(R.id.chat_ll_other)
        LinearLayout chatLlOther;

        @BindView(R.id.safe_remind)
        TextView safeRemindV;

        /**
         * ButterKnife must bind before the reminder view is used. LinkMovementMethod is set once
         * here so the report span added during binding receives taps.
         */
        MsgHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            safeRemindV.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Holds both halves of a picture row, including the two image views that the shared image
     * click listener is set on.
     */
    class PicHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chat_avatar_me)
        FrescoImageView chatAvatarMe;
        @BindView(R.id.chat_avatar_other)
        FrescoImageView chatAvatarOther;
        @BindView(R.id.chat_pic_other)
        FrescoImageView chatPicOther;
        @BindView(R.id.chat_pic_me)
        FrescoImageView chatPicMe;
        @BindView(R.id.chat_pic_me_ll)
        LinearLayout chatPicMeLl;
        @BindView(R.id.chat_pic_other_ll)
        LinearLayout chatPicOtherLl;
        @BindView(R.id.item_msg_state)
        ImageView msgState;
        @BindView(R.id.chat_time)
        LinearLayout chatTime;
        @BindView(R.id.chat_time_tv)
        TextView chatTimeTv;
        @BindView(R.id.chat_other_name)
        TextView chatOtherName;

        @BindView(R.id.head_pendant_other)
        FrescoImageView headPendantOther;
        @BindView(R.id.head_pendant_me)
        FrescoImageView headPendantMe;

        PicHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Card row holder. chat_ll_me and chat_ll_other carry the click and long-click listeners,
     * while the ticket_*_ll views are the ones shown or hidden.
     */
    class TicketHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chat_avatar_me)
        FrescoImageView chatAvatarMe;
        @BindView(R.id.chat_avatar_other)
        FrescoImageView chatAvatarOther;
        @BindView(R.id.item_msg_state)
        ImageView itemMsgState;
        @BindView(R.id.chat_time)
        LinearLayout chatTime;
        @BindView(R.id.chat_time_tv)
        TextView chatTimeTv;
        @BindView(R.id.chat_other_name)
        TextView chatOtherName;

        @BindView(R.id.head_pendant_other)
        FrescoImageView headPendantOther;
        @BindView(R.id.head_pendant_me)
        FrescoImageView headPendantMe;
        @BindView(R.id.chat_ll_me)
        LinearLayout chatLlMe;
        @BindView(R.id.chat_ll_other)
        LinearLayout chatLlOther;
        @BindView(R.id.chat_ticket_other_ll)
        LinearLayout chatTicketOtherLl;
        @BindView(R.id.chat_ticket_me_ll)
        LinearLayout chatTicketMeLl;
        @BindView(R.id.chat_ticket_type_other)
        TextView chatTicketTypeOther;
        @BindView(R.id.chat_ticket_title_other)
        TextView chatTicketTitleOther;
        @BindView(R.id.chat_ticket_type_me)
        TextView chatTicketTypeMe;
        @BindView(R.id.chat_ticket_title_me)
        TextView chatTicketTitleMe;

        TicketHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Unlike in the other holders, chat_ll_me and chat_ll_other are RelativeLayouts here. The
     * cover and overlay views carry the claimed or unclaimed look on each side.
     */
    class RedPacketHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chat_avatar_me)
        FrescoImageView chatAvatarMe;
        @BindView(R.id.chat_avatar_other)
        FrescoImageView chatAvatarOther;

        @BindView(R.id.item_msg_state)
        ImageView itemMsgState;
        @BindView(R.id.chat_time)
        LinearLayout chatTime;
        @BindView(R.id.chat_time_tv)
        TextView chatTimeTv;
        @BindView(R.id.chat_other_name)
        TextView chatOtherName;

        @BindView(R.id.head_pendant_other)
        FrescoImageView headPendantOther;
        @BindView(R.id.head_pendant_me)
        FrescoImageView headPendantMe;
        @BindView(R.id.chat_ll_me)
        RelativeLayout chatLlMe;
        @BindView(R.id.chat_ll_other)
        RelativeLayout chatLlOther;
        @BindView(R.id.chat_red_packet_other_ll)
        LinearLayout chatRedPacketOtherLl;
        @BindView(R.id.chat_red_packet_me_ll)
        LinearLayout chatRedPacketMeLl;
        @BindView(R.id.chat_red_packet_type_other)
        TextView chatRedPacketTypeOther;
        @BindView(R.id.chat_red_packet_title_other)
        TextView chatRedPacketTitleOther;
        @BindView(R.id.chat_red_packet_type_me)
        TextView chatRedPacketTypeMe;
        @BindView(R.id.chat_red_packet_title_me)
        TextView chatRedPacketTitleMe;
        @BindView(R.id.iv_chat_red_other)
        ImageView ivChatRedOther;
        @BindView(R.id.iv_chat_red_me)
        ImageView ivChatRedMe;
        @BindView(R.id.tv_chat_red_hint_other)
        TextView tvChatRedHintOther;
        @BindView(R.id.tv_chat_red_hint_me)
        TextView tvChatRedHintMe;

        @BindView(R.id.cover_right)
        FrescoImageView coverRightV;
        @BindView(R.id.cover_left)
        FrescoImageView coverLeftV;
        @BindView(R.id.right_overlay)
        View rightOverlayV;
        @BindView(R.id.left_overlay)
        View leftOverlayV;

        RedPacketHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Reuses the picture holder's field names but binds them to the chat_video_* view ids of
     * item_chat_video.
     */
    class VideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chat_avatar_me)
        FrescoImageView chatAvatarMe;
        @BindView(R.id.chat_avatar_other)
        FrescoImageView chatAvatarOther;
        @BindView(R.id.chat_video_other)
        FrescoImageView chatPicOther;
        @BindView(R.id.chat_video_me)
        FrescoImageView chatPicMe;
        @BindView(R.id.chat_video_me_ll)
        LinearLayout chatPicMeLl;
        @BindView(R.id.chat_video_other_ll)
        LinearLayout chatPicOtherLl;
        @BindView(R.id.item_msg_state)
        ImageView msgState;
        @BindView(R.id.chat_time)
        LinearLayout chatTime;
        @BindView(R.id.chat_time_tv)
        TextView chatTimeTv;
        @BindView(R.id.chat_other_name)
        TextView chatOtherName;

        @BindView(R.id.head_pendant_other)
        FrescoImageView headPendantOther;
        @BindView(R.id.head_pendant_me)
        FrescoImageView headPendantMe;

        VideoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Each side has its own duration label, bubble and animation view. The unread circle exists
     * only for incoming voice messages.
     */
    class AudioHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chat_avatar_me)
        FrescoImageView chatAvatarMe;
        @BindView(R.id.chat_avatar_other)
        FrescoImageView chatAvatarOther;
        @BindView(R.id.chat_voice_length_other)
        TextView chatVoiceLengthOther;
        @BindView(R.id.chat_voice_other)
        RelativeLayout chatVoiceOther;
        @BindView(R.id.chat_voice_length_me)
        TextView chatVoiceLengthMe;
        @BindView(R.id.chat_voice_me)
        RelativeLayout chatVoiceMe;
        @BindView(R.id.chat_audio_other_ll)
        LinearLayout chatAudioOtherLl;
        @BindView(R.id.chat_audio_me_ll)
        LinearLayout chatAudioMeLl;
        @BindView(R.id.chat_voice_progress_other)
        ProgressBar chatVoiceProgressOther;
        @BindView(R.id.chat_voice_play_other_ani)
        ImageView chatVoicePlayOtherAni;
        @BindView(R.id.chat_voice_play_me_ani)
        ImageView chatVoicePlayMeAni;
        @BindView(R.id.item_msg_state)
        ImageView msgState;
        @BindView(R.id.chat_voice_circle)
        View chatVoiceCircle;
        @BindView(R.id.chat_time)
        LinearLayout chatTime;
        @BindView(R.id.chat_time_tv)
        TextView chatTimeTv;
        @BindView(R.id.chat_other_name)
        TextView chatOtherName;
        @BindView(R.id.head_pendant_other)
        FrescoImageView headPendantOther;
        @BindView(R.id.head_pendant_me)
        FrescoImageView headPendantMe;

        AudioHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * chat_ll_me and chat_ll_other take the location clicks, and the location_*_ll views are what
     * binding shows or hides.
     */
    class LocationHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chat_avatar_me)
        FrescoImageView chatAvatarMe;
        @BindView(R.id.chat_avatar_other)
        FrescoImageView chatAvatarOther;
        @BindView(R.id.chat_map_me)
        FrescoImageView chatMapMe;
        @BindView(R.id.chat_map_location_me)
        TextView chatMapLocationMe;
        @BindView(R.id.chat_map_location_title_me)
        TextView chatMapTitleMe;
        @BindView(R.id.chat_map_other)
        FrescoImageView chatMapOther;
        @BindView(R.id.chat_map_location_other)
        TextView chatMapLocationOther;
        @BindView(R.id.chat_map_location_title_other)
        TextView chatMapTitleOther;
        @BindView(R.id.item_msg_state)
        ImageView msgState;
        @BindView(R.id.chat_location_me_ll)
        LinearLayout chatLocationMeLl;
        @BindView(R.id.chat_location_other_ll)
        LinearLayout chatLocationOtherLl;
        @BindView(R.id.chat_ll_me)
        LinearLayout chatLlMe;
        @BindView(R.id.chat_ll_other)
        LinearLayout chatLlOther;
        @BindView(R.id.chat_time)
        LinearLayout chatTime;
        @BindView(R.id.chat_time_tv)
        TextView chatTimeTv;
        @BindView(R.id.chat_other_name)
        TextView chatOtherName;
        @BindView(R.id.head_pendant_other)
        FrescoImageView headPendantOther;
        @BindView(R.id.head_pendant_me)
        FrescoImageView headPendantMe;

        LocationHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Binds no views. It backs announcement rows and any unknown type.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        EmptyHolder(View view) {
            super(view);
        }
    }

    /**
     * Binds the same ids as NoticeHolder. Only TYPE_REDPACKET_NOTICE rows use this class.
     */
    class RedPacketNoticeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chat_red_packet_notice_tv)
        TextView chatRedPacketNoticeTv;
        @BindView(R.id.chat_red_packet)
        LinearLayout chatRedPacket;

        RedPacketNoticeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Used by the notice types that share the red packet notice layout: black notice, ticket tips,
     * Type_black and meet tip.
     */
    class NoticeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chat_red_packet_notice_tv)
        TextView noticeV;
        @BindView(R.id.chat_red_packet)
        LinearLayout chatRedPacket;

        NoticeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds all three sub-layouts for each side. Binding shows the one that matches the share
     * type.
     */
    class ShareHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_msg_state)
        ImageView itemMsgState;
        @BindView(R.id.chat_time)
        LinearLayout chatTime;
        @BindView(R.id.chat_time_tv)
        TextView chatTimeTv;
        @BindView(R.id.chat_name_other)
        TextView chatNameOther;
        @BindView(R.id.head_pendant_other)
        FrescoImageView headPendantOther;
        @BindView(R.id.head_pendant_me)
        FrescoImageView headPendantMe;
        @BindView(R.id.chat_ll_other_me)
        LinearLayout chatllOtherMe;
        @BindView(R.id.chat_ll_other)
        View chatllOther;
        @BindView(R.id.chat_avatar_me)
        FrescoImageView chatAvatarMe;
        @BindView(R.id.chat_avatar_other)
        FrescoImageView chatAvatarOther;

        @BindView(R.id.chat_share_me)
        LinearLayout chatShareMe;
        @BindView(R.id.chat_share_other_ll)
        LinearLayout chatShareOther;
        @BindView(R.id.head_other)
        FrescoImageView headOther;
        @BindView(R.id.name_other)
        TextView nameOther;
        @BindView(R.id.sex_other)
        FrescoImageView sexOther;
        @BindView(R.id.title_other)
        TextView titleOther;
        @BindView(R.id.type_text_other)
        TextView typetextOther;
        @BindView(R.id.view1_other)
        LinearLayout view1Other;//头像
        @BindView(R.id.list_line_other)
        View listLineOther;

        @BindView(R.id.title1_other)
        TextView title1Other;
        @BindView(R.id.des2_other)
        TextView des2Other;
        @BindView(R.id.icon_other)
        FrescoImageView iconOther;
        @BindView(R.id.view2_other)
        LinearLayout view2Other;

        @BindView(R.id.pic_other)
        FrescoImageView picOther;
        @BindView(R.id.title2_other)
        TextView title2Other;
        @BindView(R.id.view3_other)
        LinearLayout view3Other;

        @BindView(R.id.head_me)
        FrescoImageView headMe;
        @BindView(R.id.name_me)
        TextView nameMe;
        @BindView(R.id.sex_me)
        FrescoImageView sexMe;
        @BindView(R.id.title_me)
        TextView titleMe;
        @BindView(R.id.des2_me)
        TextView des2Me;
        @BindView(R.id.type_text_me)
        TextView typeTextMe;
        @BindView(R.id.view1_me)
        LinearLayout view1Me;
        @BindView(R.id.list_line_me)
        View listLineMe;
        @BindView(R.id.title1_me)
        TextView title1Me;
        @BindView(R.id.icon_me)
        FrescoImageView iconMe;
        @BindView(R.id.view2_me)
        LinearLayout view2Me;
        @BindView(R.id.pic_me)
        FrescoImageView picMe;
        @BindView(R.id.title2_me)
        TextView title2Me;
        @BindView(R.id.view3_me)
        LinearLayout view3Me;


        /**
         * Hides all six sub-layouts and both list lines and type labels, so a new holder shows no
         * sub-layout until a known type is bound.
         */
        ShareHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            List<LinearLayout> viewList = new ArrayList<>();
            viewList.add(view1Other);
            viewList.add(view2Other);
            viewList.add(view3Other);
            viewList.add(view1Me);
            viewList.add(view2Me);
            viewList.add(view3Me);

            for (int i = 0; i < viewList.size(); i++) {
                viewList.get(i).setVisibility(View.GONE);
            }

            listLineOther.setVisibility(View.GONE);
            typetextOther.setVisibility(View.GONE);
            listLineMe.setVisibility(View.GONE);
            typeTextMe.setVisibility(View.GONE);
            // The large share picture is sized once per holder: display width minus 100 dp, and
            // half that height. For example, on a 1080 px wide screen where 100 dp is 300 px, it
            // is 780 by 390 px.
            int maxWidth = IUtil.getDisplayWidth() - IUtil.dip2px(context, 100);
            ViewGroup.LayoutParams layoutParams = picOther.getLayoutParams();
            layoutParams.width = maxWidth;
            int maxHeight = maxWidth / 2;
            layoutParams.height = maxHeight;
            picOther.setLayoutParams(layoutParams);
            picOther.setWidthAndHeight(maxWidth, maxHeight);
            ViewGroup.LayoutParams params = picMe.getLayoutParams();
            params.width = maxWidth;
            params.height = maxHeight;
            picMe.setLayoutParams(params);
            picMe.setWidthAndHeight(maxWidth, maxHeight);
        }
    }

    /**
     * Gift holder. Only the gift_me and gift_other views get the gift click listener, on the side
     * being shown.
     */
    class GiftHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_msg_state)
        ImageView msgState;
        @BindView(R.id.chat_time)
        LinearLayout chatTime;
        @BindView(R.id.chat_time_tv)
        TextView chatTimeTv;

        @BindView(R.id.head_pendant_other)
        FrescoImageView headPendantOther;
        @BindView(R.id.head_pendant_me)
        FrescoImageView headPendantMe;
        @BindView(R.id.chat_avatar_me)
        FrescoImageView chatAvatarMe;
        @BindView(R.id.chat_avatar_other)
        FrescoImageView chatAvatarOther;

        @BindView(R.id.chat_msg_me_ll)
        LinearLayout chatMsgMeLl;
        @BindView(R.id.git_me_pic)
        FrescoImageView gitMePicV;
        @BindView(R.id.gift_me_des)
        TextView giftMeDesV;
        @BindView(R.id.gift_me_tips)
        TextView giftMeTipV;
        @BindView(R.id.gift_me)
        View giftMeV;
        @BindView(R.id.chat_msg_other_ll)
        LinearLayout chatMsgOtherLl;
        @BindView(R.id.git_other_pic)
        FrescoImageView gitOtherPicV;
        @BindView(R.id.gift_other_des)
        TextView giftOtherDesV;
        @BindView(R.id.gift_other_tips)
        TextView giftOtherTipV;
        @BindView(R.id.gift_other)
        View giftOtherV;

        GiftHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Has only the incoming views, since meet cards are always drawn as incoming.
     */
    class MeetHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chat_avatar_other)
        FrescoImageView chatAvatarOther;
        @BindView(R.id.chat_time)
        LinearLayout chatTime;
        @BindView(R.id.chat_other_name)
        TextView chatOtherName;
        @BindView(R.id.chat_time_tv)
        TextView chatTimeTv;
        @BindView(R.id.head_pendant_other)
        FrescoImageView headPendantOther;
        @BindView(R.id.pic)
        FrescoImageView picV;
        @BindView(R.id.name_age)
        TextView nameAgeV;
        @BindView(R.id.other_info)
        TextView otherInfoV;
        @BindView(R.id.item_chat_meet_layout)
        ViewGroup layoutV;


        MeetHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The card takes 154/320 of the display width, and its height keeps a 154:208 ratio,
            // in integer math. For example, a 1080 px screen gives 519 px wide and 700 px high.
            int width = IUtil.getDisplayWidth() * 154 / 320;
            int height = width * 208 / 154;

            ViewGroup.LayoutParams layoutParams = layoutV.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            layoutV.setLayoutParams(layoutParams);

        }
    }

    /**
     * Receives the sender's name as bound and their full, prefixed user id when a group member's
     * avatar is long-pressed.
     */
    public interface HeadLongClickListener {
        void onLongClick(String name, String userId);
    }

    /**
     * The only call in this class passes the tapped state icon, null for the two middle arguments,
     * the bound position and TYPE_RESEND.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, ImageView item, View v,
                                int position, int msgType);
    }

    /**
     * The header shows at position 0. For later rows it is hidden when this message is within one
     * minute of the one before. For example, timestamps 1,000,000 and 1,050,000 differ by 50,000,
     * so the header is hidden. Timestamps are parsed as longs.
     */
    private void showTime(MagappMessage msg, View view, int position, LinearLayout timeLL) {
        MagappMessage befoMessage;
        MagappMessage model = mList.get(position);
        // Holders without a time view return here without touching the header.
        if (view == null) {
            return;
        }
        // A timestamp that fails to parse throws, and the exception is swallowed, so the header
        // keeps whatever visibility the recycled holder last had.
        try {
            // The first row has no earlier message to compare with, so it always shows its time,
            // taken from the list entry itself.
            if (position == 0) {
                ((TextView) view).setText(TimeStampUtil.getTime(Long.parseLong(model.getTimeStamp())));
                timeLL.setVisibility(View.VISIBLE);
            } else {
                befoMessage = mList.get(position - 1);
                if (befoMessage != null && isCloseEnough(Long.parseLong(msg.getTimeStamp()), Long.parseLong(befoMessage.getTimeStamp()))) {
                    timeLL.setVisibility(View.GONE);
                } else {
                    ((TextView) view).setText(TimeStampUtil.getTime(Long.parseLong(msg.getTimeStamp())));
                    timeLL.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Voice bubble width is 60 dp plus 3 dp per unit of duration, capped at 200 dp, with a fixed
     * height of 40 dp. For example, 10 gives 90 dp, and 50 would give 210 dp and is capped at 200.
     */
    private void setLayoutParams(RelativeLayout view, int duration) {
        ViewGroup.LayoutParams lParams = view.getLayoutParams();
        // The cap is reached above 46: 46 gives 198 dp and 47 would give 201 dp. The comparison is
        // made after both values are converted to pixels.
        int d = DimenUtils.dip2px(context, 60 + 3 * duration);
        if (d > DimenUtils.dip2px(context, 200)) {
            d = DimenUtils.dip2px(context, 200);
        }
        lParams.width = d;
        lParams.height = DimenUtils.dip2px(context, 40);
        view.setLayoutParams(lParams);
    }

    private void setOnClickListener(final View stateView, final int position, final int msgType) {
        // Without an item click listener, the state icon gets no click handler at all. The
        // position captured at bind time is passed as the position argument, TYPE_RESEND as the
        // message type, and null for the two middle arguments.
        if (mOnItemClickListener != null) {
            stateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, null, null, position, msgType);

                }
            });
        }
    }

    /**
     * The long-click is attached only when a listener was set before this bind. It returns true,
     * so the long press is consumed and no further long-click handling runs.
     */
    private void setOnLongClickListener(View avatarOther, String nickname, String userId) {
        if (headLongClickListener != null) {
            avatarOther.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    headLongClickListener.onLongClick(nickname, userId);
                    return true;
                }
            });
        }

    }

    /**
     * The recall listener goes on the outgoing bubble of the row types that support it. Rows bound
     * before this call keep whatever listener they had.
     */
    public void setItemLongClickDeleteListener(
            View.OnLongClickListener listener) {
        this.mRecallClick = listener;
    }

    /**
     * Needed for state-icon clicks. Without it setOnClickListener attaches nothing.
     */
    public void setOnItemClickListener(OnItemClickListener itemClick) {
        this.mOnItemClickListener = itemClick;
    }

    /**
     * Used only for incoming avatars in group chats, and only for rows bound after this call.
     */
    public void setHeadLongClickListener(HeadLongClickListener headLongClickListener) {
        this.headLongClickListener = headLongClickListener;
    }

    private void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    private void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Takes the absolute difference, so message order does not matter. It is true only below 60 *
     * 1000. For example, timestamps 120,000 apart give false.
     */
    private boolean isCloseEnough(long t1, long t2) {
        long diff = t1 - t2;
        if (diff < 0)
            diff = -diff;
        return diff < 60 * 1000;
    }

}
