/*
 * All calls suspend, and all but verifyLinkSite take the user's authToken; verifyLinkSite takes a
 * clientKey, id and password and returns a SiteVerify. linkSite and unlinkSite return an
 * ApiResult, and both list calls return an ArrayList of SiteInfo.
 */
package com.lantalix.guardian.authenticator.domain.repository

import com.lantalix.guardian.authenticator.domain.model.ApiResult
import com.lantalix.guardian.authenticator.domain.model.site.SiteInfo
import com.lantalix.guardian.authenticator.domain.model.site.SiteVerify

/**
 * Linked websites. siteToken is null when the site needs no account check.
 */
interface SiteRepository {
    suspend fun getMyLinkSite(authToken: String): ArrayList<SiteInfo>
    suspend fun getSearchLinkSite(authToken: String, clientName: String): ArrayList<SiteInfo>
    suspend fun verifyLinkSite(clientKey: String, id: String, password: String): SiteVerify
    suspend fun linkSite(authToken: String, clientKey: String, siteToken: String?): ApiResult
    suspend fun unlinkSite(authToken: String, clientKey: String): ApiResult
}
