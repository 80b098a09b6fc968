/*
 * Stand-in for the maker's chat library, which can't be had here: a video (body type 6); the picture fields hold its thumbnail.
 */
package net.duohuo.magapp.chat.message.model;

public class MagVideoMessage extends MagImageMessage {
    private String videoUrl;

    public MagVideoMessage() {
        bodyType = 6;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
