/*
 * Stand-in for the maker's chat library, which can't be had here: a gift (body type 11).
 */
package net.duohuo.magapp.chat.message.model;

public class MagGiftMessage extends MagappMessage {
    private String giftName;
    private String giftDes;
    private String giftPic;

    public MagGiftMessage() {
        bodyType = 11;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftDes() {
        return giftDes;
    }

    public void setGiftDes(String giftDes) {
        this.giftDes = giftDes;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public void setGiftPic(String giftPic) {
        this.giftPic = giftPic;
    }
}
