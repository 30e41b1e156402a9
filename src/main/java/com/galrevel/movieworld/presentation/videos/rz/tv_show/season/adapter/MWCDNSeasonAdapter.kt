/*
 * RecyclerView adapter that shows one row per season with its episode count, and passes the
 * clicked season's string to onSeasonClick. Rows come only from setSeasons.
 */
package com.galrevel.movieworld.presentation.videos.rz.tv_show.season.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrevel.movieworld.databinding.MwMovieParentItemBinding
import com.galrevel.mwmodels.MWSeason

class MWCDNSeasonAdapter(val onSeasonClick: (String) -> Unit) : RecyclerView.Adapter<MWCDNSeasonAdapter.ViewHolder>() {

    private val seasons: ArrayList<MWSeason> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(MwMovieParentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        seasons[position].also { season ->
            with(holder.binding) {
                parentTitle.text = season.season + " сезон"
                parentSubTitle.visibility = View.VISIBLE
                // The count is episodes.size, so a season with 3 episodes shows "3" followed by
                // the fixed suffix, whatever the number.
                parentSubTitle.text = season.episodes.size.toString() + " серия"
            }
            holder.itemView.setOnClickListener {
                onSeasonClick(season.season)
            }
        }
        // Runs on every rebind of position 0, so scrolling back to the top moves focus to the
        // first season again.
        if (position == FIRST_ITEM_INDEX) holder.binding.root.requestFocus()
    }

    override fun getItemCount(): Int = seasons.size

    fun setSeasons(seasonArray: ArrayList<MWSeason>?) {
        // Null or empty input returns early and keeps the current rows.
        if (seasonArray.isNullOrEmpty()) return
        // Appends rather than replaces, so two calls with two seasons each give four rows.
        seasons.addAll(seasonArray)
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: MwMovieParentItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val FIRST_ITEM_INDEX = 0
    }

}
