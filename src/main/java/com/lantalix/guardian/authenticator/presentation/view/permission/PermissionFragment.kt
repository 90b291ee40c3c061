/*
 * Shows the permission agreement screen. It inflates a data-bound layout and binds the
 * Koin-injected PermissionViewModel to it. It captures the host activity on attach. It observes
 * actions on the view lifecycle, turning NotAgree into a failure snack bar and Success into
 * navigation to splash.
 */
package com.lantalix.guardian.authenticator.presentation.view.permission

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
import com.lantalix.guardian.authenticator.databinding.FragmentPermissionBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar

import org.koin.android.ext.android.inject

internal class PermissionFragment : Fragment() {
    private val viewModel by inject<PermissionViewModel>()
    private lateinit var mContext: MainActivity
    private lateinit var binding: FragmentPermissionBinding

    /**
     * The cast throws unless the host is MainActivity. The stored reference later supplies snack
     * bars and strings.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Set Context
        mContext = context as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_permission, container, false)
        // The message text is set in code after inflation, and the !! requires the layout to
        // contain card_view_text.
        binding.root.findViewById<TextView>(R.id.card_view_text)!!.apply {
            text = getString(R.string.message_permission_agree)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // With a lifecycle owner set, bound LiveData such as checked can update the layout while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observe action
        viewModel.action.observe(viewLifecycleOwner, Observer {
            it.consume { action ->
                when (action) {
                    PermissionViewModel.PermissionAction.NotAgree ->
                        mContext.showSnackBar(
                            binding.layoutMain,
                            Constants.SnackBarTypes.Failed,
                            mContext.getString(R.string.message_permission_not_agree)
                        )

                    // Only Success leaves this screen. NotAgree keeps the user here with a failure
                    // snack bar.
                    PermissionViewModel.PermissionAction.Success ->
                        findNavController().navigate(
                            PermissionFragmentDirections.actionPermissionToSplash()
                        )
                }
            }
        })
    }
}
