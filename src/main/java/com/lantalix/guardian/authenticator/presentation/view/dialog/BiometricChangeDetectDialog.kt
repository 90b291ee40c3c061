/*
 * Non-cancellable dialog driven by BiometricChangeDetectViewModel: the layout binds the view
 * model, and the fragment observes its one-shot actions. Sms and Email actions both navigate to
 * the same OTP-verify destination, passing the action's args, while SendFailed shows a failure
 * snackbar over layoutMain and Close finishes the hosting activity. Each action is wrapped in a
 * ConsumableValue, so one redelivered after the view is recreated does not navigate or finish
 * twice.
 */
package com.lantalix.guardian.authenticator.presentation.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.DialogBiometricChangeDetectBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import org.koin.android.ext.android.inject

/**
 * Tells the user that a new biometric was enrolled on the device. Re-registration starts with an
 * OTP sent by SMS or e-mail (BiometricOtpVerifyDialog); cancelling closes the app.
 */
class BiometricChangeDetectDialog : DialogFragment() {
    private lateinit var mContext: MainActivity
    private lateinit var binding: DialogBiometricChangeDetectBinding
    /**
     * by inject() resolves on first access, in onViewCreated; the module declares it as a factory,
     * so this fragment holds its own view model.
     */
    private val viewModel: BiometricChangeDetectViewModel by inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the host is MainActivity; mContext serves the
        // showSnackBar extension and the string lookup.
        mContext = context as MainActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Dialog)
        // Only the dialog's own buttons close it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated through DataBindingUtil so the binding exposes the viewModel variable set in
        // onViewCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_biometric_change_detect, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // With the view lifecycle as owner, LiveData expressions in the layout update while the
        // view exists and stop after onDestroyView.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observed on viewLifecycleOwner rather than the fragment, so the observer goes with the
        // view and is not added twice when the view is recreated.
        viewModel.action.observe(viewLifecycleOwner) {
            it.consume { action ->
                when (action) {
                    is BiometricChangeDetectViewModel.BiometricChangeAction.Sms -> {
                        // The Sms and Email branches differ only in which action arrives; the
                        // destination and the passing of args are the same.
                        findNavController().navigate(BiometricChangeDetectDialogDirections.actionBiometricChangeDetectToBiometricOtpVerify(action.args))
                    }
                    is BiometricChangeDetectViewModel.BiometricChangeAction.Email -> {
                        findNavController().navigate(BiometricChangeDetectDialogDirections.actionBiometricChangeDetectToBiometricOtpVerify(action.args))
                    }
                    is BiometricChangeDetectViewModel.BiometricChangeAction.SendFailed -> {
                        mContext.showSnackBar(
                            binding.layoutMain,
                            Constants.SnackBarTypes.Failed,
                            mContext.getString(R.string.message_otp_send_failed)
                        )
                    }
                    is BiometricChangeDetectViewModel.BiometricChangeAction.Close -> {
                        // Finishes the hosting activity rather than only dismissing the dialog, so
                        // the screen behind it closes too.
                        requireActivity().finish()
                    }
                }
            }
        }
    }
}
