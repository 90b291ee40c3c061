/*
 * Gson-mapped reply body with a return code, a message and a data object holding a channelKey and
 * a blockKey.
 */
package com.lantalix.GuardianLibrary.response;

import com.google.gson.annotations.SerializedName;

public class AuthChannelResponse implements ResponseInterface {

    public  @SerializedName("rtCode") int rtCode;
    public  @SerializedName("rtMsg") String rtMsg = "";
    /**
     * Stays null when the reply has no data key, so callers must check it before reading the keys.
     */
    public  @SerializedName("data") data data;

    public AuthChannelResponse() { }

    @Override public int getRtCode() {
        return this.rtCode;
    }

    /** 데이터 객체 */
    public class data {
        public String channelKey = "";
        public String blockKey = "";
    }
}
