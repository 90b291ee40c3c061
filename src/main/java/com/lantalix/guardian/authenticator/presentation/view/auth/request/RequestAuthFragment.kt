/*
 * Shows an in-progress authentication screen and reacts to the AuthAction values the view model
 * emits. When its view is created, it starts a looping rotation on one image and hands the
 * navigation argument to the view model. It then asks the view model to start authentication for
 * the argument's login type. Process actions only change the title and content text, except the
 * cancel status, which leads to the result screen. Error also leads to the result screen, while
 * Complete goes to biometric auth, a redirect target, back, or the splash screen. The argument
 * object passed on is this screen's own, so result fields written here reach the next destination.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.request

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentAuthRequestBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.action.AuthAction
import com.lantalix.guardian.authenticator.presentation.utils.navigateSafe
import org.koin.android.ext.android.inject
import timber.log.Timber

class RequestAuthFragment : Fragment() {

    private lateinit var mContext: Context
    private lateinit var binding: FragmentAuthRequestBinding
    private val viewModel: RequestAuthViewModel by inject()
    /**
     * Read from the fragment's arguments on first access; a missing or null authArgument makes
     * RequestAuthFragmentArgs.fromBundle throw.
     */
    private val args: RequestAuthFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast means this fragment only works when hosted by MainActivity; any other host
        // throws ClassCastException. Using mContext before onAttach fails because the property is
        // lateinit.
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_request, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Binding to the view lifecycle rather than the fragment stops layout LiveData updates
        // once the view is destroyed while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        startAnimation()

        viewModel.setArgument(args.authArgument)
        viewModel.initStartAuth(args.authArgument.loginType)
        // The observer is attached after initStartAuth. LiveData delivers its latest value when an
        // observer becomes active, so an action set during the start call is still received.
        bindViewModelObserver()
    }

    private fun startAnimation() {
        // A linear interpolator keeps the rotation speed constant, with no easing at the ends of
        // each loop.
        val animation = AnimationUtils.loadAnimation(mContext, R.anim.loop_rotate)
        animation.interpolator = LinearInterpolator()
        binding.imgSecondLayout.startAnimation(animation)
    }

    private fun bindViewModelObserver() {
        // Observing with viewLifecycleOwner removes the observer in onDestroyView, so returning
        // from the back stack does not register a second one.
        viewModel.getAction().observe(viewLifecycleOwner, Observer {
            when (it) {
                is AuthAction.Process -> {
                    Timber.d("RequestAuthFragment : %s", it.status)
                    // The status is a String compared with enum constant names. A status that
                    // matches no branch changes nothing.
                    when (it.status) {
                        Constants.AuthProcessTypes.StartAuth.name -> {
                            // postValue queues the update for the main thread. The start and
                            // complete stages show the same string as both title and content.
                            viewModel.title.postValue(mContext.getString(R.string.auth_start))
                            viewModel.content.postValue(mContext.getString(R.string.auth_start))
                        }
                        Constants.AuthProcessTypes.CreateChannel.name -> {
                            viewModel.title.postValue(mContext.getString(R.string.auth_process))
                            viewModel.content.postValue(mContext.getString(R.string.auth_verify_server))
                        }
                        Constants.AuthProcessTypes.SelectNodes.name -> {
                            viewModel.title.postValue(mContext.getString(R.string.auth_process))
                            viewModel.content.postValue(mContext.getString(R.string.auth_verify_node))
                        }
                        Constants.AuthProcessTypes.CompleteVerificationOfNodes.name -> {
                            viewModel.title.postValue(mContext.getString(R.string.auth_complete))
                            viewModel.content.postValue(mContext.getString(R.string.auth_complete))
                        }
                        Constants.AuthProcessTypes.AuthCanceled.name -> {
                            // also returns the same AuthArgument held by args, so the failure
                            // fields are written into this fragment's own argument object and that
                            // object is sent to the result screen.
                            val argument = args.authArgument.also { argument ->
                                argument.loginResult = false
                                argument.errorMessage = mContext.getString(R.string.auth_cancel)
                            }
                            navigateSafe(findNavController(), RequestAuthFragmentDirections.actionRequestAuthToAuthResult(argument))
                        }
                    }
                }
                is AuthAction.Complete -> {
                    when {
                        // forceMfa is checked first, so a forced MFA step wins over any redirect
                        // or foreground handling.
                        it.args.forceMfa -> {
                            navigateSafe(findNavController(), RequestAuthFragmentDirections.actionRequestAuthToBiometricAuth(it.args))
                        }
                        it.args.isRedirectAction -> {
                            // Only these four redirect types navigate; any other value leaves the
                            // user on this screen.
                            when (it.args.redirectAction) {
                                Constants.RedirectActionTypes.AuthHistory -> {
                                    navigateSafe(findNavController(), RequestAuthFragmentDirections.actionRequestAuthToAuthHistory())
                                }
                                Constants.RedirectActionTypes.MyInfo -> {
                                    navigateSafe(findNavController(), RequestAuthFragmentDirections.actionRequestAuthToMyInfo())
                                }
                                Constants.RedirectActionTypes.Customer -> {
                                    navigateSafe(findNavController(), RequestAuthFragmentDirections.actionRequestAuthToCustomer())
                                }
                                Constants.RedirectActionTypes.AuthOtpCode -> {
                                    navigateSafe(findNavController(), RequestAuthFragmentDirections.actionRequestAuthToViewOtpCode())
                                }
                                else -> {}
                            }
                        }
                        else -> {
                            // If isForeground is true, the screen is popped to return to the
                            // previous destination; otherwise the flow restarts at the splash
                            // screen.
                            if (it.args.isForeground) {
                                findNavController().popBackStack()
                            } else {
                                navigateSafe(findNavController(), RequestAuthFragmentDirections.actionRequestAuthToSplash())
                            }
                        }
                    }
                }
                is AuthAction.Error -> {
                    // Same in-place update as the cancel status, but the error code and message
                    // come from the Error action.
                    val argument = args.authArgument.also { argument ->
                        argument.loginResult = false
                        argument.errorCode = it.errorCode
                        argument.errorMessage = it.errorMsg
                    }
                    navigateSafe(findNavController(), RequestAuthFragmentDirections.actionRequestAuthToAuthResult(argument))
                }

                is AuthAction.Cancel -> {}
                else -> {}
            }
        })
    }
}
