/*
 * Gson maps the JSON keys rtCode and data onto this reply, with data declared as a non-null
 * SecretKeyData.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

data class TotpSecretKeyResponse (
    /**
     * Response Code
     */
    @SerializedName("rtCode")
    var rtCode: Int,
    /**
     * TOTP 비밀키 정보
     */
    @SerializedName("data")
    var data: SecretKeyData,
)
