/*
 * Gson-mapped reply body with a return code, a message and a list of Client entries, each a
 * clientName and clientKey pair.
 */
package com.lantalix.GuardianLibrary.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClientResponse implements ResponseInterface {

    public @SerializedName("rtCode") int rtCode;
    public @SerializedName("rtMsg") String rtMsg = "";
    /**
     * The JSON key is "data" but the field is dataList; it has no initializer, so it is null when
     * the reply omits data.
     */
    public @SerializedName("data") List<Client> dataList;

    @Override
    public int getRtCode() {
        return this.rtCode;
    }

    public class Client {
        public @SerializedName("clientName") String clientName = "";
        public @SerializedName("clientKey") String clientKey = "";
    }

}
