/*
 * Fetches the sites linked to the caller by passing the auth token to SiteRepository.
 */
package com.lantalix.guardian.authenticator.domain.usecase.site

import com.lantalix.guardian.authenticator.domain.repository.SiteRepository

/**
 * 연결 사이트 목록 조회
 **/
class GetMyLinkSiteUseCase(private val repository: SiteRepository) {
    /**
     * This is a suspend call, so it must run inside a coroutine.
     */
    suspend operator fun invoke(authToken: String) = repository.getMyLinkSite(authToken)
}
