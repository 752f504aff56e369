/*
 * Holds a uid and a channel name; reset clears only the channel and leaves mUid as it is.
 */
package com.sydedex.baselibrary.model;

public class EngineConfig {
    public int mUid;
    public String mChannel;


    public void reset() {
        mChannel = null;
    }
}
