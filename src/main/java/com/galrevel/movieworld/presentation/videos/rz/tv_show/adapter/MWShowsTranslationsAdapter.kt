/*
 * Shows one row per voice translation of a TV show, with the voice name as the title and a
 * subtitle built from the voice's last season entry. Tapping a row passes that voice to
 * onVoiceClick. setMedia replaces the whole list and redraws every row, and the row at position 0
 * asks for focus each time it is bound.
 */
package com.galrevel.movieworld.presentation.videos.rz.tv_show.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrevel.movieworld.databinding.MwMovieParentItemBinding
import com.galrevel.mwmodels.MWVoice

class MWShowsTranslationsAdapter(
    private val onVoiceClick: (MWVoice) -> Unit
) : RecyclerView.Adapter<MWShowsTranslationsAdapter.ViewHolder>() {

    companion object {
        private const val FIRST_ITEM_INDEX = 0
    }

    /**
     * Owned by the adapter; setMedia refills it in place, so the reference never changes.
     */
    private var voices: ArrayList<MWVoice> = arrayListOf()

    class ViewHolder(val binding: MwMovieParentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MwMovieParentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val voice = voices[position]
        holder.binding.parentTitle.text = voice.name

        var episodeCount = ""
        var season: Any? = ""
        // Only the last entry in iteration order is kept, so seasons {1=[3 items], 2=[5 items]}
        // ends with season 2 and episodeCount "5", giving "2 сезон, 5 серия"; with no seasons both
        // stay empty.
        for ((i, entry) in voice.seasons.entries.withIndex()) {
            if (i == voice.seasons.size - 1) {
                season = entry.key
                episodeCount = entry.value.size.toString()
            }
        }

        holder.binding.parentSubTitle.visibility = View.VISIBLE
        holder.binding.parentSubTitle.text = "$season сезон, $episodeCount серия"

        holder.binding.root.setOnClickListener {
            onVoiceClick.invoke(voice)
        }

        // Puts focus on the first row whenever it is bound.
        if (position == FIRST_ITEM_INDEX) {
            holder.binding.root.requestFocus()
        }
    }

    override fun getItemCount(): Int = voices.size

    @SuppressLint("NotifyDataSetChanged")
    fun setMedia(
        translates: ArrayList<MWVoice>
    ) {
        // Clearing and then adding keeps this adapter's own list separate from the caller's list.
        voices.clear()
        voices.addAll(translates)
        notifyDataSetChanged()
    }
}
