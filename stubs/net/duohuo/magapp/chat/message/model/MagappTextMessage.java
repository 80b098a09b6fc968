/*
 * Stand-in for the maker's chat library, which can't be had here: a text message (body type 1).
 */
package net.duohuo.magapp.chat.message.model;

public class MagappTextMessage extends MagappMessage {
    private String text;

    public MagappTextMessage() {
        bodyType = 1;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
