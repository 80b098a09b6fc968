/*
 * Stand-in for the maker's chat library and its server, which can't be had here: a user's profile.
 */
package net.duohuo.magapp.chat.contact.bean;

public class Contact {
    /** How long a cached copy stays fresh. */
    public static final long EXPIRE_MS = 30 * 60 * 1000;
    public String showName;
    public String head;
    public String headPendant;
    public long time = System.currentTimeMillis();

    public Contact(String showName, String head, String headPendant) {
        this.showName = showName;
        this.head = head;
        this.headPendant = headPendant;
    }

    public boolean isExpire() {
        return System.currentTimeMillis() - time > EXPIRE_MS;
    }
}
