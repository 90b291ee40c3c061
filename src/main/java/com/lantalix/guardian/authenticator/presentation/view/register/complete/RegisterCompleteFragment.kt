/*
 * Shows the progress and then the outcome of a user or device registration. The registration
 * argument comes from the navigation arguments. It sets the starting title and message by
 * registration type, passes the argument to the view model and starts registration. It then reacts
 * to the view model's actions by switching texts, image and button to a success or failure look,
 * or by navigating away on Close. Title and message live in view-model LiveData shown through data
 * binding, while image, colours and button are set directly on the binding.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.complete

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterCompleteBinding
import com.lantalix.guardian.authenticator.domain.common.ResultCode
import com.lantalix.guardian.authenticator.domain.constants.Constants
import org.koin.android.ext.android.inject

/**
 * User/Device登録完了
 */
class RegisterCompleteFragment : Fragment() {

    /**
     * Set in onAttach by casting the host context, so any host other than MainActivity makes the
     * cast throw ClassCastException.
     */
    internal lateinit var mContext: MainActivity
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentRegisterCompleteBinding
    /**
     * Resolved lazily from Koin on first access, which here is in onViewCreated.
     */
    internal val viewModel: RegisterCompleteViewModel by inject()
    /**
     * The navArgs delegate reads the fragment arguments lazily; registerUser selects the branch
     * below and is also the view model's input.
     */
    private val args: RegisterCompleteFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_register_complete,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Without a lifecycle owner, data binding would not observe the title and content
        // LiveData, and the bound views would not refresh when the handlers below change them.
        binding.lifecycleOwner = viewLifecycleOwner

        // For example, USER sets the header to register_user and the texts to the user "process"
        // strings until an action arrives; any other type leaves the layout defaults.
        when (args.registerUser.registerType) {
            Constants.RegisterType.USER -> {
                binding.title.text = mContext.getString(R.string.register_user)
                viewModel.title.value = mContext.getString(R.string.register_user_process)
                viewModel.content.value = mContext.getString(R.string.message_register_user_process)
            }
            Constants.RegisterType.DEVICE -> {
                binding.title.text = mContext.getString(R.string.register_device)
                viewModel.title.value = mContext.getString(R.string.register_device_process)
                viewModel.content.value =
                    mContext.getString(R.string.message_register_device_process)
            }
            else -> {

            }
        }
        // The argument is handed over first so that startRegister runs with this screen's
        // registration data.
        viewModel.setArgument(args.registerUser)
        viewModel.startRegister()
        // The observer is attached after startRegister, but LiveData delivers its latest value to
        // a newly active observer, so an action set during startRegister is still received.
        bindViewModelObserver()
    }

    private fun bindViewModelObserver() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // the handler never touches a stale binding.
        viewModel.action.observe(viewLifecycleOwner, Observer { value ->
            value.consume { action ->
                when (action) {
                    // 成功:ユーザー登録完了
                    is RegisterCompleteViewModel.RegisterCompleteAction.CompleteUser -> {
                        viewModel.title.value = getString(R.string.register_user_complete)
                        // The %APP_NAME% placeholder in the message is replaced with the app_name
                        // string. Success branches change only the texts and keep the layout's
                        // image and button.
                        viewModel.content.value = getString(R.string.message_register_user_complete)
                            .replace("%APP_NAME%", getString(R.string.app_name))
                    }
                    // 失敗:ユーザー登録完了
                    is RegisterCompleteViewModel.RegisterCompleteAction.FailedUser -> {
                        // Failure branches swap in the failure image, colour the title and button
                        // with colorFailed, and relabel the button "close".
                        binding.imgView.background =
                            AppCompatResources.getDrawable(mContext, R.drawable.img_failed)
                        viewModel.title.value = getString(R.string.register_user_failed)
                        binding.textTitle.setTextColor(
                            AppCompatResources.getColorStateList(mContext, R.color.colorFailed)
                        )
                        viewModel.content.value = getString(R.string.message_register_user_failed)
                            .replace("%APP_NAME%", getString(R.string.app_name))
                        binding.btnComplete.text = mContext.getString(R.string.close)
                        binding.btnComplete.backgroundTintList =
                            AppCompatResources.getColorStateList(mContext, R.color.colorFailed)
                    }
                    // 成功:デバイス登録完了
                    is RegisterCompleteViewModel.RegisterCompleteAction.CompleteDevice -> {
                        viewModel.title.value = getString(R.string.register_device_complete)
                        viewModel.content.value = getString(R.string.message_register_device_complete)
                            .replace("%APP_NAME%", getString(R.string.app_name))
                    }
                    // 失敗:デバイス登録完了
                    is RegisterCompleteViewModel.RegisterCompleteAction.FailedDevice -> {
                        binding.imgView.background =
                            AppCompatResources.getDrawable(mContext, R.drawable.img_failed)
                        viewModel.title.value = getString(R.string.register_device_failed)
                        binding.textTitle.setTextColor(
                            AppCompatResources.getColorStateList(mContext, R.color.colorFailed)
                        )
                        viewModel.content.value = getString(R.string.message_register_device_failed)
                            .replace("%APP_NAME%", getString(R.string.app_name))
                        binding.btnComplete.text = mContext.getString(R.string.close)
                        binding.btnComplete.backgroundTintList =
                            AppCompatResources.getColorStateList(mContext, R.color.colorFailed)
                    }
                    is RegisterCompleteViewModel.RegisterCompleteAction.FailedBiometric -> {
                        // The error code picks the message. Any other code leaves the content
                        // unchanged, so it keeps the "process" text set in onViewCreated.
                        when (action.errorCode) {
                            ResultCode.Local.BIOMETRIC_NOT_SUPPORT_HARDWARE -> {
                                viewModel.content.value =
                                    getString(R.string.message_register_biometric_not_support_hardware)
                            }
                            ResultCode.Local.BIOMETRIC_NOT_ENROLLED_DEVICE -> {
                                viewModel.content.value =
                                    getString(R.string.message_register_biometric_not_enrolled)
                            }
                            ResultCode.Local.BIOMETRIC_FAILED -> {
                                viewModel.content.value =
                                    getString(R.string.message_register_biometric_failed)
                            }
                            else -> {

                            }
                        }
                        // Applied for every biometric error code, even when the message above was
                        // not replaced.
                        binding.imgView.background =
                            AppCompatResources.getDrawable(mContext, R.drawable.img_failed)
                        viewModel.title.value = getString(R.string.register_biometric_failed)
                        binding.textTitle.setTextColor(
                            AppCompatResources.getColorStateList(mContext, R.color.colorFailed)
                        )
                        binding.btnComplete.text = mContext.getString(R.string.close)
                        binding.btnComplete.backgroundTintList =
                            AppCompatResources.getColorStateList(mContext, R.color.colorFailed)
                    }
                    // 閉じる
                    is RegisterCompleteViewModel.RegisterCompleteAction.Close -> {
                        // Close leaves this screen for the splash destination through the
                        // generated navigation directions.
                        findNavController().navigate(
                            RegisterCompleteFragmentDirections.actionRegisterCompleteToSplash(
                            )
                        )
                    }
                    else -> {

                    }
                }
            }
        })
    }
}
