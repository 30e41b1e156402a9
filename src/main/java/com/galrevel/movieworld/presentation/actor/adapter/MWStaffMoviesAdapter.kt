/*
 * MWStaffMoviesAdapter shows movies as rows with a poster and a name, and a tap reports the
 * movie's filmId. setMovies replaces the whole list and redraws every row. onBindViewHolder passes
 * one movie and the click callback to the holder. The holder loads the poster with Glide,
 * center-cropped, and hides the row's progress view when loading ends, whether or not it
 * succeeded.
 */
package com.galrevel.movieworld.presentation.actor.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.galrevel.movieworld.databinding.MwMovieStaffItemBinding
import com.galrevel.movieworld.domain.model.info.staff.MWStaffMovie
import java.util.ArrayList

class MWStaffMoviesAdapter(
    val onMovieClick: (movieId: Int) -> Unit
) : RecyclerView.Adapter<MWStaffMoviesAdapter.ViewHolder>() {

    private var listOfMovies: ArrayList<MWStaffMovie> = arrayListOf()

    override fun getItemCount() = listOfMovies.size

    /**
     * The adapter keeps the caller's list itself, not a copy, so later edits to that list reach
     * getItemCount and binding without a redraw until the next notify. An empty list gives zero
     * rows.
     */
    fun setMovies(movies: ArrayList<MWStaffMovie>) {
        this.listOfMovies = movies
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindUI(listOfMovies[position], onMovieClick)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = MwMovieStaffItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: MwMovieStaffItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindUI(movie: MWStaffMovie, onMovieClick: (movieId: Int) -> Unit) {
            // Both callbacks hide the progress view. Returning false lets Glide still place the
            // loaded image or its failure drawable into staffPoster.
            Glide.with(binding.root.context)
                .load(movie.posterUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.staffProgress.isVisible = false
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.staffProgress.isVisible = false
                        return false
                    }
                })
                .centerCrop()
                .into(binding.staffPoster)
            binding.staffName.text = movie.nameRu
            // The listener is set on every bind, so a recycled row reports the filmId of the movie
            // it now shows.
            binding.root.setOnClickListener {
                onMovieClick.invoke(movie.filmId)
            }
        }
    }
}
