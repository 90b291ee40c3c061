/*
 * Declares the site-link operations: listing linked sites, searching, verifying, linking and
 * unlinking. All but verifyLinkSite take the caller's auth token; verifyLinkSite takes only its
 * parameter map.
 */
package com.lantalix.guardian.authenticator.data.datasource.remote

import com.lantalix.guardian.authenticator.data.model.remote.SiteLinkInfoResponse
import com.lantalix.guardian.authenticator.data.model.remote.SiteLinkResponse
import com.lantalix.guardian.authenticator.data.model.remote.SiteLinkVerifyResponse

interface SiteDataSource {
    suspend fun getMyLinkSite(authToken: String): SiteLinkInfoResponse
    suspend fun getSearchLinkSite(authToken: String, params: HashMap<String, Any>): SiteLinkInfoResponse
    suspend fun verifyLinkSite(params: HashMap<String, Any>): SiteLinkVerifyResponse
    suspend fun linkSite(authToken: String, params: HashMap<String, Any>): SiteLinkResponse
    /**
     * Unlinking identifies the site by its client key alone.
     */
    suspend fun unlinkSite(authToken: String, clientKey: String): SiteLinkResponse
}
