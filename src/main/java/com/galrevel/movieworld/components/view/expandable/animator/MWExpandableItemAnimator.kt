package com.galrevel.movieworld.components.view.expandable.animator

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Animates the rows that a group adds or removes. With isScissorEnabled the list clips its rows
 * while they move; with scrollToItemOnExpand it scrolls to each row that appears.
 */
class MWExpandableItemAnimator(
    private val recyclerView: RecyclerView,
    isScissorEnabled: Boolean = false,
    private val scrollToItemOnExpand: Boolean = false
) : DefaultItemAnimator() {

    init {
        recyclerView.clipChildren = isScissorEnabled
    }

    override fun onAddFinished(item: RecyclerView.ViewHolder) {
        super.onAddFinished(item)
        if (scrollToItemOnExpand && item.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            recyclerView.smoothScrollToPosition(item.bindingAdapterPosition)
        }
    }
}
