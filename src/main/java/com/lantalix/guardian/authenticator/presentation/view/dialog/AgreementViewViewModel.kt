package com.lantalix.guardian.authenticator.presentation.view.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.GetAgreementDetailUseCase
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.GetAgreementListUseCase
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Loads the agreement of the given type (terms of service or privacy policy) in the device
 * language: the client's agreement list, the entry of that type, then its content. Runs on the
 * main dispatcher (the Retrofit calls suspend off it), so each action is set, not posted, and
 * none overwrites another.
 */
class AgreementViewViewModel(
    private val getAgreementListUseCase: GetAgreementListUseCase,
    private val getAgreementDetailUseCase: GetAgreementDetailUseCase
) : ViewModel() {
    sealed class Action {
        data class IsLoading(val loading: Boolean) : Action()
        data class Success(val content: String) : Action()
        object Close : Action()
    }

    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        postValue(false)
    }

    private val _action = MutableLiveData<ConsumableValue<Action>>()
    val action: LiveData<ConsumableValue<Action>>
        get() = _action

    fun onAgreementView(agreementType: String, lang: String) {
        viewModelScope.launch {
            setLoading(true)
            try {
                val agreement = getAgreementListUseCase("YOUR_CLIENT_KEY", lang)
                    .firstOrNull { it.type == agreementType }
                if (agreement?.seq != null) {
                    val detail = getAgreementDetailUseCase("YOUR_CLIENT_KEY", agreement.seq!!)
                    _action.value = ConsumableValue(Action.Success(detail.content ?: ""))
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            setLoading(false)
        }
    }

    fun onClose() {
        _action.postValue(ConsumableValue(Action.Close))
    }

    private fun setLoading(loading: Boolean) {
        isLoading.value = loading
        _action.value = ConsumableValue(Action.IsLoading(loading))
    }
}
