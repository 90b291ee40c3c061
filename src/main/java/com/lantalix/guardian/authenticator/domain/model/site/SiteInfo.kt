/*
 * Holds one site entry as a mutable data-class value.
 */
package com.lantalix.guardian.authenticator.domain.model.site

/**
 * Only seq and isLink have no default; every string defaults to empty, and four may be null.
 */
data class SiteInfo(
    var seq: Int,
    var clientKey: String = "",
    var clientName: String = "",
    var userStatus: String? = "",
    var clientExplain: String? = "",
    var siteUrl: String? = "",
    var isLink: Boolean,
    var verifyType: String? = ""
)
