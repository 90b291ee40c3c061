/*
 * Fetches one page of authentication history on the IO dispatcher and publishes the outcome: the
 * item list on success, or an action for a missing token, an empty page or a back press. Writes to
 * LiveData are relaunched in viewModelScope, which runs on the main thread, because value can't be
 * set from IO.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.authHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lantalix.guardian.authenticator.domain.model.user.AuthHistory
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.user.GetAuthHistoryUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AuthHistoryViewModel(
    private val getAuthHistoryUseCase: GetAuthHistoryUseCase,
    private val getAuthTokenUseCase: GetAuthTokenUseCase
) : ViewModel() {
    private val _itemList = MutableLiveData<ArrayList<AuthHistory>>()
    val itemList: LiveData<ArrayList<AuthHistory>>
        get() = _itemList

    /**
     * Taken from the first item of the latest non-empty page, so it keeps its old value when a
     * page comes back empty.
     */
    var last: Boolean = false

    private val _action: MutableLiveData<AuthHistoryAction> = MutableLiveData()
    val action: LiveData<AuthHistoryAction>
        get() = _action

    sealed class AuthHistoryAction {
        object NotAuthToken : AuthHistoryAction()
        object Empty : AuthHistoryAction()
        object BackPress : AuthHistoryAction()
    }

    fun getAuthHistory(page: Int, size: Int) = viewModelScope.launch(Dispatchers.IO) {
        val token = getAuthTokenUseCase.invoke()
        // An empty token stops here, before the history use case is called.
        if (token.isEmpty()) {
            setActionError(AuthHistoryAction.NotAuthToken)
            return@launch
        }

        val result = getAuthHistoryUseCase.invoke(token, page, size)
        if (result.isNotEmpty()) last = result[0].last

        if (result.isEmpty() || result.size <= 0) {
            setActionError(AuthHistoryAction.Empty)
        } else {
            setItem(result)
        }
    }

    private fun setItem(items: ArrayList<AuthHistory>) = viewModelScope.launch {
        _itemList.value = items
    }

    private fun setActionError(action:AuthHistoryAction) = viewModelScope.launch {
        _action.value = action
    }

    /**
     * Sends back navigation through the same action stream as the errors.
     */
    fun onBackPress() = viewModelScope.launch {
        _action.value = AuthHistoryAction.BackPress
    }

}
