/*
 * Carries paging metadata from a Gson-parsed reply: whether this is the first or last page, the
 * current page, the page size and the total element and page counts.
 */
package com.lantalix.guardian.authenticator.data.model.remote

import com.google.gson.annotations.SerializedName

data class PageResponse(
    @SerializedName("first")
    var first: Boolean,
    @SerializedName("last")
    var last: Boolean,
    @SerializedName("currentPage")
    var currentPage: Int,
    @SerializedName("pageSize")
    var pageSize: Int,
    @SerializedName("totalElements")
    var totalElements: Int,
    @SerializedName("totalPages")
    var totalPages: Int,
)
