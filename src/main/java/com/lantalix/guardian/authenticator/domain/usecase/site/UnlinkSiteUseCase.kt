/*
 * Unlinks the site named by clientKey through SiteRepository, sending the caller's auth token with
 * the request.
 */
package com.lantalix.guardian.authenticator.domain.usecase.site

import com.lantalix.guardian.authenticator.domain.repository.SiteRepository

/**
 * 사이트 연결 해제
 **/
class UnlinkSiteUseCase(private val repository: SiteRepository) {
    suspend operator fun invoke(authToken: String, clientKey: String) =
        repository.unlinkSite(authToken, clientKey)
}
