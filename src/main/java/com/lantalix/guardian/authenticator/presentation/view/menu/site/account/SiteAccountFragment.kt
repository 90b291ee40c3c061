/*
 * Binds the site-account screen's layout to a shared view model, passes that model the navigation
 * argument `siteLink`, and reacts to the one-off actions it emits. Data flows from the bundle,
 * through the typed `args`, into `viewModel.setArgument`. Each action observed becomes a toast, a
 * success snackbar plus going back, or a plain pop of the back stack. `onAttach` must run before
 * any action arrives, because every message is built from the hosting activity held in `mContext`.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.site.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentSiteAccountBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import com.lantalix.guardian.authenticator.presentation.view.menu.site.account.SiteAccountViewModel.SiteAccountAction.BackPress
import com.lantalix.guardian.authenticator.presentation.view.menu.site.account.SiteAccountViewModel.SiteAccountAction.EmptyId
import com.lantalix.guardian.authenticator.presentation.view.menu.site.account.SiteAccountViewModel.SiteAccountAction.EmptyPassword
import com.lantalix.guardian.authenticator.presentation.view.menu.site.account.SiteAccountViewModel.SiteAccountAction.LinkFailed
import com.lantalix.guardian.authenticator.presentation.view.menu.site.account.SiteAccountViewModel.SiteAccountAction.Success
import com.lantalix.guardian.authenticator.presentation.view.menu.site.account.SiteAccountViewModel.SiteAccountAction.VerifyFailed
import org.koin.android.ext.android.inject

class SiteAccountFragment : Fragment() {

    /**
     * Set in `onAttach`; the cast throws `ClassCastException` if this fragment is ever hosted by
     * an activity other than `MainActivity`.
     */
    private lateinit var mContext: MainActivity
    /**
     * Resolved lazily by Koin on first access, which here is in `onViewCreated`.
     */
    private val viewModel: SiteAccountViewModel by inject()
    private lateinit var binding: FragmentSiteAccountBinding
    /**
     * Read lazily from the fragment's arguments through `SiteAccountFragmentArgs.fromBundle`, so a
     * missing or null `siteLink` throws on first use.
     */
    private val args: SiteAccountFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `attachToParent` is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_account, container, false)
        // The `!!` turns a layout without `card_view_text` into an immediate
        // `NullPointerException` instead of a silent no-op.
        binding.root.findViewById<TextView>(R.id.card_view_text)!!.text = getString(R.string.website_account_cardview)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Using the view's lifecycle rather than the fragment's stops layout LiveData updates once
        // the view is destroyed, even though the fragment may live on in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        // Handed over before observing, so the view model has the site link before any action can
        // be acted on.
        viewModel.setArgument(args.siteLink)

        // Observing with `viewLifecycleOwner` drops the observer with the view, so a recreated
        // view subscribes once rather than stacking observers.
        viewModel.action.observe(viewLifecycleOwner, Observer { action ->
            when(action) {
                is EmptyId -> Toast.makeText(mContext, mContext.getString(R.string.message_empty_id), Toast.LENGTH_LONG).show()
                is EmptyPassword -> Toast.makeText(mContext, mContext.getString(R.string.message_empty_password), Toast.LENGTH_LONG).show()
                is Success -> {
                    // The snackbar is attached to `layoutMain` just before the pop, so the
                    // confirmation is shown as the screen leaves.
                    mContext.showSnackBar(binding.layoutMain, Constants.SnackBarTypes.Success, mContext.getString(R.string.message_site_link_success))
                    findNavController().popBackStack()
                }
                is VerifyFailed -> Toast.makeText(mContext, mContext.getString(R.string.message_linked_info_failed), Toast.LENGTH_LONG).show()
                is LinkFailed -> Toast.makeText(mContext, mContext.getString(R.string.message_site_link_failed), Toast.LENGTH_LONG).show()
                is BackPress -> findNavController().popBackStack()
            }
        })
    }
}
