/*
 * Wires the site-linking feature into Koin: one shared remote data source and repository, plus use
 * cases and view models built anew on each request. Dependencies flow from RetrofitInstance
 * through SiteDataSourceImpl and SiteRepositoryImpl into the use cases, which feed the three view
 * models. This module must be loaded into Koin before any of these view models is requested.
 */
package com.lantalix.guardian.authenticator.presentation.module

import com.lantalix.guardian.authenticator.data.api.RetrofitInstance
import com.lantalix.guardian.authenticator.data.datasource.remote.SiteDataSource
import com.lantalix.guardian.authenticator.data.datasource.remote.SiteDataSourceImpl
import com.lantalix.guardian.authenticator.data.repository.remote.SiteRepositoryImpl
import com.lantalix.guardian.authenticator.domain.repository.SiteRepository
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.site.GetMyLinkSiteUseCase
import com.lantalix.guardian.authenticator.domain.usecase.site.GetSearchLinkSiteUseCase
import com.lantalix.guardian.authenticator.domain.usecase.site.LinkSiteUseCase
import com.lantalix.guardian.authenticator.domain.usecase.site.UnlinkSiteUseCase
import com.lantalix.guardian.authenticator.domain.usecase.site.VerifyLinkSiteUseCase
import com.lantalix.guardian.authenticator.presentation.view.menu.site.account.SiteAccountViewModel
import com.lantalix.guardian.authenticator.presentation.view.menu.site.dialog.SiteLinkDialogViewModel
import com.lantalix.guardian.authenticator.presentation.view.menu.site.list.SiteLinkListViewModel
import org.koin.dsl.module

val siteModule = module {
    // Repository and DataSource
    single<SiteRepository> { SiteRepositoryImpl(get<SiteDataSource>()) }

    // RetrofitInstance has no definition here, so this get throws at resolution unless another
    // loaded module provides it.
    single<SiteDataSource> { SiteDataSourceImpl(get<RetrofitInstance>()) }

    // UseCase
    factory { GetMyLinkSiteUseCase(get<SiteRepository>()) }
    factory { GetSearchLinkSiteUseCase(get<SiteRepository>()) }
    factory { VerifyLinkSiteUseCase(get<SiteRepository>()) }
    factory { LinkSiteUseCase(get<SiteRepository>()) }
    factory { UnlinkSiteUseCase(get<SiteRepository>()) }

    // ViewModel
    factory {
        SiteAccountViewModel(
            get<VerifyLinkSiteUseCase>(),
            get<LinkSiteUseCase>(),
            get<GetAuthTokenUseCase>()
        )
    }
    factory {
        SiteLinkListViewModel(
            get<GetMyLinkSiteUseCase>(),
            get<GetSearchLinkSiteUseCase>(),
            get<GetAuthTokenUseCase>()
        )
    }
    factory {
        SiteLinkDialogViewModel(
            get<LinkSiteUseCase>(),
            get<UnlinkSiteUseCase>(),
            get<GetAuthTokenUseCase>()
        )
    }
}
