/*
 * Runs the main screen shown once the device is registered: it binds RegisteredMainViewModel to
 * the layout, turns the view model's one-shot actions into navigation, and animates the floating
 * OTP and QR buttons. The fragment listens to PushObserverService from onViewCreated until
 * onDestroyView, and onMessage stores the client key and OTP flag from each push and posts isAuth.
 * On view creation it asks the view model about biometric changes, which leads either to the
 * change-detect dialog or to a one-time biometric or device-credential check. A back press shows a
 * warning, and a second press within two seconds finishes the activity.
 */
package com.lantalix.guardian.authenticator.presentation.view.main

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.data.observer.PushObserver
import com.lantalix.guardian.authenticator.data.observer.PushObserverService
import com.lantalix.guardian.authenticator.databinding.FragmentRegisteredMainBinding
import com.lantalix.guardian.authenticator.domain.callback.AuthBiometricCallback
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.model.auth.AuthFailed
import com.lantalix.guardian.authenticator.domain.model.biometric.AuthBiometric
import com.lantalix.guardian.authenticator.domain.usecase.biometric.AuthBiometricUseCase
import com.lantalix.guardian.authenticator.domain.usecase.biometric.AuthDeviceCredentialUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.HasBiometricAuthUseCase
import com.lantalix.guardian.authenticator.domain.usecase.shared.SaveHasBiometricAuthUseCase
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import com.lantalix.guardian.authenticator.presentation.view.ConsumableValue
import org.koin.android.ext.android.inject
import timber.log.Timber

class RegisteredMainFragment : Fragment(), PushObserver {
  lateinit var binding: FragmentRegisteredMainBinding
  private val viewModel: RegisteredMainViewModel by inject()
  private val authBiometricUseCase: AuthBiometricUseCase by inject()
  private val authDeviceCredentialUseCase: AuthDeviceCredentialUseCase by inject()
  private val hasBiometricAuthUseCase: HasBiometricAuthUseCase by inject()
  private val saveHasBiometricAuthUseCase: SaveHasBiometricAuthUseCase by inject()
  /**
   * Set in onAttach by a cast, so attaching to any other host activity throws ClassCastException.
   */
  lateinit var mContext: MainActivity
  private lateinit var callback: OnBackPressedCallback

  private lateinit var zoomIn: Animation
  private lateinit var zoomOut: Animation
  private lateinit var zoomInRotate: Animation
  private lateinit var zoomOutRotate: Animation
  /**
   * Holds the value from the latest REQUEST push and is read later, when StartAuth is handled.
   */
  var mIsOtpAuth = false
  /**
   * Stays true for 2000 ms after a back press.
   */
  var doubleBackToExitPressedOnce = false

  override fun onAttach(context: Context) {
    super.onAttach(context)
    mContext = context as MainActivity
    // Enabled from the start, so it takes every back press; it is registered with this fragment as
    // owner and is removed when the fragment is destroyed.
    callback = object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        // Example: a press at t=0 sets the flag, and a press at t=1.5 s finishes the activity; a
        // press at t=2.5 s finds the flag reset and only shows the warning again.
        if (doubleBackToExitPressedOnce) {
          activity?.finish()
        }
        doubleBackToExitPressedOnce = true
        // Each press posts its own reset, and earlier posts are not cancelled.
        Handler(Looper.getMainLooper()).postDelayed({
          doubleBackToExitPressedOnce = false
        }, 2000)
        // Reads binding, so this relies on the view having been created.
        mContext.showSnackBar(
          binding.layoutMain,
          Constants.SnackBarTypes.Warn,
          mContext.getString(R.string.tap_twice_to_terminate)
        )
      }
    }
    requireActivity().onBackPressedDispatcher.addCallback(this, callback)

  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToRoot is false because the fragment manager adds the returned root itself.
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_registered_main, container, false
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.viewModel = viewModel
    // Tying the binding to the view lifecycle stops LiveData updates once the view is destroyed.
    binding.lifecycleOwner = viewLifecycleOwner

    PushObserverService.registerObserver(this)
    // The animations are loaded before bindViewModelObserver because LiveData can hand its current
    // value to the isFloating observer right away, and a lateinit field read before this point
    // would throw.
    zoomIn = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
    zoomOut = AnimationUtils.loadAnimation(context, R.anim.zoom_out)
    zoomInRotate = AnimationUtils.loadAnimation(context, R.anim.zoom_in_rotate)
    zoomOutRotate = AnimationUtils.loadAnimation(context, R.anim.zoom_out_rotate)

    // Called before the observers are attached; a value it posts on action still arrives, because
    // LiveData gives the latest value to a new observer.
    viewModel.hasNewBiometric()
    bindViewModelObserver()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, including a return from another screen, so the auth/exist check is
    // repeated each time.
    viewModel.onAuthExist()
  }

  private fun bindViewModelObserver() {
    viewModel.action.observe(viewLifecycleOwner, Observer<ConsumableValue<RegisteredMainViewModel.Action>> { value ->
      value.consume {
        when (it) {
          is RegisteredMainViewModel.Action.HasNewBiometric -> {
            if (!it.isNew) {  // 변경사항 없음.
              authBiometricOrCredential(it.authType)
            } else {  // 추가적인 동작 필요.
              findNavController().navigate(RegisteredMainFragmentDirections.actionRegisterToBiometricChangeDetectDialog())
            }
          }

          is RegisteredMainViewModel.Action.MoveMenu ->
            findNavController().navigate(RegisteredMainFragmentDirections.actionRegisterMainToMenu())

          is RegisteredMainViewModel.Action.StartAuth -> {
            // Clears all of the app's notifications before the request screen opens.
            val notificationManagerCompat = NotificationManagerCompat.from(mContext)
            notificationManagerCompat.cancelAll()

            // The client key comes from the REQUEST push or the auth/exist answer. mIsOtpAuth from
            // the push chooses between the OTP and NORMAL login types.
            if (!mIsOtpAuth) {
              // The two branches differ only in loginType.
              findNavController().navigate(
                RegisteredMainFragmentDirections.actionRegisterMainToRequestAuth(
                  AuthArgument().apply {
                    clientKey = viewModel.clientKey
                    loginType = Constants.LoginTypes.NORMAL
                  }
                )
              )
            } else {
              findNavController().navigate(
                RegisteredMainFragmentDirections.actionRegisterMainToRequestAuth(
                  AuthArgument().apply {
                    clientKey = viewModel.clientKey
                    loginType = Constants.LoginTypes.OTP
                  }
                )
              )
            }
          }

          is RegisteredMainViewModel.Action.CancelAuth -> {
          }


          is RegisteredMainViewModel.Action.QrAuth -> {
            findNavController().navigate(RegisteredMainFragmentDirections.actionRegisterMainToQrScan())
          }


          is RegisteredMainViewModel.Action.OtpAuth -> {
            // With an auth token the OTP screen opens directly. Otherwise authentication is
            // requested first, with a fixed client key string instead of viewModel.clientKey, and
            // AuthOtpCode is the redirect to run afterwards.
            if (it.isAuthToken) {
              findNavController().navigate(RegisteredMainFragmentDirections.actionRegisterMainToViewOtp())
            } else {
              findNavController().navigate(
                RegisteredMainFragmentDirections.actionRegisterMainToRequestAuth(
                  AuthArgument().apply {
                    clientKey = "CLIENT_KEY_PLACEHOLDER"
                    loginType = Constants.LoginTypes.OTP_VIEW
                    isRedirectAction = true
                    redirectAction = Constants.RedirectActionTypes.AuthOtpCode
                  }
                )
              )
            }
          }
        }
      }
    })
    viewModel.isFloating.observe(viewLifecycleOwner, Observer {
      // True expands the menu and turns btnPlus from 135° to 0°, while false reverses it from 0°
      // to 135°. The observer also runs for the initial value.
      if (it) {
        binding.btnOtpAuth.startAnimation(zoomInRotate)
        binding.textOtp.startAnimation(zoomIn)
        binding.btnQrAuth.startAnimation(zoomInRotate)
        binding.textQrAuth.startAnimation(zoomIn)
        ObjectAnimator.ofFloat(binding.btnPlus, View.ROTATION, 135f, 0f).start()
      } else {
        binding.btnOtpAuth.startAnimation(zoomOutRotate)
        binding.textOtp.startAnimation(zoomOut)
        binding.btnQrAuth.startAnimation(zoomOutRotate)
        binding.textQrAuth.startAnimation(zoomOut)
        ObjectAnimator.ofFloat(binding.btnPlus, View.ROTATION, 0f, 135f).start()
      }
    })
  }

  fun authBiometricOrCredential(authType: Int) {
     // Runs only while the stored flag is false; a success saves true, so later calls skip the
     // prompt. An authType that matches neither code does nothing.
     if (!hasBiometricAuthUseCase.invoke()) {  // 1번만 체크
      if (authType == Constants.BiometricType.BIOMETRIC.code) {
        authBiometricUseCase.invoke(mContext,
          object : AuthBiometricCallback {
            override fun onSuccess(authBiometric: AuthBiometric) {
              Timber.d("authBiometricUseCase onSuccess")
              saveHasBiometricAuthUseCase.invoke(true)
            }

            override fun onFailed(authFailed: AuthFailed) {
              Timber.d("authBiometricUseCase onFailed : %s", authFailed.errorCode)
              // A failed or cancelled prompt closes the whole activity; the !! throws if the
              // fragment is no longer attached.
              activity!!.finish()
            }
          })
      } else if (authType == Constants.BiometricType.PASSWORD_PATTERN.code) {
        authDeviceCredentialUseCase.invoke(mContext,
          object : AuthBiometricCallback {
            override fun onSuccess(authBiometric: AuthBiometric) {
              Timber.d("authDeviceCredentialUseCase onSuccess")
              saveHasBiometricAuthUseCase.invoke(true)
            }

            override fun onFailed(authFailed: AuthFailed) {
              Timber.d("authDeviceCredentialUseCase onFailed : %s", authFailed.errorCode)
              activity!!.finish()
            }
          })
      }
    }
  }

  /**
   * Uses postValue, so it is valid whatever thread the service calls from.
   */
  override fun onMessage(message: Map<String, String>) {
    if (message.containsKey("siteUrl")) {
      viewModel.textUrl.postValue(message["siteUrl"])
    }
    if (message.containsKey("target")) {
      val target = message["target"]
      Timber.d("target code : %s", target)
      if (target == Constants.PushTypes.REQUEST.code) {
        // The key is replaced only when the push carries one; a REQUEST without client_key keeps
        // the previous key.
        if (message.containsKey("client_key")) viewModel.clientKey = message["client_key"]!!
        // Only the presence of the key counts, not its value: a REQUEST push with isOtpAuth set to
        // "false" still sets the flag to true.
        mIsOtpAuth = message.containsKey("isOtpAuth")
        viewModel.isAuth.postValue(true)
      } else if (target == Constants.PushTypes.CANCELED.code) {
        // A CANCELED push only resets isAuth and leaves clientKey and mIsOtpAuth as they were.
        viewModel.isAuth.postValue(false)
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()

    // Unregistering here stops pushes from reaching this fragment once its binding refers to a
    // destroyed view.
    PushObserverService.unregisterObserver(this)
  }
}
