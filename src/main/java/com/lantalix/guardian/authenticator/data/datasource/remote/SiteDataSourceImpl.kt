/*
 * Forwards each site-link call to the API from RetrofitInstance and picks one of
 * RetrofitInstance's shared header helpers for each call. The two reads, my sites and search, use
 * the token-bearing GET headers. Linking and unlinking use the token-bearing POST headers, and
 * verifyLinkSite uses the plain POST headers because it has no token.
 */
package com.lantalix.guardian.authenticator.data.datasource.remote

import com.lantalix.guardian.authenticator.data.api.RetrofitInstance
import com.lantalix.guardian.authenticator.data.model.remote.SiteLinkInfoResponse
import com.lantalix.guardian.authenticator.data.model.remote.SiteLinkResponse
import com.lantalix.guardian.authenticator.data.model.remote.SiteLinkVerifyResponse

class SiteDataSourceImpl(private val instance: RetrofitInstance) : SiteDataSource {

    override suspend fun getMyLinkSite(authToken: String): SiteLinkInfoResponse {
        return instance.getAPI().getMyLinkSite(instance.getHeaderHttpGetToken(authToken))
    }

    override suspend fun getSearchLinkSite(authToken: String, params: HashMap<String, Any>): SiteLinkInfoResponse {
        return instance.getAPI().getSearchLinkSite(params, instance.getHeaderHttpGetToken(authToken))
    }

    /**
     * This is the only call here sent without an auth token, which matches its token-less
     * signature.
     */
    override suspend fun verifyLinkSite(params: HashMap<String, Any>): SiteLinkVerifyResponse {
        return instance.getAPI().verifyLinkSite(params, instance.getHeaderHttpPost())
    }

    override suspend fun linkSite(authToken: String, params: HashMap<String, Any>): SiteLinkResponse {
        return instance.getAPI().linkSite(params, instance.getHeaderHttpPostToken(authToken))
    }

    override suspend fun unlinkSite(authToken: String, clientKey: String): SiteLinkResponse {
        // clientKey is passed as the first API argument, ahead of the headers, instead of inside a
        // parameter map.
        return instance.getAPI().unlinkSite(clientKey, instance.getHeaderHttpPostToken(authToken))
    }
}
