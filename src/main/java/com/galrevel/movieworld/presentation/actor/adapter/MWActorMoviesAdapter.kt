/*
 * Shows an actor's films as poster cards. setMovies swaps in the whole list and redraws every row.
 * onBindViewHolder passes each film and the click callback to its holder. The holder loads the
 * poster with Glide, hides the progress view once loading ends and sends taps back through
 * onMovieClick.
 */
package com.galrevel.movieworld.presentation.actor.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.galrevel.movieworld.databinding.MwMovieStaffItemBinding
import com.galrevel.mwmodels.MWFilm

open class MWActorMoviesAdapter(
    val onMovieClick: (MWFilm) -> Unit
) : RecyclerView.Adapter<MWActorMoviesAdapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setMovies is called.
     */
    private var listOfMovies: ArrayList<MWFilm> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            MwMovieStaffItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindUI(listOfMovies[position], onMovieClick)
    }

    /**
     * Keeps the passed list itself rather than a copy and redraws every row. Later changes the
     * caller makes to that list must be followed by another notify.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setMovies(movies: ArrayList<MWFilm>) {
        this.listOfMovies = movies
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listOfMovies.size
    }

    class ViewHolder(
        val binding: MwMovieStaffItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs again each time a holder is reused, so the poster, title and click listener always
         * match the film at the current position.
         */
        fun bindUI(movie: MWFilm, onMovieClick: (MWFilm) -> Unit) {
            Glide.with(binding.root.context)
                .load(movie.posterPath)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.staffProgress.visibility = View.GONE
                        // Returning false lets Glide go on and handle the failure in the target as
                        // usual.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.staffProgress.visibility = View.GONE
                        // Returning false lets Glide set the drawable into staffPoster itself.
                        return false
                    }

                })
                .centerCrop()
                .into(binding.staffPoster)

            binding.staffName.text = movie.title
            binding.root.setOnClickListener { onMovieClick(movie) }
        }
    }
}
