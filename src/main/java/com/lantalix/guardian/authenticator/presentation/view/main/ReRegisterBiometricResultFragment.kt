/*
 * Shows whether a biometric re-registration succeeded and leads back to the registered main
 * screen. The fragment takes the result argument from navigation and passes it to the view model
 * in onViewCreated. It then observes the view model's actions: Complete and Failed restyle the
 * image, title, content text and button, and Close navigates away. The layout receives the view
 * model through data binding. The binding must be inflated in onCreateView and the host captured
 * in onAttach before onViewCreated runs.
 */
package com.lantalix.guardian.authenticator.presentation.view.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentReRegisterBiometricResultBinding
import org.koin.android.ext.android.inject

class ReRegisterBiometricResultFragment : Fragment() {

    private val viewModel: ReRegisterBiometricResultViewModel by inject()

    private val args: ReRegisterBiometricResultFragmentArgs by navArgs()

    private lateinit var binding: FragmentReRegisterBiometricResultBinding

    /**
     * Holds the host activity cast to MainActivity; it supplies the drawables, colours and strings
     * used when restyling the view.
     */
    private lateinit var mContext: MainActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws ClassCastException if the fragment is attached to any other activity.
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_re_register_biometric_result, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Ties the layout's LiveData bindings to the view lifecycle so they update while the view
        // exists and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // This runs before the observer is registered, but postValue delivers later on the main
        // thread and LiveData keeps the latest value, so the observer still receives it. It runs
        // again each time the view is recreated, which posts a fresh action.
        viewModel.startBiometricResult(args.reBiometric)

        viewModel.biometricAction.observe(viewLifecycleOwner) {
            it.consume { action ->
                if (action is ReRegisterBiometricResultViewModel.ReRegisterBiometricAction.Complete) {
                    // On success the image, a white title and a primary-coloured button mark the
                    // positive outcome.
                    binding.imgView.background = AppCompatResources.getDrawable(
                        mContext,
                        R.drawable.img_complete
                    )
                    binding.textTitle.text =
                        mContext.getString(R.string.biometric_re_success_title)
                    binding.textTitle.setTextColor(
                        AppCompatResources.getColorStateList(
                            mContext,
                            R.color.white
                        )
                    )
                    binding.textContent.text =
                        mContext.getString(R.string.biometric_re_success_content)
                    binding.btnComplete.backgroundTintList =
                        AppCompatResources.getColorStateList(
                            mContext,
                            R.color.colorPrimary
                        )
                } else if (action is ReRegisterBiometricResultViewModel.ReRegisterBiometricAction.Failed) {
                    // On failure the title and button use the failure colour; the texts come from
                    // fixed string resources.
                    binding.imgView.background = AppCompatResources.getDrawable(
                        mContext,
                        R.drawable.img_failed
                    )
                    binding.textTitle.text = mContext.getString(R.string.biometric_re_failed_title)
                    binding.textTitle.setTextColor(
                        AppCompatResources.getColorStateList(
                            mContext,
                            R.color.colorFailed
                        )
                    )
                    binding.textContent.text =
                        mContext.getString(R.string.biometric_re_failed_content)
                    binding.btnComplete.backgroundTintList =
                        AppCompatResources.getColorStateList(
                            mContext,
                            R.color.colorFailed
                        )
                } else if (action is ReRegisterBiometricResultViewModel.ReRegisterBiometricAction.Close) {
                    // Close is the only action that leaves this screen.
                    findNavController().navigate(
                        ReRegisterBiometricResultFragmentDirections.actionReBiometricResultToRegisteredMain()
                    )
                }
            }
        }
    }
}
