/*
 * Agreement-list reply: a return code and message, with the entries under "data" parsed as
 * AgreementListData.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

data class AgreementListResponse(
    @SerializedName("rtCode")
    var rtCode: Int,
    @SerializedName("rtMsg")
    var rtMsg: String,
    @SerializedName("data")
    var data: ArrayList<AgreementListData>? = null,
)
