/*
 * Stand-in for the maker's chat library and its server, which can't be had here: the chat account.
 */
package net.duohuo.magapp.chat;

public class MagappChatAccount {
    /** What the chat service puts before a site user's id. */
    public static final String user_prefix = "mag_";
}
