/*
 * Holds a channel name, an encryption key and an encryption mode index; reset runs from the
 * constructor but has an empty body.
 */
package com.sydedex.baselibrary.model;

public class CurrentUserSettings {
    public int mEncryptionModeIndex;
    public String mChannelName;
    public String mEncryptionKey;

    public CurrentUserSettings() {
        reset();
    }

    public void reset() {
    }
}
