/*
 * Stand-in for the maker's chat library, which can't be had here: a meet card (body type 12).
 */
package net.duohuo.magapp.chat.message.model;

public class MeetMessage extends MagappMessage {
    private String title;
    private String des;
    private String picUrl;

    public MeetMessage() {
        bodyType = 12;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
