/*
 * Shows the six TOTP digits and the countdown for the current code, and handles the back action.
 * Once the view exists, it binds the injected TotpViewModel to the layout and requests a code,
 * which also starts the refresh timer. It then observes the action LiveData, where BackPress pops
 * the navigation back stack. onDestroyView cancels the timer so refreshes stop once the view is
 * gone.
 */
package com.lantalix.guardian.authenticator.presentation.view.auth.totp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentTotpBinding
import org.koin.android.ext.android.inject

class TotpFragment : Fragment() {
    private lateinit var binding: FragmentTotpBinding
    private var mContext: MainActivity? = null
    /**
     * Koin resolves this lazily on first access.
     */
    private val viewModel: TotpViewModel by inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than MainActivity.
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_totp,
            container,
            false
        )
        // The card text is set in code after inflation. The !! throws if the inflated layout has
        // no card_view_text view.
        binding.root.findViewById<TextView>(R.id.card_view_text)!!.text = getString(R.string.message_totp_card_view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Using viewLifecycleOwner stops the layout's LiveData bindings when the view is
        // destroyed, even while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        // This runs on every view creation, so returning to the screen fetches a fresh code and
        // restarts the countdown.
        viewModel.getTotpCode()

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
            Observer { action ->
                when (action) {
                    is TotpViewModel.TotpAction.BackPress -> {
                        // Popping the back stack leads to onDestroyView, which cancels the view
                        // model's timer.
                        findNavController().popBackStack()
                    }
                }
            }
        )
    }
}
