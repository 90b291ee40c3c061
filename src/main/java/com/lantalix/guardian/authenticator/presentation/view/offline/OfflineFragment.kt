/*
 * Shows the offline screen: it inflates a data-bound layout tied to OfflineViewModel, warns with a
 * snackbar that the network is not connected, and reacts to actions the view model emits. A
 * Refresh action returns to the splash screen, NotTotpKey shows a toast, and MoveTotpCodeView
 * loads the stored user, then asks for biometric or device-credential authentication by the user's
 * auth type before opening the TOTP screen. A second observer on isFab plays zoom and rotation
 * animations that expand or collapse the floating buttons. The animations loaded in onViewCreated
 * must exist before setUpNavigation registers the observers that start them.
 */
package com.lantalix.guardian.authenticator.presentation.view.offline

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentOfflineBinding
import com.lantalix.guardian.authenticator.domain.callback.AuthBiometricCallback
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.model.auth.AuthFailed
import com.lantalix.guardian.authenticator.domain.model.biometric.AuthBiometric
import com.lantalix.guardian.authenticator.domain.usecase.biometric.AuthBiometricUseCase
import com.lantalix.guardian.authenticator.domain.usecase.biometric.AuthDeviceCredentialUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.GetUserUseCase
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import org.koin.android.ext.android.inject

class OfflineFragment: Fragment() {

    /**
     * Set in onAttach by casting the host context, so attaching this fragment to any activity
     * other than MainActivity throws a ClassCastException; it supplies toasts, strings, the
     * snackbar and the context passed to both auth use cases.
     */
    lateinit var mContext : MainActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as MainActivity
    }

    private lateinit var binding: FragmentOfflineBinding

    private val viewModel : OfflineViewModel by inject()

    private lateinit var zoomIn: Animation
    private lateinit var zoomOut: Animation
    private lateinit var zoomInRotate: Animation
    private lateinit var zoomOutRotate: Animation

    internal val authBiometricUseCase by inject<AuthBiometricUseCase>()
    internal val authDeviceCredentialUseCase by inject<AuthDeviceCredentialUseCase>()
    internal val getUserUseCase by inject<GetUserUseCase>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves the root detached from container, since the fragment manager adds
        // the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline, container, false)
        return binding.root
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Binding to the view lifecycle lets LiveData expressions in the layout update while the
        // view exists and stop when it is destroyed, even if the fragment itself survives on the
        // back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        // Load animation
        zoomIn = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
        zoomOut = AnimationUtils.loadAnimation(context, R.anim.zoom_out)
        zoomInRotate = AnimationUtils.loadAnimation(context, R.anim.zoom_in_rotate)
        zoomOutRotate = AnimationUtils.loadAnimation(context, R.anim.zoom_out_rotate)

        // Runs on every view creation, so the warning reappears whenever this view is rebuilt, for
        // example after returning from the back stack.
        mContext.showSnackBar(
            binding.layoutMain,
            Constants.SnackBarTypes.Failed,
            mContext.getString(R.string.message_network_not_connect))

        // Called last because a LiveData observer receives any current value at once, and the
        // isFab handler starts the animations loaded above.
        setUpNavigation()
    }

    private fun setUpNavigation() {
        viewModel.action.observe(viewLifecycleOwner) { res ->
            res.consume {
                if (it is OfflineViewModel.OfflineViewAction.Refresh){
                    findNavController().navigate(OfflineFragmentDirections.actionOfflineToSplash())
                }else if (it is OfflineViewModel.OfflineViewAction.NotTotpKey){
                    Toast.makeText(mContext,mContext.getString(R.string.message_totp_key_empty),Toast.LENGTH_SHORT).show()
                }
                else if(it is OfflineViewModel.OfflineViewAction.MoveTotpCodeView){
                    // The stored user is read synchronously on the main thread; a null result
                    // means there is no user to authenticate, so only a toast is shown.
                    getUserUseCase().also { user ->
                        if (user==null){
                            Toast.makeText(mContext,mContext.getString(R.string.message_totp_user_empty),Toast.LENGTH_SHORT).show()
                        }else {
                            // Only the two listed auth type codes start a prompt; any other code
                            // falls into the empty branch, leaving the screen unchanged with no
                            // message.
                            when (user.authType) {
                                Constants.AuthTypes.BIOMETRIC.code -> {
                                    authBiometricUseCase(mContext,object : AuthBiometricCallback{
                                        override fun onSuccess(authBiometric: AuthBiometric) {
                                            // Navigation is posted with runOnUiThread so it runs
                                            // on the main thread whichever thread delivers
                                            // onSuccess.
                                            requireActivity().runOnUiThread {
                                                findNavController().navigate(OfflineFragmentDirections.actionOfflineToTotp())
                                            }
                                        }

                                        override fun onFailed(authFailed: AuthFailed) {
                                            // A failed prompt keeps the user on this screen and
                                            // shows a toast; no retry is started.
                                            Toast.makeText(mContext,
                                                mContext.getString(R.string.biometric_auth_failed),Toast.LENGTH_SHORT).show()
                                        }
                                    })
                                }
                                Constants.AuthTypes.DEVICE_CREDENTIAL.code -> {
                                    // Same flow as the biometric branch, with the
                                    // device-credential use case; success and failure are handled
                                    // identically.
                                    authDeviceCredentialUseCase(mContext,object : AuthBiometricCallback{
                                        override fun onSuccess(authBiometric: AuthBiometric) {
                                            requireActivity().runOnUiThread {
                                                findNavController().navigate(OfflineFragmentDirections.actionOfflineToTotp())
                                            }
                                        }

                                        override fun onFailed(authFailed: AuthFailed) {
                                            Toast.makeText(mContext,
                                                mContext.getString(R.string.biometric_auth_failed),Toast.LENGTH_SHORT).show()
                                        }
                                    })
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
            }
        }
        // True expands: renew and clock zoom in with rotation, their labels zoom in, and plus
        // turns from 135 to 0 degrees; false plays the reverse set, turning plus from 0 back to
        // 135.
        viewModel.isFab.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (t) {
                    binding.renew.startAnimation(zoomInRotate)
                    binding.textRenew.startAnimation(zoomIn)
                    binding.clock.startAnimation(zoomInRotate)
                    binding.textTOTP.startAnimation(zoomIn)
                    ObjectAnimator.ofFloat(binding.plus, View.ROTATION, 135f, 0f).start()

                } else {
                    binding.renew.startAnimation(zoomOutRotate)
                    binding.textRenew.startAnimation(zoomOut)
                    binding.clock.startAnimation(zoomOutRotate)
                    binding.textTOTP.startAnimation(zoomOut)
                    ObjectAnimator.ofFloat(binding.plus, View.ROTATION, 0f, 135f).start()

                }
            }
        })
    }
}
