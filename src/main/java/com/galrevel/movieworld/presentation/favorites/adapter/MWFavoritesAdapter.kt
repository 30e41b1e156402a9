/*
 * Shows favorite films as rows, each with a title, a year, a type badge and a poster that Glide
 * loads. The badge colour is picked from the type text. A tap on a row passes the film to
 * onFavoriteClick. A tap on the delete button passes the film's id, as text, to onFavoriteDelete.
 * addFavorites replaces the whole list and redraws every row.
 */
package com.galrevel.movieworld.presentation.favorites.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.makeramen.roundedimageview.RoundedImageView
import com.galrevel.movieworld.R
import com.galrevel.movieworld.components.extensions.getColorRes
import com.galrevel.movieworld.components.extensions.setBackgroundTint
import com.galrevel.mwmodels.MWFilm

/**
 * Both callbacks may be null, in which case the matching taps do nothing.
 */
class MWFavoritesAdapter(
    val onFavoriteClick: ((MWFilm) -> Unit)?, val onFavoriteDelete: ((String) -> Unit)?
) : RecyclerView.Adapter<MWFavoritesAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val favoriteName: TextView = view.findViewById(R.id.rectMovieName)

        val favoriteData: TextView = view.findViewById(R.id.rectMovieData)

        val favoriteDelete: ImageButton = view.findViewById(R.id.rectMovieDelete)

        val favoritePoster: RoundedImageView = view.findViewById(R.id.rectMoviePoster)

        val favoriteProgress: ProgressBar = view.findViewById(R.id.rectMovieProgress)

        val favoriteTypeContainer: FrameLayout = view.findViewById(R.id.rectMovieTypeContainer)

        val favoriteTypeText: TextView = view.findViewById(R.id.rectMovieTypeText)

    }

    /**
     * Only addFavorites changes this list, and the adapter reads it for every count and bind.
     */
    private var favorites = mutableListOf<MWFilm>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.mw_rectangle_movie_item, parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Inside this block, unqualified names such as title and posterPath refer to the film at
        // this position, not to the adapter.
        with(favorites[position]) {
            holder.favoriteName.text = title
            holder.favoriteData.text = year
            holder.favoriteTypeText.text = type
            holder.favoriteTypeContainer.setBackgroundTint(
                holder.itemView.context.getColorRes(getTypeColorByName(type))
            )
            // The listener hides the row's spinner whether the poster loads or fails.
            Glide.with(holder.itemView.context).load(posterPath)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.favoriteProgress.visibility = View.GONE
                        // Returning false in both callbacks leaves it to Glide to put the image,
                        // or its failure result, into the poster view.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.favoriteProgress.visibility = View.GONE
                        return false
                    }
                }).centerCrop().into(holder.favoritePoster)
            // Here this is the bound MWFilm, so the click passes the row's own film.
            holder.itemView.setOnClickListener { onFavoriteClick?.invoke(this) }
            // The delete callback takes a String, so the film id is converted to text before it is
            // passed on.
            holder.favoriteDelete.setOnClickListener { onFavoriteDelete?.invoke(filmId.toString()) }
        }
    }

    override fun getItemCount(): Int {
        return favorites.size
    }

    /**
     * Clearing before adding means the list holds only the new favorites, with no duplicates
     * carried over from earlier calls. notifyDataSetChanged is used because no per-item changes
     * are worked out.
     */
    fun addFavorites(newFavorites: List<MWFilm>) {
        favorites.clear()
        favorites.addAll(newFavorites)
        notifyDataSetChanged()
    }

    @ColorRes
    private fun getTypeColorByName(name: String?): Int {
        // Only an exact match of one of these four type strings gets its own colour. Any other
        // value, including null, falls back to purple_200.
        return when(name) {
            "Фильм" -> R.color.color_movie
            "Аниме" -> R.color.color_anime
            "Сериал" -> R.color.color_series
            "Мультфильм" -> R.color.color_cartoon
            else -> R.color.purple_200
        }
    }

}
