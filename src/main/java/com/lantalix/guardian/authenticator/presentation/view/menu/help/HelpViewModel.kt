/*
 * Exposes a back-press event as LiveData; HelpFragment observes it and pops the navigation back
 * stack.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.help

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HelpViewModel: ViewModel() {
    private val _action = MutableLiveData<Action>()
    val action: LiveData<Action>
        get() = _action

    sealed class Action {
        object BackPress: Action()
    }

    fun onBackPress() {
        // postValue may be called from any thread; if it is posted twice before the main thread
        // dispatches it, only one delivery is made.
        _action.postValue(Action.BackPress)
    }
}
