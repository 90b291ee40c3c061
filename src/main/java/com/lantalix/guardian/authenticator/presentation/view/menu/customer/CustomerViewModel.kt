/*
 * Holds the customer screen's one-off navigation requests as LiveData of ConsumableValue, which
 * CustomerFragment observes and consumes.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.customer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

class CustomerViewModel : ViewModel() {
    sealed class Action {
        object Help : Action()
        object BackPress : Action()
    }

    private val _action = MutableLiveData<ConsumableValue<Action>>()
    var content: MutableLiveData<String> = MutableLiveData()

    /**
     * Read-only view of _action, so only this class can emit actions.
     */
    val action: LiveData<ConsumableValue<Action>>
        get() = _action

    fun onBackPress() {
        // Setting value directly requires the main thread.
        _action.value = ConsumableValue(Action.BackPress)
    }

    fun onHelp() {
        _action.value = ConsumableValue(Action.Help)
    }
}
