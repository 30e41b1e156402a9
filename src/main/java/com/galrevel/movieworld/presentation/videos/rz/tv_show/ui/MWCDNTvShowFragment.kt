/*
 * Shows a TV show's details and its list of translations by handing the film from the fragment
 * arguments to the view model and drawing whatever the view model publishes. getInstance packs the
 * film into arguments. onViewCreated reads the film back, sets up the toolbar fade and the list,
 * then observes two streams. Details fill the title, rating, year and both posters. Translations
 * fill the list, or, when empty, raise a dialog that leads back, while taps on a row or the back
 * button go straight to the view model.
 */
package com.galrevel.movieworld.presentation.videos.rz.tv_show.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.galrevel.movieworld.R
import com.galrevel.movieworld.components.extensions.setSystemBarTransparent
import com.galrevel.movieworld.components.extensions.showAlertDialog
import com.galrevel.movieworld.databinding.MwVideoCdnTvShowFragmentBinding
import com.galrevel.movieworld.presentation.base.MWBaseFragment
import com.galrevel.movieworld.presentation.videos.rz.tv_show.adapter.MWShowsTranslationsAdapter
import com.galrevel.movieworld.presentation.videos.rz.tv_show.vm.MWCDNTvShowVm
import com.galrevel.mwmodels.MWFilm

class MWCDNTvShowFragment : MWBaseFragment<MwVideoCdnTvShowFragmentBinding, MWCDNTvShowVm>() {

    companion object {
        /**
         * Argument key under which getInstance stores the film and initDetails reads it back.
         */
        const val SHOW_DATA = "show_data"

        /**
         * A newInstance for the fragment that accepts film details [MWFilm]
         * @param [data] will be used to get all needed details in our VM
         */
        fun getInstance(data: MWFilm?): MWCDNTvShowFragment {
            val fragment = MWCDNTvShowFragment()
            // A null film is stored as a null value, so initDetails then passes null to
            // setDetails.
            fragment.arguments = bundleOf(SHOW_DATA to data)
            return fragment
        }
    }

    /**
     * Copy of the base class's binding, assigned first in onViewCreated; the init helpers read it,
     * so they must run after that assignment.
     */
    private lateinit var bindingView: MwVideoCdnTvShowFragmentBinding
    /**
     * Created in initAdapter and null before that; the safe call on setMedia skips any update that
     * arrives earlier.
     */
    private var translatesAdapter: MWShowsTranslationsAdapter? = null

    override val kClassToken = MWCDNTvShowVm::class
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MwVideoCdnTvShowFragmentBinding =
        MwVideoCdnTvShowFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView = binding
        initNestedScroll()
        initDetails()
        initAdapter()

        bindingView.cdnShowBack.setOnClickListener {
            viewModel.onBackPressed()
        }

        // Clears observers left from an earlier view of this fragment so each update is handled by
        // one observer only.
        viewModel.showDetails.removeObservers(viewLifecycleOwner)
        viewModel.showDetails.observe(viewLifecycleOwner) { details ->
            with(bindingView) {
                cdnShowTitle.text = details?.title

                // Ratings are tried in the order IMDB, KP, HR, and the first non-empty one is
                // halved for the bar, so "8.4" shows 4.2 stars; if all three are empty the bar
                // keeps its previous value.
                if (!details?.ratingIMDB.isNullOrEmpty()) {
                    cdnShowRatingBar.rating = (details?.ratingIMDB!!.toDouble() / 2).toFloat()

                } else if (!details?.ratingKP.isNullOrEmpty()) {
                    cdnShowRatingBar.rating = (details?.ratingKP!!.toDouble() / 2).toFloat()

                } else if (!details?.ratingHR.isNullOrEmpty()) {
                    cdnShowRatingBar.rating = (details?.ratingHR!!.toDouble() / 2).toFloat()
                }

                // The text follows the same order but shows the raw, unhalved string; with all
                // three empty it falls through to the HR value as is.
                val rating = if (!details?.ratingIMDB.isNullOrEmpty()) {
                    details?.ratingIMDB
                } else {
                    if (!details?.ratingKP.isNullOrEmpty()) {
                        details?.ratingKP
                    } else {
                        details?.ratingHR
                    }
                }
                cdnShowRatingText.text = rating

                cdnShowYear.text = getString(R.string.details_year, details?.year.toString())

                // The same poster address is loaded into both the large and the small image view.
                Glide
                    .with(requireContext())
                    .load(details?.posterPath)
                    .centerCrop()
                    .into(cdnShowPoster)

                Glide
                    .with(requireContext())
                    .load(details?.posterPath)
                    .centerCrop()
                    .into(cdnShowPosterSmall)
            }
        }

        // Same reset as for the details observer, for the translations stream.
        viewModel.showTranslates.removeObservers(viewLifecycleOwner)
        viewModel.showTranslates.observe(viewLifecycleOwner) { translates ->
            if (translates.isNullOrEmpty()) {
                requireContext().showAlertDialog(
                    message = "Этот фильм еще не доступен для просмотра, попробуйте позже",
                    dissmised = { viewModel.onBackPressed() }
                )
            }
            bindingView.cdnShowProgress.visibility = View.GONE
            translatesAdapter?.setMedia(translates)
        }
    }

    private fun initAdapter() {
        // Each row click forwards its translation model to the view model's navigateToNext.
        translatesAdapter = MWShowsTranslationsAdapter { transModel ->
            viewModel.navigateToNext(transModel)
        }

        bindingView.cdnShowRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = translatesAdapter
        }

    }

    private fun initDetails() {
        // Reads the film stored by getInstance; requireArguments throws if the fragment was
        // created without arguments.
        val details = requireArguments().getParcelable<MWFilm>(SHOW_DATA)
        viewModel.setDetails(details)
    }

    private fun initNestedScroll() {
        activity?.setSystemBarTransparent()
        // The listener fires on any scroll change in the view tree, and each time the toolbar
        // color is recomputed from the container's own offset.
        bindingView.cdnShowInfoContainer.viewTreeObserver.addOnScrollChangedListener {
            val scrollY = bindingView.cdnShowInfoContainer.scrollY
            var color = Color.parseColor("#E6070707")
            // Near the top, the scroll offset scales the toolbar's alpha channel
            if (scrollY < 256)
                // The base alpha 0xE6 is scaled by the scroll offset, while the RGB bytes pass
                // through unchanged. At scrollY 0 the toolbar is fully transparent; at 128 the
                // alpha is 0x73. From 256 up, the base color is used as is.
                color = (color and 0x00ffffff) or ((scrollY * 0xE6 / 256) shl 24)
            bindingView.cdnShowToolbar.setBackgroundColor(color)
        }
    }
}
