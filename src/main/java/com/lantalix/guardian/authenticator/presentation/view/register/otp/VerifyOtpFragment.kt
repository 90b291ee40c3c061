/*
 * Runs the OTP verification screen of registration, covering both user and device registration.
 * onViewCreated reads the navigation argument into the view model, writes the prompt and title,
 * and wires the OTP field so a finished code goes to the view model. View-model outcomes return as
 * actions on a LiveData, which this fragment turns into navigation, touch blocking and snackbars.
 * The resend and re-enter lines are SpannableStrings whose first few characters are tappable.
 * mContext must hold the host activity before any view code runs, and that happens in onAttach.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.otp

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentVerifyOtpBinding
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.utils.getLocalType
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import com.lantalix.guardian.authenticator.presentation.utils.setDisableScreenTouch
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import com.lantalix.guardian.authenticator.presentation.view.register.otp.VerifyOtpViewModel.Action

import `in`.aabhasjindal.otptextview.OTPListener

import org.koin.android.ext.android.inject

import timber.log.Timber

class VerifyOtpFragment : Fragment() {

    /**
     * Injected through Koin by delegation, so the instance is resolved on first access in
     * onViewCreated.
     */
    val viewModel by inject<VerifyOtpViewModel>()
    private val args: VerifyOtpFragmentArgs by navArgs()

    private var mView: View? = null
    /**
     * Assigned in onAttach, so it is ready in every later lifecycle callback and click handler
     * here.
     */
    lateinit var mContext: MainActivity
    lateinit var binding: FragmentVerifyOtpBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be MainActivity; any other activity makes this cast throw
        // ClassCastException.
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_verify_otp, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mView = view

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The view model gets the registration data before any user input or observer can start a
        // verify or resend that uses it.
        viewModel.setArgument(args.registerUser)

        // Only CMMDUP001 (email) and CMMDUP002 (phone) fill in %OTPMEAN%. Any other OTP type
        // yields an empty message, and the "sent" snackbars then name no address.
        val message = args.registerUser.let {
            when (it.otpType) {
                Constants.OtpType.CMMDUP001.toString() -> {
                    getString(R.string.message_send_otp_number_input)
                        .replace("%OTPMEAN%", args.registerUser.email)
                }
                Constants.OtpType.CMMDUP002.toString() -> {
                    getString(R.string.message_send_otp_number_input)
                        .replace("%OTPMEAN%", args.registerUser.phoneNumber)
                }
                else -> ""
            }
        }

        binding.textOtpMessage.text = message

        // Any register type other than USER, including null, gets the device title.
        when (args.registerUser.registerType) {
            Constants.RegisterType.USER -> binding.title.text = mContext.getString(R.string.register_user)
            Constants.RegisterType.DEVICE -> binding.title.text = mContext.getString(R.string.register_device)
            else -> binding.title.text = mContext.getString(R.string.register_device)
        }

        // Focuses the OTP field and then forces the soft keyboard open, so the user can type the
        // code at once.
        binding.otpView.requestFocusOTP()
        binding.otpView.otpListener = object : OTPListener {
            override fun onInteractionListener() {
                Timber.d("onInteractionListener")
            }

            // Called once the OTP view holds a full code; the result comes back later as an action
            // observed in bindViewModelObserver.
            override fun onOTPComplete(otp: String) {
                viewModel.verifyToOtpNumber(otp)
            }
        }

        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        // The same message is passed on to setTextSpan, so the opening snackbar and the resend
        // snackbar show the same address.
        showSnackBarCodeSend(message)

        bindViewModelObserver()
        setTextSpan(message)
    }

    /**
     * Observes with viewLifecycleOwner, so actions stop arriving once the view is destroyed, even
     * if the fragment itself lives on.
     */
    private fun bindViewModelObserver() {
        viewModel.action.observe(viewLifecycleOwner, Observer {
            it.consume { action ->
                when (action) {
                    is Action.BackPress -> {
                        findNavController().popBackStack()
                    }
                    is Action.IsLoading -> {
                        requireActivity().setDisableScreenTouch(action.loading)
                    }
                    is Action.OnComplete -> {
                        // Stops the view model's timer and hides the keyboard before leaving the
                        // screen.
                        viewModel.stopTimer()

                        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.otpView.windowToken, 0)

                        // USER goes to the other-registration screen and DEVICE to the biometric
                        // scan; any other register type leaves the user on this screen.
                        when {
                            action.args.registerType == Constants.RegisterType.USER -> findNavController().navigateSafe(
                                VerifyOtpFragmentDirections.actionVerifyOtpToRegisterOther(action.args)
                            )
                            action.args.registerType == Constants.RegisterType.DEVICE -> findNavController().navigateSafe(
                                VerifyOtpFragmentDirections.actionVerifyOtpToRegisterBiometricScan(action.args)
                            )
                        }
                    }
                    is Action.OnError -> {
                        // Maps known local result codes to specific texts; every other code shows
                        // the generic unknown-error message.
                        val message = when (action.code) {
                            ResultCode.Local.CHECKED_OTP_NUMBER -> mContext.getString(R.string.message_otp_number_not_match)
                            ResultCode.Local.SEND_OTP_FAILED -> mContext.getString(R.string.message_otp_send_failed)
                            else -> mContext.getString(R.string.message_unknown_error)
                        }

                        mContext.showSnackBar(
                            binding.layoutMain,
                            Constants.SnackBarTypes.Failed,
                            message
                        )

                        // Refocuses and clears the field so a new code can be typed, and
                        // onOTPComplete fires again when it is full.
                        binding.otpView.requestFocusOTP()
                        binding.otpView.setOTP("")
                    }
                }
            }
        })
    }

    /**
     * Builds the "code sent" text from the prompt. For KR it keeps the text before the first
     * space: "ab cd" has its space at 2, giving "ab". Otherwise it keeps the text from the last
     * space on: "ab cd" gives " cd", leading space included. With no space, indexOf returns -1,
     * which is coerced to 0.
     */
    private fun showSnackBarCodeSend(message: String) {
        val messageText = if (mContext.getLocalType() == Constants.LocaleTypes.KR.code) {
            val startIdx = message.indexOf(" ").coerceAtLeast(0)

            mContext.getString(R.string.message_verify_otp_send)
                .replace("%OTPMEAN%", message.substring(0, startIdx))
        } else {
            val startIdx = message.lastIndexOf(" ").coerceAtLeast(0)

            mContext.getString(R.string.message_verify_otp_send)
                .replace("%OTPMEAN%", message.substring(startIdx))
        }

        mContext.showSnackBar(
            binding.layoutMain,
            Constants.SnackBarTypes.Success,
            messageText
        )
    }

    private fun setTextSpan(message: String) {
        binding.linkTextResendOtp.text = getSpannableResendOtp(message)
        binding.linkTextAgainInput.text = getSpannableResendInput()
    }

    private fun getSpannableResendOtp(message: String): SpannableString {
        val clickableSpan = object : ClickableSpan() {
            // Repeats the address logic of showSnackBarCodeSend, then asks the view model to send
            // a new code.
            override fun onClick(widget: View) {
                val messageText = if (mContext.getLocalType() == Constants.LocaleTypes.KR.code) {
                    val startIdx = message.indexOf(" ").coerceAtLeast(0)

                    mContext.getString(R.string.message_verify_otp_send)
                        .replace("%OTPMEAN%", message.substring(0, startIdx))
                } else {
                    val startIdx = message.lastIndexOf(" ").coerceAtLeast(0)

                    mContext.getString(R.string.message_verify_otp_send)
                        .replace("%OTPMEAN%", message.substring(startIdx))
                }

                mContext.showSnackBar(
                    binding.layoutMain,
                    Constants.SnackBarTypes.Success,
                    messageText
                )

                viewModel.resendOtpNumber()
            }
        }

        // Length of the clickable part of the localized text
        val end = if (mContext.getLocalType() == Constants.LocaleTypes.KR.code) 8 else 24
        // The clickable span covers characters 0 to end-1 of the localized text, for example 0 to
        // 7 under KR.
        val spannable = SpannableString(getString(R.string.otp_resend)).apply {
            setSpan(clickableSpan, 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.linkTextResendOtp.setText(spannable, TextView.BufferType.SPANNABLE)
        // LinkMovementMethod is needed for taps to reach the ClickableSpan.
        binding.linkTextResendOtp.movementMethod = LinkMovementMethod.getInstance()

        // Underline and color are added to the same spannable after it has been set, and
        // setTextSpan assigns the returned object to the view again.
        spannable.setSpan(UnderlineSpan(), 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary)), 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannable
    }

    private fun getSpannableResendInput(): SpannableString {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Goes back to the previous screen so the user can enter the address again.
                activity?.onBackPressed()
            }
        }

        // Length of the clickable part of the localized text
        val end = if (mContext.getLocalType() == Constants.LocaleTypes.KR.code) 4 else 13
        val spannable = SpannableString(getString(R.string.input_again)).apply {
            setSpan(clickableSpan, 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.linkTextAgainInput.setText(spannable, TextView.BufferType.SPANNABLE)
        binding.linkTextAgainInput.movementMethod = LinkMovementMethod.getInstance()

        spannable.setSpan(UnderlineSpan(), 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary)), 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannable
    }
}
