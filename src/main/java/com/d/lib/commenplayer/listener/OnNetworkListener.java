/*
 * Defines a one-method callback interface; implementers supply the onIgnoreMobileData behaviour.
 */
package com.d.lib.commenplayer.listener;

public interface OnNetworkListener {
    void onIgnoreMobileData();
}
