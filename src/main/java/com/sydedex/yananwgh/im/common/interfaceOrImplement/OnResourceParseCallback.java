package com.sydedex.yananwgh.im.common.interfaceOrImplement;

/**
 * What a screen does with a Resource: onSuccess with its data, onError with its code and message.
 * hideErrorMsg: the screen shows no message of its own for an error.
 */
public abstract class OnResourceParseCallback<T> {
    public final boolean hideErrorMsg;

    public OnResourceParseCallback(boolean hideErrorMsg) {
        this.hideErrorMsg = hideErrorMsg;
    }

    public abstract void onSuccess(T data);

    public void onError(int code, String message) {
    }
}
