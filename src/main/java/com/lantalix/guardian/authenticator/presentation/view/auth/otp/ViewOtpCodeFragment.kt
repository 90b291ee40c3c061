/*
 * Shows the one-time code screen. It inflates a data-bound layout and hands it the injected view
 * model. Once the view exists, it starts the code request and the countdown, and it stops the
 * countdown when the view is destroyed. Actions from the view model are observed against the view
 * lifecycle, and only a close action does anything: it pops this screen off the navigation back
 * stack.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.otp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentViewOtpCodeBinding
import org.koin.android.ext.android.inject

class ViewOtpCodeFragment : Fragment() {

    /**
     * Resolved lazily from Koin on first access, which happens in onViewCreated.
     */
    private val viewModel by inject<ViewOtpCodeViewModel>()
    private lateinit var binding: FragmentViewOtpCodeBinding
    private var mContext: MainActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_otp_code, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Lets the layout's LiveData bindings update only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.getAuthOtpCode()
        // Observing with viewLifecycleOwner drops the observer when the view goes away, so a
        // recreated view registers a fresh one instead of stacking duplicates.
        bindViewModelObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown started in onViewCreated stops with the view.
        viewModel.cancelTimer()
    }

    private fun bindViewModelObserver() {
        viewModel.action.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is ViewOtpCodeViewModel.AuthOtpAction.Complete -> { }
                    is ViewOtpCodeViewModel.AuthOtpAction.Failed -> { }
                    is ViewOtpCodeViewModel.AuthOtpAction.Close -> { findNavController().popBackStack() }
                }
            }
        )
    }

}
