/*
 * Stand-in for the maker's chat library and its server, which can't be had here: the chat service's
 * client, holding each chat's messages and the contacts.
 */
package net.duohuo.magapp.chat;

import net.duohuo.magapp.chat.contact.ContactManager;
import net.duohuo.magapp.chat.message.model.MagappMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MagappChatCore {
    public static final String user_prefix = MagappChatAccount.user_prefix;
    private static MagappChatCore instance;
    private final ContactManager contactManager = new ContactManager();
    private final Map<String, List<MagappMessage>> messageLists = new HashMap<>();

    public static synchronized MagappChatCore getInstance() {
        if (instance == null) {
            instance = new MagappChatCore();
        }
        return instance;
    }

    public ContactManager getContactManager() {
        return contactManager;
    }

    /**
     * The live message list of a chat, oldest first; a new chat starts empty. The service adds
     * what its server delivers to this list.
     */
    public synchronized List<MagappMessage> getMessageList(String chatId) {
        List<MagappMessage> list = messageLists.get(chatId);
        if (list == null) {
            list = new ArrayList<>();
            messageLists.put(chatId, list);
        }
        return list;
    }

    /** Sends a message (again, for one that failed); the stand-in server accepts it: state 1, sent. */
    public void sendMessage(MagappMessage message) {
        message.setMsgState(1);
    }
}
