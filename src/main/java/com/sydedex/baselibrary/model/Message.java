/*
 * Chat message that pairs a User sender with text content and an integer type; all three are fixed
 * at construction and read through getters.
 */
package com.sydedex.baselibrary.model;

public class Message {
    public static final int MSG_TYPE_TEXT = 1;
    private User mSender;
    private String mContent;

    private int mType;

    /**
     * Defaults the type to 0, which is not MSG_TYPE_TEXT (1).
     */
    public Message(User sender, String content) {
        this(0, sender, content);
    }

    public Message(int type,User sender, String content) {
        mType = type;
        mSender = sender;
        mContent = content;

    }

    public User getSender() {
        return mSender;
    }

    public String getContent() {
        return mContent;
    }
    public int getType(){return mType;}

}
