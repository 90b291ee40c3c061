/*
 * Wraps the single secretKey string that Gson reads from a reply.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

data class SecretKeyData(
    @SerializedName("secretKey")
    var secretKey: String,
)
