/*
 * Holds the agreement checkbox state. On click it either reports NotAgree, or saves the permission
 * and reports Success. Each outcome is posted for the fragment as LiveData wrapped in
 * ConsumableValue.
 */
package com.lantalix.guardian.authenticator.presentation.view.permission

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lantalix.guardian.authenticator.domain.usecase.shared.SavePermissionUseCase
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

internal class PermissionViewModel(private val savePermissionUseCase: SavePermissionUseCase) : ViewModel() {
    private val _action = MutableLiveData<ConsumableValue<PermissionAction>>()
    val action: LiveData<ConsumableValue<PermissionAction>> get() = _action
    /**
     * Starts as false, so clicking before the box is checked reports NotAgree.
     */
    val checked = MutableLiveData<Boolean>().apply { postValue(false) }

    fun onClick() {
        if (checked == null) {
            _action.postValue(ConsumableValue(PermissionAction.NotAgree))
            return
        }


        // Check permission
        if (!checked.value!!) {
            _action.postValue(ConsumableValue(PermissionAction.NotAgree))
            return
        }

        // Post Processing(Save permission)
        savePermissionUseCase.invoke(true)

        // Success is posted only after savePermissionUseCase has been invoked with true.
        _action.postValue(ConsumableValue(PermissionAction.Success))
    }

    sealed class PermissionAction {
        object Success : PermissionAction()
        object NotAgree : PermissionAction()
    }
}
