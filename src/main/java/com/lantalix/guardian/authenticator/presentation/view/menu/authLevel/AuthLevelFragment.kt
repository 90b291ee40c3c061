/*
 * Shows the screen for choosing one of three authentication types and reacts to what the view
 * model reports. onCreateView inflates the layout through data binding. onViewCreated then gives
 * the binding the view model and the view lifecycle owner, and subscribes to two LiveData streams
 * on that owner. The action stream becomes a snackbar, a toast and/or a pop of the back stack,
 * while the authType stream restyles the three option boxes so the chosen one is highlighted.
 * binding is usable only after onCreateView, and mContext only after onAttach.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.authLevel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentAuthLevelBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import org.koin.android.ext.android.inject

class AuthLevelFragment : Fragment() {
    /**
     * Resolved lazily through Koin's inject, so the view model is fetched on first access, which
     * happens inside the binding setup in onViewCreated.
     */
    private val viewModel: AuthLevelViewModel by inject()
    private lateinit var binding: FragmentAuthLevelBinding
    /**
     * The host activity, used for every message, string lookup and snackbar call in the action
     * observer.
     */
    private lateinit var mContext: MainActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        mContext = context as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
    : View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_level, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handing the view model to the binding lets the layout's expressions reach it, and
        // setting the lifecycle owner lets LiveData used in those expressions refresh the views;
        // without an owner, bound LiveData values would not update.
        binding.apply {
            this.viewModel = this@AuthLevelFragment.viewModel
            this.lifecycleOwner = this@AuthLevelFragment.viewLifecycleOwner
        }

        // Observers are tied to the view lifecycle owner, so they are removed when the view is
        // destroyed and never write to a binding from an old view.
        viewModel.action.observe(this.viewLifecycleOwner) { action ->
            when (action) {
                is AuthLevelViewModel.AuthLevelAction.Success -> {
                    // On success the message is shown and then the screen is popped; the Failed
                    // branch shows a message but leaves the screen open.
                    showSnackBar(
                        mContext,
                        binding.layoutMain,
                        Constants.SnackBarTypes.Success,
                        mContext.getString(R.string.message_auth_type_change_success)
                    )
                    findNavController().popBackStack()
                }
                is AuthLevelViewModel.AuthLevelAction.Failed -> {
                    showSnackBar(
                        mContext,
                        binding.layoutMain,
                        Constants.SnackBarTypes.Failed,
                        mContext.getString(R.string.message_auth_type_change_failed)
                    )
                }
                is AuthLevelViewModel.AuthLevelAction.Cancel -> {
                    // Cancel is posted by both onBackPress and onCancel and only leaves the
                    // screen, with no message.
                    findNavController().popBackStack()
                }
                is AuthLevelViewModel.AuthLevelAction.NotAuthToken -> {
                    // This action means no token was available and no request was sent; the user
                    // is told with a toast and the screen closes.
                    Toast.makeText(
                        mContext,
                        mContext.getString(R.string.message_not_auth_token),
                        Toast.LENGTH_SHORT
                    ).show()
                    findNavController().popBackStack()
                }
                else -> {
                    // Do nothing
                }
            }
        }

        // Each branch gives the chosen box the auth_level_blue background, white explanation text
        // and a visible check, and resets the other two to my_information_box, auth_level_exp and
        // GONE. A code outside the three listed ones matches no branch and leaves the views
        // unchanged.
        viewModel.authType.observe(this.viewLifecycleOwner) { authType ->
            when (authType) {
                Constants.BiometricType.NORMAL.code -> {
                    // The context check guards the requireContext calls below, which throw if the
                    // fragment is detached when the value arrives.
                    if (context != null) {
                        binding.apply {
                            normal.background = AppCompatResources.getDrawable(requireContext(), R.drawable.auth_level_blue)
                            biometrics.background = AppCompatResources.getDrawable(requireContext(), R.drawable.my_information_box)
                            passcode.background = AppCompatResources.getDrawable(requireContext(), R.drawable.my_information_box)
                            normalExpText.setTextColor(requireContext().getColor(R.color.white))
                            biometricExpText.setTextColor(requireContext().getColor(R.color.auth_level_exp))
                            passcodeExpText.setTextColor(requireContext().getColor(R.color.auth_level_exp))
                            normalCheck.visibility = View.VISIBLE
                            biometricCheck.visibility = View.GONE
                            passcodeCheck.visibility = View.GONE
                        }
                    }
                }
                Constants.BiometricType.BIOMETRIC.code -> {
                    if (context != null) {
                        binding.apply {
                            normal.background = AppCompatResources.getDrawable(requireContext(), R.drawable.my_information_box)
                            biometrics.background = AppCompatResources.getDrawable(requireContext(), R.drawable.auth_level_blue)
                            passcode.background = AppCompatResources.getDrawable(requireContext(), R.drawable.my_information_box)
                            normalExpText.setTextColor(requireContext().getColor(R.color.auth_level_exp))
                            biometricExpText.setTextColor(requireContext().getColor(R.color.white))
                            passcodeExpText.setTextColor(requireContext().getColor(R.color.auth_level_exp))
                            normalCheck.visibility = View.GONE
                            biometricCheck.visibility = View.VISIBLE
                            passcodeCheck.visibility = View.GONE
                        }
                    }
                }
                Constants.BiometricType.PASSWORD_PATTERN.code -> {
                    if (context != null) {
                        binding.apply {
                            normal.background = AppCompatResources.getDrawable(requireContext(), R.drawable.my_information_box)
                            biometrics.background = AppCompatResources.getDrawable(requireContext(), R.drawable.my_information_box)
                            passcode.background = AppCompatResources.getDrawable(requireContext(), R.drawable.auth_level_blue)
                            normalExpText.setTextColor(requireContext().getColor(R.color.auth_level_exp))
                            biometricExpText.setTextColor(requireContext().getColor(R.color.auth_level_exp))
                            passcodeExpText.setTextColor(requireContext().getColor(R.color.white))
                            normalCheck.visibility = View.GONE
                            biometricCheck.visibility = View.GONE
                            passcodeCheck.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
