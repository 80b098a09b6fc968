/*
 * Stand-in for the maker's chat library, which can't be had here: a voice message (body type 5), during in seconds.
 */
package net.duohuo.magapp.chat.message.model;

public class MagAudioMessage extends MagappMessage {
    private Double during;
    private String audioUrl;
    private boolean playing;

    public MagAudioMessage() {
        bodyType = 5;
    }

    public Double getDuring() {
        return during;
    }

    public void setDuring(Double during) {
        this.during = during;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
