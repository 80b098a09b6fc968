package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import net.duohuo.core.ioc.Ioc;

/**
 * App-wide values kept in the app's preferences; Ioc.get gives the one instance.
 */
public class AppPreference {
    /** When the permission prompts were last re-armed, in ms. */
    public long requestPermissionTime;
    private final SharedPreferences preferences = Ioc.getApplicationContext().getSharedPreferences("magappx", Context.MODE_PRIVATE);

    public AppPreference() {
        requestPermissionTime = preferences.getLong("requestPermissionTime", 0);
    }

    public void commit() {
        preferences.edit().putLong("requestPermissionTime", requestPermissionTime).commit();
    }
}
