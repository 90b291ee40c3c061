/*
 * Paged history reply: a return code and message, the rows under "data" as AuthHistoryData, and a
 * "page" object read as PageResponse.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

data class AuthHistoryResponse(
    @SerializedName("rtCode")
    var rtCode: Int,
    @SerializedName("rtMsg")
    var rtMsg: String,
    @SerializedName("data")
    var data: ArrayList<AuthHistoryData>? = null,
    @SerializedName("page")
    var page: PageResponse? = null,
)
