/*
 * Stand-in for the maker's chat library, which can't be had here: a card or ticket (body type 8).
 */
package net.duohuo.magapp.chat.message.model;

public class MagappCardMessage extends MagappMessage {
    private String des;
    private String typeText;

    public MagappCardMessage() {
        bodyType = 8;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }
}
