/*
 * Shows a support screen with the app name and a fixed version text, and lets the user write to
 * support by e-mail or navigate away. CustomerViewModel is created in onViewCreated and handed to
 * the data-bound layout, which gives the layout access to onBackPress and onHelp. The fragment
 * observes the view model's action LiveData and turns each action into a pop or a navigation to
 * the help screen. The host activity is captured in onAttach and must be MainActivity.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.customer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentCustomerBinding

class CustomerFragment : Fragment() {
    private lateinit var viewModel: CustomerViewModel

    private lateinit var binding: FragmentCustomerBinding
    private lateinit var mContext: MainActivity
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not MainActivity; mContext is then used for string
        // lookups in sendEmail and getVersion.
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the provider to this fragment keeps the same view model across view recreation.
        viewModel = ViewModelProvider(this).get(CustomerViewModel::class.java)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.btnEmail.setOnClickListener { sendEmail() }
        getVersion()

        setupNavigation()
    }

    private fun setupNavigation() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again when it is recreated.
        viewModel.action.observe(viewLifecycleOwner) {
            it.consume { action ->
                when (action) {
                    is CustomerViewModel.Action.BackPress -> {
                        findNavController().popBackStack()
                    }
                    is CustomerViewModel.Action.Help -> {
                        CustomerFragmentDirections.actionCustomerFragmentToHelpFragment().also { action ->
                            findNavController().navigate(action)
                        }
                    }
                }
            }
        }
    }

    private fun sendEmail() {
        val appName = mContext.getString(R.string.app_name)
        // For an app name of "App", the subject becomes "[App]".
        val subject = "[$appName]"

        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.setType("text/plain")
        emailIntent.setData(Uri.parse("mailto:"))
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@vendor.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)

        // Any exception from building or starting the chooser is swallowed, so the tap then does
        // nothing visible.
        try {
            val title = resources.getString(R.string.email_app)
            val chooser = Intent.createChooser(emailIntent, "$title")
            startActivity(chooser)
        } catch (e: Exception) {
            // no e-mail app available; ignored
        }
    }

    private fun getVersion() {
        val appName = mContext.getString(R.string.app_name)
        // For an app name of "App", the text reads "App v1.0.38".
        binding.menuTextExp.text = "$appName " + "v" + "1.0.38"
    }

}
