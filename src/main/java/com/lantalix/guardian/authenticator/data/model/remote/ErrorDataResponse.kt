/*
 * Holds an error code, an optional message and an optional HTTP status.
 */
package com.lantalix.guardian.authenticator.data.model.remote

data class ErrorDataResponse(
    var errorCode: Int = 0,
    var errorMsg: String? = "",
    var httpStatus: Int? = 0,
)
