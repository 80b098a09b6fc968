/*
 * Checks PermissionChecker on a plain FragmentActivity under Robolectric. For a denied permission
 * there are two stages, driven through the dialog helpers. While that kind's first-request flag in
 * CacheUtils is true, a tip with one button issues the platform request and clears the flag. Once
 * the flag is clear, a settings prompt opens the app's details page instead. reset() re-arms every
 * flag only once 48 hours have passed since AppPreference.requestPermissionTime; further tests
 * cover granted permissions, fragment-routed requests, the combined camera-and-storage check, and
 * how results map to a callback.
 */
package net.duohuo.magappx.common.util;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.concurrent.Callable;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerTest {
    static final String CAMERA = Manifest.permission.CAMERA;
    static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    static final String COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;
    /**
     * All seven first-request flags, which reset() is expected to re-arm together.
     */
    static final String[] FLAGS = {PermissionChecker.firstRequestCamera, PermissionChecker.firstRequestCapture,
            PermissionChecker.firstRequestStorage, PermissionChecker.firstRequestAudio, PermissionChecker.firstRequestLocation,
            PermissionChecker.firstRequestLocationFragment, PermissionChecker.firstRequestReadPhoneState};

    /**
     * JUnit creates a new instance for each test method, so every test starts with its own
     * activity and a checker bound to it.
     */
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    PermissionChecker checker = new PermissionChecker(activity);

    /** Records the permission results the fragment receives. */
    public static class ResultFragment extends Fragment {
        /**
         * Stays -1 until a result arrives, then holds the request code it carried.
         */
        int resultCode = -1;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            resultCode = requestCode;
        }
    }

    /**
     * Applies to the shared application, so the denial holds for every activity built later in the
     * test.
     */
    static void deny(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permissions);
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Idles the main looper so work the button posted, such as a permission request or starting
     * settings, has run.
     */
    static void press(int button) {
        dialog().getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Compares the activity's latest request, both its code and the permissions in order.
     */
    void assertRequested(int code, String... permissions) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(code, request.requestCode);
        assertArrayEquals(permissions, request.requestedPermissions);
    }

    @Test
    public void resetRearmsFlagsOnlyAfter48Hours() {
        AppPreference preference = Ioc.get(AppPreference.class);
        // 49 hours back passes the 48-hour threshold, so reset() turns every flag on and stores a
        // new request time; a newly constructed AppPreference then reads a time under a minute
        // old.
        preference.requestPermissionTime = System.currentTimeMillis() - 49 * 3600 * 1000L;
        preference.commit();
        for (String flag : FLAGS) {
            CacheUtils.putBoolean(activity, flag, false);
        }
        PermissionChecker.reset();
        for (String flag : FLAGS) {
            assertTrue(flag, CacheUtils.getBoolean(activity, flag, false));
        }
        assertTrue("renewed and kept", System.currentTimeMillis() - new AppPreference().requestPermissionTime < 60000);

        // Right after the renewal, less than 48 hours have passed, so a second reset leaves the
        // cleared flags alone; reading with default true shows they are stored as false rather
        // than absent.
        for (String flag : FLAGS) {
            CacheUtils.putBoolean(activity, flag, false);
        }
        PermissionChecker.reset();
        for (String flag : FLAGS) {
            assertFalse(flag, CacheUtils.getBoolean(activity, flag, true));
        }
    }

    /** First request: the tip with its single button, which requests and clears the flag. */
    void checkTip(Callable<Boolean> check, int tipRes, String flag, int code, String... permissions) throws Exception {
        assertFalse(check.call());
        assertEquals(activity.getString(tipRes), shadowOf(dialog()).getMessage().toString());
        assertEquals(View.GONE, dialog().getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        press(AlertDialog.BUTTON_POSITIVE);
        assertRequested(code, permissions);
        // Reading with default true proves the flag was written as false, not just left unset.
        assertFalse(CacheUtils.getBoolean(activity, flag, true));
    }

    /** Later: the settings prompt, whose positive button opens the app's details settings. */
    void checkSettingsPrompt(Callable<Boolean> check, boolean finishes) throws Exception {
        assertFalse(check.call());
        // The prompt names the app as it appears in settings; its positive button starts the
        // details-settings intent for this package.
        assertTrue(shadowOf(dialog()).getMessage().toString().contains("在设置-应用-" + activity.getString(R.string.app_name)));
        press(AlertDialog.BUTTON_POSITIVE);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:net.duohuo.magapp", settings.getDataString());
        // Whether the screen finishes after opening settings depends on the kind, as set by the
        // last column of the cases table.
        assertEquals(finishes, activity.isFinishing());
    }

    @Test
    public void eachPromptShowsTipFirstThenSettings() throws Exception {
        // Denies every permission the cases use, so each check fails and shows a dialog.
        deny(CAMERA, STORAGE, FINE, COARSE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        // Each row gives the kind, tip text, flag, expected request code, requested permissions,
        // and whether the settings prompt finishes the screen. Camera and audio expect 100, phone
        // 4001, storage 124, and location reuses the 7 passed in.
        Object[][] cases = {
                {"camera", R.string.camera_permission_tip, PermissionChecker.firstRequestCamera, 100, new String[]{CAMERA}, true},
                {"capture", R.string.camera_permission_tip, PermissionChecker.firstRequestCapture, 100, new String[]{CAMERA}, true},
                {"phone", R.string.readphonestate_permission_tip, PermissionChecker.firstRequestReadPhoneState, 4001, new String[]{Manifest.permission.READ_PHONE_STATE}, true},
                {"audio", R.string.audio_permission_tip, PermissionChecker.firstRequestAudio, 100, new String[]{Manifest.permission.RECORD_AUDIO}, false},
                {"storage", R.string.storage_permission_tip, PermissionChecker.firstRequestStorage, 124, new String[]{STORAGE}, true},
                {"location", R.string.location_permission_tip, PermissionChecker.firstRequestLocation, 7, new String[]{FINE, COARSE}, false},
        };
        for (Object[] c : cases) {
            // A fresh activity for each case keeps the finishing state and started-activity queue
            // of earlier cases out of the assertions.
            activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            checker = new PermissionChecker(activity);
            final String kind = (String) c[0];
            // The same callable runs twice: with the flag set it produces the tip, and after the
            // tip clears the flag it produces the settings prompt.
            Callable<Boolean> check = new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    switch (kind) {
                        case "camera": return checker.hasCameraPermission(activity);
                        case "capture": return checker.hasCameraPermissionforCapture(activity);
                        case "phone": return checker.hasReadPhonePermission(activity);
                        case "audio": return checker.hasAudioPermission(activity);
                        case "storage": return checker.isStoragePermissionOK();
                        default: return checker.hasLocationPermission(7);
                    }
                }
            };
            checkTip(check, (Integer) c[1], (String) c[2], (Integer) c[3], (String[]) c[4]);
            checkSettingsPrompt(check, (Boolean) c[5]);
        }
    }

    @Test
    public void settingsPromptCancelOnlyClosesTheScreen() {
        deny(CAMERA);
        // With the flag cleared the check skips the tip and goes straight to the settings prompt;
        // its negative button starts nothing and finishes the screen.
        CacheUtils.putBoolean(activity, PermissionChecker.firstRequestCamera, false);
        assertFalse(checker.hasCameraPermission(activity));
        press(AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedPermissionsPassWithoutDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, STORAGE, FINE, COARSE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        // Even with the camera flags cleared, granted permissions let every check return true with
        // no dialog and no request.
        CacheUtils.putBoolean(activity, PermissionChecker.firstRequestCamera, false);
        CacheUtils.putBoolean(activity, PermissionChecker.firstRequestCapture, false);
        assertTrue(checker.hasCameraPermission(activity));
        assertTrue(checker.hasCameraPermissionforCapture(activity));
        assertTrue(checker.hasReadPhonePermission(activity));
        assertTrue(checker.hasAudioPermission(activity));
        assertTrue(checker.isStoragePermissionOK());
        assertTrue(checker.hasLocationPermission(7));
        // The fragment form with a null fragment passes as well.
        assertTrue(checker.hasLocationPermission(7, null));
        assertTrue(checker.isCameraPermissionOK());
        assertTrue(checker.checkPermission());
        assertNull(dialog());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void fragmentRequestsReachTheFragment() {
        deny(STORAGE, FINE, COARSE);
        ResultFragment fragment = new ResultFragment();
        // commitNow attaches the fragment synchronously, so it can receive results straight away.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();

        assertFalse(checker.isStoragePermissionOK(fragment));
        press(AlertDialog.BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{STORAGE}, request.requestedPermissions);
        // FragmentActivity gives a fragment's request an encoded code; passing it back through the
        // activity decodes it, and the fragment sees REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(PermissionChecker.REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS, fragment.resultCode);
        assertFalse("shared with the activity form", CacheUtils.getBoolean(activity, PermissionChecker.firstRequestStorage, true));

        // the fragment form of location has no settings prompt: the tip shows every time
        for (int i = 0; i < 2; i++) {
            // The code 9 passed in is used as the request code.
            assertFalse(checker.hasLocationPermission(9, fragment));
            assertEquals(activity.getString(R.string.location_permission_tip), shadowOf(dialog()).getMessage().toString());
            press(AlertDialog.BUTTON_POSITIVE);
        }
        request = shadowOf(activity).getLastRequestedPermission();
        // The two zeros are PERMISSION_GRANTED for the fine and coarse location permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        assertEquals(9, fragment.resultCode);
        // The fragment-form flag is cleared even though its tip keeps showing.
        assertFalse(CacheUtils.getBoolean(activity, PermissionChecker.firstRequestLocationFragment, true));

        // without a fragment the request falls back to the activity
        assertFalse(checker.hasLocationPermission(9, null));
        press(AlertDialog.BUTTON_POSITIVE);
        assertRequested(9, FINE, COARSE);
    }

    @Test
    public void cameraCheckAndOkCancelCheck() {
        deny(CAMERA, STORAGE);
        // isCameraPermissionOK requests CAMERA right away under 124, without showing a dialog.
        assertFalse(checker.isCameraPermissionOK());
        assertRequested(124, CAMERA);

        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        checker = new PermissionChecker(activity);
        // checkPermission asks about storage and camera in one OK/cancel dialog. Cancel requests
        // nothing, and OK requests both under 124, storage first.
        assertFalse(checker.checkPermission());
        assertEquals("You need to grant access to Write external storage, CAMERA", shadowOf(dialog()).getMessage().toString());
        press(AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertFalse(checker.checkPermission());
        press(AlertDialog.BUTTON_POSITIVE);
        assertRequested(124, STORAGE, CAMERA);
    }

    @Test
    public void resultsRouteOnlyCode124() {
        // calls[0] counts onGranted and calls[1] counts onDenied.
        final int[] calls = new int[2];
        PermissionChecker.IPermissionCallback callback = new PermissionChecker.IPermissionCallback() {
            @Override
            public void onGranted() {
                calls[0]++;
            }

            @Override
            public void onDenied() {
                calls[1]++;
            }
        };
        String[] permissions = {STORAGE, CAMERA};
        // Under 124, all granted calls onGranted, while one denial or an empty result calls
        // onDenied.
        checker.onRequestPermissionsResult(124, permissions, new int[]{0, 0}, callback);
        assertEquals("[1, 0]", Arrays.toString(calls));
        checker.onRequestPermissionsResult(124, permissions, new int[]{0, PackageManager.PERMISSION_DENIED}, callback);
        checker.onRequestPermissionsResult(124, new String[0], new int[0], callback);
        assertEquals("[1, 2]", Arrays.toString(calls));
        // Any other code, or a null callback, leaves both counts unchanged.
        checker.onRequestPermissionsResult(100, permissions, new int[]{0, 0}, callback);
        checker.onRequestPermissionsResult(124, permissions, new int[]{0, 0}, null);
        assertEquals("[1, 2]", Arrays.toString(calls));
    }
}
