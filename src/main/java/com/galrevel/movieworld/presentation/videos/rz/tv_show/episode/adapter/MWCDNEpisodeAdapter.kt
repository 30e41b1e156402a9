/*
 * Shows an expandable list where each group is an MWSource, titled with its translationName, and
 * its children are that source's streams, labeled by quality. Tapping a child sends the stream and
 * its group's translationName to onEpisodeClick. Expanding or collapsing a group rotates that
 * group's image. setEpisodes swaps in the caller's list and redraws everything, and the group at
 * index 0 requests focus when bound.
 */
package com.galrevel.movieworld.presentation.videos.rz.tv_show.episode.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galrevel.movieworld.components.extensions.onClick
import com.galrevel.movieworld.components.view.expandable.adapter.MWExpandableAdapter
import com.galrevel.movieworld.databinding.MwMovieChildItemBinding
import com.galrevel.movieworld.databinding.MwMovieParentItemBinding
import com.galrevel.mwmodels.MWSource
import com.galrevel.mwmodels.MWStream

class MWCDNEpisodeAdapter(
    val onEpisodeClick: (MWStream?, String) -> Unit
) : MWExpandableAdapter<MWExpandableAdapter.ViewHolder>() {

    companion object {
        private const val FIRST_ITEM_INDEX = 0
    }

    private var episodes: ArrayList<MWSource> = arrayListOf()

    class MWParentViewHolder(val binding: MwMovieParentItemBinding) : ViewHolder(binding.root)

    class MWChildViewHolder(val binding: MwMovieChildItemBinding) : ViewHolder(binding.root)

    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = MwMovieParentItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return MWParentViewHolder(binding)
    }

    override fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = MwMovieChildItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return MWChildViewHolder(binding)
    }

    override fun onBindChildViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ) {
        // The cast only holds if this holder came from onCreateChildViewHolder; any other holder
        // type throws ClassCastException.
        val childViewHolder = (holder as MWChildViewHolder)
        // With null streams, stream and the title become null, and the click passes null to the
        // callback.
        val stream = episodes[groupPosition].streams?.get(childPosition)
        childViewHolder.binding.childTitle.text = stream?.quality

        // groupPosition is captured at bind time, and episodes is read again when the click
        // happens.
        childViewHolder.binding.root.onClick {
            onEpisodeClick.invoke(stream, episodes[groupPosition].translationName)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindGroupViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        expand: Boolean,
        payloads: List<Any>
    ) {
        val viewHolder = (holder as MWParentViewHolder)
        val episode = episodes[groupPosition]
        viewHolder.binding.parentTitle.text = "${episode.translationName} эпизод"

        if (groupPosition == FIRST_ITEM_INDEX) {
            viewHolder.binding.root.requestFocus()
        }
    }

    /**
     * An expanded group turns the image to -180 degrees and a collapsed one returns it to 0, over
     * animDuration.
     */
    override fun onGroupViewHolderExpandChange(
        holder: ViewHolder,
        groupPosition: Int,
        animDuration: Long,
        expand: Boolean
    ) {
        val viewHolder = holder as MWParentViewHolder
        viewHolder.binding.parentImg.animate()
            .setDuration(animDuration)
            .rotation(if (expand) -180f else 0f).start()
    }

    override fun getGroupCount(): Int = episodes.size

    /**
     * Every group must have non-null streams, or this throws NullPointerException.
     */
    override fun getChildCount(groupPosition: Int): Int = episodes[groupPosition].streams!!.size

    @SuppressLint("NotifyDataSetChanged")
    fun setEpisodes(episodesArray: ArrayList<MWSource>) {
        // Stores the caller's list object itself rather than a copy, so later changes the caller
        // makes to it are seen by the adapter.
        episodes = episodesArray
        notifyDataSetChanged()
    }
}
