/*
 * Gson maps the response JSON here: an integer rtCode plus an optional agreement detail object.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

data class AgreementDetailResponse(

    @SerializedName("rtCode")
    var rtCode : Int,

    @SerializedName("data")
    var data : AgreementDetailData? = null
)
