/*
 * Shows "code country" strings in a RecyclerView and reports the code of a tapped row to a
 * listener. setData fills the list and refreshes the whole view. Each row splits its string at
 * spaces to show the two parts. setOnItemClickListener must run before any row is tapped, because
 * the click handler reads the listener.
 */
package com.lantalix.guardian.authenticator.presentation.view.register.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantalix.guardian.authenticator.databinding.DialogCountryCodeItemBinding
import timber.log.Timber

class CountryCodeAdapter : RecyclerView.Adapter<CountryCodeAdapter.RecyclerViewViewHolder>() {
    private val countryItems: ArrayList<String> = ArrayList()
    /**
     * If a row is tapped before a listener is set, reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener
    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewViewHolder {
        val binding = DialogCountryCodeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecyclerViewViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerViewViewHolder,
        position: Int
    ) {
        holder.bind(countryItems[position])
    }

    override fun getItemCount(): Int = countryItems.size

    fun setData(newItems: ArrayList<String>) {
        Timber.d("CountryCodeAdapter setData : %s", newItems)
        // This appends to the list rather than replacing it, so calling setData twice shows every
        // row twice.
        countryItems.addAll(newItems)
        // The whole list is redrawn, because no item-level change is reported.
        notifyDataSetChanged()
    }

    inner class RecyclerViewViewHolder(val binding: DialogCountryCodeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Each item is "<code> <country>"
        fun bind(data: String) {
            // The split is on each single space. For "+1 United States" the result is ["+1",
            // "United", "States"], so only "United" is shown. An item with no space throws
            // IndexOutOfBoundsException at list[1].
            val list = data.split(" ".toRegex())
            binding.textCountry.text = list[1]
            binding.textCode.text = list[0]

            binding.layoutMain.setOnClickListener {
                // Only the code part, list[0], reaches the listener. The country text is for
                // display only.
                onItemClickListener.onItemClick(list[0])
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(value: String)
    }
}
