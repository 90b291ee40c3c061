/*
 * Gson-mapped reply body holding a return code, a message, one data entry and a list of entries,
 * where each entry carries only a type string.
 */
package com.lantalix.GuardianLibrary.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AuthBiometricResponse implements ResponseInterface {

    public @SerializedName("rtCode") int rtCode;
    public @SerializedName("rtMsg") String rtMsg = "";
    public @SerializedName("data") data data;
    /**
     * Starts as an empty list, so a reply without dataList leaves it empty rather than null.
     */
    public @SerializedName("dataList") ArrayList<data> dataList = new ArrayList<>();

    public AuthBiometricResponse() { }

    @Override public int getRtCode() {
        return this.rtCode;
    }

    public data getData() {
        return this.data;
    }

    public class data {
        public String type = "";
    }
}
