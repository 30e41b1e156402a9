/*
 * Shows a two-level expandable list in which each group is a MWMovieQuality, titled with its
 * translateName, and each child is one of that group's sources, titled with its quality. Tapping a
 * child hands that source to onQualityClick. All data sits in moviesSrc, which setMedia fills, and
 * every count and bind looks entries up by group and child position. The base adapter drives
 * holder creation, binding and expand changes, and an expand change rotates the group's arrow.
 */
package com.galrevel.movieworld.presentation.videos.videocdn.movie.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galrevel.movieworld.components.view.expandable.adapter.MWExpandableAdapter
import com.galrevel.movieworld.components.view.expandable.adapter.MWExpandableAdapter.ViewHolder
import com.galrevel.movieworld.databinding.MwMovieChildItemBinding
import com.galrevel.movieworld.databinding.MwMovieParentItemBinding
import com.galrevel.movieworld.domain.model.videos.movie.MWMovieQuality
import com.galrevel.movieworld.domain.model.videos.movie.parsed.MWMovieParsedSrcData

class MWCDNMoviesAdapter(
    val onQualityClick: (MWMovieParsedSrcData) -> Unit
) : MWExpandableAdapter<ViewHolder>() {

    companion object {
        private const val FIRST_ITEM_INDEX = 0
    }

    /**
     * Backing list for every count and bind; group positions index it directly, and child
     * positions index each entry's sources.
     */
    val moviesSrc = ArrayList<MWMovieQuality>()

    //== Override ==========
    override fun getGroupCount(): Int = moviesSrc.size

    override fun getChildCount(groupPosition: Int): Int =
        moviesSrc[groupPosition].sources.size

    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder =
        MWParentViewHolder(
            MwMovieParentItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )

    override fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder =
        MWChildViewHolder(
            MwMovieChildItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )

    @SuppressLint("SetTextI18n")
    override fun onBindChildViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ) {
        // The cast relies on the base adapter passing a holder made by onCreateChildViewHolder;
        // any other holder type throws ClassCastException.
        val castedHolder = holder as MWChildViewHolder
        val child = moviesSrc[groupPosition]
            .sources[childPosition]

        with(castedHolder) {
            // For example, a quality of "720" gives the title "720 ・ VideoCDN".
            binding.childTitle.text = "${child.quality} ・ VideoCDN"
            binding.root.setOnClickListener { onQualityClick(child) }
        }
    }

    override fun onBindGroupViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        expand: Boolean,
        payloads: List<Any>
    ) {
        val castedViewHolder = holder as MWParentViewHolder
        val parent = moviesSrc[groupPosition]

        castedViewHolder.binding.parentTitle.text = parent.translateName

        // Only the row at index 0 asks for focus when it is bound, so focus starts on the top
        // group.
        if (groupPosition == FIRST_ITEM_INDEX) {
            castedViewHolder.binding.root.requestFocus()
        }
    }

    override fun onGroupViewHolderExpandChange(
        holder: ViewHolder,
        groupPosition: Int,
        animDuration: Long,
        expand: Boolean
    ) {
        val castedViewHolder = holder as MWParentViewHolder
        // The arrow turns to -180 degrees when its group expands and back to 0 when it collapses,
        // taking the duration the base adapter supplies.
        castedViewHolder.binding.parentImg.animate()
            .setDuration(animDuration)
            .rotation(if (expand) -180f else 0f)
            .start()

    }

    //== public ====================
    fun setMedia(media: List<MWMovieQuality>) {
        // This appends rather than replaces, so two calls with 3 entries each leave 6 groups.
        moviesSrc.addAll(media)
        // A full refresh is used because both group and child counts may have changed.
        notifyDataSetChanged()
    }

    class MWParentViewHolder(val binding: MwMovieParentItemBinding) :
        ViewHolder(binding.root)

    class MWChildViewHolder(val binding: MwMovieChildItemBinding) :
        ViewHolder(binding.root)
}
