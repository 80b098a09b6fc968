/*
 * Loads the user id, name and head from the "magappx" preferences when an instance is built. It
 * writes all three back in one commit, so changes to the fields in between are saved only when
 * commit is called.
 */
package net.duohuo.magappx.main.login.model;

import android.content.Context;
import android.content.SharedPreferences;

import net.duohuo.core.ioc.Ioc;

/**
 * The signed-in user, kept in the app's preferences; signing in sets the fields and commits.
 */
public class UserPreference {
    public String userId;
    public String name;
    public String head;
    private final SharedPreferences preferences = Ioc.getApplicationContext().getSharedPreferences("magappx", Context.MODE_PRIVATE);

    public UserPreference() {
        // Before any sign-in, each value reads as an empty string.
        userId = preferences.getString("userId", "");
        name = preferences.getString("name", "");
        head = preferences.getString("head", "");
    }

    public void commit() {
        preferences.edit().putString("userId", userId).putString("name", name).putString("head", head).commit();
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }
}
