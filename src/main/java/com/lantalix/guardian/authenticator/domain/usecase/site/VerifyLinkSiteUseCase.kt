/*
 * Checks an id and password against the site named by clientKey through SiteRepository.
 */
package com.lantalix.guardian.authenticator.domain.usecase.site

import com.lantalix.guardian.authenticator.domain.repository.SiteRepository

/**
 * 사이트 인증
 **/
class VerifyLinkSiteUseCase(private val repository: SiteRepository) {
    /**
     * Unlike the other site calls, this one takes no auth token.
     */
    suspend operator fun invoke(clientKey: String, id: String, password: String) =
        repository.verifyLinkSite(clientKey, id, password)
}
