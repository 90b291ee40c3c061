/*
 * Shows the user's authentication history as a list that loads more pages on scroll. onViewCreated
 * requests the first page, attaches the adapter and adds a scroll listener. When the last row is
 * fully visible and more pages remain, the listener removes the loading row and requests the next
 * page. The itemList observer appends each page with a new loading row and notifies the adapter.
 * The action observer only acts on BackPress, by popping the back stack.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.authHistory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lantalix.guardian.authenticator.MainActivity
import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentAuthHistoryBinding
import com.lantalix.guardian.authenticator.domain.model.user.AuthHistory

import org.koin.android.ext.android.inject

import timber.log.Timber

class AuthHistoryFragment : Fragment() {
    private lateinit var mContext : MainActivity
    private lateinit var binding: FragmentAuthHistoryBinding
    private val viewModel : AuthHistoryViewModel by inject()
    private lateinit var adapter: AuthHistoryAdapter
    /**
     * Holds only the most recently received page, not the whole list.
     */
    private val items = MutableLiveData<ArrayList<AuthHistory>>()
    /**
     * One-based counter; requests pass a zero-based page index. The first request sends mPage - 1
     * = 0. The first scroll request sends 1 and leaves mPage at 2, so the next one sends 2.
     */
    private var mPage = 1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is not MainActivity.
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_auth_history, container,false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The scroll listener casts the layout manager to LinearLayoutManager, so it must remain
        // one.
        binding.recyclerView.layoutManager = LinearLayoutManagerWrapper(requireContext(),RecyclerView.VERTICAL,false)
        // Requests page 0 with 10 items; the result reaches the adapter only through the itemList
        // observer registered in bindViewModelObserver.
        viewModel.getAuthHistory(mPage - 1, 10)
        adapter = AuthHistoryAdapter()
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                val itemTotalCount = recyclerView.adapter?.itemCount
                if (itemTotalCount != null) {
                    // Fires when the last row, normally the loading placeholder, is fully visible.
                    // For example, with 11 items the last position is 10, and 10 + 1 == 11.
                    if (lastPosition + 1 == itemTotalCount) {
                        Timber.d("RecyclerView last position")
                        // While viewModel.last is true, the placeholder stays on screen and no
                        // request is sent.
                        if (!viewModel.last) {
                            // The old placeholder is removed before the request, so that the
                            // placeholder added by the next setData is the only one.
                            adapter.deleteLoading()
                            viewModel.getAuthHistory(mPage++, 10)

                        }
                    }
                }
            }
        })
        bindViewModelObserver()

    }

    private fun bindViewModelObserver() {
        viewModel.action.observe(viewLifecycleOwner, object : Observer<AuthHistoryViewModel.AuthHistoryAction> {
            override fun onChanged(value: AuthHistoryViewModel.AuthHistoryAction) {
                // Empty, NotAuthToken and any other action are received but do nothing.
                when(value){
                    is AuthHistoryViewModel.AuthHistoryAction.Empty -> {

                    }
                    is AuthHistoryViewModel.AuthHistoryAction.NotAuthToken -> {
                    }
                    is AuthHistoryViewModel.AuthHistoryAction.BackPress -> {
                        findNavController().popBackStack()
                    }
                    else -> {

                    }
                }
            }
        })

        viewModel.itemList.observe(viewLifecycleOwner, object : Observer<ArrayList<AuthHistory>> {
            override fun onChanged(t: ArrayList<AuthHistory>) {
                items.value = t

                // Example: with 10 rows left after deleteLoading and a page of 10, the count
                // becomes 21, so the insert starts at 21 - 10 - 1 = 10 and covers 11 rows.
                adapter.setData(items.value!!)
                // The page's rows and the new loading row were appended at the end.
                adapter.notifyItemRangeInserted(adapter.itemCount - t.size - 1, t.size + 1)
            }
        })
    }
}
