/*
 * Stand-in for the maker's chat library, which can't be had here: a red packet (body type 7).
 */
package net.duohuo.magapp.chat.message.model;

public class MagappRedPacketMessage extends MagappCardMessage {
    private String bubbleCoverUrl;

    public MagappRedPacketMessage() {
        bodyType = 7;
    }

    public String getBubbleCoverUrl() {
        return bubbleCoverUrl;
    }

    public void setBubbleCoverUrl(String bubbleCoverUrl) {
        this.bubbleCoverUrl = bubbleCoverUrl;
    }
}
