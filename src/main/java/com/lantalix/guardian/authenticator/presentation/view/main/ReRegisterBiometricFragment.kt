/*
 * Shows a biometric re-registration screen that starts a scan through its view model and waits for
 * the view model's biometricAction to emit. On that emission it runs ResetAuthBiometricUseCase and
 * navigates to the result screen. The ReBiometricArgument it passes records success, or the
 * failure code and message. onAttach stores the host activity, onCreateView inflates the
 * data-binding layout and fills in the card text, and onViewCreated binds the view model, starts
 * the scan and begins observing.
 */
package com.lantalix.guardian.authenticator.presentation.view.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentReRegisterBiometricBinding
import com.lantalix.guardian.authenticator.domain.callback.AuthBiometricCallback
import com.lantalix.guardian.authenticator.domain.model.auth.AuthFailed
import com.lantalix.guardian.authenticator.domain.model.biometric.AuthBiometric
import com.lantalix.guardian.authenticator.domain.usecase.biometric.ResetAuthBiometricUseCase
import com.lantalix.guardian.authenticator.presentation.argument.ReBiometricArgument
import org.koin.android.ext.android.inject

class ReRegisterBiometricFragment : Fragment() {
    private lateinit var binding: FragmentReRegisterBiometricBinding
    private lateinit var mContext: MainActivity

    private val viewModel: ReRegisterBiometricViewModel by inject()

    private val resetAuthBiometricUseCase: ResetAuthBiometricUseCase by inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires MainActivity as the host; attaching to any other activity throws
        // ClassCastException here.
        mContext = (context as MainActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_re_register_biometric, container, false
        )

        // Update descriptions dynamically
        val cardViewText = binding.root.findViewById<TextView>(R.id.card_view_text)!!
        // The layout must contain card_view_text, otherwise the !! on the lookup throws during
        // inflation.
        cardViewText.text = getString(R.string.message_biometric_scan)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Using the view's lifecycle rather than the fragment's stops layout bindings and
        // observers when the view is destroyed, even if the fragment survives on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        // The scan starts before the observer is registered; because LiveData hands its latest
        // value to a new active observer, an action set during this call is still delivered.
        viewModel.startBiometricScan()

        viewModel.biometricAction.observe(viewLifecycleOwner) {
            it.consume {
                resetAuthBiometricUseCase.invoke(requireActivity(), object: AuthBiometricCallback{
                    override fun onSuccess(authBiometric: AuthBiometric) {
                        // A successful reset sends result true and leaves the error fields unset.
                        val argument = ReBiometricArgument()
                        argument.result = true
                        requireActivity().runOnUiThread {
                            findNavController().navigate(
                                ReRegisterBiometricFragmentDirections.actionReBiometricToResult(
                                    argument
                                )
                            )
                        }
                    }

                    override fun onFailed(authFailed: AuthFailed) {
                        val argument = ReBiometricArgument()
                        argument.result = false
                        argument.errorCode = authFailed.errorCode
                        // A failure whose errorMsg is null throws at this !! before any navigation
                        // happens.
                        argument.errorMessage = authFailed.errorMsg!!

                        // Both callbacks navigate through runOnUiThread, so navigation reaches the
                        // NavController on the main thread wherever the use case invokes them.
                        requireActivity().runOnUiThread {
                            findNavController().navigate(
                                ReRegisterBiometricFragmentDirections.actionReBiometricToResult(
                                    argument
                                )
                            )
                        }
                    }
                })
            }
        }
    }
}
