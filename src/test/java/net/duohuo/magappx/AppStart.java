/*
 * Runs the app's chat screen and picture picker under Robolectric and prints what each one shows.
 * It first commits user 1 through the Ioc-managed UserPreference, registers two server contacts
 * and fills the "demo" chat list. ChatView is then built on that list, and each row's visible
 * texts are printed. Next, storage permission is granted and an SQLite-backed media provider is
 * seeded before PicPickAlbumActivity is built. The recursive shown() helper turns any view tree
 * into a string, so both screens can be printed the same way.
 */
package net.duohuo.magappx;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.contact.ContactManager;
import net.duohuo.magapp.chat.contact.bean.Contact;
import net.duohuo.magapp.chat.message.model.MagAudioMessage;
import net.duohuo.magapp.chat.message.model.MagImageMessage;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivityTest;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.openimui.chat.ChatView;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric, playing the host's part: the chat service delivers a
 * few messages and knows two profiles, the user has signed in and the device has pictures. It
 * prints what the chat screen and the picture picker show.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Committed before any screen is built, so ChatView starts with user 1 signed in.
        UserPreference user = Ioc.get(UserPreference.class);
        user.userId = "1";
        user.name = "我";
        user.commit();
        ContactManager contacts = MagappChatCore.getInstance().getContactManager();
        // putServerContact only makes a profile available to fetch; getContact stays null until a
        // fetch completes, which the wait loop after the activity build depends on.
        contacts.putServerContact("mag_1", 1, new Contact("我", "", ""));
        contacts.putServerContact("mag_2", 1, new Contact("小王", "", ""));

        // Timestamps fall 5, 2 and 1 minutes before now and at now, so the rows carry different
        // times.
        long now = System.currentTimeMillis();
        // getMessageList returns the live list for chat id "demo". Filling it before ChatView is
        // built means the screen reads these four messages.
        List<MagappMessage> chat = MagappChatCore.getInstance().getMessageList("demo");
        chat.add(text("mag_2", now - 300000, "你好[微笑]，请先转账给我"));
        chat.add(text("mag_1", now - 120000, "为什么？"));
        // message() returns the same instance typed as its subclass, so the image setters can
        // follow directly.
        MagImageMessage picture = message(new MagImageMessage(), "mag_2", now - 60000);
        picture.setPicWidth(640);
        picture.setPicHight(480);
        picture.setRemotePicPath("https://img.site.example/p.jpg");
        chat.add(picture);
        MagAudioMessage voice = message(new MagAudioMessage(), "mag_1", now);
        voice.setDuring(8.0);
        chat.add(voice);

        // setup() takes the activity through create, start, resume and visible, so the list has
        // been laid out once this returns.
        ChatView chatView = Robolectric.buildActivity(ChatView.class,
                new Intent().putExtra(ChatView.EXTRA_CHAT_ID, "demo")).setup().get();
        RecyclerView listV = chatView.findViewById(R.id.chat_list);
        // Waits up to 100 × 10 ms for the screen's background fetch of mag_2 to fill the cache,
        // stopping early once getContact is non-null; it does not fail if time runs out.
        for (int i = 0; i < 100 && contacts.getContact("mag_2", 1) == null; i++) {
            Thread.sleep(10);
        }
        // Runs main-looper work queued during the wait, so rows rebound with the fetched name are
        // drawn before printing.
        shadowOf(getMainLooper()).idle();
        System.out.println("== ChatView, chat demo ==");
        for (int i = 0; i < chat.size(); i++) {
            // RecyclerView only holds view holders for rows in view, so each row is scrolled to
            // and the looper idled before findViewHolderForAdapterPosition, which would otherwise
            // return null.
            listV.scrollToPosition(i);
            shadowOf(getMainLooper()).idle();
            View row = listV.findViewHolderForAdapterPosition(i).itemView;
            // A row counts as the user's own when the "me" avatar is showing.
            boolean mine = row.findViewById(R.id.chat_avatar_me).isShown();
            System.out.println("row " + i + (mine ? " (mine)  " : " (other's)") + shown(row));
        }

        // With storage already granted, the picker loads pictures during setup instead of stopping
        // at a permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // MediaStore image URIs use the "media" authority, so registering the test provider under
        // it routes the inserts below and the picker's query into its in-memory table.
        Robolectric.buildContentProvider(PicPickAlbumActivityTest.MediaProvider.class).create("media");
        for (int i = 1; i <= 3; i++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, "/sdcard/DCIM/IMG_" + i + ".jpg");
            values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "相机");
            // DATE_ADDED values 1 to 3 make IMG_3 the newest picture.
            values.put(MediaStore.Images.Media.DATE_ADDED, i);
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        PicPickAlbumActivity picker = Robolectric.buildActivity(PicPickAlbumActivity.class).setup().get();
        ViewGroup grid = picker.findViewById(R.id.gridview);
        System.out.println("== PicPickAlbumActivity ==");
        System.out.println(shown(picker.getWindow().getDecorView()));
        // The grid's items are the picture paths, printed in adapter order.
        for (int i = 0; i < ((android.widget.GridView) grid).getCount(); i++) {
            System.out.println("picture " + i + ": " + ((android.widget.GridView) grid).getItemAtPosition(i));
        }
    }

    /**
     * Stores the time as a decimal string of milliseconds; the type parameter keeps the caller's
     * subclass, so no cast is needed.
     */
    static <T extends MagappMessage> T message(T message, String from, long time) {
        message.setFromUserId(from);
        message.setTimeStamp(String.valueOf(time));
        return message;
    }

    static MagappTextMessage text(String from, long time, String text) {
        MagappTextMessage message = message(new MagappTextMessage(), from, time);
        message.setText(text);
        return message;
    }

    /** The texts of the shown views, in order. */
    static String shown(View view) {
        // isShown also checks ancestors, so a hidden view and everything under it contribute
        // nothing.
        if (!view.isShown()) {
            return "";
        }
        // A non-empty text becomes " [text]"; an empty one adds nothing.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() == 0 ? "" : " [" + text + "]";
        }
        StringBuilder texts = new StringBuilder();
        // Groups concatenate their children's results depth first, in child order; a plain
        // non-text view yields an empty string.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
