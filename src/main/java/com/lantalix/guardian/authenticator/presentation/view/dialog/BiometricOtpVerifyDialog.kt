/*
 * Shows a non-cancelable dialog that asks for an OTP before biometric re-registration, driven by
 * the BiometricOtpArgument taken from the navigation arguments. In onViewCreated the argument goes
 * to the injected view model and also sets the title and masked contact text. The view model
 * reports results through its action LiveData: Empty and MinLength show toasts, Failed shows a
 * snackbar, and Success closes the dialog and navigates to re-registration. Pressing back finishes
 * the whole activity, and destroying the fragment stops the view model's timer.
 */
package com.lantalix.guardian.authenticator.presentation.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.DialogBiometricOtpVerifyBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.utils.convertEmailMasking
import com.lantalix.guardian.authenticator.presentation.utils.convertPhoneNumberMasking
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import org.koin.android.ext.android.inject

/**
 * 생체인증 재등록 OTP인증 Dialog
 */
class BiometricOtpVerifyDialog : DialogFragment() {
    // Main 컨택스트
    private lateinit var mContext: MainActivity
    // Fragment View
    private var mView: View? = null
    // ViewBinding
    private lateinit var binding: DialogBiometricOtpVerifyBinding
    // ViewModel
    private val viewModel: BiometricOtpVerifyViewModel by inject()
    // Args
    private val args: BiometricOtpVerifyDialogArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a MainActivity host works here; any other context makes this cast throw
        // ClassCastException. The toasts and the snackbar below use this reference.
        mContext = context as MainActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Dialog)
        // With cancel disabled, an outside touch or the default back handling does not dismiss the
        // dialog. Back is handled instead by the key listener set in onCreateDialog.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // DataBinding 설정
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_biometric_otp_verify,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mView = view
        // ViewModel 설정
        binding.viewModel = viewModel
        // DataBinding에서 LiveData, Flow 사용시 필요
        binding.lifecycleOwner = viewLifecycleOwner
        // Reading args here parses the fragment's bundle lazily, so a missing or null biometricOtp
        // throws IllegalArgumentException at this point.
        viewModel.setArgument(args.biometricOtp)

        // The OTP type string picks the masking. CMMDUP001 masks otpData as an email and CMMDUP002
        // masks it as a phone number. Any other value leaves both texts as the layout set them.
        when (args.biometricOtp.otpType) {
            Constants.OtpType.CMMDUP001.toString() -> {
                // Both branches reuse the same title and explanation strings and replace the
                // %MEAN% placeholder with either the channel name or the masked contact.
                binding.titleText.text = getString(R.string.biometric_change_email_title).replace("%MEAN%", getString(R.string.email))
                binding.contentText.text = getString(R.string.biometric_change_email_exp).replace("%MEAN%", args.biometricOtp.otpData.convertEmailMasking())
            }
            Constants.OtpType.CMMDUP002.toString() -> {
                binding.titleText.text = getString(R.string.biometric_change_email_title).replace("%MEAN%", getString(R.string.sms))
                binding.contentText.text = getString(R.string.biometric_change_email_exp).replace("%MEAN%", args.biometricOtp.otpData.convertPhoneNumberMasking())
            }
        }


        // ViewModel Action Observe
        viewModel.action.observe(viewLifecycleOwner) { action ->
            when(action) {
                is BiometricOtpVerifyViewModel.BiometricOtpVerifyAction.Empty -> {
                    Toast.makeText(mContext, mContext.getString(R.string.biometric_re_otp_empty), Toast.LENGTH_SHORT).show()
                }
                is BiometricOtpVerifyViewModel.BiometricOtpVerifyAction.MinLength -> {
                    Toast.makeText(mContext, mContext.getString(R.string.biometric_re_otp_min_length), Toast.LENGTH_SHORT).show()
                }
                is BiometricOtpVerifyViewModel.BiometricOtpVerifyAction.Success -> {
                    this.dismiss()
                    this.findNavController().
                    navigate(BiometricOtpVerifyDialogDirections.actionBiometricOtpVerifyToReRegister())
                }
                is BiometricOtpVerifyViewModel.BiometricOtpVerifyAction.Failed -> {
                    // A mismatch does not dismiss the dialog, so the user stays on it while the
                    // failure snackbar shows inside layoutMain.
                    mContext.showSnackBar(
                        binding.layoutMain,
                        Constants.SnackBarTypes.Failed,
                        mContext.getString(R.string.message_otp_number_not_match)
                    )
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // The check only matches the key release. A single back press therefore finishes
                // the activity once, not on both the down and up events, and returning true
                // consumes the event.
                requireActivity().finish()
                return@setOnKeyListener true
            } else
                return@setOnKeyListener false
        }

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown started with the view model ends with the dialog.
        viewModel.stopTimer()
    }
}
