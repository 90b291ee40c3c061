/*
 * Holds one mutable integer result code, with equality and copy generated by value.
 */
package com.lantalix.guardian.authenticator.domain.model

data class ApiResult(
    var rtCode: Int
)
