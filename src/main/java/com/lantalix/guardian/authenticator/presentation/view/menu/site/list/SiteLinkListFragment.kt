/*
 * Shows the site list in a RecyclerView and sends a tapped site to the matching navigation
 * destination. It also observes the view model for list data, search feedback and back-navigation
 * requests. The view model's itemList feeds the adapter, while its action and searchAction streams
 * trigger a pop-back or a snackbar. Both onResume and an "ACCEPTED" dialog result ask the view
 * model to reload, so the list refreshes after returning from the account-check or link dialog. A
 * dialog hands its result back through the saved-state handle of this fragment's back-stack entry,
 * which must therefore be observed before the dialog closes.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.site.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentSiteListBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.model.site.SiteInfo
import com.lantalix.guardian.authenticator.presentation.argument.SiteLinkArgument
import com.lantalix.guardian.authenticator.presentation.utils.showSnackBar
import org.koin.android.ext.android.inject
import timber.log.Timber

// Client key of the site whose list item ignores clicks
private const val RESTORE_CLIENT_KEY = "YOUR_RESTORE_CLIENT_KEY"

class SiteLinkListFragment : Fragment() {

    private val viewModel: SiteLinkListViewModel by inject()

    /**
     * Set in onAttach and used as the Context for the layout manager, the snackbars and the input
     * method service, so it is only valid from onAttach onward.
     */
    private lateinit var mContext: MainActivity

    private lateinit var binding: FragmentSiteListBinding
    private lateinit var adapter: SiteLinkListAdapter

    /**
     * Holds the most recent list handed to the adapter.
     */
    private val items: MutableLiveData<ArrayList<SiteInfo>> = MutableLiveData()
    /**
     * Key under which a dialog stores its result in this destination's saved-state handle; the
     * dialog must write under the same key.
     */
    private val DIALOG_RESULT_KEY = "DialogResult"
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        mContext = context as MainActivity
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_list, container, false)
        // The !! throws if the inflated layout has no card_view_text view.
        val textView:TextView = binding.root.findViewById(R.id.card_view_text)!!
        textView.text = getString(R.string.site_link_card_view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.recyclerView!!.layoutManager = LinearLayoutManager(mContext)
        adapter = SiteLinkListAdapter()
        binding.recyclerView!!.adapter = adapter

        adapter.setOnItemClickListener(object : SiteLinkListAdapter.OnItemClickListener {
            override fun onItemClick(v: View, data: SiteInfo) {
                if(data.clientKey != RESTORE_CLIENT_KEY) {
                    // Routing depends on link state first, then verifyType. isLink true opens the
                    // unlink dialog whatever verifyType holds. isLink false with verifyType "x"
                    // opens the account check. isLink false with verifyType "" or null opens the
                    // link dialog.
                    if (data.isLink) {
                        actionUnSiteLink(data)
                    }
                    else if (data.verifyType != null){
                        if (data.verifyType!!.isNotEmpty()) {
                            actionCredentialSiteLink(data)
                        } else {
                            actionNotCredentialSiteLink(data)
                        }
                    }
                    else {
                        actionNotCredentialSiteLink(data)
                    }
                }
            }
        })
        // Registered in onViewCreated, so each new view registers it again; the helper removes the
        // observer when that view is destroyed.
        getDialogNavResult<String>(R.id.siteLinkListFragment, DIALOG_RESULT_KEY) { result ->
            Timber.d("SiteLinkListFragment getDialogNavResult")
            // Only "ACCEPTED" triggers a reload; any other value, or null, is consumed without
            // effect.
            if (result == "ACCEPTED") {
                viewModel.getSiteList()
            }
        }

        // bind to observe
        bindViewModelObserver()
    }

    private fun actionCredentialSiteLink(data: SiteInfo) {
        val action = SiteLinkListFragmentDirections.actionSiteLinkToAccountCheck(
            SiteLinkArgument().apply {
                // This path is reached only for unlinked sites, so linked is always true here.
                this.linked = !data.isLink
                this.clientKey = data.clientKey
            }
        )
        findNavController().navigate(action)
    }

    private fun actionNotCredentialSiteLink(data: SiteInfo) {
        val action = SiteLinkListFragmentDirections.actionSiteLinkToSiteLinkDialog(
            SiteLinkArgument().apply {
                this.linked = !data.isLink
                this.clientKey = data.clientKey
            }
        )
        findNavController().navigate(action)
    }

    private fun actionUnSiteLink(data: SiteInfo) {
        val action = SiteLinkListFragmentDirections.actionSiteLinkToSiteLinkDialog(
            SiteLinkArgument().apply {
               // Unlike the other two routes, linked is fixed to false, so the dialog is asked to
               // unlink.
               this.linked = false
                this.clientKey = data.clientKey
            }
        )
        findNavController().navigate(action)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("SiteLinkListFragment onResume")
        // Reloads on every resume, including returns from the account-check and dialog screens.
        viewModel.getSiteList()
    }
    private fun bindViewModelObserver() {
        viewModel.action.observe(viewLifecycleOwner, object : Observer<SiteLinkListViewModel.SiteListAction> {
            override fun onChanged(value: SiteLinkListViewModel.SiteListAction) {
                when (value) {
                    is SiteLinkListViewModel.SiteListAction.NotAuthToken -> {

                    }
                    is SiteLinkListViewModel.SiteListAction.NotData -> {
                    }
                    is SiteLinkListViewModel.SiteListAction.BackPress -> {
                        findNavController().popBackStack()
                    }
                }
            }
        })
        viewModel.searchAction.observe(viewLifecycleOwner, object : Observer<SiteLinkListViewModel.SiteSearchAction> {
            override fun onChanged(value: SiteLinkListViewModel.SiteSearchAction) {
                when (value) {
                    is SiteLinkListViewModel.SiteSearchAction.TextEmpty -> {
                        Timber.d("SiteLinkListViewModel.SiteSearchAction.TextEmpty")
                        showSnackBar(mContext, binding.layoutMain, Constants.SnackBarTypes.Failed, mContext.getString(R.string.site_link_name_text_empty))
                    }
                    is SiteLinkListViewModel.SiteSearchAction.NotSearchData -> {
                        Timber.d("SiteLinkListViewModel.SiteSearchAction.NotSearchData")
                        showSnackBar(mContext, binding.layoutMain, Constants.SnackBarTypes.Failed, mContext.getString(R.string.site_link_search_not_data))
                    }
                }
            }
        })

        viewModel.itemList.observe(viewLifecycleOwner, object : Observer<ArrayList<SiteInfo>> {
            override fun onChanged(value: ArrayList<SiteInfo>) {
                // The keyboard is hidden on every list update, because a new list usually follows
                // a search typed into editSearch.
                val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.editSearch.windowToken, 0) // 키패드 숨기기
                items.value = value
                adapter.setData(items.value!!)
                // Redraws every row, since setData replaces the whole list.
                adapter.notifyDataSetChanged()
            }
        })
    }

    private inline fun <reified T> Fragment.getDialogNavResult(
        navId: Int, key: String = DIALOG_RESULT_KEY, crossinline onChanged: (T?) -> Unit
    ) {
        // Throws IllegalArgumentException if navId is not on the back stack.
        val backStackEntry = findNavController().getBackStackEntry(navId)
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && backStackEntry.savedStateHandle.contains(key)) {
                val result = backStackEntry.savedStateHandle.get<T>(key)
                onChanged(result)
                // Removing the key stops the same result from being delivered again on the next
                // resume.
                backStackEntry.savedStateHandle.remove<T>(key)
            }
        }

        backStackEntry.lifecycle.addObserver(observer)
        // The back-stack entry outlives this view, so the observer is detached on view destroy;
        // otherwise a recreated view would add a second one and the result would be handled twice.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                backStackEntry.lifecycle.removeObserver(observer)
            }
        })
    }

}
