/*
 * Stand-in for the maker's chat library, which can't be had here: a picture (body type 3).
 */
package net.duohuo.magapp.chat.message.model;

public class MagImageMessage extends MagappMessage {
    private int picWidth;
    private int picHight;
    private String localPicPath = "";
    private String remotePicPath;

    public MagImageMessage() {
        bodyType = 3;
    }

    public int getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(int picWidth) {
        this.picWidth = picWidth;
    }

    public int getPicHight() {
        return picHight;
    }

    public void setPicHight(int picHight) {
        this.picHight = picHight;
    }

    public String getLocalPicPath() {
        return localPicPath;
    }

    public void setLocalPicPath(String localPicPath) {
        this.localPicPath = localPicPath;
    }

    public String getRemotePicPath() {
        return remotePicPath;
    }

    public void setRemotePicPath(String remotePicPath) {
        this.remotePicPath = remotePicPath;
    }
}
