/*
 * Drives the site-account linking screen. It checks the entered user ID and password, verifies
 * them against the argument's client key, then links the site using the stored auth token and the
 * token returned by verification. Every outcome is posted as a SiteAccountAction on the observable
 * action LiveData. setArgument must run before onCredential.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.site.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lantalix.GuardianLibrary.common.GuardianRtCode
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.site.LinkSiteUseCase
import com.lantalix.guardian.authenticator.domain.usecase.site.VerifyLinkSiteUseCase
import com.lantalix.guardian.authenticator.presentation.argument.SiteLinkArgument

import kotlinx.coroutines.launch

class SiteAccountViewModel(
    private val verifyLinkSiteUseCase: VerifyLinkSiteUseCase,
    private val linkSiteUseCase: LinkSiteUseCase,
    private val getAuthTokenUseCase: GetAuthTokenUseCase,

    ) : ViewModel() {
    private val _action = MutableLiveData<SiteAccountAction>()
    val action: LiveData<SiteAccountAction>
        get() = _action

    /**
     * Filled in from outside the class and read only when onCredential runs.
     */
    val userId = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    fun onBackPress() {
        // postValue delivers on the main thread; if several posts happen before delivery,
        // observers see only the last one.
        _action.postValue(SiteAccountAction.BackPress)
    }

    /**
     * lateinit, so calling onCredential before setArgument throws
     * UninitializedPropertyAccessException inside the coroutine.
     */
    private lateinit var mArgument: SiteLinkArgument

    fun setArgument(argument: SiteLinkArgument) {
        mArgument = argument
    }

    fun onCredential() {
        val sUserId = userId.value
        // The ID is checked first, so when both fields are empty only EmptyId is posted.
        if (sUserId.isNullOrEmpty()) {
            _action.postValue(SiteAccountAction.EmptyId)
            return
        }

        val sPassword = password.value
        if (sPassword.isNullOrEmpty()) {
            _action.postValue(SiteAccountAction.EmptyPassword)
            return
        }

        // Linking is attempted only after verification returns the success code. Either call's
        // failure code is passed on, so the view can tell which stage failed.
        viewModelScope.launch {
            mArgument.let { argument ->
                verifyLinkSiteUseCase.invoke(
                    argument.clientKey,
                    userId.value!!,
                    password.value!!
                ).let { verifyResult ->
                    if (verifyResult.rtCode == GuardianRtCode.API_RT_CODE_SUCCESS) {
                        // The nested launch also uses viewModelScope, so it is cancelled along
                        // with the view model.
                        viewModelScope.launch {
                            val token = getAuthTokenUseCase.invoke()

                            linkSiteUseCase.invoke(
                                token,
                                mArgument.clientKey,
                                verifyResult.token
                            ).let {
                                if (it.rtCode == GuardianRtCode.API_RT_CODE_SUCCESS) {
                                    _action.postValue(SiteAccountAction.Success)
                                } else {
                                    _action.postValue(SiteAccountAction.LinkFailed(it.rtCode))
                                }
                            }
                        }
                    } else {
                        _action.postValue(SiteAccountAction.VerifyFailed(verifyResult.rtCode))
                    }
                }
            }
        }
    }

    /**
     * Posted to the view: terminal results, validation errors and navigation.
     */
    sealed class SiteAccountAction {
        object Success : SiteAccountAction()
        data class VerifyFailed(val errorCode: Int): SiteAccountAction()
        data class LinkFailed(val errorCode: Int): SiteAccountAction()
        object EmptyId : SiteAccountAction()
        object EmptyPassword : SiteAccountAction()
        object BackPress : SiteAccountAction()
    }
}
