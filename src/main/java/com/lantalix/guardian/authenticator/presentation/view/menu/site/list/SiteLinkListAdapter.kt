/*
 * Shows a list of SiteInfo entries, each with a connect button whose label and icon follow the
 * entry's isLink flag, and forwards button taps to a registered OnItemClickListener. setData fills
 * the adapter's own list, onCreateViewHolder inflates the row binding and keeps the parent
 * context, and onBindViewHolder writes the texts and button state, then hands the entry to the
 * layout's data binding. The listener is lateinit, so it must be registered before any button is
 * tapped.
 */
package com.lantalix.guardian.authenticator.presentation.view.menu.site.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.lantalix.guardian.authenticator.R
import com.lantalix.guardian.authenticator.databinding.FragmentSiteListItemBinding
import com.lantalix.guardian.authenticator.domain.model.site.SiteInfo

class SiteLinkListAdapter : RecyclerView.Adapter<SiteLinkListAdapter.RecyclerViewViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(v: View, siteInfo: SiteInfo)
    }

    // Click Listener 변수 선언
    private lateinit var onItemClickListener: SiteLinkListAdapter.OnItemClickListener

    // Click Listener Setter
    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    private lateinit var mContext: Context
    /**
     * setData copies the entries into this list, so later changes to the caller's list do not
     * reach the adapter.
     */
    private val items: ArrayList<SiteInfo> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewViewHolder {
        // The context is saved here because setSiteLinkViews needs it for strings and drawables.
        // Binding always follows creation, so it is set by then.
        mContext = parent.context
        val binding = FragmentSiteListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerViewViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerViewViewHolder,
        position: Int
    ) {
        val siteInfo = items[position]
        siteInfo?.let {
            setSiteLinkViews(holder, siteInfo)
            holder.bind(siteInfo)
        }
    }

    private fun setSiteLinkViews(holder: RecyclerViewViewHolder, siteInfo: SiteInfo){

        holder.binding.textTitle.text = siteInfo.clientName
        holder.binding.textContent.text = siteInfo.clientExplain

        // The else branch clears the icon so that a recycled row which showed a linked site does
        // not keep the check mark.
        if (siteInfo.isLink){
            holder.binding.btnConnect.text = mContext.getString(R.string.connected)
            holder.binding.btnConnect.icon = AppCompatResources.getDrawable(mContext, R.drawable.ic_check)
        }
        else {
            holder.binding.btnConnect.text = mContext.getString(R.string.linked)
            holder.binding.btnConnect.icon = null
        }


        // 아이템 클릭 시 클릭 이벤트를 전달
        holder.binding.btnConnect.setOnClickListener {
            onItemClickListener.onItemClick(holder.itemView, siteInfo)
        }
    }

    override fun getItemCount() = items.size

    inner class RecyclerViewViewHolder(val binding: FragmentSiteListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(recyclerViewItem: SiteInfo) {
            binding.item = recyclerViewItem
        }
    }

    /**
     * Does not call any notify method, so the caller has to tell the RecyclerView that the data
     * changed before the rows are redrawn.
     */
    fun setData(newRecyclerViewItems: ArrayList<SiteInfo>) {
        items.clear()
        items.addAll(newRecyclerViewItems)
    }



}
