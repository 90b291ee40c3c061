/*
 * Gson-mapped reply body whose data object holds a clientKey, a siteURL, a timeout kept as a
 * string, and an isExist flag.
 */
package com.lantalix.GuardianLibrary.response;

import com.google.gson.annotations.SerializedName;

public class AuthExistResponse implements ResponseInterface {

    public  @SerializedName("rtCode") int rtCode;
    public  @SerializedName("rtMsg") String rtMsg = "";
    public  @SerializedName("data") data data;

    public AuthExistResponse() { }

    @Override public int getRtCode() {
        return this.rtCode;
    }

    /** 데이터 객체 */
    public class data {
        public String clientKey;
        public String siteURL;
        public String timeout;
        /**
         * A reply that leaves out isExist reads as false.
         */
        public boolean isExist = false;
    }
}
