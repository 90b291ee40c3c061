/*
 * Shows a rotating wait screen, runs a biometric or device-credential prompt chosen by the stored
 * user's auth type, and turns the result into navigation. onAttach keeps the host activity,
 * onCreateView inflates the layout and starts the animation, and onViewCreated hands the
 * navigation argument to the view model, starts the prompt and then registers the observer. Each
 * prompt callback reports to the view model: success first saves the biometric flag, and failure
 * passes on the error code and message. The observer reacts to the BiometricAction the view model
 * emits, either moving to another screen or finishing the activity.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.biometric

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentAuthBiometricBinding
import com.lantalix.guardian.authenticator.domain.callback.AuthBiometricCallback
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.model.auth.AuthFailed
import com.lantalix.guardian.authenticator.domain.model.biometric.AuthBiometric
import com.lantalix.guardian.authenticator.domain.usecase.biometric.AuthBiometricUseCase
import com.lantalix.guardian.authenticator.domain.usecase.biometric.AuthDeviceCredentialUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveHasBiometricAuthUseCase
import com.lantalix.guardian.authenticator.presentation.action.BiometricAction
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe

import org.koin.android.ext.android.inject

import timber.log.Timber

class RequestBiometricAuthFragment : Fragment() {
    private lateinit var binding: FragmentAuthBiometricBinding
    private val viewModel: RequestBiometricAuthViewModel by inject()
    /**
     * Set in onAttach and used as the Context for loading the animation; the cast throws
     * ClassCastException if the fragment is hosted by any activity other than MainActivity.
     */
    private lateinit var mContext: MainActivity
    private val args: RequestBiometricAuthFragmentArgs by navArgs()
    private val getUserUseCase: GetUserUseCase by inject()
    private val authBiometricUseCase: AuthBiometricUseCase by inject()
    private val authDeviceCredentialUseCase: AuthDeviceCredentialUseCase by inject()
    private val saveHasBiometricAuthUseCase: SaveHasBiometricAuthUseCase by inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_biometric, container, false)
        // The non-null assertion means the layout must contain card_view_text, or inflation ends
        // in a NullPointerException.
        binding.root.findViewById<TextView>(R.id.card_view_text)!!.text = getString(R.string.message_auth_biometric)
        startAnimation()
        return binding.root
    }

    /**
     * Depends on binding already being assigned, which is why onCreateView calls it only after
     * inflating.
     */
    private fun startAnimation() {
        val rotate = AnimationUtils.loadAnimation(mContext, R.anim.loop_rotate).apply {
            interpolator = LinearInterpolator()
        }
        binding.imgSecondLayout.startAnimation(rotate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The argument is set before any prompt starts, so the view model already holds it when a
        // callback reports back.
        viewModel.setArgument(args.authArgument)
        // 認証タイプの取得
        val user = getUserUseCase.invoke()
        // Only BIOMETRIC and DEVICE_CREDENTIAL are checked; any other auth type falls through to
        // the final branch, which runs the same biometric prompt as the first.
        if (user.authType == Constants.AuthTypes.BIOMETRIC.code) {
            authBiometricUseCase.invoke(requireActivity(), object : AuthBiometricCallback {
                override fun onSuccess(authBiometric: AuthBiometric) {
                    // The flag is saved before the view model is told, so it is already stored
                    // when the Complete action triggers navigation.
                    saveHasBiometricAuthUseCase.invoke(true)
                    viewModel.authBiometricComplete()
                }

                override fun onFailed(authFailed: AuthFailed) {
                    // errorMsg is asserted non-null, so a failure that has no message throws
                    // instead of reaching the view model.
                    viewModel.authBiometricFailed(
                        authFailed.errorCode,
                        authFailed.errorMsg!!
                    )
                }
            })
        } else if (user.authType == Constants.AuthTypes.DEVICE_CREDENTIAL.code) {
            authDeviceCredentialUseCase.invoke(requireActivity(), object : AuthBiometricCallback {
                override fun onSuccess(authBiometric: AuthBiometric) {
                    saveHasBiometricAuthUseCase.invoke(true)
                    viewModel.authBiometricComplete()
                }

                override fun onFailed(authFailed: AuthFailed) {
                    viewModel.authBiometricFailed(
                        authFailed.errorCode,
                        authFailed.errorMsg!!
                    )
                }
            })
        } else {
            authBiometricUseCase.invoke(requireActivity(), object : AuthBiometricCallback {
                override fun onSuccess(authBiometric: AuthBiometric) {
                    saveHasBiometricAuthUseCase.invoke(true)
                    viewModel.authBiometricComplete()
                }

                override fun onFailed(authFailed: AuthFailed) {
                    viewModel.authBiometricFailed(
                        authFailed.errorCode,
                        authFailed.errorMsg!!
                    )
                }
            })
        }
        // Registered after the prompt is started. Because this is observe on a lifecycle owner,
        // the latest emitted value is still delivered once the observer becomes active.
        bindViewModelObserver()
    }

    private fun bindViewModelObserver() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // will not navigate from a dead view.
        viewModel.biometricAction.observe(viewLifecycleOwner, Observer {
            when (it) {
                is BiometricAction.Complete -> {
                    // OTP logins go straight to the OTP view with a plain navigate, while APP
                    // redirects below go through navigateSafe.
                    if (it.args.loginType == Constants.LoginTypes.OTP) {
                        findNavController().navigate(RequestBiometricAuthFragmentDirections.actionRequestBiometricToViewOtp())
                    } else if (it.args.loginType == Constants.LoginTypes.APP) {
                        // When isRedirectAction is false, or the redirect is neither AuthHistory
                        // nor MyInfo, nothing happens and the user stays on this screen.
                        if (it.args.isRedirectAction) {
                            when (it.args.redirectAction) {
                                Constants.RedirectActionTypes.AuthHistory -> {
                                    navigateSafe(findNavController(), RequestBiometricAuthFragmentDirections.actionRequestBiometricToAuthHistory())

                                }
                                Constants.RedirectActionTypes.MyInfo -> {
                                    navigateSafe(findNavController(), RequestBiometricAuthFragmentDirections.actionRequestBiometricToMyInfo())

                                }
                                else -> {
                                }
                            }
                        }
                    } else {
                        Timber.d("it.args.isForeground) => %s", it.args.isForeground)
                        // For other login types, the foreground flow shows the result screen as
                        // completed. Otherwise the activity is finished and its task is removed
                        // from the recents list.
                        if (it.args.isForeground) {
                            // apply changes the same argument object the action carries, setting
                            // loginResult to true, and then passes it on to the result screen.
                            findNavController().navigate(
                                RequestBiometricAuthFragmentDirections.actionRequestBiometricToAuthResult(
                                    it.args.apply { loginResult = true }
                                )
                            )
                        } else {
                            requireActivity().finishAndRemoveTask()
                        }
                    }
                }
                is BiometricAction.Failed -> {
                    // Every failure, whatever the login type, goes to the result screen with a new
                    // AuthArgument, so none of the original argument's fields are carried over,
                    // only the failure flag, code and message.
                    findNavController().navigate(
                        RequestBiometricAuthFragmentDirections.actionRequestBiometricToAuthResult(
                            AuthArgument().apply {
                                loginResult = false
                                errorCode = it.errorCode
                                errorMessage = it.errorMsg
                            }
                        )
                    )
                }
            }
        })
    }
}
