/*
 * Stand-in for the maker's chat library, which can't be had here: a welcome message (body type 30).
 */
package net.duohuo.magapp.chat.message.model;

public class MagWelcomeMessage extends MagappTextMessage {

    public MagWelcomeMessage() {
        bodyType = 30;
    }
}
