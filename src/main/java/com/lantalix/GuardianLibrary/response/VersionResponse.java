/*
 * Gson-mapped reply body with a return code, a message and a list of version entries, each with a
 * forced-update version, a version and an update flag.
 */
package com.lantalix.GuardianLibrary.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VersionResponse implements ResponseInterface {

    public @SerializedName("rtCode") int rtCode;
    public @SerializedName("rtMsg") String rtMsg = "";
    /**
     * Has no SerializedName, so Gson matches the JSON key "dataList" by field name; it is null
     * when absent.
     */
    public List<data> dataList;

    public VersionResponse() { }

    @Override public int getRtCode() {
        return this.rtCode;
    }

    public class data {
        public @SerializedName("forceUpdateVersion") int forceUpdateVersion;
        /**
         * Boxed types stay null when the reply omits them, while forceUpdateVersion reads 0.
         */
        public @SerializedName("version") Integer version;
        public @SerializedName("versionUpdate") Boolean versionUpdate;
    }
}
