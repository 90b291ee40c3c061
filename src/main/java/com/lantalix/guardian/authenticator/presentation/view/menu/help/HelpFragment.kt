/*
 * Shows a help menu whose rows each open one shared dialog filled with a topic-specific title and
 * body. The fragment binds to HelpViewModel, and a BackPress action from it pops the navigation
 * back stack. The dialog and its two text views are built once in clickDialog after binding is
 * ready. Each row listener then overwrites the same title and content before showing the dialog.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.help

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentHelpBinding

class HelpFragment : Fragment() {
    private lateinit var binding: FragmentHelpBinding
    private lateinit var viewModel: HelpViewModel
    private lateinit var mContext: MainActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if this fragment is attached to any activity other
        // than MainActivity.
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the fragment as owner scopes the view model to this fragment, so it survives
        // configuration changes and is cleared with the fragment.
        viewModel = ViewModelProvider(this).get(HelpViewModel::class.java)
        binding.viewModel = viewModel
        // Setting a lifecycle owner lets the layout's binding expressions observe LiveData and
        // update automatically.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // the back stack is never popped for a dead view.
        viewModel.action.observe(viewLifecycleOwner, Observer { action ->
            when(action) {
                is HelpViewModel.Action.BackPress -> {
                    findNavController().popBackStack()
                }
            }
        })

        // Must run after binding is assigned above, because the listeners are attached to
        // binding's views.
        clickDialog()
    }
    private fun clickDialog() {
        // A null parent is passed because the AlertDialog, not a layout, takes ownership of this
        // view.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.help_dialog, null)
        // One dialog instance is reused for every topic, so only one topic can be shown at a time.
        val helpDialog = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog).setView(dialogView).create()
        val title = dialogView.findViewById<TextView>(R.id.title_text_dialog)!!
        val content = dialogView.findViewById<TextView>(R.id.content_text_dialog)!!

        // For example, tapping layoutNotification sets help_notification and notification_content,
        // then shows the shared dialog; the next row tapped replaces both texts.
        binding.layoutNotification.setOnClickListener {
            title.text = getString(R.string.help_notification)
            content.text = getString(R.string.notification_content)
            helpDialog.show()
        }

        binding.layoutSmartphone.setOnClickListener {
            title.text = getString(R.string.help_smartphone)
            content.text = getString(R.string.smartphone_content)
            helpDialog.show()
        }

        binding.layoutLost.setOnClickListener {
            title.text = getString(R.string.help_lost)
            content.text = getString(R.string.lost_content)
            helpDialog.show()
        }

        binding.layoutIcon.setOnClickListener {
            title.text = getString(R.string.help_icon)
            content.text = getString(R.string.icon_content)
            helpDialog.show()
        }

        binding.layoutAuthLevel.setOnClickListener {
            title.text = getString(R.string.help_auth_level)
            content.text = getString(R.string.auth_level_content)
            helpDialog.show()
        }

        binding.layoutMistake.setOnClickListener {
            title.text = getString(R.string.help_mistake)
            content.text = getString(R.string.mistake_content)
            helpDialog.show()
        }
    }

}
