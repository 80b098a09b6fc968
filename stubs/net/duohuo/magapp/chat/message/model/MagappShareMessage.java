/*
 * Stand-in for the maker's chat library, which can't be had here: a shared link (body type 9; share type "1", "2" or "3").
 */
package net.duohuo.magapp.chat.message.model;

public class MagappShareMessage extends MagappMessage {
    private String type;
    private String title;
    private String des;
    private String pic_url;
    private String tag_url;
    private String type_text;

    public MagappShareMessage() {
        bodyType = 9;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getTag_url() {
        return tag_url;
    }

    public void setTag_url(String tag_url) {
        this.tag_url = tag_url;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }
}
