/*
 * Shows authentication history rows in a RecyclerView, followed by one placeholder row that is
 * drawn as a loading indicator. setData appends a page and then a placeholder whose client name is
 * a single space. getItemViewType recognizes that placeholder, and onCreateViewHolder inflates the
 * loading layout for it. On bind, each real row's stored item is rewritten in place by
 * convertAuthResult before data binding shows it. The caller must call deleteLoading before each
 * new page arrives and must send the insert notification itself after setData.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.authHistory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentAuthHistoryItemBinding
import com.lantalix.guardian.authenticator.databinding.ItemLoadingBinding
import com.lantalix.guardian.authenticator.domain.constants.Constants
import com.lantalix.guardian.authenticator.domain.model.user.AuthHistory
import com.lantalix.guardian.authenticator.presentation.utils.utcDateToLocaleDate

class AuthHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds real rows and placeholder rows together, in display order; convertAuthResult changes
     * these objects when they are bound.
     */
    private val authHistoryItems = ArrayList<AuthHistory>()
    /**
     * Set in onCreateViewHolder and read by convertAuthResult; RecyclerView creates a holder
     * before it binds one, so this is initialized by the time it is read.
     */
    private lateinit var mContext: Context

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LOADING = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        val viewHolder : RecyclerView.ViewHolder
        when{
            // Any view type other than VIEW_TYPE_ITEM gets the loading layout, so
            // VIEW_TYPE_LOADING ends up here.
            viewType != VIEW_TYPE_ITEM -> {
                val rootView = ItemLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                viewHolder = LoadingViewHolder(rootView)
            }
            else -> {
                val rootView = FragmentAuthHistoryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                viewHolder = RecyclerViewViewHolder(rootView)
            }
        }
        return viewHolder
    }

    inner class RecyclerViewViewHolder(val binding: FragmentAuthHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(recyclerViewItem: AuthHistory) {
            binding.item = recyclerViewItem
        }
    }

    inner class LoadingViewHolder(binding: ItemLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * Loading rows have no data to bind, so they are skipped.
         */
        if (holder is RecyclerViewViewHolder) {
            val option = authHistoryItems[position]
            // Conversion runs before bind so that the binding receives the label and the local
            // date instead of the raw code and the UTC date.
            convertAuthResult(holder, option)
            holder.bind(option)
        }
    }

    /**
     * Rewrites the item in place: a result code becomes its localized label, and anything
     * unmatched, including null, becomes the failed label. The UTC date becomes local only on the
     * first bind, while the result is not a label yet. A null authDate throws at the !!.
     */
    private fun convertAuthResult(holder: RecyclerViewViewHolder, item :AuthHistory){
        // This is true only when a label was already written on an earlier bind. It keeps the date
        // from being converted twice: the first bind of a raw code gives false and converts the
        // date, and a rebind after scrolling gives true and skips the conversion.
        val isConverted = item.authResult in listOf(R.string.auth_success, R.string.auth_cancel,
            R.string.auth_time_out, R.string.auth_failed).map { mContext.getString(it) }
        when{
            // Each branch matches either the raw code or its label, so a rebound item falls into
            // the same branch again.
            item.authResult == Constants.AuthResultTypes.SUCCESS.code || item.authResult == mContext.getString(R.string.auth_success) -> {
                item.authResult = mContext.getString(R.string.auth_success)
                holder.binding.authResult.setTextColor(mContext.getColor(R.color.sky_blue))
                if (!isConverted) item.authDate = utcDateToLocaleDate(item.authDate!!)
            }

            item.authResult == Constants.AuthResultTypes.CANCEL.code || item.authResult == mContext.getString(R.string.auth_cancel) -> {
                item.authResult = mContext.getString(R.string.auth_cancel)
                holder.binding.authResult.setTextColor(mContext.getColor(R.color.red_orange))
                if (!isConverted) item.authDate = utcDateToLocaleDate(item.authDate!!)
            }

            item.authResult == Constants.AuthResultTypes.TIMEOUT.code || item.authResult == mContext.getString(R.string.auth_time_out) -> {
                item.authResult = mContext.getString(R.string.auth_time_out)
                holder.binding.authResult.setTextColor(mContext.getColor(R.color.red_orange))
                if (!isConverted) item.authDate = utcDateToLocaleDate(item.authDate!!)
            }

            else -> {
                // Every branch sets a color, because a recycled holder would otherwise keep the
                // color of the row it showed before.
                item.authResult = mContext.getString(R.string.auth_failed)
                holder.binding.authResult.setTextColor(mContext.getColor(R.color.red_orange))
                if (!isConverted) item.authDate = utcDateToLocaleDate(item.authDate!!)
            }
        }
    }

    private fun convertAuthPlatform(holder: RecyclerViewViewHolder, item :AuthHistory){

    }

    override fun getItemViewType(position: Int): Int {
        // The loading row is the placeholder item whose client name is a single space
        return if(authHistoryItems[position].clientName == " ")
            VIEW_TYPE_LOADING
        else
            VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return authHistoryItems.size
    }

    /**
     * Sends no notification, so the caller must report the inserted range. Each call adds one
     * placeholder at the end. For example, 10 items into an empty list give size 11, with the
     * placeholder at index 10.
     */
    fun setData(newRecyclerViewItems: ArrayList<AuthHistory>) {
        authHistoryItems.addAll(newRecyclerViewItems)
        // The single-space argument is what getItemViewType tests to mark this row as the loading
        // row.
        authHistoryItems.add(authHistoryItems.size,AuthHistory(0," ","","","",false))
    }

    fun deleteLoading(){
        // Assumes the last row is the placeholder; on an empty list removeAt(-1) throws
        // IndexOutOfBoundsException.
        authHistoryItems.removeAt(authHistoryItems.lastIndex)
        // After the removal, size equals the removed index: with 11 items, index 10 is removed,
        // size becomes 10, and position 10 is notified.
        notifyItemRemoved(authHistoryItems.size)
    }
}
