/*
 * Gson maps one agreement-list entry from the JSON keys named in each SerializedName annotation.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so keys absent from the JSON stay 0 or empty, while an explicit
 * JSON null still gives null.
 */
data class AgreementListData(
    @SerializedName("seq")
    var seq: Int = 0,
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("lang")
    var lang: String? = "",
    @SerializedName("useStatus")
    var useStatus: String? = "",
    @SerializedName("regUserKey")
    var regUserKey: String? = "",
    @SerializedName("regDt")
    var regDt: String? = "",
    @SerializedName("clientKey")
    var clientKey: String? = "",
    @SerializedName("clientName")
    var clientName: String? = "",
    @SerializedName("customizable")
    var customizable: String? = ""
)
