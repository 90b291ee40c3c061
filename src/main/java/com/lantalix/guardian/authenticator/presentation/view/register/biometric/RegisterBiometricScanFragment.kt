/*
 * Runs the biometric step of user or device registration. It shows the scan screen, asks the view
 * model to start a scan, and then runs either the biometric or the device-credential use case,
 * depending on which action the view model emits. Both use cases report back through an
 * AuthBiometricCallback and always end on the registration-complete screen. On success the
 * registration argument is passed on unchanged. On failure that same object is first marked
 * BIOMETRIC_FAILED. Navigation is always wrapped in runOnUiThread, so it runs on the main thread
 * whatever thread the callback uses.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.biometric

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterBiometricScanBinding
import com.lantalix.guardian.authenticator.domain.callback.AuthBiometricCallback
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.model.auth.AuthFailed
import com.lantalix.guardian.authenticator.domain.model.biometric.AuthBiometric
import com.lantalix.guardian.authenticator.domain.usecase.biometric.AuthDeviceCredentialUseCase
import com.lantalix.guardian.authenticator.domain.usecase.biometric.RegisterBiometricUseCase
import org.koin.android.ext.android.inject
import timber.log.Timber

class RegisterBiometricScanFragment : Fragment() {
    private lateinit var binding: FragmentRegisterBiometricScanBinding
    /**
     * Set in onAttach. The cast throws ClassCastException if the hosting activity is not
     * MainActivity.
     */
    private lateinit var mContext: MainActivity
    /**
     * Koin's inject resolves lazily, so the view model and use cases are created on first access
     * rather than at construction.
     */
    private val viewModel: RegisterBiometricScanViewModel by inject()

    private val registerBiometricUseCase: RegisterBiometricUseCase by inject()
    private val authDeviceCredentialUseCase: AuthDeviceCredentialUseCase by inject()
    /**
     * Read lazily from the fragment arguments on first access; registerUser is the object handed
     * to every later step.
     */
    private val args: RegisterBiometricScanFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_register_biometric_scan,
            container,
            false
        )
        // The !! makes inflation fail fast with an exception if the layout has no card_view_text
        // view.
        val cardViewText = binding.root.findViewById<TextView>(R.id.card_view_text)!!
        cardViewText.text = getString(R.string.message_biometric_scan)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Bound to the view lifecycle rather than the fragment, so data-bound views stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // The argument is handed over before startBiometricScan, so the view model has the
        // registration data when the scan begins.
        viewModel.setArgument(args.registerUser)

        // Register types other than USER and DEVICE keep whatever title the layout defines.
        when (args.registerUser.registerType) {
            Constants.RegisterType.USER -> {
                binding.title.text = mContext.getString(R.string.register_user)
            }
            Constants.RegisterType.DEVICE -> {
                binding.title.text = mContext.getString(R.string.register_device)
            }
            else -> {}
        }
        // The scan is started before the observer is attached.
        viewModel.startBiometricScan()
        viewModel.biometricAction.observe(viewLifecycleOwner) { event ->
            event.consume {
                // Any action type other than Biometric or DeviceCredential is consumed without
                // doing anything.
                if (it is RegisterBiometricScanViewModel.BiometricAction.Biometric) {
                    registerBiometricUseCase.invoke(requireActivity(), object : AuthBiometricCallback {
                        // The unchanged args.registerUser is forwarded, so the completion screen
                        // sees whatever biometric status it already carried.
                        override fun onSuccess(authBiometric: AuthBiometric) {
                            requireActivity().runOnUiThread {
                                findNavController().navigate(
                                    RegisterBiometricScanFragmentDirections.actionRegisterBiometricScanToRegisterComplete(
                                        args.registerUser
                                    )
                                )
                            }
                        }

                        override fun onFailed(authFailed: AuthFailed) {
                            Timber.d("registerBiometric onFailed errorCode %s", authFailed.errorCode)
                            // This is the same instance held by args, not a copy, so the flag
                            // change also shows on later reads of args.registerUser.
                            val registerUser = args.registerUser
                            // Failure does not stop registration; the completion screen receives
                            // the flag and continues with it.
                            registerUser.isBiometric = ResultCode.Local.BIOMETRIC_FAILED
                            requireActivity().runOnUiThread {
                                findNavController().navigate(
                                    RegisterBiometricScanFragmentDirections.actionRegisterBiometricScanToRegisterComplete(
                                        registerUser
                                    )
                                )
                            }
                        }
                    })
                } else if (it is RegisterBiometricScanViewModel.BiometricAction.DeviceCredential) {
                    // Mirrors the biometric branch, using device credentials instead, with the
                    // same success and failure handling and the same destination.
                    authDeviceCredentialUseCase.invoke(requireActivity(), object : AuthBiometricCallback {
                        override fun onSuccess(authBiometric: AuthBiometric) {
                            requireActivity().runOnUiThread {
                                findNavController().navigate(
                                    RegisterBiometricScanFragmentDirections.actionRegisterBiometricScanToRegisterComplete(
                                        args.registerUser
                                    )
                                )
                            }
                        }

                        override fun onFailed(authFailed: AuthFailed) {
                            Timber.d("authDeviceCredential onFailed errorCode %s", authFailed.errorCode)
                            val registerUser = args.registerUser
                            // Uses the same BIOMETRIC_FAILED code as the biometric branch, so the
                            // completion screen cannot tell which of the two methods failed.
                            registerUser.isBiometric = ResultCode.Local.BIOMETRIC_FAILED
                            requireActivity().runOnUiThread {
                                findNavController().navigate(
                                    RegisterBiometricScanFragmentDirections.actionRegisterBiometricScanToRegisterComplete(
                                        registerUser
                                    )
                                )
                            }
                        }
                    })
                }
            }
        }

    }
}
