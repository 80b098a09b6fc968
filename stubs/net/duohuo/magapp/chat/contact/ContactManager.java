/*
 * Stand-in for the maker's chat library and its server, which can't be had here: the profiles its
 * server knows, and the client's cache of them.
 */
package net.duohuo.magapp.chat.contact;

import android.os.Handler;
import android.os.Looper;

import net.duohuo.magapp.chat.contact.bean.Contact;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ContactManager {
    public interface FetchContactCallback {
        void onSuccess();

        void onFailure();
    }

    private final Map<String, Contact> server = new ConcurrentHashMap<>();
    private final Map<String, Contact> cache = new ConcurrentHashMap<>();

    /** Stands in for the server: from now on it knows this profile. */
    public void putServerContact(String id, int type, Contact contact) {
        server.put(type + ":" + id, contact);
    }

    /** The cached profile, or null. */
    public Contact getContact(String id, int type) {
        return cache.get(type + ":" + id);
    }

    /**
     * Fetches the profile off the main thread and caches it; onSuccess, or onFailure for an id the
     * server doesn't know, runs on the main thread.
     */
    public void fetchContact(final String id, final int type, final FetchContactCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Contact known = server.get(type + ":" + id);
                final boolean found = known != null;
                if (found) {
                    cache.put(type + ":" + id, new Contact(known.showName, known.head, known.headPendant));
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (found) {
                            callback.onSuccess();
                        } else {
                            callback.onFailure();
                        }
                    }
                });
            }
        }).start();
    }
}
