/*
 * Shows a confirmation dialog for deregistering and passes the user's choice back to the previous
 * screen. The view model is injected through Koin and bound to the layout. Its actions are
 * observed here. BackPress stores false and Success stores true under the key "Deregister" in the
 * previous back stack entry's SavedStateHandle before popping the dialog. Touches outside the
 * dialog do not close it.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.deregister

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.DeregisterDialogBinding
import com.lantalix.guardian.authenticator.presentation.utils.dialogFragmentWidth
import org.koin.android.ext.android.inject

class DeregisterDialogFragment : DialogFragment() {
    private lateinit var binding: DeregisterDialogBinding
    private lateinit var mContext: MainActivity

    private val viewModel by inject<DeregisterDialogViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as MainActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.deregister_dialog, container, false)
        // The dialog is not cancelled by an outside tap, so leaving it goes through the view
        // model's actions.
        dialog?.setCanceledOnTouchOutside(false) // outside click
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; skipped while the fragment has no context.
        context?.let { dialogFragmentWidth(it, this, 0.8F) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                is DeregisterDialogViewModel.Action.BackPress -> {
                    // The result is written before popping so the previous entry is still
                    // reachable; if there is none, nothing is stored.
                    setNavResult(data = false)
                    findNavController().popBackStack()
                }
                is DeregisterDialogViewModel.Action.Success -> {
                    setNavResult(data = true)
                    findNavController().popBackStack()
                }
            }
        }
    }

    // Hands the result to the previous back stack entry
    private fun <T> Fragment.setNavResult(key: String = "Deregister", data: T) {
        // The caller reads the value from its own SavedStateHandle under the same key.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, data)
    }
}
