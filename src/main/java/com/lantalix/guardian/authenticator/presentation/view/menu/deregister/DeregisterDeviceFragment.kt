/*
 * Shows the deregister screen and turns the view model's one-shot actions into navigation or a
 * snack bar. onViewCreated binds the view model and installs the dialog-result listener before it
 * observes actions, so a confirmation coming back from the dialog leads to
 * executeUnregisterDevice. Dialog opens the confirmation dialog, Success goes to splash, Failed
 * shows a generic error and BackPress pops this screen.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.deregister

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentDeregisterDeviceBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import org.koin.android.ext.android.inject

/**
 * Deregisters this device. The button opens DeregisterDialogFragment; its "Deregister" result
 * (true = confirmed) starts the server call, and a deregistered device starts over at splash.
 */
class DeregisterDeviceFragment : Fragment() {
    /**
     * Injected through Koin; the layout reads it only after onViewCreated assigns it to the
     * binding.
     */
    private val viewModel: DeregisterViewModel by inject()
    private lateinit var binding: FragmentDeregisterDeviceBinding
    private lateinit var mContext: MainActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is any activity other than MainActivity; mContext
        // serves the snack bar helper and the string lookup.
        mContext = context as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_deregister_device, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Without a lifecycle owner the data-bound layout would not follow LiveData changes.
        binding.lifecycleOwner = viewLifecycleOwner

        getDialogNavResult()

        viewModel.action.observe(viewLifecycleOwner) {
            it.consume { action ->
                when (action) {
                    is DeregisterViewModel.Action.Dialog -> {
                        findNavController().navigate(DeregisterDeviceFragmentDirections.actionDeregisterToDeregisterDialog())
                    }
                    is DeregisterViewModel.Action.Success -> {
                        findNavController().navigate(DeregisterDeviceFragmentDirections.actionDeregisterToSplash())
                    }
                    is DeregisterViewModel.Action.Failed -> {
                        mContext.showSnackBar(
                            binding.layoutMain,
                            Constants.SnackBarTypes.Failed,
                            mContext.getString(R.string.message_unknown_error)
                        )
                    }
                    is DeregisterViewModel.Action.BackPress -> {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Reads the dialog's "Deregister" result from this fragment's back stack entry when it resumes,
     * and removes it so that it is handled once.
     */
    private fun getDialogNavResult(key: String = "Deregister") {
        // getBackStackEntry throws IllegalArgumentException when deregisterFragment is not on the
        // back stack, so this runs from onViewCreated while the fragment is shown.
        val backStackEntry = findNavController().getBackStackEntry(R.id.deregisterFragment)
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && backStackEntry.savedStateHandle.contains(key)) {
                val result = backStackEntry.savedStateHandle.remove<Boolean>(key)
                // A false or absent answer does nothing; only true starts the server call.
                if (result == true) {
                    viewModel.executeUnregisterDevice()
                }
            }
        }
        backStackEntry.lifecycle.addObserver(observer)
        // The entry outlives this view, so the observer goes with the view.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                backStackEntry.lifecycle.removeObserver(observer)
            }
        })
    }
}
