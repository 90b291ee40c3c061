package com.lantalix.guardian.authenticator.data.repository.remote

import com.lantalix.guardian.authenticator.data.datasource.remote.SiteDataSource
import com.lantalix.guardian.authenticator.data.mapper.SiteMapper
import com.lantalix.guardian.authenticator.domain.model.ApiResult
import com.lantalix.guardian.authenticator.domain.model.site.SiteInfo
import com.lantalix.guardian.authenticator.domain.model.site.SiteVerify
import com.lantalix.guardian.authenticator.domain.repository.SiteRepository

/**
 * Turns SiteDataSource responses into domain models through SiteMapper. Nullable arguments are
 * passed on as they are; nothing here checks for null.
 */
class SiteRepositoryImpl(private val dataSource: SiteDataSource) : SiteRepository {
    override suspend fun getMyLinkSite(authToken: String?): ArrayList<SiteInfo> {
        val response = dataSource.getMyLinkSite(authToken)

        return SiteMapper.mapperToSiteInfo(response)
    }

    override suspend fun getSearchLinkSite(authToken: String?, clientName: String?): ArrayList<SiteInfo> {
        // hashMapOf keeps a null clientName as a mapped null value, so the key is always present.
        val request = hashMapOf<String, Any?>(Pair("clientName", clientName), )

        val response = dataSource.getSearchLinkSite(authToken, request)

        return SiteMapper.mapperToSiteInfo(response)
    }

    override suspend fun verifyLinkSite(clientKey: String?, id: String?, password: String?): SiteVerify {
        // The password is sent under the key "pw"; the map keys, not the parameter names, set the
        // request field names.
        val request = hashMapOf<String, Any?>(
            Pair("clientKey", clientKey),
            Pair("id", id),
            Pair("pw", password),
        )

        val response = dataSource.verifyLinkSite(request)

        return SiteMapper.mapperToSiteVerify(response)
    }

    override suspend fun linkSite(authToken: String?, clientKey: String?, siteToken: String?): ApiResult {
        val request = hashMapOf<String, Any?>(
            Pair("clientKey", clientKey),
            Pair("siteToken", siteToken),
        )

        val response = dataSource.linkSite(authToken, request)

        return SiteMapper.mapperToApiResult(response)
    }

    override suspend fun unlinkSite(authToken: String?, clientKey: String?): ApiResult {
        val response = dataSource.unlinkSite(authToken, clientKey)

        return SiteMapper.mapperToApiResult(response)
    }
}
