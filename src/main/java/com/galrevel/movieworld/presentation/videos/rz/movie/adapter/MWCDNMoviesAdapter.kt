/*
 * Shows a two-level expandable list in which each group row is one MWSource's translation name and
 * each child row is the quality label of one of its streams. The base adapter asks for group and
 * child counts, then creates and binds holders by position, reading everything from moviesSrc,
 * which setMedia fills. Clicking a child passes its MWStream to onStreamClick, and expanding or
 * collapsing a group rotates that group's arrow image.
 */
package com.galrevel.movieworld.presentation.videos.rz.movie.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galrevel.movieworld.components.extensions.onClick
import com.galrevel.movieworld.components.view.expandable.adapter.MWExpandableAdapter
import com.galrevel.movieworld.databinding.MwMovieChildItemBinding
import com.galrevel.movieworld.databinding.MwMovieParentItemBinding
import com.galrevel.mwmodels.MWSource
import com.galrevel.mwmodels.MWStream

class MWCDNMoviesAdapter(
    val onStreamClick: (MWStream?) -> Unit
) : MWExpandableAdapter<MWExpandableAdapter.ViewHolder>() {

    companion object {
        private const val FIRST_ITEM_INDEX = 0
    }

    val moviesSrc = ArrayList<MWSource>()

    override fun onCreateGroupViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return MWParentViewHolder(
            MwMovieParentItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return MWChildViewHolder(
            MwMovieChildItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindChildViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ) {
        (holder as MWChildViewHolder).apply {
            // Looks up the stream by group index, then child index. If streams is null, stream is
            // null, so the row gets no title and the click callback receives null.
            val stream = moviesSrc[groupPosition].streams?.get(childPosition)
            binding.apply {
                childTitle.text = stream?.quality
            }
            binding.root.onClick { onStreamClick(stream) }
        }
    }

    override fun onBindGroupViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        expand: Boolean,
        payloads: List<Any>
    ) {
        (holder as MWParentViewHolder).apply {
            val source = moviesSrc[groupPosition]
            binding.apply {
                parentTitle.text = source.translationName
            }
            // Only the row at group 0 requests focus, so the first source is selected when the
            // list is bound.
            if (groupPosition == FIRST_ITEM_INDEX) {
                binding.root.requestFocus()
            }
        }
    }

    override fun onGroupViewHolderExpandChange(
        holder: ViewHolder,
        groupPosition: Int,
        animDuration: Long,
        expand: Boolean
    ) {
        (holder as MWParentViewHolder).apply {
            binding.apply {
                // An expanded group's arrow turns to -180 degrees and a collapsed one returns to
                // 0, animated over the base adapter's animDuration.
                val toDeg = when (expand) {
                    true -> -180.0f
                    else -> 0.0f
                }
                parentImg.animate().setDuration(animDuration)
                    .rotation(toDeg).start()
            }
        }
    }

    override fun getGroupCount() = moviesSrc.size

    /**
     * The child count comes from the group's streams list, which must be non-null at this point.
     */
    override fun getChildCount(groupPosition: Int) = moviesSrc[groupPosition].streams!!.size

    fun setMedia(media: List<MWSource>) {
        // New sources are appended after any already held, then the whole list is redrawn.
        moviesSrc.addAll(media)
        notifyDataSetChanged()
    }

    class MWParentViewHolder(
        val binding: MwMovieParentItemBinding
    ) : ViewHolder(binding.root)

    class MWChildViewHolder(
        val binding: MwMovieChildItemBinding
    ) : ViewHolder(binding.root)
}
