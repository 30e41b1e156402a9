/*
 * Builds an expandable list in which each group row is an episode title and its child rows are the
 * playable qualities for that episode. Tapping a child passes its MWMovieParsedSrcData to
 * onEpisodeClick. Groups come from episodes and children from videos, matched by index, so
 * videos[i] must belong to episodes[i] and videos needs at least one list per episode. Each list
 * is set by its own call, and each call refreshes the whole view.
 */
package com.galrevel.movieworld.presentation.videos.videocdn.tv_show.episode.adapter

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galrevel.movieworld.components.view.expandable.adapter.MWExpandableAdapter
import com.galrevel.movieworld.databinding.MwMovieChildItemBinding
import com.galrevel.movieworld.databinding.MwMovieParentItemBinding
import com.galrevel.movieworld.domain.model.videos.movie.parsed.MWMovieParsedSrcData
import org.json.JSONObject

class MWCDNEpisodeAdapter(val onEpisodeClick: (MWMovieParsedSrcData) -> Unit) :
    MWExpandableAdapter<MWExpandableAdapter.ViewHolder>() {
    private var episodes = arrayListOf<String>()
    private var videos = arrayListOf<ArrayList<MWMovieParsedSrcData>>()

    /**
     * Looks up videos by group index, so a group with no matching inner list throws
     * IndexOutOfBoundsException.
     */
    override fun getChildCount(groupPosition: Int) = videos[groupPosition].size

    override fun getGroupCount() = episodes.size

    @SuppressLint("SetTextI18n")
    override fun onBindChildViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ) {
        val childHolder = holder as MWChildViewHolder
        val data = videos[groupPosition][childPosition]

        with(childHolder.binding) {
            // Shows the quality followed by a fixed source label; for example, quality 720 gives
            // "720 ・ VideoCDN".
            childTitle.text = "${data.quality} ・ VideoCDN"

            root.setOnClickListener {
                onEpisodeClick(data)
            }
        }
    }

    override fun onBindGroupViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        expand: Boolean,
        payloads: List<Any>
    ) {
        val parentHolder = holder as MWParentViewHolder
        val episode = episodes[groupPosition]

        episode.trim().apply {
            try {
                // A title that starts with { is read as JSON, and its title field is rendered as
                // HTML, so {"title":"<b>Ep 1</b>"} shows a bold Ep 1. Other text is shown as it is
                // after trimming. On a parse error the recycled row keeps its earlier text.
                if (startsWith("{")) {
                    val jsonObject = JSONObject(this)
                    parentHolder.binding.parentTitle.text =
                        Html.fromHtml(jsonObject.getString("title").trim())
                } else {
                    parentHolder.binding.parentTitle.text = this.trim().toString()
                }
            } catch (ex: Exception) {
            }
        }

        // Group 0 asks for focus each time it is bound, so the first episode is the focused row.
        if (groupPosition == FIRST_ITEM_INDEX) parentHolder.binding.root.requestFocus()
    }

    override fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder = MWChildViewHolder(
        MwMovieChildItemBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
    )

    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder = MWParentViewHolder(
        MwMovieParentItemBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
    )

    override fun onGroupViewHolderExpandChange(
        holder: ViewHolder,
        groupPosition: Int,
        animDuration: Long,
        expand: Boolean
    ) {
        val parent = holder as MWParentViewHolder
        // Turns the arrow upside down while the group is open and back when it closes, over the
        // given duration.
        parent.binding.parentImg.animate()
            .setDuration(animDuration)
            .rotation(if (expand) -180f else 0f)
            .start()
    }

    fun setEpisodes(episodesArray: ArrayList<String>) {
        episodes = episodesArray
        notifyDataSetChanged()
    }

    fun setQualities(qualitiesArray: ArrayList<ArrayList<MWMovieParsedSrcData>>) {
        videos = qualitiesArray
        notifyDataSetChanged()
    }

    class MWParentViewHolder(val binding: MwMovieParentItemBinding) :
        ViewHolder(binding.root)

    class MWChildViewHolder(val binding: MwMovieChildItemBinding) :
        ViewHolder(binding.root)

    companion object {
        private const val FIRST_ITEM_INDEX = 0
    }
}
