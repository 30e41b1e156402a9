/*
 * Flattens groups and their children into one RecyclerView list. expandedGroups holds the indices
 * of the open groups. locate and groupAdapterPosition translate between list positions and
 * group/child pairs by walking the groups in order. Binding a group row installs a click handler
 * that toggles that group. The toggle updates the set before notifying the inserted or removed
 * child range, so the item count matches what RecyclerView is told.
 */
package com.galrevel.movieworld.components.view.expandable.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of groups, each followed by its children while it is expanded. A click on a group row
 * expands or collapses it.
 */
abstract class MWExpandableAdapter<VH : MWExpandableAdapter.ViewHolder> : RecyclerView.Adapter<VH>() {

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Indices of open groups; a group's children count toward the list only while its index is
     * here.
     */
    private val expandedGroups = HashSet<Int>()

    abstract fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): VH
    abstract fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): VH
    abstract fun onBindGroupViewHolder(holder: VH, groupPosition: Int, expand: Boolean, payloads: List<Any>)
    abstract fun onBindChildViewHolder(holder: VH, groupPosition: Int, childPosition: Int, payloads: List<Any>)
    abstract fun onGroupViewHolderExpandChange(holder: VH, groupPosition: Int, animDuration: Long, expand: Boolean)
    abstract fun getGroupCount(): Int
    abstract fun getChildCount(groupPosition: Int): Int

    /** The group and child (-1 for the group row) at a list position. */
    private fun locate(position: Int): Pair<Int, Int> {
        // Example: group 0 open with 2 children, groups 1 and 2 closed. Position 0 is group 0,
        // positions 1 and 2 are its children 0 and 1, 3 is group 1, and 4 is group 2.
        var rest = position
        for (group in 0 until getGroupCount()) {
            if (rest == 0) return group to -1
            rest--
            val children = if (group in expandedGroups) getChildCount(group) else 0
            if (rest < children) return group to rest
            rest -= children
        }
        // Any position at or past getItemCount ends up here.
        throw IndexOutOfBoundsException("No row at $position")
    }

    /**
     * Counts the rows before the given group: each earlier group adds 1, plus its children if it
     * is open. In the example above, group 2 starts at 3 + 1 = 4.
     */
    private fun groupAdapterPosition(group: Int): Int =
        (0 until group).sumOf { 1 + if (it in expandedGroups) getChildCount(it) else 0 }

    override fun getItemCount(): Int = groupAdapterPosition(getGroupCount())

    override fun getItemViewType(position: Int): Int = if (locate(position).second == -1) GROUP else CHILD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        if (viewType == GROUP) onCreateGroupViewHolder(parent, viewType) else onCreateChildViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, position, emptyList())

    override fun onBindViewHolder(holder: VH, position: Int, payloads: List<Any>) {
        val (group, child) = locate(position)
        if (child != -1) {
            onBindChildViewHolder(holder, group, child, payloads)
            return
        }
        val expand = group in expandedGroups
        onBindGroupViewHolder(holder, group, expand, payloads)
        holder.itemView.setOnClickListener {
            // Read at click time, since expansions elsewhere may have shifted the row after it was
            // bound.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) toggle(holder, locate(position).first)
        }
    }

    private fun toggle(holder: VH, group: Int) {
        val expand = group !in expandedGroups
        val start = groupAdapterPosition(group) + 1
        if (expand) {
            // Added before notifying, so getItemCount already includes the new rows when
            // RecyclerView asks.
            expandedGroups.add(group)
            notifyItemRangeInserted(start, getChildCount(group))
        } else {
            expandedGroups.remove(group)
            notifyItemRangeRemoved(start, getChildCount(group))
        }
        onGroupViewHolderExpandChange(holder, group, ANIM_DURATION, expand)
    }

    private companion object {
        const val GROUP = 0
        const val CHILD = 1
        const val ANIM_DURATION = 300L
    }
}
