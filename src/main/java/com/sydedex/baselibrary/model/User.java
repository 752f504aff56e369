/*
 * Immutable uid and name pair; the name comes from the constructor's channel argument.
 */
package com.sydedex.baselibrary.model;

public class User {
    public final int uid;
    public final String name;

    public User(int uid, String channel) {
        this.uid = uid;
        this.name = channel;
    }
}
