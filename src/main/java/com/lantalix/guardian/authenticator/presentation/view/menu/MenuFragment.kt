/*
 * Inflates the menu screen with data binding, attaches MenuViewModel to it and turns the view
 * model's Action events into navigation calls. The view model decides which Action to emit and
 * whether a login is needed. The fragment only maps each Action to a destination, and sends
 * AuthHistory and MyInfo to the auth request screen when no token exists. The binding is created
 * in onCreateView and must exist before onViewCreated wires the view model and starts observing.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentMenuBinding
import com.lantalix.guardian.authenticator.presentation.argument.AuthArgument
import com.lantalix.guardian.authenticator.presentation.view.menu.MenuViewModel.Action.AuthHistory
import com.lantalix.guardian.authenticator.presentation.view.menu.MenuViewModel.Action.BackPress
import com.lantalix.guardian.authenticator.presentation.view.menu.MenuViewModel.Action.Customer
import com.lantalix.guardian.authenticator.presentation.view.menu.MenuViewModel.Action.MyInfo
import org.koin.android.ext.android.inject

class MenuFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMenuBinding

    /**
     * Resolved lazily from Koin on first access, so the lookup happens in onViewCreated.
     */
    private val viewModel by inject<MenuViewModel>()

    override fun onCreateView(

        inflater: LayoutInflater,

        container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View {

        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate<FragmentMenuBinding>(

            inflater,

            R.layout.fragment_menu,

            container,

            false
        )

        return binding.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Uses the view's lifecycle so LiveData-backed bindings stop updating once the view is
        // destroyed, even though the fragment may live on in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        setupNavigation()

    }


    private fun setupNavigation() {

        // Observing with viewLifecycleOwner removes the observer with the view, so returning to
        // this fragment does not stack duplicate observers.
        viewModel.action.observe(viewLifecycleOwner) { action ->

            action.consume {

                when (it) {

                    is BackPress -> {

                        findNavController().popBackStack()

                    }

                    is AuthHistory -> {

                        // The non-null assertion relies on the view model always supplying args
                        // when isLoginToken is false.
                        if (!it.isLoginToken)
                            actionAuthRequest(it.args!!)
                        else {

                            findNavController().navigate(

                                MenuFragmentDirections.actionMenuToAuthHistory()

                            )

                        }

                    }

                    is MyInfo -> {
                        if (!it.isLoginToken)
                            actionAuthRequest(it.args!!)
                        else {

                            findNavController().navigate(

                                MenuFragmentDirections.actionMenuToMyInfo()

                            )

                        }
                    }

                    is Customer -> {

                        // Customer carries isLoginToken and args, but they are ignored here and
                        // navigation is unconditional.
                        findNavController().navigate(

                            MenuFragmentDirections.actionMenuToCustomer()

                        )

                    }

                }

            }

        }

    }

    /**
     * The AuthArgument travels in the action's Bundle under the key "authArgument".
     */
    internal fun actionAuthRequest(args: AuthArgument) {

        findNavController().navigate(

            MenuFragmentDirections.actionMenuToRequestAuth(args)

        )
    }

}
