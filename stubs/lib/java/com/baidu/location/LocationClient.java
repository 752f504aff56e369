// Stand-in for Baidu's location SDK (com.baidu.location), which no registry serves.
// The app only records the user's privacy consent through it; no Baidu service runs here.
package com.baidu.location;

public class LocationClient {
    public static void setAgreePrivacy(boolean agree) {
    }
}
