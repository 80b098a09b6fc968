/*
 * Stand-in for the maker's chat library, which can't be had here: a chat message; msgState -1 is a failed send, timeStamp is in ms.
 */
package net.duohuo.magapp.chat.message.model;

import java.util.HashMap;
import java.util.Map;

public class MagappMessage {
    private String fromUserId;
    private String toUserId;
    private int msgState;
    private String timeStamp;
    private int messageType;
    private String link;

    protected int bodyType;
    private final Map<String, String> extras = new HashMap<>();

    public int getBodyType() {
        return bodyType;
    }

    public String getExtraValue(String key) {
        return extras.get(key);
    }

    public void putExtra(String key, String value) {
        extras.put(key, value);
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public int getMsgState() {
        return msgState;
    }

    public void setMsgState(int msgState) {
        this.msgState = msgState;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
