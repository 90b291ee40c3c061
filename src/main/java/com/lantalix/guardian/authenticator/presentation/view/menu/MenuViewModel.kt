/*
 * Decides which menu Action to emit, checking for a stored auth token before the auth-history and
 * my-info destinations. Each public on* method writes one Action, wrapped in ConsumableValue, to a
 * LiveData that MenuFragment observes. When the token is empty, the Action carries an AuthArgument
 * whose redirectAction names the destination that asked for authentication.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetAuthTokenUseCase
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue

class MenuViewModel(
    private val getAuthTokenUseCase: GetAuthTokenUseCase
) : ViewModel() {

    /**
     * Sealed, so the fragment's when must handle every subtype. In every emitted AuthHistory and
     * MyInfo, isLoginToken false is paired with non-null args and true with null.
     */
    sealed class Action {
        data class AuthHistory(
            val isLoginToken: Boolean,
            val args: AuthArgument?
        ) : Action()

        data class MyInfo(
            val isLoginToken: Boolean,
            val args: AuthArgument?
        ) : Action()

        data class Customer(
            val isLoginToken: Boolean,
            val args: AuthArgument?
        ) : Action()

        object BackPress : Action()
    }

    // Action
    private val _action = MutableLiveData<ConsumableValue<Action>>()
    /**
     * Exposed read-only so only this class can emit actions.
     */
    val action: LiveData<ConsumableValue<Action>>
        get() = _action

    fun onBackPress() {
        // Assigning value directly means these methods must be called on the main thread.
        _action.value = ConsumableValue(Action.BackPress)
    }

    fun onAuthHistory() {
        // The token is read on every click, so a login since the previous click changes the
        // outcome. For example, an empty token yields isLoginToken false with a redirect argument
        // of AuthHistory.
        if (getAuthTokenUseCase().isNotEmpty()) {
            _action.value = ConsumableValue(Action.AuthHistory(isLoginToken = true, args = null))
        } else {
            _action.value = ConsumableValue(
                Action.AuthHistory(isLoginToken = false, args = getAuthArgument(Constants.RedirectActionTypes.AuthHistory))
            )
        }
    }

    fun onMyInfo() {
        if (getAuthTokenUseCase().isNotEmpty()) {
            _action.value = ConsumableValue(Action.MyInfo(isLoginToken = true, args = null))
        } else {
            // Same flow as onAuthHistory with MyInfo as the redirect action.
            _action.value = ConsumableValue(
                Action.MyInfo(isLoginToken = false, args = getAuthArgument(Constants.RedirectActionTypes.MyInfo))
            )
        }
    }

    fun onCustomer() {
        // Has no token check, so isLoginToken is always true and args always null.
        _action.value = ConsumableValue(Action.Customer(isLoginToken = true, args = null))
    }

    /**
     * Each call returns a new AuthArgument. Only redirectAction varies, while the client key,
     * forceMfa false, isRedirectAction true and APP login type are the same for every caller.
     */
    private fun getAuthArgument(type: Constants.RedirectActionTypes): AuthArgument {
        return AuthArgument().apply {
            clientKey = "YOUR_CLIENT_KEY"
            forceMfa = false
            isRedirectAction = true
            loginType = Constants.LoginTypes.APP
            redirectAction = type
        }
    }
}
