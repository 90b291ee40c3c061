/*
 * Checks a user key and name typed on a registration screen, asks a duplicate-check use case
 * whether the key is free, and reports each step to the view as a RegisterAction on one action
 * stream. The screen must call setArgument before onNext, because onNext writes the trimmed key
 * and name into that argument and hands it back in OnComplete. The input fields are
 * MutableLiveData that the view writes into, and every outcome is set on the main dispatcher
 * through viewModelScope.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.other

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.GuardianLibrary.common.GuardianRtCode
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.usecase.regsiter.GetDuplicateUserKeyUseCase
import com.lantalix.guardian.authenticator.presentation.action.RegisterAction
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegisterOtherViewModel constructor(private var getDuplicateUserKeyUseCase: GetDuplicateUserKeyUseCase) :
    ViewModel() {
    /**
     * If setArgument was never called, reading this in onNext throws inside the try block, which
     * turns it into UNKNOWN_ERROR.
     */
    private lateinit var mArgument: RegisterArgument

    var titleMessage: MutableLiveData<String> = MutableLiveData()
    var titleEmailPhoneNumber: MutableLiveData<String> = MutableLiveData()
    var editEmailPhoneNumber: MutableLiveData<String> = MutableLiveData()
    var userKey: MutableLiveData<String> = MutableLiveData()
    var name: MutableLiveData<String> = MutableLiveData()


    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        postValue(false)
    }

    private val _action = MutableLiveData<ConsumableValue<RegisterAction>>()
    val action: LiveData<ConsumableValue<RegisterAction>>
        get() = _action


    fun setArgument(argument: RegisterArgument) {
        mArgument = argument
    }

    /**
     * Checks run in a fixed order and stop at the first failure. The emptiness checks use
     * untrimmed text, so a key of "   " passes them but trims to length 0 and fails the minimum of
     * 3; " ab " trims to "ab" and also fails.
     */
    fun onNext() {
        if (userKey.value.isNullOrEmpty()) {
            actionError(ResultCode.Local.EMPTY_USER_KEY)
            return
        }

        if (userKey.value!!.trim().length < 3) {
            actionError(ResultCode.Local.MINIMUM_LENGTH_USER_KEY)
            return
        }

        if (name.value.isNullOrEmpty()) {
            actionError(ResultCode.Local.EMPTY_NAME)
            return
        }

        // This is emitted before the name length check, so a one-letter name yields
        // OnProcess(CORRECT_USER_KEY) followed by OnError(MINIMUM_LENGTH_NAME).
        actionProcess(ResultCode.Local.CORRECT_USER_KEY)

        if (name.value!!.trim().length < 2) {
            actionError(ResultCode.Local.MINIMUM_LENGTH_NAME)
            return
        }
        actionProcess(ResultCode.Local.CORRECT_NAME)

        val paramMap = HashMap<String, Any>()
        paramMap["userKey"] = userKey.value!!.trim()
        // The network call runs on IO; the helper methods relaunch on viewModelScope so the
        // LiveData values are set on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                setLoading(true)
                val result = getDuplicateUserKeyUseCase.invoke(paramMap)
                // Codes 2001 and success both complete with the argument, 2009 reports a duplicate
                // key, and any other code emits nothing beyond the loading toggles.
                if (result.rtCode == GuardianRtCode.API_RT_CODE_SUCCESS) {
                    mArgument.userKey = userKey.value!!.trim()
                    mArgument.name = name.value!!.trim()
                    actionComplete(mArgument)
                } else if (result.rtCode == 2009) {
                    actionError(ResultCode.Local.DUPLICATE_USER_KEY)
                } else if (result.rtCode == 2001) {
                    mArgument.userKey = userKey.value!!.trim()
                    mArgument.name = name.value!!.trim()
                    actionComplete(mArgument)
                }
            } catch (e: Exception) {
                // The finally block also clears loading, so a failure emits IsLoading(false)
                // twice.
                setLoading(false)
                actionError(ResultCode.Local.UNKNOWN_ERROR)
            } finally {
                setLoading(false)
            }
        }
    }

    /**
     * postValue lets this be called from any thread.
     */
    fun setTextEmailOrPhoneNumber(message: String, title: String, data: String) {
        viewModelScope.launch {
            titleMessage.postValue(message)
            titleEmailPhoneNumber.postValue(title)
            editEmailPhoneNumber.postValue(data)
        }
    }


    /**
     * Updates the bound flag and also emits IsLoading, so observers of either source see the
     * change.
     */
    private fun setLoading(value: Boolean) {
        viewModelScope.launch {
            isLoading.value = value
            _action.value = ConsumableValue(RegisterAction.IsLoading(value))
        }
    }

    private fun actionProcess(code: ResultCode.Local) {
        viewModelScope.launch {
            _action.value = ConsumableValue(RegisterAction.OnProcess(code))
        }
    }

    private fun actionComplete(args: RegisterArgument) {
        viewModelScope.launch {
            _action.value = ConsumableValue(RegisterAction.OnComplete(args))
        }
    }

    private fun actionError(code: ResultCode.Local) {
        viewModelScope.launch {
            _action.value = ConsumableValue(RegisterAction.OnError(code))
        }
    }
}
