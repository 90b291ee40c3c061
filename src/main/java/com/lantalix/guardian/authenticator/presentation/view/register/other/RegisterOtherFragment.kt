/*
 * Drives a registration screen that shows one of the user's contact details inside a message and
 * the other under a title, chosen by the OTP type in the navigation argument. The fragment passes
 * that argument to the injected view model, fills the text, then observes the view model's action
 * events. Loading events block or allow screen touch, process and error codes write helper text
 * under the user key or name field, and completion navigates to biometric choice with the
 * arguments carried by the action.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.other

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
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterOtherBinding
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.action.RegisterAction
import com.lantalix.guardian.authenticator.presentation.utils.setDisableScreenTouch
import org.koin.android.ext.android.inject

class RegisterOtherFragment : Fragment() {

    private val viewModel: RegisterOtherViewModel by inject()
    private val args: RegisterOtherFragmentArgs by navArgs()

    /**
     * Set in onAttach by casting the host; a host other than MainActivity makes that cast throw.
     * Used only to resolve colors for helper text.
     */
    private lateinit var mContext: MainActivity
    private lateinit var binding: FragmentRegisterOtherBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_register_other, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // The view lifecycle owner lets layout LiveData bindings update, and stops them once this
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout binds no click to the toolbar's back arrow.
        binding.back.setOnClickListener { findNavController().popBackStack() }

        // Runs on every view creation, so a view recreated after back navigation gets the argument
        // again.
        viewModel.setArgument(args.registerUser)

        // otpType is a string compared against each enum constant's toString; a type matching
        // neither branch sets no text. For CMMDUP001 the email replaces %OTPMEAN% in the message
        // while the phone number is shown under its title; CMMDUP002 swaps the two.
        when(args.registerUser.otpType) {
            Constants.OtpType.CMMDUP001.toString() -> {
                val message: String = getString(R.string.message_register_other).replace("%OTPMEAN%", args.registerUser.email)
                viewModel.setTextEmailOrPhoneNumber(message = message, title = getString(R.string.phone_number), data = args.registerUser.phoneNumber)
            }
            Constants.OtpType.CMMDUP002.toString() -> {
                val message: String = getString(R.string.message_register_other).replace("%OTPMEAN%", args.registerUser.phoneNumber)
                viewModel.setTextEmailOrPhoneNumber(message = message, title = getString(R.string.email), data = args.registerUser.email)
            }
        }



        // Registered after the argument and texts are set.
        bindViewModelObserver()
    }

    private fun bindViewModelObserver() {
        // Tied to the view lifecycle, so the observer is removed with the view and added again in
        // the next onViewCreated.
        viewModel.action.observe(viewLifecycleOwner, Observer { event ->
            event.consume { action ->
                when (action) {
                    is RegisterAction.BackPress -> {

                    }
                    is RegisterAction.IsLoading -> {
                        setDisableScreenTouch(requireActivity(), action.loading)
                    }
                    is RegisterAction.OnProcess -> {
                        // Only these two codes change the UI; they reuse the error helpers in the
                        // primary color.
                        when(action.code) {
                            ResultCode.Local.CORRECT_USER_KEY -> {
                                binding.textHelperUser.visibility = View.VISIBLE
                                binding.textHelperUser.setTextColor(mContext.getColor(R.color.colorPrimary))
                                binding.textHelperUser.text = getString(R.string.message_correct_user_key)
                            }
                            ResultCode.Local.CORRECT_NAME -> {
                                binding.textHelperName.visibility = View.VISIBLE
                                binding.textHelperName.setTextColor(mContext.getColor(R.color.colorPrimary))
                                binding.textHelperName.text = getString(R.string.message_correct_name)
                            }
                            else -> {}
                        }
                    }
                    is RegisterAction.OnComplete -> {
                        // The destination receives the args carried by the action rather than this
                        // fragment's own argument.
                        findNavController().navigate(
                            RegisterOtherFragmentDirections.actionRegisterOtherToRegisterBiometricChoice(action.args)
                        )
                    }
                    is RegisterAction.OnError -> {
                        // Codes are grouped by field, so color and visibility are set once per
                        // field and the nested when picks only the text. No branch here hides a
                        // helper, so it stays visible until another code rewrites it.
                        when (action.code) {
                            ResultCode.Local.EMPTY_USER_KEY,
                            ResultCode.Local.MINIMUM_LENGTH_USER_KEY,
                            ResultCode.Local.DUPLICATE_USER_KEY,
                            -> {
                                binding.textHelperUser.setTextColor(mContext.getColor(R.color.red))
                                binding.textHelperUser.visibility = View.VISIBLE

                                when (action.code) {
                                     ResultCode.Local.EMPTY_USER_KEY -> binding.textHelperUser.text = getString(R.string.message_empty_user_key)
                                     ResultCode.Local.MINIMUM_LENGTH_USER_KEY -> binding.textHelperUser.text = getString(R.string.message_minimum_user_key)
                                     ResultCode.Local.DUPLICATE_USER_KEY -> binding.textHelperUser.text = getString(R.string.message_duplicate_user_key)
                                     else -> {}
                                }
                            }
                            // Same pattern as the user key helper, applied to the name field.
                            ResultCode.Local.EMPTY_NAME,
                            ResultCode.Local.MINIMUM_LENGTH_NAME -> {
                                binding.textHelperName.setTextColor(mContext.getColor(R.color.red))
                                binding.textHelperName.visibility = View.VISIBLE

                                when (action.code) {
                                    ResultCode.Local.EMPTY_NAME -> binding.textHelperName.text = getString(R.string.message_empty_name)
                                    ResultCode.Local.MINIMUM_LENGTH_NAME -> binding.textHelperName.text = getString(R.string.message_minimum_name)
                                    else -> {}
                                }
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        })
    }


}
