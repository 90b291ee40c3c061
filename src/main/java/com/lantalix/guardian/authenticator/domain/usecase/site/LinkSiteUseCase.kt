package com.lantalix.guardian.authenticator.domain.usecase.site

import com.lantalix.guardian.authenticator.domain.repository.SiteRepository

/**
 * 사이트 연결
 **/
class LinkSiteUseCase(private val repository: SiteRepository) {
    /**
     * Takes a separate siteToken besides the auth token and clientKey; null when the site needs no
     * account check.
     */
    suspend operator fun invoke(authToken: String, clientKey: String, siteToken: String?) =
        repository.linkSite(authToken, clientKey, siteToken)
}
