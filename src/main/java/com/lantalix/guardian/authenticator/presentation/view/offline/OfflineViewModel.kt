/*
 * Turns offline-screen events into view actions, each posted through LiveData wrapped in
 * ConsumableValue, and holds a FAB toggle flag. A TOTP request first checks the stored secret key,
 * so a missing key yields NotTotpKey instead of MoveTotpCodeView.
 */
package com.lantalix.guardian.authenticator.presentation.view.offline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lantalix.guardian.authenticator.domain.usecase.shared.GetTotpSecretKeyUseCase
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

internal class OfflineViewModel(
    private val getTotpSecretKeyUseCase: GetTotpSecretKeyUseCase
) : ViewModel() {
    private val _action = MutableLiveData<ConsumableValue<OfflineViewAction>>()
    val action: LiveData<ConsumableValue<OfflineViewAction>> get() = _action
    val isFab = MutableLiveData<Boolean>().apply { this.postValue(true) }

    fun onTotpAuth() {
        // Post Processing(Secret Key Exist check)
        if (getTotpSecretKeyUseCase.invoke().isEmpty()) {
            // An empty key from the use case means no secret is stored. The view is told so, and
            // the method returns before MoveTotpCodeView can be posted.
            _action.postValue(
                ConsumableValue(OfflineViewAction.NotTotpKey)
            )
            return
        }

        _action.postValue(
            ConsumableValue(OfflineViewAction.MoveTotpCodeView)
        )
    }

    fun onRefresh() {
        _action.postValue(
            ConsumableValue(OfflineViewAction.Refresh)
        )
    }

    fun onFabButton() {
        isFab.value = !isFab.value!!
    }

    sealed class OfflineViewAction {
        object MoveTotpCodeView : OfflineViewAction()
        object NotTotpKey : OfflineViewAction()
        object Refresh : OfflineViewAction()
    }
}
