/*
 * Drives a dialog that links or unlinks a site for the client key in a SiteLinkArgument, and
 * reports the outcome to the view as a SiteLinkDialogAction through LiveData. setArgument has to
 * run before onLinked, which reads the argument's linked flag to pick the link or unlink path.
 * Each path fetches an auth token, calls the matching use case in a coroutine and posts a success
 * or failure action, while onCancel posts Cancel directly.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.site.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lantalix.GuardianLibrary.common.GuardianRtCode
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.site.LinkSiteUseCase
import com.lantalix.guardian.authenticator.domain.usecase.site.UnlinkSiteUseCase
import com.lantalix.guardian.authenticator.presentation.argument.SiteLinkArgument

import kotlinx.coroutines.launch

class SiteLinkDialogViewModel(private val linkSiteUseCase: LinkSiteUseCase
    , private val unlinkSiteUseCase: UnlinkSiteUseCase
    , private val getAuthTokenUseCase: GetAuthTokenUseCase)
    : ViewModel() {

    /**
     * Reading this before setArgument has been called throws, so onLinked depends on the caller
     * setting the argument first.
     */
    private lateinit var args: SiteLinkArgument

    /**
     * postValue is used because results arrive from coroutines; if several values are posted
     * before the main thread runs, observers see only the last one.
     */
    private val _action: MutableLiveData<SiteLinkDialogAction> = MutableLiveData()
    val action: LiveData<SiteLinkDialogAction>
        get() = _action

    fun setArgument(siteLinkArgument: SiteLinkArgument) {
        this.args = siteLinkArgument
    }

    fun onLinked() {
        if(args.linked) {
            //연결 시도
            // The coroutine belongs to viewModelScope, so it is cancelled if the ViewModel is
            // cleared, and then no action is posted.
            viewModelScope.launch {
                val authToken = getAuthTokenUseCase.invoke()
                val result = linkSiteUseCase.invoke(authToken, args.clientKey, null)
                // Any rtCode other than the success code is carried unchanged in FailedLinked for
                // the view to report.
                if(result.rtCode == GuardianRtCode.API_RT_CODE_SUCCESS) {
                    //성공
                    _action.postValue(SiteLinkDialogAction.Linked)
                } else {
                    //실패
                    _action.postValue(SiteLinkDialogAction.FailedLinked(result.rtCode))
                }
            }

        } else {
            //연결해제 시도
            viewModelScope.launch {
                val authToken = getAuthTokenUseCase.invoke()
                val result = unlinkSiteUseCase.invoke(authToken, args.clientKey)
                // Mirrors the link path: a non-success rtCode is passed on unchanged in
                // FailedUnlinked.
                if(result.rtCode == GuardianRtCode.API_RT_CODE_SUCCESS) {
                    //성공
                    _action.postValue(SiteLinkDialogAction.Unlinked)
                } else {
                    //실패
                    _action.postValue(SiteLinkDialogAction.FailedUnlinked(result.rtCode))
                }
            }
        }
    }

    /**
     * Only posts Cancel; a link or unlink coroutine that has already started keeps running and may
     * post its own action afterwards.
     */
    fun onCancel() {
        _action.postValue(SiteLinkDialogAction.Cancel)
    }

    sealed class SiteLinkDialogAction {
        object Linked: SiteLinkDialogAction()
        object Unlinked: SiteLinkDialogAction()
        data class FailedLinked(val errorCode: Int): SiteLinkDialogAction()
        data class FailedUnlinked(val errorCode: Int): SiteLinkDialogAction()
        object Cancel: SiteLinkDialogAction()
    }
}
