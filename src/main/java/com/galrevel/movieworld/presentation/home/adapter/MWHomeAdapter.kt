/*
 * Binds a mutable list of films into poster cards for a RecyclerView, filling in each row's title,
 * type, rating badge, type-based tint and a poster loaded by Glide. Rows report clicks through
 * onMovieClick. Binding the final row of a list longer than nine items calls onReachedLastItem so
 * the host can load more. The fields lastViewIndex and updated carry state between binds: after
 * that callback, the next bind of the same position requests focus once. setMovies, addMovies,
 * clearAndAdd and clear each replace or edit the list and then redraw every row.
 */
package com.galrevel.movieworld.presentation.home.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.makeramen.roundedimageview.RoundedImageView
import com.galrevel.movieworld.R
import com.galrevel.movieworld.components.extensions.getColorRes
import com.galrevel.movieworld.components.extensions.goAway
import com.galrevel.movieworld.components.extensions.setBackgroundTint
import com.galrevel.movieworld.components.extensions.show
import com.galrevel.mwmodels.MWFilm

/**
 * Both callbacks are optional; when they are null, clicks and end-of-list events are ignored.
 */
class MWHomeAdapter(
    val onMovieClick: ((MWFilm) -> Unit)? = null,
    val onReachedLastItem: (() -> Unit)? = null
) : RecyclerView.Adapter<MWHomeAdapter.ViewHolder>() {

    private var movies: MutableList<MWFilm> = mutableListOf()
    /**
     * Position of the last row that triggered onReachedLastItem; it is only read while updated is
     * true.
     */
    private var lastViewIndex = 0
    /**
     * Set after the load-more callback and cleared once the row at lastViewIndex has been bound
     * again and focused.
     */
    private var updated = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.mw_home_movie_item, parent, false)

        return ViewHolder(root)
    }

    override fun getItemCount(): Int = movies.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val movie = movies[position]

        holder.movieName.text = movie.title
        holder.movieTypeText.text = movie.type
        // Rating source priority: IMDB, then KP, then HR. If all three are null or empty, the
        // rating badge is hidden and its text set to ""; a recycled row shows it again otherwise.
        holder.movieRatingContainer.show()
        holder.movieRatingText.text = when {
            !movie.ratingIMDB.isNullOrEmpty() -> movie.ratingIMDB
            !movie.ratingKP.isNullOrEmpty() -> movie.ratingKP
            !movie.ratingHR.isNullOrEmpty() -> movie.ratingHR
            else -> {
                holder.movieRatingContainer.goAway()
                ""
            }
        }

        // The type badge and the rating badge get the same tint, chosen from the film type.
        holder.movieTypeContainer.setBackgroundTint(
            holder.itemView.context.getColorRes(movie.type.getTypeColorByName())
        )
        holder.movieRatingContainer.setBackgroundTint(
            holder.itemView.context.getColorRes(movie.type.getTypeColorByName())
        )

        Glide
            .with(holder.itemView.context)
            .load(movie.posterPath)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.movieProgress.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.movieProgress.visibility = View.GONE
                    return false
                }

            })
            .centerCrop()
            .into(holder.moviePoster)

        // The listener is reassigned on every bind so a recycled view reports the film now at this
        // position, not one bound earlier.
        holder.itemView.setOnClickListener {
            onMovieClick?.invoke(movie)
        }

        // Example: with 20 films, binding position 19 stores 19 and asks for more. After addMovies
        // redraws, the next bind of position 19 takes focus and resets the flag, and position 39
        // later triggers the next request.
        if (updated && position == lastViewIndex) {
            holder.itemView.requestFocus()
            updated = false
        }
        // Lists of nine films or fewer never trigger the callback.
        if (position == movies.lastIndex && movies.size > 9) {
            lastViewIndex = position
            onReachedLastItem?.invoke()
            updated = true
        }
    }

    /**
     * Keeps the passed list object itself rather than a copy, so later addMovies and clearAndAdd
     * calls change the caller's list.
     */
    fun setMovies(newMovies: List<MWFilm>) {
        movies = newMovies as ArrayList<MWFilm>
        notifyDataSetChanged()
    }

    fun addMovies(newMovies: List<MWFilm>) {
        movies.addAll(newMovies)
        notifyDataSetChanged()
    }

    /**
     * Unlike setMovies, this keeps the adapter's current list object and copies the new films into
     * it.
     */
    fun clearAndAdd(newMovies: List<MWFilm>) {
        movies.clear()
        movies.addAll(newMovies)
        notifyDataSetChanged()
    }

    /**
     * Swaps in a fresh empty list rather than clearing, so a list passed to setMovies earlier is
     * left untouched.
     */
    fun clear() {
        movies = ArrayList()
        notifyDataSetChanged()
    }

    /**
     * Any string not matched below, including null, maps to purple_200.
     */
    private fun String?.getTypeColorByName(): Int {
        return when (this) {
            "Мультфильм" -> R.color.color_cartoon
            "Аниме" -> R.color.color_anime
            "Фильм" -> R.color.color_movie
            "Сериал" -> R.color.color_series
            else -> R.color.purple_200
        }
    }

    /**
     * Looks up each child view once when the holder is created, so onBindViewHolder only writes to
     * cached references.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val movieName: TextView = view.findViewById(R.id.homeMovieName)
        val moviePoster: RoundedImageView = view.findViewById(R.id.homeMoviePoster)
        val movieProgress: ProgressBar = view.findViewById(R.id.homeMovieProgress)

        val movieTypeContainer: FrameLayout = view.findViewById(R.id.homeMovieTypeContainer)
        val movieRatingContainer: FrameLayout = view.findViewById(R.id.homeMovieRatingContainer)

        val movieTypeText: TextView = view.findViewById(R.id.homeMovieTypeText)
        val movieRatingText: TextView = view.findViewById(R.id.homeMovieRatingText)
    }

}
