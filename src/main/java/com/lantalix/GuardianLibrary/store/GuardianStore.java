/*
 * Holds four key strings in static fields, so every caller in the process reads and writes one
 * shared copy through plain getters and setters.
 */
package com.lantalix.GuardianLibrary.store;

public class GuardianStore {
    /**
     * Null until setUserKey runs; the client key likewise starts null, while the channel and block
     * keys start as empty strings.
     */
    private static String mUserKey;
    private static String mClientKey;
    private static String mChannelKey = "";
    private static String mBlockKey = "";

    public static String getUserKey() {
        return mUserKey;
    }

    public static void setUserKey(String userKey) {
        mUserKey = userKey;
    }

    public static String getClientKey() {
        return mClientKey;
    }

    public static void setClientKey(String clientKey) {
        mClientKey = clientKey;
    }

    public static String getChannelKey() {
        return mChannelKey;
    }

    public static void setChannelKey(String channelKey) {
        mChannelKey = channelKey;
    }

    public static String getBlockKey() {
        return mBlockKey;
    }

    public static void setBlockKey(String blockKey) {
        mBlockKey = blockKey;
    }

}
