/*
 * MWMovieStaffAdapter shows a film's staff as rows with a photo and a name, and a tap reports the
 * person's staffId and nameRu. setStaff copies the incoming list into the adapter's own list and
 * redraws every row. Each bind sends one entry and the callback to the holder. The holder loads
 * the photo with Glide without a crop option and hides the progress view once loading ends,
 * whether or not it worked.
 */
package com.galrevel.movieworld.presentation.details.adapter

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
import com.galrevel.movieworld.domain.model.info.staff.MWMovieStaff

class MWMovieStaffAdapter(
    val onStaffClick: (staffId: Int, staffName: String) -> Unit
) : RecyclerView.Adapter<MWMovieStaffAdapter.ViewHolder>() {

    /**
     * This is a final list owned by the adapter, and only setStaff changes its contents, so
     * getItemCount and onBindViewHolder read the same list.
     */
    private val listOfStaff = arrayListOf<MWMovieStaff>()

    override fun getItemCount() = listOfStaff.size

    /**
     * Copies staffs into the adapter's own list, so later changes to the caller's list don't show
     * here, and redraws the rows.
     */
    fun setStaff(staffs: List<MWMovieStaff>) {
        listOfStaff.clear()
        listOfStaff.addAll(staffs)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindUI(listOfStaff[position], onStaffClick)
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

        fun bindUI(staff: MWMovieStaff, onStaffClick: (staffId: Int, staffName: String) -> Unit) {
            binding.staffName.text = staff.nameRu
            Glide.with(binding.root.context)
                .load(staff.posterUrl)
                .listener(object : RequestListener<Drawable> {
                    // Returning false from either callback keeps Glide's default handling, so the
                    // image or the failure drawable still lands in staffPoster.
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
                .into(binding.staffPoster)
            // The listener is replaced on each bind, so a recycled holder passes the id and name
            // of the staff entry it was bound to last.
            binding.root.setOnClickListener {
                onStaffClick.invoke(staff.staffId, staff.nameRu)
            }
        }
    }
}
