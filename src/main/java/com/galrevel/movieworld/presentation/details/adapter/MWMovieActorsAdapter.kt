/*
 * Shows a list of people as rows, each with a photo loaded by Glide, a name, and a click that
 * calls onActorClick with that row's person. setActors swaps the whole list and refreshes every
 * row. onBindViewHolder hands the person at each position to ViewHolder.bindUI, which starts the
 * image load and wires the row.
 */
package com.galrevel.movieworld.presentation.details.adapter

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
import com.galrevel.mwmodels.MWActor

/** The actors or directors of a film: photo and name; a tap reports the person. */
class MWMovieActorsAdapter(
    val onActorClick: (MWActor) -> Unit
) : RecyclerView.Adapter<MWMovieActorsAdapter.ViewHolder>() {

    /**
     * Replaced, not changed in place, by setActors; it starts empty, so the list shows no rows
     * until then.
     */
    private var listOfActors: List<MWActor> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        MwMovieStaffItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindUI(listOfActors[position], onActorClick)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setActors(actors: List<MWActor>) {
        this.listOfActors = actors
        // Refreshes every row, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = listOfActors.size

    class ViewHolder(
        val binding: MwMovieStaffItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindUI(actor: MWActor, onActorClick: (MWActor) -> Unit) {
            // The request is tied to the row's view context; the listener hides the spinner when
            // loading ends, whether it succeeds or fails.
            Glide.with(binding.root.context)
                .load(actor.photo)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.staffProgress.visibility = View.GONE
                        // Returning false lets Glide still handle the failure on the target as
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
                        // Returning false lets Glide put the loaded image into staffPoster.
                        return false
                    }
                })
                .centerCrop()
                .into(binding.staffPoster)

            binding.staffName.text = actor.name
            // Set on every bind, so a recycled row reports the person it now shows.
            binding.root.setOnClickListener { onActorClick(actor) }
        }
    }
}
