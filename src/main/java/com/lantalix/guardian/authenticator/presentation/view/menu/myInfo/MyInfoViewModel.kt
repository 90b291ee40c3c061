/*
 * Backs a screen that shows the stored user's key, name and date, and whether a TOTP secret key is
 * stored. setMyInfo fills the public LiveData fields and must run before the view reads them. The
 * button handlers and the key flow report to the view only through action, each emission wrapped
 * in a new ConsumableValue. onTotpKeyIssued fetches and saves a remote key only when none is
 * stored, then emits TotpKeyIssued or TotpKeyFailed on the main thread.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.myInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.guardian.authenticator.domain.common.fullDateToDate
import com.lantalix.guardian.authenticator.domain.usecase.auth.GetRemoteTotpSecretKeyUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetTotpSecretKeyUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveTotpSecretKeyUseCase
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class MyInfoViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val getTotpSecretKeyUseCase: GetTotpSecretKeyUseCase,
    private val saveTotpSecretKeyUseCase: SaveTotpSecretKeyUseCase,
    private val getRemoteTotpSecretKeyUseCase: GetRemoteTotpSecretKeyUseCase,
    private val getAuthTokenUseCase: GetAuthTokenUseCase,

) : ViewModel() {
    /**
     * Only this class writes actions, and the view observes the read-only action.
     */
    private val _action = MutableLiveData<ConsumableValue<Action>>()
    val action: LiveData<ConsumableValue<Action>>
        get() = _action

    /**
     * Sets fields with value, which LiveData allows only on the main thread, so call this from the
     * UI thread.
     */
    fun setMyInfo() {
        getUserUseCase().let {
            userKey.value = it.userKey
            name.value = it.name
            date.value = it.uptDt.fullDateToDate()
        }
        // Logs only whether a key exists, never the key itself.
        Timber.d("totpKey%s", if (getTotpSecretKeyUseCase().isNotEmpty()) "[set]" else "")
        // For example, an empty stored key gives false and any non-empty key gives true.
        isTotpKey.value = getTotpSecretKeyUseCase().isNotEmpty()
    }

    var userKey: MutableLiveData<String> = MutableLiveData<String>()
    var name: MutableLiveData<String> = MutableLiveData<String>()
    var date: MutableLiveData<String> = MutableLiveData<String>()
    var isTotpKey: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    fun onBackPress() {
        _action.value = ConsumableValue(Action.BackPress)
    }

    fun onAuthLevel() {
        _action.value = ConsumableValue(Action.AuthLevel)
    }

    fun onWebsite() {
        _action.value = ConsumableValue(Action.Website)
    }

    fun onDeregister() {
        _action.value = ConsumableValue(Action.Deregister)
    }

    fun onTotpKeyIssued() {
        // Runs the use cases on the IO dispatcher, off the main thread. If the fetch or the save
        // throws, TotpKeyFailed is emitted instead of TotpKeyIssued.
        viewModelScope.launch(Dispatchers.IO) {
            // A key is only fetched from the server when none is stored yet
            if (getTotpSecretKeyUseCase().isNotEmpty()) {
                // A key is already stored, so the result is false and isTotpKey is left unchanged.
                actionTotpKey(false)
            } else {
                try {
                    // The auth token is read first, then the remote key is fetched and saved; if
                    // any step throws, nothing after it runs.
                    saveTotpSecretKeyUseCase(getRemoteTotpSecretKeyUseCase(getAuthTokenUseCase()))
                    // postValue is needed here because this coroutine runs on an IO thread.
                    isTotpKey.postValue(true)
                    actionTotpKey(true)
                } catch (e: Exception) {
                    Timber.d("onTotpKeyIssued %s", e.toString())
                    // Launched on viewModelScope, which runs on the main thread, because value
                    // cannot be set from the IO thread.
                    viewModelScope.launch { _action.value = ConsumableValue(Action.TotpKeyFailed) }
                }
            }
        }
    }

    /**
     * Switches to the main thread for the same reason, since its callers run on IO.
     */
    private fun actionTotpKey(result: Boolean) {
        viewModelScope.launch {
            _action.value = ConsumableValue(Action.TotpKeyIssued(result))
        }
    }

    sealed class Action {
        object AuthLevel : Action()
        object Website : Action()
        object Deregister : Action()
        object BackPress: Action()
        data class TotpKeyIssued(val result :Boolean) : Action()
        object TotpKeyFailed : Action()
    }
}
