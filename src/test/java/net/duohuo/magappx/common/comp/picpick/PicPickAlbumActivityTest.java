/*
 * Exercises PicPickAlbumActivity against an in-memory picture store. Before each test, a
 * ContentProvider backed by an SQLite database is registered under the media authority and seeded
 * with three pictures in two albums; the database is closed afterwards. Helpers open the picker
 * with an optional max extra, grant storage permission first, read the grid adapter as a list of
 * paths, and click views or grid items. The tests cover the storage-permission flow, the selection
 * limit and its labels, preview and back, album switching, and the result returned by the pick
 * button.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.view.DhCheckBox;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PicPickAlbumActivityTest {
    static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /** The device's picture store, as MediaStore answers it. */
    public static class MediaProvider extends ContentProvider {
        /**
         * The in-memory database for one provider instance; closeMedia closes it after each test.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) opens a database that lives only in memory, so each provider starts
            // from an empty table.
            db = SQLiteDatabase.create(null);
            // The columns carry the MediaStore image column names, so ContentValues keyed by
            // MediaStore constants map straight onto them.
            db.execSQL("create table images (_data text, bucket_display_name text, date_added integer)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Ignores the URI and hands projection, selection, arguments and sort order to SQLite,
            // so the picker's ordering is applied in SQL. A projection column that is not in the
            // table would make the query throw.
            return db.query("images", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every URI writes to the same table, and the given URI is returned rather than a row
            // URI.
            db.insert("images", null, values);
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    MediaProvider media;

    @Before
    public void pictures() {
        // Built fresh for each test and registered under the media authority, so the resolver
        // inserts on EXTERNAL_CONTENT_URI below reach its table.
        media = Robolectric.buildContentProvider(MediaProvider.class).create("media").get();
        // Each row is path, album and date added. Dates 1, 3, 2 order the pictures newest first as
        // b, c, a, and the first album holds a and c.
        String[][] pictures = {{"/sdcard/DCIM/a.jpg", "相机", "1"}, {"/sdcard/Pictures/b.jpg", "截图", "3"}, {"/sdcard/DCIM/c.jpg", "相机", "2"}};
        for (String[] picture : pictures) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, picture[0]);
            values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, picture[1]);
            // Stored as a number, so ordering by date is numeric.
            values.put(MediaStore.Images.Media.DATE_ADDED, Long.parseLong(picture[2]));
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    @After
    public void closeMedia() {
        media.db.close();
    }

    /**
     * A max of zero or less leaves the extra out, and the picker falls back to its default limit,
     * which the labels show as 9.
     */
    static PicPickAlbumActivity open(int max) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicPickAlbumActivity.class);
        if (max > 0) {
            intent.putExtra("max", max);
        }
        return Robolectric.buildActivity(PicPickAlbumActivity.class, intent).setup().get();
    }

    /**
     * Grants storage before the activity is built, so pictures load during setup without the
     * permission dialog.
     */
    static PicPickAlbumActivity granted(int max) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        return open(max);
    }

    /**
     * Reads items from the adapter rather than from child views, so every path is listed even if
     * it is not laid out.
     */
    static List<String> grid(PicPickAlbumActivity activity) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < activity.gridView.getAdapter().getCount(); i++) {
            shown.add((String) activity.gridView.getAdapter().getItem(i));
        }
        return shown;
    }

    /**
     * Idles the main looper so work posted by the click has run before the caller asserts.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Calls the grid's item-click handling directly with a null view, using the position as the
     * id. No idle follows, so the effects are expected to happen synchronously.
     */
    static void tap(PicPickAlbumActivity activity, int position) {
        activity.gridView.performItemClick(null, position, position);
    }

    @Test
    public void storagePermissionDecidesWhetherPicturesLoad() {
        // DATE_ADDED values 3, 2, 1 give this newest-first order.
        List<String> newestFirst = Arrays.asList("/sdcard/Pictures/b.jpg", "/sdcard/DCIM/c.jpg", "/sdcard/DCIM/a.jpg");
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        PicPickAlbumActivity activity = open(0);
        assertTrue(grid(activity).isEmpty());
        // With storage denied the picker opens empty behind a tip dialog; its positive button
        // issues the request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(PermissionChecker.REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestCode);
        // 124 matches the request code asserted just above. Delivering a grant then loads the
        // pictures and sets the title to ALL_PICTURES.
        activity.onRequestPermissionsResult(124, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(newestFirst, grid(activity));
        assertEquals(PicPickAlbumActivity.ALL_PICTURES, activity.naviTitleV.getText().toString());

        // Setting the first-request flag back to true makes the next open show the tip again; a
        // denial at that point finishes the screen.
        CacheUtils.putBoolean(activity, PermissionChecker.firstRequestStorage, true);
        activity = open(0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        activity.onRequestPermissionsResult(124, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());

        // Once storage is granted, a fresh picker loads the same list during setup.
        assertEquals(newestFirst, grid(granted(0)));
    }

    @Test
    public void tapsChooseUpToTheMaximum() {
        // The default limit is 9. With max 2 the first two taps select, and the third is refused
        // with a toast naming the limit.
        assertEquals("完成(0/9)", granted(0).pickv.getText().toString());
        PicPickAlbumActivity activity = granted(2);
        assertEquals("预览(0)", activity.prev.getText().toString());
        assertFalse(activity.pickv.isEnabled());
        assertFalse(activity.prev.isEnabled());
        tap(activity, 0);
        tap(activity, 1);
        tap(activity, 2);
        assertEquals("最多选择2张图片", ShadowToast.getTextOfLatestToast());
        assertEquals("完成(2/2)", activity.pickv.getText().toString());
        assertEquals("预览(2)", activity.prev.getText().toString());
        assertTrue(activity.pickv.isEnabled());
        // getView builds a fresh row with no view to reuse, so its check state comes from the
        // adapter's selection alone.
        View item = activity.gridView.getAdapter().getView(2, null, activity.gridView);
        assertFalse(((DhCheckBox) item.findViewById(R.id.check)).isChecked());
        item = activity.gridView.getAdapter().getView(0, null, activity.gridView);
        assertTrue(((DhCheckBox) item.findViewById(R.id.check)).isChecked());

        // Tapping a selected item unselects it; when none remain selected, the pick button is
        // disabled again.
        tap(activity, 0);
        assertEquals("完成(1/2)", activity.pickv.getText().toString());
        tap(activity, 1);
        assertFalse(activity.pickv.isEnabled());
    }

    @Test
    public void previewShowsChosenAndBackReturnsThenCloses() {
        PicPickAlbumActivity activity = granted(0);
        List<String> album = grid(activity);
        // Position 2 is a.jpg. Preview swaps the grid to the chosen pictures, the first back
        // restores the album, and the second back finishes with RESULT_CANCELED.
        tap(activity, 2);
        click(activity, R.id.preview_view);
        assertEquals(Arrays.asList("/sdcard/DCIM/a.jpg"), grid(activity));
        click(activity, R.id.icon_navi_back);
        assertEquals(album, grid(activity));
        assertFalse(activity.isFinishing());
        click(activity, R.id.icon_navi_back);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void albumListOpensAndPicksAnAlbum() {
        PicPickAlbumActivity activity = granted(0);
        ListView albums = activity.findViewById(R.id.album_list);
        // The title and the arrow each toggle the album list, and the arrow's checked state
        // follows the list's visibility.
        click(activity, R.id.navi_title);
        assertEquals(View.VISIBLE, albums.getVisibility());
        assertTrue(activity.arrowV.isChecked());
        click(activity, R.id.arrow);
        assertEquals(View.GONE, albums.getVisibility());
        assertFalse(activity.arrowV.isChecked());

        click(activity, R.id.navi_title);
        // The list has three entries, with the album holding a and c at index 2. Picking it sets
        // the title, filters the grid newest first and closes the list.
        assertEquals(3, albums.getAdapter().getCount());
        assertEquals("相机", albums.getAdapter().getItem(2));
        albums.performItemClick(null, 2, 2);
        assertEquals("相机", activity.naviTitleV.getText().toString());
        assertEquals(Arrays.asList("/sdcard/DCIM/c.jpg", "/sdcard/DCIM/a.jpg"), grid(activity));
        assertEquals(View.GONE, albums.getVisibility());
        assertFalse(activity.arrowV.isChecked());
    }

    @Test
    public void pickReturnsChosenPathsAndOriginalChoice() {
        PicPickAlbumActivity activity = granted(0);
        // Position 1 is c.jpg. Each click flips the original toggle, so three clicks leave it on,
        // and the result carries true under "original" next to the path under "pics".
        tap(activity, 1);
        click(activity, R.id.radioButton_male);
        assertTrue(activity.radioButton.isChecked());
        click(activity, R.id.radioButton_male);
        assertFalse(activity.radioButton.isChecked());
        click(activity, R.id.radioButton_male);
        click(activity, R.id.pick);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Arrays.asList("/sdcard/DCIM/c.jpg"), result.getStringArrayListExtra("pics"));
        assertTrue(result.getBooleanExtra("original", false));
    }
}
