/*
 * Runs the user registration screen, where the user enters an email address or phone number and
 * picks a country code. onAttach caches the host activity, onCreateView inflates the data-binding
 * layout, and onViewCreated wires the view model, the OTP tab colours, the country-code result and
 * the action observer, in that order. The view model emits RegisterAction values, and this class
 * turns them into helper-text messages, touch blocking, a snackbar or navigation. A country code
 * chosen in a dialog comes back through the saved state of this fragment's back stack entry and is
 * handed to the view model.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.user

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController

import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterUserBinding
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.action.RegisterAction
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import com.lantalix.guardian.authenticator.presentation.utils.setDisableScreenTouch
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar

import org.koin.android.ext.android.inject

import timber.log.Timber

class RegisterUserFragment : Fragment() {
//region:Field
    private lateinit var binding: FragmentRegisterUserBinding
    /**
     * Supplied by Koin and resolved lazily, on first access, which here is in onViewCreated.
     */
    private val viewModel: RegisterUserViewModel by inject()
    /**
     * Set in onAttach, so it can only be used from then on; the messages use it for colours and
     * the snackbar.
     */
    private lateinit var mContext: MainActivity
//endregion

//region:Override
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws a ClassCastException if the fragment is hosted by any activity other
        // than MainActivity.
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_user, container, false)
        // The non-null assertion means the layout must contain a TextView with id card_view_text,
        // or inflation of this screen throws.
        binding.root.findViewById<TextView>(R.id.card_view_text)!!.text = getString(R.string.message_otp_verify_email_phone_number)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not refresh; tying it to
        // the view lifecycle stops updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Receive the country code chosen in the dialog
        getDialogNavResult<String>(R.id.registerUserFragment) {
            Timber.d("registerUserFragment getDialogNavResult : %s", it)
            // The result arrives on ON_RESUME of this fragment's back stack entry; a null value
            // stored under the key would throw here.
            viewModel.setCountryCode(it!!)
        }

        // Highlights the email tab when the OTP type equals the string form of CMMDUP001, and the
        // SMS tab for any other value. The context?.let calls skip colouring while the fragment is
        // detached.
        viewModel.otpType.observe(viewLifecycleOwner, {
            if (it.equals(Constants.OtpType.CMMDUP001.toString())) {
                context?.getColor(R.color.colorPrimary)?.let {
                    binding.tabBarEmail.setCardBackgroundColor(it)
                }

                context?.getColor(R.color.charcoal_grey)?.let {
                    binding.tabBarSms.setCardBackgroundColor(it)
                }
            } else {
                context?.getColor(R.color.charcoal_grey)?.let {
                    binding.tabBarEmail.setCardBackgroundColor(it)
                }

                context?.getColor(R.color.colorPrimary)?.let {
                    binding.tabBarSms.setCardBackgroundColor(it)
                }
            }
        })

        // Default to the first country code
        val default = resources.getStringArray(R.array.countryCodes)[0]
        // Each entry is split on spaces and only the first token is kept, so an entry like "+1
        // Sample" gives "+1". This runs before the entry reaches ON_RESUME, so a pending dialog
        // result delivered on resume replaces this default.
        viewModel.setCountryCode(default.split(" ")[0])

        bindViewModelObserver()
    }
//endregion

//region:ViewModelObserver
    /**
     * Description：画面操作の監視
     */
    private fun bindViewModelObserver() {
        // The block passed to consume receives the action. The when has no else branch, so any
        // action type not listed here is ignored.
        viewModel.action.observe(
            viewLifecycleOwner,
            {
                it.consume { action ->
                    when {
                        action is RegisterAction.ClearVerify -> {
                            // Hides both helper texts. The same views show success messages in
                            // colorPrimary and error messages in red, so this resets either state.
                            binding.textHelperEmail.visibility = View.GONE
                            binding.textHelperPhoneNumber.visibility = View.GONE
                        }

                        //region:OnClick
                        action is RegisterAction.BackPress -> {
                            findNavController().popBackStack()
                        }
                        //endregion

                        //region:OnAction
                        action is RegisterAction.IsLoading -> {
                            // While loading is true, touches on the whole activity are blocked,
                            // which stops a second submit during a request.
                            setDisableScreenTouch(requireActivity(), action.loading)
                        }
                        action is RegisterAction.OnProcess -> {
                            // Codes not listed fall into the empty else branch and change nothing.
                            when (action.code) {
                                ResultCode.Local.CORRECT_EMAIL -> {
                                    binding.textHelperEmail.visibility = View.VISIBLE
                                    binding.textHelperEmail.setTextColor(mContext.getColor(R.color.colorPrimary))
                                    binding.textHelperEmail.text = getString(R.string.message_correct_email)
                                }

                                ResultCode.Local.CORRECT_PHONE_NUMBER -> {
                                    binding.textHelperPhoneNumber.visibility = View.VISIBLE
                                    binding.textHelperPhoneNumber.setTextColor(
                                        mContext.getColor(
                                            R.color.colorPrimary
                                        )
                                    )
                                    binding.textHelperPhoneNumber.text =
                                        getString(R.string.message_correct_phone_number)
                                }

                                // navigateSafe is used for the country-code dialog, whose result
                                // comes back through getDialogNavResult under the key
                                // "CountryCode".
                                ResultCode.Local.CLICK_COUNTRY_CODE -> {
                                    findNavController().navigateSafe(
                                        RegisterUserFragmentDirections.actionRegisterCountryCode()
                                    )
                                }
                                else -> {}
                            }
                        }
                        action is RegisterAction.OnComplete -> {
                            // Marks the args with the USER register type before they are passed on
                            // as the argument to the OTP verification destination.
                            action.args.registerType = Constants.RegisterType.USER
                            findNavController().navigateSafe(
                                RegisterUserFragmentDirections.actionRegisterUserToVerifyOtp(
                                    action.args
                                )
                            )
                        }
                        action is RegisterAction.OnError -> {
                            when (action.code) {
                                // The three email codes share the red colour and visibility. The
                                // inner when then picks the text; its else branch is never taken,
                                // because the outer branch admits only these three codes.
                                ResultCode.Local.EMPTY_EMAIL,
                                ResultCode.Local.CHECKED_EMAIL,
                                ResultCode.Local.DUPLICATE_EMAIL -> {
                                    Timber.d(action.code.toString())
                                    binding.textHelperEmail.setTextColor(mContext.getColor(R.color.red))
                                    binding.textHelperEmail.visibility = View.VISIBLE
                                    when (action.code) {
                                        ResultCode.Local.EMPTY_EMAIL -> {
                                            binding.textHelperEmail.text = getString(R.string.message_empty_email)
                                        }
                                        ResultCode.Local.CHECKED_EMAIL -> {
                                            binding.textHelperEmail.text = getString(R.string.message_checked_email)
                                        }
                                        ResultCode.Local.DUPLICATE_EMAIL -> {
                                            binding.textHelperEmail.text = getString(R.string.message_duplicate_email)
                                        }
                                        else -> {}
                                    }
                                }
                                // This mirrors the email branch for the phone-number helper text,
                                // with the same shared colour and the same inner selection of the
                                // message.
                                ResultCode.Local.EMPTY_PHONE_NUMBER,
                                ResultCode.Local.CHECKED_PHONE_NUMBER,
                                ResultCode.Local.DUPLICATE_PHONE_NUMBER -> {
                                    Timber.d(action.code.toString())
                                    binding.textHelperPhoneNumber.setTextColor(mContext.getColor(R.color.red))
                                    binding.textHelperPhoneNumber.visibility = View.VISIBLE
                                    when (action.code) {
                                        ResultCode.Local.EMPTY_PHONE_NUMBER -> {
                                            binding.textHelperPhoneNumber.text =
                                                getString(R.string.message_empty_phone_number)
                                        }
                                        ResultCode.Local.CHECKED_PHONE_NUMBER -> {
                                            binding.textHelperPhoneNumber.text =
                                                getString(R.string.message_checked_phone_number)
                                        }
                                        ResultCode.Local.DUPLICATE_PHONE_NUMBER -> {
                                            binding.textHelperPhoneNumber.text =
                                                getString(R.string.message_duplicate_phone_number)
                                        }
                                        else -> {}
                                    }
                                }

                                // An unknown error does not belong to either field, so it shows as
                                // a failure snackbar on layoutMain instead of in a helper text.
                                ResultCode.Local.UNKNOWN_ERROR -> {
                                    mContext.showSnackBar(
                                        binding.layoutMain,
                                        Constants.SnackBarTypes.Failed,
                                        mContext.getString(R.string.message_unknown_error)
                                    )
                                }
                                else -> {}
                            }
                        }
                        //endregion
                    }
                }
            }
        )
    }
//endregion

    /**
     * Delivers a result left in the saved state of the given back stack entry
     * once that entry resumes, and stops watching when this view is destroyed.
     */
    private inline fun <T> Fragment.getDialogNavResult(
        navId: Int,
        key: String = "CountryCode",
        crossinline onChanged: (T?) -> Unit
    ) {
        // getBackStackEntry throws IllegalArgumentException if navId is not on the back stack;
        // here it is this fragment's own destination.
        val backStackEntry = findNavController().getBackStackEntry(navId)
        // On every ON_RESUME, the result is delivered only if the key is present. It is then
        // removed, so a later resume does not deliver the same value again.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && backStackEntry.savedStateHandle.contains(key)) {
                val result = backStackEntry.savedStateHandle.get<T>(key)
                onChanged(result)
                backStackEntry.savedStateHandle.remove<T>(key)
            }
        }
        // LifecycleRegistry replays events up to the current state, so if the entry is already
        // resumed, the observer gets ON_RESUME at once.
        backStackEntry.lifecycle.addObserver(observer)
        // The back stack entry can outlive this view. Removing the observer on the view's
        // ON_DESTROY stops onChanged being called for a destroyed view, and stops observers piling
        // up when the view is recreated.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                backStackEntry.lifecycle.removeObserver(observer)
            }
        })
    }
}
