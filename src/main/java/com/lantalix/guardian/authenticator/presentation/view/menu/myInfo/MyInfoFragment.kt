/*
 * Shows the my-info screen by binding a Koin-injected MyInfoViewModel to a data-binding layout and
 * turning the view model's actions into navigation or snackbars. onAttach captures the host
 * activity. onCreateView inflates the binding. onViewCreated then attaches the view model, asks it
 * to load the info and starts observing actions. Each action is unwrapped through consume and
 * leads to a back press, a move to another destination, or a success, warning or failure snackbar.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.myInfo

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
import com.lantalix.guardian.authenticator.databinding.FragmentMyInfoBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import org.koin.android.ext.android.inject

class MyInfoFragment : Fragment() {
    private val viewModel by inject<MyInfoViewModel>()

    private lateinit var mContext: MainActivity  //MainActivityのcontext
    private lateinit var binding: FragmentMyInfoBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast means the fragment can only attach to MainActivity; any other host throws
        // ClassCastException here. The stored activity is later used for string lookups and
        // snackbars.
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_info, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh. Using
        // the view's lifecycle stops them when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // This runs on every view creation, so coming back from a destination re-requests the
        // info.
        viewModel.setMyInfo()

        setupNavigation()
    }

    private fun setupNavigation() {
        // Because the observer is tied to viewLifecycleOwner, LiveData removes it when the view is
        // destroyed, so a re-created view does not stack duplicate observers.
        viewModel.action.observe(viewLifecycleOwner, Observer {
            it.consume { action ->
                when (action) {
                    is MyInfoViewModel.Action.BackPress -> {
                        findNavController().popBackStack()
                    }

                    is MyInfoViewModel.Action.Website -> {
                        val action =
                            MyInfoFragmentDirections.actionMyInfoToSiteLinkList()
                        findNavController().navigate(action)
                    }

                    is MyInfoViewModel.Action.AuthLevel -> {
                        val action = MyInfoFragmentDirections.actionMyInfoToAuthLevel()
                        findNavController().navigate(action)
                    }

                    is MyInfoViewModel.Action.Deregister -> {
                        val action = MyInfoFragmentDirections.actionMyInfoToDeregister()
                        findNavController().navigate(action)
                    }

                    is MyInfoViewModel.Action.TotpKeyFailed -> {
                        // A failed key issue gets the generic unknown-error message rather than a
                        // specific reason.
                        showSnackBar(mContext, binding.layoutMain, Constants.SnackBarTypes.Failed,
                            mContext.getString(R.string.message_unknown_error))
                    }

                    is MyInfoViewModel.Action.TotpKeyIssued -> {
                        val message: String
                        val type: Constants.SnackBarTypes
                        // A true result shows the issued-success message. A false result shows a
                        // warning with the not-empty message instead.
                        if (action.result) {
                            message = mContext.getString(R.string.message_totp_key_issued_success)
                            type = Constants.SnackBarTypes.Success
                        } else {
                            message = mContext.getString(R.string.message_totp_key_not_empty)
                            type = Constants.SnackBarTypes.Warn
                        }
                        showSnackBar(
                            mContext,
                            binding.layoutMain,
                            type,
                            message
                        )
                    }
                }
            }
        })
    }
}
