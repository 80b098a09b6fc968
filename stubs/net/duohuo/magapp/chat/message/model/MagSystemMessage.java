/*
 * Stand-in for the maker's chat library, which can't be had here: a system notice, told apart by its messageType (-2, -3, -5, -6, -7, -8, -9).
 */
package net.duohuo.magapp.chat.message.model;

public class MagSystemMessage extends MagappTextMessage {
}
