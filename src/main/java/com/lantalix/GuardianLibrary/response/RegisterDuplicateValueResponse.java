/*
 * Gson-mapped reply body holding only a return code, with no message field, read through
 * getRtCode.
 */
package com.lantalix.GuardianLibrary.response;

import com.google.gson.annotations.SerializedName;

public class RegisterDuplicateValueResponse implements ResponseInterface {

    public @SerializedName("rtCode") int rtCode;

    public RegisterDuplicateValueResponse() { }

    @Override public int getRtCode() {
        return this.rtCode;
    }

}
