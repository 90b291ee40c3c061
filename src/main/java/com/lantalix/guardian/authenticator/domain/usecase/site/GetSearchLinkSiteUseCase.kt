/*
 * Searches sites by client name for the given auth token through SiteRepository.
 */
package com.lantalix.guardian.authenticator.domain.usecase.site

import com.lantalix.guardian.authenticator.domain.repository.SiteRepository

/**
 * 사이트명 기반 사이트 검색
 **/
class GetSearchLinkSiteUseCase(private val repository: SiteRepository) {
    /**
     * Both arguments pass through unchanged, and as a suspend call it needs a coroutine.
     */
    suspend operator fun invoke(authToken: String, clientName: String) =
        repository.getSearchLinkSite(authToken, clientName)
}
