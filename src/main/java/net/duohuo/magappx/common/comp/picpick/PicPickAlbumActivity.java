/*
 * Loads the device's pictures from the MediaStore into albums, shows one album in a grid, and
 * keeps a tapped selection up to the maximum, with a preview that shows only the chosen pictures.
 * albums, chosen, albumPics and shownPics are shared state: loadPictures fills albums, showAlbum
 * picks albumPics, show points the grid at a list, and choose changes chosen and then refreshes
 * the grid and buttons. Loading waits for storage permission, and a refused permission closes the
 * screen.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.view.DhCheckBox;

/**
 * Picks up to "max" (9 when absent) of the device's pictures, newest first, by album. The result
 * holds the chosen paths ("pics") and whether to send the originals ("original").
 */
public class PicPickAlbumActivity extends Activity {
    /**
     * Key of the album that holds every picture; loadPictures puts it first, so it heads the album
     * list.
     */
    public static final String ALL_PICTURES = "全部图片";
    GridView gridView;
    TextView prev;
    TextView pickv;
    TextView naviTitleV;
    DhCheckBox arrowV;
    RadioButton radioButton;
    ListView albumListV;

    PermissionChecker permissionChecker;
    /**
     * Largest number of pictures that choose lets into chosen; it is read once in onCreate.
     */
    int max;
    boolean original;
    /**
     * True while the grid shows the preview copy of chosen instead of albumPics; onChangeView
     * reads it to decide between going back and closing.
     */
    boolean previewing;
    /**
     * Maps each album name to its paths. Insertion order keeps ALL_PICTURES first and the other
     * albums in the order of their newest picture, because the query returns the newest first.
     */
    final Map<String, List<String>> albums = new LinkedHashMap<>();
    /**
     * Chosen paths in the order they were tapped; this order is the order of the result.
     */
    final ArrayList<String> chosen = new ArrayList<>();
    /**
     * The current album's list, kept so the preview can return to it.
     */
    List<String> albumPics = new ArrayList<>();
    /**
     * The list the grid draws; PicAdapter reads it on every call.
     */
    List<String> shownPics = new ArrayList<>();
    final PicAdapter picAdapter = new PicAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_pick_album);
        ButterKnife.bind(this);
        albumListV = findViewById(R.id.album_list);
        // Without a max extra, up to 9 pictures can be chosen.
        max = getIntent().getIntExtra("max", 9);
        gridView.setAdapter(picAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(shownPics.get(position));
            }
        });
        albumListV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showAlbum((String) parent.getItemAtPosition(position));
                // The album list is open when an album is tapped, so this call closes it.
                onClickNaviTitle();
            }
        });
        // Runs before any picture loads, so the buttons start at zero and disabled.
        updateButtons();
        permissionChecker = new PermissionChecker(this);
        // With storage granted the pictures load now; otherwise they load only when
        // onRequestPermissionsResult reports a grant.
        if (permissionChecker.isStoragePermissionOK()) {
            loadPictures();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionChecker.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionChecker.IPermissionCallback() {
            @Override
            public void onGranted() {
                loadPictures();
            }

            @Override
            public void onDenied() {
                finish();
            }
        });
    }

    void loadPictures() {
        // Cleared so that a second load keeps no old albums and repeats no paths.
        albums.clear();
        List<String> all = new ArrayList<>();
        albums.put(ALL_PICTURES, all);
        // Asks only for path and album name, newest first, so every list built below is also
        // newest first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves only the empty all-pictures album.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                String album = cursor.getString(1);
                // Each path goes into the all-pictures list and also into its own album's list.
                all.add(path);
                if (!albums.containsKey(album)) {
                    albums.put(album, new ArrayList<String>());
                }
                albums.get(album).add(path);
            }
            cursor.close();
        }
        // The album list shows a copy of the keys, in map order.
        albumListV.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>(albums.keySet())));
        showAlbum(ALL_PICTURES);
    }

    void showAlbum(String album) {
        naviTitleV.setText(album);
        // Points at the map's own list, not at a copy.
        albumPics = albums.get(album);
        show(albumPics);
    }

    void show(List<String> pics) {
        shownPics = pics;
        picAdapter.notifyDataSetChanged();
    }

    void choose(String path) {
        // Tapping a chosen picture removes it even at the limit; a new one is added only below
        // max. Example: with max 9 and 9 chosen, a tenth tap shows a toast and leaves chosen as it
        // was.
        if (chosen.contains(path)) {
            chosen.remove(path);
        } else if (chosen.size() < max) {
            chosen.add(path);
        } else {
            Ioc.get(IDialog.class).showToastShort(this, "最多选择" + max + "张图片");
        }
        // The grid redraws so that each check mark follows chosen.
        picAdapter.notifyDataSetChanged();
        updateButtons();
    }

    void updateButtons() {
        prev.setText("预览(" + chosen.size() + ")");
        // Example: 3 chosen out of 9 reads 完成(3/9).
        pickv.setText("完成(" + chosen.size() + "/" + max + ")");
        // Both buttons work only when at least one picture is chosen.
        prev.setEnabled(!chosen.isEmpty());
        pickv.setEnabled(!chosen.isEmpty());
    }

    /** Shows only the chosen pictures. */
    void preView() {
        if (chosen.isEmpty()) {
            return;
        }
        previewing = true;
        // Shows a copy, so a picture unchecked in the preview stays on screen and can be checked
        // again.
        show(new ArrayList<>(chosen));
    }

    /** The back icon: from the preview back to the album, else closes without a result. */
    void onChangeView() {
        if (previewing) {
            previewing = false;
            // Returns to the album that was shown before the preview.
            show(albumPics);
        } else {
            finish();
        }
    }

    /** Opens or closes the album list; the arrow is checked while it is open. */
    void onClickNaviTitle() {
        // Anything other than visible counts as closed, so the first call opens the list.
        boolean open = albumListV.getVisibility() != View.VISIBLE;
        albumListV.setVisibility(open ? View.VISIBLE : View.GONE);
        arrowV.setChecked(open);
    }

    /** Toggles sending the originals. */
    void radioButtonCheck() {
        original = !original;
        radioButton.setChecked(original);
    }

    void onPickClick() {
        // With nothing chosen, no result is set and the screen stays open.
        if (chosen.isEmpty()) {
            return;
        }
        Intent data = new Intent();
        data.putStringArrayListExtra("pics", chosen);
        data.putExtra("original", original);
        // RESULT_OK is set only here; the other ways out of the screen finish without a result.
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Draws shownPics in the grid and takes each cell's check mark from chosen.
     */
    class PicAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return shownPics.size();
        }

        @Override
        public String getItem(int position) {
            return shownPics.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused, and only its picture and check mark are set again.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_pic_pick, parent, false);
            }
            // The paths are file paths from the MediaStore, so they are loaded as file URIs.
            String path = getItem(position);
            ((FrescoImageView) convertView.findViewById(R.id.pic)).loadView(Uri.fromFile(new File(path)).toString(), R.color.image_def);
            ((DhCheckBox) convertView.findViewById(R.id.check)).setChecked(chosen.contains(path));
            return convertView;
        }
    }
}
