/*
 * Shows a list of show translations, one row per item with its translateName as the title, and
 * passes the tapped MWShowData to onDataClick. setMedia replaces the whole list and redraws every
 * row.
 */
package com.galrevel.movieworld.presentation.videos.videocdn.tv_show.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrevel.movieworld.databinding.MwMovieParentItemBinding
import com.galrevel.movieworld.presentation.videos.videocdn.tv_show.model.MWShowData

class MWShowsTranslationsAdapter(val onDataClick: (MWShowData) -> Unit) :
    RecyclerView.Adapter<MWShowsTranslationsAdapter.ViewHolder>() {
    private var translations = ArrayList<MWShowData>()

    override fun getItemCount() = translations.size

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list appear only
     * after another notify call.
     */
    fun setMedia(translates: ArrayList<MWShowData>) {
        translations = translates
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val translate = translations[position]
        holder.binding.parentTitle.text = translate.translateName

        holder.binding.root.setOnClickListener {
            onDataClick(translate)
        }

        // Row 0 asks for focus each time it is bound, so the first translation is the focused item
        // once the list is drawn.
        if (position == FIRST_ITEM_INDEX) holder.binding.root.requestFocus()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        MwMovieParentItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    class ViewHolder(val binding: MwMovieParentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val FIRST_ITEM_INDEX = 0
    }
}
