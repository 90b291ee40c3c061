/*
 * Runs the device registration screen. It inflates a data-binding layout, binds the injected view
 * model and switches between email and phone-number entry whenever `otpType` changes. It sets a
 * default country code and lets a country code chosen in a dialog replace it, using the back stack
 * entry's saved state. Actions the view model emits drive navigation, touch locking and error
 * snackbars. `binding` is created in `onCreateView` and only used from `onViewCreated` onward.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.device

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterDeviceBinding
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.action.RegisterAction
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import com.lantalix.guardian.authenticator.presentation.utils.setDisableScreenTouch
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import org.koin.android.ext.android.inject
import timber.log.Timber

class RegisterDeviceFragment : Fragment() {
    companion object {
        /**
         * The key under which a country code picked in the dialog is stored in the saved state
         * handle; `getDialogNavResult` reads this key unless another is given.
         */
        private const val DIAG_NAV_RESULT_KEY = "CountryCode"
    }

    /**
     * Set in `onAttach` by casting the context, so a host other than `MainActivity` throws
     * `ClassCastException` there. The error handler passes it to `showSnackBar` and uses it to
     * load strings.
     */
    private lateinit var mContext: MainActivity

    private lateinit var binding: FragmentRegisterDeviceBinding
    /**
     * Injected lazily through Koin on first access, then handed to the layout binding in
     * `onViewCreated`.
     */
    internal val viewModel: RegisterDeviceViewModel by inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_register_device, container, false)
        // The text view is found by id inside the inflated root, and `!!` makes a missing view
        // throw here rather than later.
        binding.root.findViewById<TextView>(R.id.card_view_text)!!.let {
            it.text = this.getString(R.string.message_register_device_checked)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Layout expressions read `viewModel`, and the lifecycle owner lets LiveData-bound
            // expressions refresh only while the view lifecycle is active.
            this.viewModel = this@RegisterDeviceFragment.viewModel
            this.lifecycleOwner = viewLifecycleOwner
        }

        // A value equal to the string form of `CMMDUP001` highlights the email tab with
        // `colorPrimary` and shows the email layout. Any other value, including null, highlights
        // the SMS tab and shows the phone-number layout.
        viewModel.otpType.observe(viewLifecycleOwner, {
            if (it.equals(Constants.OtpType.CMMDUP001.toString())) {
                // Colors are applied only while the fragment has a context. The visibility changes
                // below run either way.
                context?.let {
                    binding.tabBarEmail.setCardBackgroundColor(
                        context!!.getColor(
                            R.color.colorPrimary
                        )
                    )
                }
                context?.let {
                    binding.tabBarSms.setCardBackgroundColor(
                        context!!.getColor(
                            R.color.charcoal_grey
                        )
                    )
                }
                binding.layoutEmail.visibility = View.VISIBLE
                binding.layoutPhoneNumber.visibility = View.GONE
            } else {
                context?.let {
                    binding.tabBarEmail.setCardBackgroundColor(
                        context!!.getColor(
                            R.color.charcoal_grey
                        )
                    )
                }
                context?.let {
                    binding.tabBarSms.setCardBackgroundColor(
                        context!!.getColor(
                            R.color.colorPrimary
                        )
                    )
                }
                binding.layoutEmail.visibility = View.GONE
                binding.layoutPhoneNumber.visibility = View.VISIBLE
            }
        })

        // Takes the first entry of `countryCodes` and keeps the text before its first space, so an
        // entry like "+1 Example" yields "+1". This runs on every view creation and resets any
        // earlier choice.
        viewModel.setCountryCode(resources.getStringArray(R.array.countryCodes)[0].split(" ".toRegex())[0])

        // The result is delivered on `ON_RESUME`, which comes after `onViewCreated`, so a picked
        // code overrides the default set just above.
        getDialogNavResult<String>(R.id.registerDeviceFragment) {
            Timber.d("registerDeviceFragment getDialogNavResult : %s", it)
            // A null stored under the key would throw here because of `!!`.
            viewModel.setCountryCode(it!!)
        }

        bindViewModelObserver()
    }

    private fun bindViewModelObserver() {
        // Each emitted action is unwrapped with `consume` and dispatched by its type. Any type not
        // listed is ignored.
        viewModel.action.observe(viewLifecycleOwner, { action ->
            action.consume { action ->
                when (action) {
                    is RegisterAction.BackPress -> {
                        findNavController().popBackStack()
                    }
                    is RegisterAction.OnProcess -> {
                        // Only `CLICK_COUNTRY_CODE` leads to navigation, opening the country code
                        // destination. Every other process code is ignored.
                        when (action.code) {
                            ResultCode.Local.CLICK_COUNTRY_CODE -> {
                                navigateSafe(
                                    findNavController(),
                                    RegisterDeviceFragmentDirections.actionRegisterDeviceToCountryCode()
                                )
                            }
                            else -> {
                            }
                        }
                    }
                    is RegisterAction.IsLoading -> {
                        // Blocks or restores touches on the whole activity to match the `loading`
                        // flag.
                        setDisableScreenTouch(requireActivity(), action.loading)
                    }
                    is RegisterAction.OnComplete -> {
                        // The received arguments are marked as a device registration before they
                        // are passed to the OTP verification destination.
                        action.args.registerType = Constants.RegisterType.DEVICE
                        Timber.d("onComplete Register Device")
                        navigateSafe(
                            findNavController(),
                            RegisterDeviceFragmentDirections.actionRegisterDeviceToVerifyOtp(
                                action.args
                            )
                        )
                    }
                    is RegisterAction.OnError -> {
                        when (action.code) {
                            // Every listed validation code shows the same device-not-match
                            // message, and a failed code request its own. Any other error code
                            // shows nothing.
                            ResultCode.Local.EMPTY_USER_KEY,
                            ResultCode.Local.MINIMUM_LENGTH_USER_KEY,
                            ResultCode.Local.EMPTY_NAME,
                            ResultCode.Local.MINIMUM_LENGTH_NAME,
                            ResultCode.Local.EMPTY_EMAIL,
                            ResultCode.Local.CHECKED_EMAIL,
                            ResultCode.Local.EMPTY_PHONE_NUMBER,
                            ResultCode.Local.CHECKED_PHONE_NUMBER,
                            ResultCode.Local.DEVICE_NOT_MATCH -> {
                                // The snackbar is attached to `layoutMain` and styled as a
                                // failure.
                                showSnackBar(
                                    mContext,
                                    binding.layoutMain,
                                    Constants.SnackBarTypes.Failed,
                                    mContext.getString(R.string.message_device_not_match)
                                )
                            }
                            ResultCode.Local.SEND_OTP_FAILED -> {
                                showSnackBar(
                                    mContext,
                                    binding.layoutMain,
                                    Constants.SnackBarTypes.Failed,
                                    mContext.getString(R.string.message_otp_send_failed)
                                )
                            }
                            else -> {
                            }
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    // Receives a result passed back from a dialog destination
    private inline fun <reified T> Fragment.getDialogNavResult(
        @IdRes navId: Int,
        key: String = DIAG_NAV_RESULT_KEY,
        crossinline onChanged: (T?) -> Unit
    ) {
        // Get nav graph entry for navId
        val backStackEntry = findNavController().getBackStackEntry(navId)

        // Listens to the lifecycle of this fragment's own back stack entry. When the dialog on top
        // of it closes, the entry resumes and any stored result is read.
        val observer = LifecycleEventObserver { _, event ->
            // Deliver the stored result once the entry resumes, then clear it
            if (event == Lifecycle.Event.ON_RESUME && backStackEntry.savedStateHandle.contains(key)) {
                onChanged(backStackEntry.savedStateHandle.get<T>(key))
                // Removing the key stops the same result from being delivered again on a later
                // resume, for example after coming back from another screen.
                backStackEntry.savedStateHandle.remove<T>(key)
            }
        }

        // Add observer for updating(receiving data from dialog)
        backStackEntry.lifecycle.addObserver(observer)

        // Remove the observer when the view is destroyed
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // The back stack entry outlives the view. Without this removal, each recreated
                // view would add another observer while the old ones stayed registered and kept
                // calling `onChanged`.
                backStackEntry.lifecycle.removeObserver(observer)
            }
        })
    }
}
