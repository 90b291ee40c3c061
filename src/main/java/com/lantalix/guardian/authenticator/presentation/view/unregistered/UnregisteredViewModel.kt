/*
 * Exposes the landing screen's button choices to the view as one-shot actions: onSignUp and
 * onDeviceRegister each post a fresh ConsumableValue to action, which the observing view reads.
 */
package com.lantalix.guardian.authenticator.presentation.view.unregistered

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

/**
 * Landing screen of an unregistered device: user sign-up or device registration.
 */
class UnregisteredViewModel : ViewModel() {
    sealed class Action {
        object ActionSignUp : Action()
        object ActionDeviceRegister : Action()
        object Close : Action()
    }

    private val _action = MutableLiveData<ConsumableValue<Action>>()
    val action: LiveData<ConsumableValue<Action>>
        get() = _action

    fun onSignUp() {
        // postValue hands the value to the main thread later, so it can be called from any thread;
        // two posts before delivery leave only the last.
        _action.postValue(ConsumableValue(Action.ActionSignUp))
    }

    fun onDeviceRegister() {
        _action.postValue(ConsumableValue(Action.ActionDeviceRegister))
    }
}
