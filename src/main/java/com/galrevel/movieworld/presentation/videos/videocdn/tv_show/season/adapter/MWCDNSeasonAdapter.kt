/*
 * Shows season entries as rows in a RecyclerView and reports a tap by the row's position.
 * setSeasons appends entries and redraws the whole list. Each bound row shows either plain text or
 * a JSON entry split into a title and an optional subtitle. The first row requests focus when it
 * is bound.
 */
package com.galrevel.movieworld.presentation.videos.videocdn.tv_show.season.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrevel.movieworld.databinding.MwMovieParentItemBinding
import org.json.JSONObject

class MWCDNSeasonAdapter(val onSeasonClick : (position : Int) -> Unit) : RecyclerView.Adapter<MWCDNSeasonAdapter.ViewHolder>(){
    class ViewHolder(val binding : MwMovieParentItemBinding) : RecyclerView.ViewHolder(binding.root)
    private val seasons = arrayListOf<String>()
    override fun getItemCount(): Int {
        return seasons.size
    }

    fun setSeasons(seasonArray : ArrayList<String>?){
        // Null or empty input leaves the rows unchanged. Otherwise entries are added after the
        // current ones, so a second call makes the list longer.
        if(seasonArray.isNullOrEmpty()) return
        seasons.addAll(seasonArray)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       val title = seasons[position].trim()
        with(holder.binding){
           // A season entry is either plain text or a JSON object with a title and an optional
           // subtitle; a recycled row hides the subtitle that it showed before.
           parentSubTitle.visibility = View.GONE
           if(title.startsWith("{")){
               val jsonObject = JSONObject(title)
               parentTitle.text = Html.fromHtml(jsonObject.getString("title").trim())
               if(jsonObject.has("subtitle")) {
                   parentSubTitle.visibility = View.VISIBLE
                   parentSubTitle.text = jsonObject.getString("subtitle")
               }
           }else parentTitle.text = title.trim()

            // The lambda keeps the position from bind time; a row at index 2 reports 2.
            root.setOnClickListener { onSeasonClick(position) }
        }

        // Only index 0 asks for focus, so focus goes to the first season whenever that row is
        // bound again.
        if(position == FIRST_ITEM_INDEX) holder.binding.root.requestFocus()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        MwMovieParentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    companion object{
        private const val FIRST_ITEM_INDEX = 0
    }
}
