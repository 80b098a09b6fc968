/*
 * Checks Android runtime permissions (camera, phone state, audio, storage, location) for one host
 * activity and, when a permission is missing, shows a dialog and returns false instead of true. A
 * persisted boolean flag per permission decides which dialog appears: while the flag is true an
 * explanatory dialog leads to the system permission request and clears the flag, and after that a
 * dialog offers to open the app's system settings page and often finishes the activity. reset()
 * sets all flags back to true once at least 48 hours have passed since the last reset. Grant
 * results only reach an IPermissionCallback when the host forwards them to
 * onRequestPermissionsResult with request code 124.
 */
package net.duohuo.magappx.common.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;

public class PermissionChecker {
    /**
     * Host activity given to the constructor; it is used for permission checks, system requests,
     * dialogs, the settings launch and finish(), even in methods that also take an Activity or
     * Fragment parameter. Only the fragment-based hasLocationPermission guards against it being
     * null.
     */
    private Activity mActivity;
    /**
     * The only request code that onRequestPermissionsResult turns into callbacks; it is used by
     * isCameraPermissionOK, both isStoragePermissionOK overloads and checkPermission, while other
     * methods use 100, 4001 or a code supplied by the caller.
     */
    public static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;
    /**
     * Keys of booleans kept through CacheUtils; they are read with a default of true, so an absent
     * key means the first-time explanatory dialog is still due, and each is set to false once the
     * user clicks that dialog.
     */
    public static final String firstRequestCamera = "firstRequestCamera";
    public static final String firstRequestCapture = "firstRequestCapture";
    public static final String firstRequestStorage = "firstRequestStorage";
    public static final String firstRequestAudio = "firstRequestAudio";
    public static final String firstRequestLocation = "firstRequestLocation";
    public static final String firstRequestLocationFragment = "firstRequestLocationFragment";
    public static final String firstRequestReadPhoneState = "firstRequestReadPhoneState";

    public PermissionChecker(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Receives the outcome of a request made with code 124, delivered by
     * onRequestPermissionsResult.
     */
    public interface IPermissionCallback {
        void onGranted();

        void onDenied();

    }

    /**
     * Static, so it can run before any instance exists; it touches only the stored flags and
     * AppPreference, not a host activity.
     */
    public static void reset() {
        // 172800000 ms is 48 hours; for example, with the last reset at time T, a call at T+50h
        // resets every flag, while a call at T+24h changes nothing.
        if (System.currentTimeMillis() - Ioc.get(AppPreference.class).requestPermissionTime > 172800000) {
            LogUtil.d("zexu","permission reset");
            CacheUtils.putBoolean(Ioc.getApplicationContext(),
                    firstRequestCamera, true);
            CacheUtils.putBoolean(Ioc.getApplicationContext(),
                    firstRequestCapture, true);
            CacheUtils.putBoolean(Ioc.getApplicationContext(),
                    firstRequestStorage, true);
            CacheUtils.putBoolean(Ioc.getApplicationContext(),
                    firstRequestAudio, true);
            CacheUtils
                    .putBoolean(Ioc.getApplicationContext(),
                            firstRequestLocation, true);
            CacheUtils
                    .putBoolean(Ioc.getApplicationContext(),
                            firstRequestLocationFragment, true);
            CacheUtils
                    .putBoolean(Ioc.getApplicationContext(),
                            firstRequestReadPhoneState, true);

            // The timestamp is updated only when a reset happens, so the next reset is at least 48
            // hours after this one rather than after the last call.
            Ioc.get(AppPreference.class).requestPermissionTime = System.currentTimeMillis();
            Ioc.get(AppPreference.class).commit();
        }

    }

    /**
     * Returns true only when the array is non-empty and every entry equals PERMISSION_GRANTED; a
     * single denial among several results makes the whole request count as denied.
     */
    private boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if (grantResults.length < 1) {
            return false;
        }

        // Verify that each required permission has been granted, otherwise
        // return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Requests the camera permission directly with code 124 and no explanatory dialog. Below
     * Android 6.0 addPermission reports it as granted, so the API 23 method requestPermissions is
     * never reached there and the method returns true.
     */
    public boolean isCameraPermissionOK() {
        List<String> permissions = new ArrayList<>();
        List<String> messages = new ArrayList<>();

        if (!addPermission(permissions, Manifest.permission.CAMERA)) {
            messages.add("CAMERA");
        }

        if (messages.size() > 0) {
            mActivity.requestPermissions(
                    permissions.toArray(new String[permissions.size()]),
                    REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            return false;
        }

        return true;
    }

    /**
     * Returns true when the OS is below Android 6.0 or the camera permission is granted. Otherwise
     * it returns false after showing either the first-time dialog (system request) or the settings
     * dialog.
     */
    public boolean hasCameraPermission(final Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            // While the flag is true the explanatory dialog appears even if the permission is
            // already granted; in that case clicking it only clears the flag, and the method still
            // returns true.
            if (CacheUtils.getBoolean(activity, firstRequestCamera, true)) {
                Ioc.get(IDialog.class).showDialog(activity, "提示", activity.getResources().getString(R.string.camera_permission_tip), "", "确定", new DialogCallBack() {

                    @Override
                    public void onClick(int which) {
                        if (permissions.size() > 0) {
                            // Code 100 is not 124, so this result does not trigger the callbacks
                            // in onRequestPermissionsResult.
                            ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), 100);
                        }
                        CacheUtils.putBoolean(activity, firstRequestCamera, false);
                    }
                });
                if (permissions.size() != 0) {
                    return false;
                }
            } else {
                // After the first-time dialog has been clicked, a missing permission leads to the
                // settings dialog, which is shown on and finishes mActivity, not the activity
                // passed in.
                if (permissions.size() != 0) {
                    Ioc.get(IDialog.class).showDialog(mActivity, "权限申请", "在设置-应用-" + mActivity.getString(R.string.app_name) + "-权限中开启获取拍照的权限,以正常使用此功能", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            // Only the positive button opens the app's details page in system
                            // settings.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package",
                                        mActivity.getPackageName(), null));
                                try {
                                    mActivity.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Runs for every button, so the host activity closes whether or not
                            // the user chose to open settings.
                            mActivity.finish();
                        }
                    });

                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Same flow as hasCameraPermission, but with its own flag firstRequestCapture, so the
     * first-time dialogs of the two flows appear independently of each other.
     */
    public boolean hasCameraPermissionforCapture(final Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (CacheUtils.getBoolean(activity, firstRequestCapture, true)) {
                Ioc.get(IDialog.class).showDialog(activity, "提示", activity.getResources().getString(R.string.camera_permission_tip), "", "确定", new DialogCallBack() {

                    @Override
                    public void onClick(int which) {
                        if (permissions.size() > 0) {
                            ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), 100);
                        }
                        CacheUtils.putBoolean(activity, firstRequestCapture, false);
                    }
                });
                if (permissions.size() != 0) {
                    return false;
                }
            } else {
                if (permissions.size() != 0) {
                    Ioc.get(IDialog.class).showDialog(mActivity, "权限申请", "在设置-应用-" + mActivity.getString(R.string.app_name) + "-权限中开启获取拍照的权限,以正常使用此功能", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package",
                                        mActivity.getPackageName(), null));
                                try {
                                    mActivity.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            mActivity.finish();
                        }
                    });

                    return false;
                }
            }
        }
        return true;
    }


    /**
     * 获取读取电话的状态的权限
     */
    public boolean hasReadPhonePermission(final Activity activity) {
        // Unlike the camera methods, the flag is only read when the permission is missing, so a
        // granted permission never shows a dialog and the method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (permissions.size() != 0) {
                if (CacheUtils.getBoolean(activity, firstRequestReadPhoneState, true)) {
                    Ioc.get(IDialog.class).showDialog(activity, "提示", activity.getResources().getString(R.string.readphonestate_permission_tip), "", "确定", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            // The request runs whatever button was clicked, and code 4001 is not
                            // handled by onRequestPermissionsResult.
                            ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), 4001);
                            CacheUtils.putBoolean(activity, firstRequestReadPhoneState, false);
                        }
                    });
                } else {
                    Ioc.get(IDialog.class).showDialog(mActivity, "权限申请", "在设置-应用-" + mActivity.getString(R.string.app_name) + "-权限中开启获取电话权限,以正常使用此功能", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package",
                                        mActivity.getPackageName(), null));
                                try {
                                    mActivity.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            mActivity.finish();
                        }
                    });

                }
                return false;
            }
        }
        return true;
    }


    /**
     * 判断是否拥有录音权限
     */
    public boolean hasAudioPermission(final Activity activity) {
        // Same structure as hasReadPhonePermission, with request code 100 and the audio flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (permissions.size() != 0) {
                if (CacheUtils.getBoolean(activity, firstRequestAudio, true)) {
                    Ioc.get(IDialog.class).showDialog(activity, "提示", activity.getResources().getString(R.string.audio_permission_tip), "", "确定", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), 100);
                            CacheUtils.putBoolean(activity, firstRequestAudio, false);
                        }
                    });
                } else {
                    // This settings dialog, unlike the camera, phone and storage ones, does not
                    // finish the activity after the click, so the calling screen stays open.
                    Ioc.get(IDialog.class).showDialog(mActivity, "权限申请", "在设置-应用-" + mActivity.getString(R.string.app_name) + "-权限中开启获取录音的权限,以正常使用录音功能", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {

                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package",
                                        mActivity.getPackageName(), null));
                                try {
                                    mActivity.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    });
                }
                return false;
            }
        }
        return true;

    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE on mActivity; returns true when granted or below Android 6.0,
     * otherwise shows a dialog and returns false.
     */
    public boolean isStoragePermissionOK() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Marshmallow+
            List<String> messages = new ArrayList<>();
            final List<String> permissionsList = new ArrayList<>();
            if (!addPermission(permissionsList,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                messages.add("存储权限");
            }

            if (messages.size() > 0) {
                // firstRequestStorage is shared with the Fragment overload, so the explanatory
                // dialog appears only once across both entry points until reset() runs.
                if (CacheUtils.getBoolean(mActivity, firstRequestStorage, true)) {
                    Ioc.get(IDialog.class)
                            .showDialog(mActivity, "提示", mActivity.getResources()
                                    .getString(R.string.storage_permission_tip), "", "确定",
                                    new DialogCallBack() {
                                        @Override
                                        public void onClick(int which) {
                                            // Requests through the activity with code 124, so the
                                            // result arrives at the activity's own
                                            // onRequestPermissionsResult, which has to forward it
                                            // here for the callback to run.
                                            mActivity.requestPermissions(permissionsList.toArray(new String[permissionsList
                                                            .size()]),
                                                    REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
                                            CacheUtils.putBoolean(mActivity,
                                                    firstRequestStorage, false);
                                        }
                                    })

                    ;
                } else {
                    Ioc.get(IDialog.class)
                            .showDialog(mActivity, "权限申请", "在设置-应用-" + mActivity.getString(R.string
                                            .app_name) +
                                    "-权限中开启获取数据存储的权限,以正常使用相册功能",
                                    new DialogCallBack() {
                                        @Override
                                        public void onClick(int which) {
                                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.setData(Uri.fromParts("package",
                                                        mActivity.getPackageName(), null));
                                                try {
                                                    mActivity.startActivity(intent);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            mActivity.finish();
                                        }
                                    });
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Same as the no-argument overload, except that the system request goes through the fragment,
     * so the result is delivered to the fragment's onRequestPermissionsResult; dialogs, the flag
     * and finish() still use mActivity.
     */
    public boolean isStoragePermissionOK(final Fragment fragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Marshmallow+
            List<String> messages = new ArrayList<>();
            final List<String> permissionsList = new ArrayList<>();
            if (!addPermission(permissionsList,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                messages.add("存储权限");
            }

            if (messages.size() > 0) {
                if (CacheUtils.getBoolean(mActivity, firstRequestStorage, true)) {
                    Ioc.get(IDialog.class)
                            .showDialog(mActivity, "提示", mActivity.getResources()
                                    .getString(R.string.storage_permission_tip), "", "确定",
                                    new DialogCallBack() {
                                        @Override
                                        public void onClick(int which) {
                                            fragment.requestPermissions(permissionsList.toArray(new String[permissionsList
                                                            .size()]),
                                                    REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
                                            CacheUtils.putBoolean(mActivity,
                                                    firstRequestStorage, false);
                                        }
                                    })

                    ;
                } else {
                    Ioc.get(IDialog.class)
                            .showDialog(mActivity, "权限申请", "在设置-应用-" + mActivity.getString(R.string
                                            .app_name) +
                                    "-权限中开启获取数据存储的权限,以正常使用相册功能",
                                    new DialogCallBack() {
                                        @Override
                                        public void onClick(int which) {
                                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.setData(Uri.fromParts("package",
                                                        mActivity.getPackageName(), null));
                                                try {
                                                    mActivity.startActivity(intent);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            mActivity.finish();
                                        }
                                    });
                }
                return false;
            }
        }
        return true;
    }


    /**
     * Requests fine and coarse location together; it always shows the explanatory dialog when
     * either permission is missing and never offers the settings page. Returns true below Android
     * 6.0, when mActivity is null, or when both permissions are granted.
     */
    public boolean hasLocationPermission(final int requestCode, final Fragment fragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mActivity != null) {
            // Marshmallow+

            final List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (permissions.size() != 0) {

                Ioc.get(IDialog.class).showDialog(mActivity, "提示", mActivity.getResources().getString(R.string.location_permission_tip), "", "确定", new DialogCallBack() {

                    @Override
                    public void onClick(int which) {
                        // A null or detached fragment falls back to an activity request, and the
                        // result then arrives at the activity instead of the fragment.
                        if (fragment != null && fragment.isAdded()) {
                            fragment.requestPermissions(permissions.toArray(new String[0]), requestCode);
                        } else {

                            mActivity.requestPermissions(permissions.toArray(new String[0]), requestCode);
                        }
                        // This method writes firstRequestLocationFragment but never reads it,
                        // which is why the explanatory dialog appears on every call with a missing
                        // permission.
                        CacheUtils.putBoolean(mActivity, firstRequestLocationFragment, false);
                    }
                });
                return false;
            }
        }
        return true;
    }

    /**
     * Activity-only location check that uses firstRequestLocation: the first time it shows the
     * explanatory dialog and the system request with the caller's code, and later the settings
     * dialog.
     */
    public boolean hasLocationPermission(final int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Marshmallow+

            final List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (permissions.size() != 0) {

                if (CacheUtils.getBoolean(mActivity, firstRequestLocation, true)) {
                    Ioc.get(IDialog.class).showDialog(mActivity, "提示", mActivity.getResources().getString(R.string.location_permission_tip), "", "确定", new DialogCallBack() {

                        @Override
                        public void onClick(int which) {
                            ActivityCompat.requestPermissions(mActivity, permissions.toArray(new String[0]), requestCode);
                            CacheUtils.putBoolean(mActivity, firstRequestLocation, false);
                        }
                    });
                } else {
                    // This settings dialog does not finish the activity; its text asks the user to
                    // refresh the page after granting, so the caller has to call this method again
                    // to see the new state.
                    Ioc.get(IDialog.class).showDialog(mActivity, "权限申请", "在设置-应用-" + mActivity.getString(R.string.app_name) + "-权限中开启获取位置的权限后刷新页面,以正常使用", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package",
                                        mActivity.getPackageName(), null));
                                try {
                                    mActivity.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

                }
                return false;
            }
        }
        return true;
    }

    /**
     * Collects storage and camera in one request with code 124. Below Android 6.0 addPermission
     * adds nothing, so the method returns true before any API 23 call is made.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean checkPermission() {

        List<String> messages = new ArrayList<>();
        final List<String> permissionsList = new ArrayList<>();
        if (!addPermission(permissionsList,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            messages.add("Write external storage");
        }
        if (!addPermission(permissionsList, Manifest.permission.CAMERA)) {
            messages.add("CAMERA");
        }

        if (messages.size() > 0) {
            // With both permissions missing, the message reads "You need to grant access to Write
            // external storage, CAMERA".
            String message = "You need to grant access to " + messages.get(0);
            for (int i = 1; i < messages.size(); i++)
                message = message + ", " + messages.get(i);

            // Only the first missing permission decides the branch: when the system would not show
            // a rationale, the OK/Cancel dialog comes first and the request runs on OK, otherwise
            // the request is made at once.
            if (!mActivity.shouldShowRequestPermissionRationale(permissionsList.get(0))) {
                showMessageOKCancel(message,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mActivity.requestPermissions(permissionsList.toArray(new String[permissionsList
                                                .size()]),
                                        REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
                            }
                        }
                );

            } else {
                mActivity.requestPermissions(
                        permissionsList.toArray(new String[permissionsList.size()]),
                        REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            }
            return false;
        }
        return true;
    }

    /**
     * Cancel has no listener, so it only dismisses the dialog and no permission request is made.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(mActivity)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Returns false and appends the permission when it is missing on Android 6.0 or later. It
     * returns true and leaves the list untouched when the permission is granted or the OS is
     * older, so callers treat "false" as "must request".
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mActivity.checkSelfPermission(permission)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
                return false;
            }
        }
        return true;
    }

    /**
     * Callbacks run only for request code 124; any other code returns without calling the
     * callback. A null callback is allowed and simply skips the notification.
     */
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults,
                                           IPermissionCallback callback) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS: {
                // A partial grant, for example storage allowed and camera denied in
                // checkPermission, gives onDenied, and so does an empty results array.
                if (verifyPermissions(grantResults)) {
                    if (callback != null) {
                        callback.onGranted();
                    }
                } else {
                    if (callback != null) {
                        callback.onDenied();
                    }

                    return;
                }

            }
        }
    }
}
