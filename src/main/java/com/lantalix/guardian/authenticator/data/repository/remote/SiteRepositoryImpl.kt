/*
 * Adapts site-linking calls on a remote data source into domain results. Each method builds a
 * request map where it needs one, awaits the data source, and hands the raw response to a
 * SiteMapper function. Nothing is kept between calls, so the methods can run in any order. Lookups
 * return SiteInfo lists, verifying returns SiteVerify, and linking and unlinking return ApiResult.
 */
package com.lantalix.guardian.authenticator.data.repository.remote

import com.lantalix.guardian.authenticator.data.datasource.remote.SiteDataSource
import com.lantalix.guardian.authenticator.data.mapper.SiteMapper
import com.lantalix.guardian.authenticator.domain.model.ApiResult
import com.lantalix.guardian.authenticator.domain.model.site.SiteInfo
import com.lantalix.guardian.authenticator.domain.model.site.SiteVerify
import com.lantalix.guardian.authenticator.domain.repository.SiteRepository

/**
 * Turns SiteDataSource responses into domain models through SiteMapper. Arguments are passed on
 * as they are.
 */
class SiteRepositoryImpl(private val dataSource: SiteDataSource) : SiteRepository {
    override suspend fun getMyLinkSite(authToken: String): ArrayList<SiteInfo> {
        val response = dataSource.getMyLinkSite(authToken)

        return SiteMapper.mapperToSiteInfo(response)
    }

    override suspend fun getSearchLinkSite(authToken: String, clientName: String): ArrayList<SiteInfo> {
        // The search sends the client name as its only map entry, under "clientName", while the
        // token goes to the data source as a separate argument.
        val request = hashMapOf<String, Any>(Pair("clientName", clientName), )

        val response = dataSource.getSearchLinkSite(authToken, request)

        return SiteMapper.mapperToSiteInfo(response)
    }

    /**
     * This is the only call here that takes no authToken, and the password is sent under the key
     * "pw".
     */
    override suspend fun verifyLinkSite(clientKey: String, id: String, password: String): SiteVerify {
        val request = hashMapOf<String, Any>(
            Pair("clientKey", clientKey),
            Pair("id", id),
            Pair("pw", password),
        )

        val response = dataSource.verifyLinkSite(request)

        return SiteMapper.mapperToSiteVerify(response)
    }

    override suspend fun linkSite(authToken: String, clientKey: String, siteToken: String?): ApiResult {
        val request = hashMapOf<String, Any>(
            Pair("clientKey", clientKey),
        )
        // A site that needs no account check has no siteToken, and the key is then left out.
        if (siteToken != null) request["siteToken"] = siteToken

        // The map always carries clientKey, so it holds either one entry or two.
        val response = dataSource.linkSite(authToken, request)

        return SiteMapper.mapperToApiResult(response)
    }

    override suspend fun unlinkSite(authToken: String, clientKey: String): ApiResult {
        // Unlike linkSite, the clientKey goes straight to the data source with no request map.
        val response = dataSource.unlinkSite(authToken, clientKey)

        return SiteMapper.mapperToApiResult(response)
    }
}
