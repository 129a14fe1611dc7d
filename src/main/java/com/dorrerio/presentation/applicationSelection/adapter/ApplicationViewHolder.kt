/*
 * Shows one application row in a selection list: its label, its icon and a checkbox image that
 * reflects whether it is selected. A click passes the currently bound item to the callback given
 * at construction. A SELECTION payload redraws only the checkbox and leaves the label and icon
 * untouched.
 */
package com.dorrerio.presentation.applicationSelection.adapter

import com.dorrerio.presentation.R
import com.dorrerio.presentation.common.recycler.BindableViewHolder
import com.dorrerio.presentation.databinding.ItemRvExternalApplicationBinding

class ApplicationViewHolder(
    onApplicationClicked: (ServerSelectionItem.ApplicationItem) -> Unit,
    private val binding: ItemRvExternalApplicationBinding
) : BindableViewHolder<ServerSelectionItem.ApplicationItem>(
    binding.root
) {

    init {
        // Set once per holder, but item is read at click time, so a recycled holder reports the
        // item it currently shows.
        binding.root.setOnClickListener {
            onApplicationClicked(item)
        }
    }

    override fun ServerSelectionItem.ApplicationItem.bind() {
        binding.tvName.text = applicationData.label
        binding.ivApplicationIcon.setImageDrawable(applicationDrawable)

        setSelection()
    }

    override fun ServerSelectionItem.ApplicationItem.applyPayload(payload: Any) {
        // Any payload other than SELECTION is ignored.
        when (payload) {
            ApplicationsPayload.SELECTION -> setSelection()
        }
    }

    private fun setSelection() {
        binding.ivCheckbox.setImageResource(
            when (item.isSelected) {
                true -> R.drawable.ic_checkbox_active
                false -> R.drawable.ic_checkbox_inactive_dot
            }
        )
    }
}
