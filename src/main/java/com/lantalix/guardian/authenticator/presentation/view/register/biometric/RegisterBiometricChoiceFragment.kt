/*
 * A registration step screen that, once the view model reports completion, runs a biometric or a
 * device-credential check and then navigates to the registration-complete screen whatever the
 * outcome. The host activity is captured in onAttach and passed to both use cases, so the fragment
 * must be attached to a MainActivity. onViewCreated hands the navigation argument to the view
 * model before it starts observing actions. Success forwards the action's arguments unchanged. A
 * failed check or an error action instead writes a code into the registerUser navigation argument
 * and forwards that.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.biometric

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterBiometricChoiceBinding
import com.lantalix.guardian.authenticator.domain.callback.AuthBiometricCallback
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.model.auth.AuthFailed
import com.lantalix.guardian.authenticator.domain.model.biometric.AuthBiometric
import com.lantalix.guardian.authenticator.domain.usecase.biometric.AuthDeviceCredentialUseCase
import com.lantalix.guardian.authenticator.domain.usecase.biometric.RegisterBiometricUseCase
import com.lantalix.guardian.authenticator.presentation.action.RegisterAction
import com.lantalix.guardian.authenticator.presentation.argument.RegisterArgument
import org.koin.android.ext.android.inject
import timber.log.Timber

class RegisterBiometricChoiceFragment : Fragment() {

    /**
     * Set in onAttach by casting the context; a host that is not MainActivity fails with
     * ClassCastException there. The use cases receive it as their context.
     */
    internal lateinit var mContext: MainActivity
    private lateinit var binding: FragmentRegisterBiometricChoiceBinding

    /**
     * Koin resolves these lazily, on first access in onViewCreated or in the action observer.
     */
    private val viewModel: RegisterBiometricChoiceViewModel by inject()
    internal val registerBiometricUseCase : RegisterBiometricUseCase by inject()
    internal val authDeviceCredentialUseCase : AuthDeviceCredentialUseCase by inject()

    private val args: RegisterBiometricChoiceFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_register_biometric_choice, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Tying bindings to the view lifecycle stops LiveData updates reaching a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner

        // The argument is given to the view model before the observer is attached, so any action
        // it emits is built from these registration details.
        viewModel.setArgument(args.registerUser)
        bindViewModelObserver()
    }

    /**
     * ViewModel Observer
     */
    private fun bindViewModelObserver() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // navigation is never driven from a dead view.
        viewModel.action.observe(viewLifecycleOwner, Observer { event ->
            event.consume {
                // OnProcess and any unlisted action do nothing here; only OnComplete and OnError
                // navigate.
                when (it) {
                    is RegisterAction.OnProcess -> { }
                    is RegisterAction.OnComplete ->
                        if(
                            it.args.authType == Constants.BiometricType.NORMAL.code
                            || it.args.authType == Constants.BiometricType.BIOMETRIC.code
                        ) {
                            // authType NORMAL or BIOMETRIC uses the biometric registration; for
                            // example, any other code falls to the else branch and uses device
                            // credentials instead.
                            registerBiometricUseCase.invoke(mContext, object : AuthBiometricCallback {
                                override fun onSuccess(authBiometric: AuthBiometric) {
                                    Timber.d("authBiometricUseCase onSuccess")
                                    // 指紋認証した時、アカウント登録終了画面の表示をする
                                    requireActivity().runOnUiThread {
                                        // On success the OnComplete action's own arguments are
                                        // passed on unchanged.
                                        findNavController().navigate(
                                            RegisterBiometricChoiceFragmentDirections.actionBiometricChoiceToRegisterComplete(it.args)
                                        )
                                    }
                                }
                                // On failure the arguments go on flagged BIOMETRIC_FAILED, so
                                // the completion screen keeps the registration type.
                                override fun onFailed(authFailed: AuthFailed) {
                                    // 指紋認証した時、アカウント登録終了画面の表示をする
                                    requireActivity().runOnUiThread {
                                        findNavController().navigate(
                                            RegisterBiometricChoiceFragmentDirections.actionBiometricChoiceToRegisterComplete(
                                                args.registerUser.apply {
                                                    // apply sets the flag on the fragment's registerUser
                                                    // argument object itself and passes that same object
                                                    // to the destination.
                                                    isBiometric = ResultCode.Local.BIOMETRIC_FAILED
                                                }
                                            )
                                        )
                                    }
                                }
                            })
                        } else {
                            // Reached for every authType other than NORMAL and BIOMETRIC; its
                            // callbacks navigate exactly as the biometric branch does.
                            authDeviceCredentialUseCase.invoke(mContext, object : AuthBiometricCallback {
                                override fun onSuccess(authBiometric: AuthBiometric) {
                                    Timber.d("authDeviceCredentialUseCase onSuccess")
                                    // 指紋認証した時、アカウント登録終了画面の表示をする
                                    requireActivity().runOnUiThread {
                                        // As in the biometric branch, success forwards the
                                        // action's arguments unchanged.
                                        findNavController().navigate(
                                            RegisterBiometricChoiceFragmentDirections.actionBiometricChoiceToRegisterComplete(it.args)
                                        )
                                    }
                                }
                                override fun onFailed(authFailed: AuthFailed) {
                                    // 指紋認証した時、アカウント登録終了画面の表示をする
                                    requireActivity().runOnUiThread {
                                        findNavController().navigate(
                                            RegisterBiometricChoiceFragmentDirections.actionBiometricChoiceToRegisterComplete(
                                                args.registerUser.apply {
                                                    // Same in-place flagging of registerUser as in the
                                                    // biometric failure path.
                                                    isBiometric = ResultCode.Local.BIOMETRIC_FAILED
                                                }
                                            )
                                        )
                                    }
                                }
                            })
                        }
                    is RegisterAction.OnError ->
                        // アカウント登録失敗の場合、エラーコードを渡して終了画面へ遷移する
                        findNavController().navigate(
                            RegisterBiometricChoiceFragmentDirections.actionBiometricChoiceToRegisterComplete(
                                args.registerUser.apply {
                                    // The error code from the action is stored in the isBiometric
                                    // field, so the completion screen reads the registration error
                                    // from that same field.
                                    isBiometric = it.code
                                }
                            )
                        )
                    else -> {}
                }
            }
        })
    }
}
