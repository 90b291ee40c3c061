/*
 * Emits BackPress or Success for the deregister dialog through LiveData that the dialog fragment
 * observes.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.deregister

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DeregisterDialogViewModel : ViewModel() {
    sealed class Action {
        object BackPress : Action()
        object Success : Action()
    }

    private val _action: MutableLiveData<Action> = MutableLiveData()
    val action: LiveData<Action> = _action

    fun onBackPress() {
        // postValue hands the value to the main thread, so these methods may be called from any
        // thread.
        _action.postValue(Action.BackPress)
    }

    fun onDeregister() {
        _action.postValue(Action.Success)
    }
}
