/*
 * Shows the details screen for a film passed in the fragment arguments. The view model loads the
 * film details, favorite state, cast, directors, similar films and trailer, and each LiveData
 * observer writes its result into the binding. onViewCreated runs setup in a fixed order: the
 * binding reference, preference manager and provider come first, then the helpers, and the
 * adapters are created before the observers that fill them. Clicks are forwarded to view-model
 * navigation, favorite or trailer actions. The openTrailer and movieTrailer observers work
 * together to fetch a trailer and open it, and a stored counter decides when an interstitial ad is
 * shown.
 */
package com.galrevel.movieworld.presentation.details.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galrevel.movieworld.R
import com.galrevel.movieworld.components.constants.RezkaConstants
import com.galrevel.movieworld.components.extensions.goAway
import com.galrevel.movieworld.components.extensions.onClick
import com.galrevel.movieworld.components.extensions.openYoutube
import com.galrevel.movieworld.components.extensions.setSystemBarTransparent
import com.galrevel.movieworld.components.extensions.show
import com.galrevel.movieworld.components.extensions.showAlertDialog
import com.galrevel.movieworld.components.pref.MWPrefManager
import com.galrevel.movieworld.databinding.MwDetailsFragmentBinding
import com.galrevel.movieworld.presentation.base.MWBaseFragment
import com.galrevel.movieworld.presentation.details.adapter.MWMovieActorsAdapter
import com.galrevel.movieworld.presentation.details.adapter.MWSimilarAdapter
import com.galrevel.movieworld.presentation.details.vm.MWDetailsViewModel
import com.galrevel.mwmodels.MWFilm

class MWDetailsFragment : MWBaseFragment<MwDetailsFragmentBinding, MWDetailsViewModel>() {

    override val kClassToken = MWDetailsViewModel::class
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MwDetailsFragmentBinding =
        MwDetailsFragmentBinding::inflate

    /**
     * Copy of the base class binding, assigned first in onViewCreated; every helper and observer
     * below reads it, so it must be set before any of them runs.
     */
    private lateinit var bindingView: MwDetailsFragmentBinding

    /**
     * Created in initAdapter; the observers call them with ?. and skip the update while they are
     * null.
     */
    private var actorAdapter: MWMovieActorsAdapter? = null
    private var directorAdapter: MWMovieActorsAdapter? = null
    private var similarAdapter: MWSimilarAdapter? = null

    companion object {
        const val MOVIE_DATA = "movie_data"
        /**
         * The film is stored under MOVIE_DATA and read back with getParcelable, so MWFilm must be
         * Parcelable.
         */
        fun getInstance(film: MWFilm) = MWDetailsFragment().apply {
            arguments = bundleOf(
                MOVIE_DATA to film
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindingView = binding

        // Must be assigned before the provider is read and before showInterAd reads its counter.
        prefManager = MWPrefManager.getPrefManager(requireContext())

        // The !! throws if the stored provider string is null.
        viewModel.provider = prefManager.getString(MWPrefManager.APP_PREF_PROVIDER, RezkaConstants.DEFAULT_PROVIDER)!!
        // Hides the torrent, download and favorite buttons until the filmData observer shows them
        // again.
        initVisibilities()
        initNestedScroll()
        showInterAd()
        initAdapter()
        initClicks()

        // isShown stays true while the error dialog is visible and is cleared by the dialog's
        // dismiss callback.
        observe(viewModel.error) {
            viewModel.isShown.value = true
            requireContext().showAlertDialog(it) {
                viewModel.isShown.value = false
            }
        }

        viewModel.setFilm(arguments?.getParcelable(MOVIE_DATA))
        viewModel.movieDetails()
        // The favorite lookup uses the film id converted to a string, and favoriteMovie is null
        // when the film is not saved.
        viewModel.getFavoriteMovie(arguments?.getParcelable<MWFilm>(MOVIE_DATA)?.filmId.toString())
        viewModel.favoriteMovie.observe(viewLifecycleOwner) { mwFilm ->
            if (mwFilm == null) {
                bindingView.detailsFavorite.setImageResource(R.drawable.ic_bookmark_empty)
            } else bindingView.detailsFavorite.setImageResource(R.drawable.ic_bookmark)
        }
        // Each emission reloads actors and directors, then reveals the buttons hidden by
        // initVisibilities and hides the progress indicator.
        observe(viewModel.filmData) {
            viewModel.initActors()
            viewModel.initDirectors()

            with(bindingView) {
                detailsTorrent.show()
                detailsDownload.show()
                detailsFavorite.show()
                Glide.with(requireContext()).load(it.posterPath).centerCrop().into(detailsPoster)
                Glide.with(requireContext()).load(it.posterPath).centerCrop().into(detailsPosterSmall)
                detailsProgress.visibility = View.GONE
                detailsTitle.text = it.title
                detailsLength.text = getString(R.string.details_length, it.runtime)
                detailsTrailer.visibility = View.VISIBLE
                detailsPlay.visibility = View.VISIBLE
                // Takes the first non-empty rating in the order IMDB, KP, HR and halves it for the
                // star bar, so "7.8" gives 3.9 stars; the string must parse as a number.
                if (!it.ratingIMDB.isNullOrEmpty()) detailsRatingBar.rating =
                    (it.ratingIMDB!!.toDouble() / 2).toFloat()
                else if (!it.ratingKP.isNullOrEmpty()) detailsRatingBar.rating =
                    (it.ratingKP!!.toDouble() / 2).toFloat()
                else if (!it.ratingHR.isNullOrEmpty()) detailsRatingBar.rating =
                    (it.ratingHR!!.toDouble() / 2).toFloat()
                // Uses the same priority as the bar, but falls back to ratingHR even when that is
                // empty.
                detailsRatingText.text =
                    if (!it.ratingIMDB.isNullOrEmpty()) it.ratingIMDB else if (!it.ratingKP.isNullOrEmpty()) it.ratingKP else it.ratingHR
                detailsDescription.text = getString(R.string.details_description, it.description)
                detailsGenres.text =
                    getString(R.string.details_genre, it.genres.joinToString(separator = ", "))
                // Keeps the first four characters of the year's text, so "2019-05-01" becomes
                // "2019"; text shorter than four characters makes substring throw.
                detailsYear.text = getString(
                    R.string.details_year,
                    it.year.toString().substring(0, 4)
                )
                detailsCountry.text =
                    getString(R.string.details_country, it.countries.joinToString(separator = ", "))
            }

            similarAdapter?.setSimilar(it.related)
        }

        observe(viewModel.movieActors) {
            actorAdapter?.setActors(it)
        }

        observe(viewModel.movieDirectors) {
            directorAdapter?.setActors(it)
        }

        // A trailer is only opened while openTrailer is true, so a value delivered again later
        // does not reopen the video. An empty trailer only restores the button icon.
        observe(viewModel.movieTrailer) { trailer ->
            if (viewModel.openTrailer.value == true) {
                bindingView.detailsTrailerProgress.visibility = View.GONE
                bindingView.detailsTrailerImg.visibility = View.VISIBLE
                if (trailer.isNotEmpty()) requireContext().openYoutube(trailer)
            }
        }

        // Setting openTrailer to true is what starts the trailer fetch; the movieTrailer observer
        // above then finishes the flow.
        observe(viewModel.openTrailer) {
            if (it) viewModel.movieTrailer()
        }
    }

    /**
     * The counter cycles 0, 1, 2, 3, 0, and both 0 and 3 are divisible by 3. From a count of 0,
     * the ad therefore shows on the 1st, 4th, 5th and 8th openings.
     */
    private fun showInterAd() {
        val currentCount = prefManager.getInt(MWPrefManager.APP_INTERSTITIAL_AD_COUNT, 0)
        if (currentCount % 3 == 0) {
            showInterstitialAd()
        }
        MWPrefManager.saveIntPref(
            prefManager, MWPrefManager.APP_INTERSTITIAL_AD_COUNT,
            if (currentCount == 3) 0 else currentCount + 1
        )
    }

    /**
     * These buttons need filmData before they can act, so they start hidden.
     */
    private fun initVisibilities() {
        with(bindingView) {
            detailsTorrent.goAway()
            detailsDownload.goAway()
            detailsFavorite.goAway()
        }
    }

    private fun initClicks() {
        with(bindingView) {
            detailsPlayBtn.requestFocus()

            // Shows the spinner and sets openTrailer, which triggers the fetch; the movieTrailer
            // observer later hides the spinner again.
            detailsTrailerBtn.setOnClickListener {
                detailsTrailerProgress.visibility = View.VISIBLE
                detailsTrailerImg.visibility = View.GONE
                viewModel.setTrailer(true)
            }

            detailsPlayBtn.setOnClickListener { viewModel.navigateToNext() }

            detailsTorrent.onClick { viewModel.navigateToTorrents() }

            detailsDownload.setOnClickListener { viewModel.navigateToNext(isDownload = true) }

            detailsBack.setOnClickListener { viewModel.onBackPressed() }

            // Toggles the favorite based on the current favoriteMovie value. Deleting uses
            // filmData's id with !!, so it relies on filmData having loaded, which the
            // hidden-until-loaded button ensures.
            detailsFavorite.setOnClickListener {
                if (viewModel.favoriteMovie.value == null) viewModel.insertFavoriteMovie(viewModel.filmData.value)
                else viewModel.deleteFavoriteMovie(viewModel.filmData.value!!.filmId.toString())
            }
        }
    }

    /**
     * Both the director and the actor adapters track the tapped person before navigating. All
     * three lists scroll horizontally.
     */
    private fun initAdapter() {
        directorAdapter = MWMovieActorsAdapter() {
            viewModel.trackStaff(it)
            viewModel.navigateToActorDetails(it)
        }
        bindingView.detailsDirectors.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        bindingView.detailsDirectors.adapter = directorAdapter

        actorAdapter = MWMovieActorsAdapter() {
            viewModel.trackStaff(it)
            viewModel.navigateToActorDetails(it)
        }
        bindingView.detailsActors.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        bindingView.detailsActors.adapter = actorAdapter

        similarAdapter = MWSimilarAdapter() { viewModel.navigateToDetails(it) }
        bindingView.detailsSimilar.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        bindingView.detailsSimilar.adapter = similarAdapter
    }

    private fun initNestedScroll() {
        activity?.setSystemBarTransparent()
        // The listener is registered on the view tree observer, so it runs on any scroll in the
        // tree, but it only reads detailsInfoContainer's offset.
        bindingView.detailsInfoContainer.viewTreeObserver.addOnScrollChangedListener {
            val scrollY: Int = bindingView.detailsInfoContainer.scrollY
            // The alpha byte follows scrollY linearly: at scrollY 0 the toolbar is fully
            // transparent, at 128 the color becomes 0x73070707, and from 256 on it keeps the full
            // 0xE6 alpha.
            var color = Color.parseColor("#E6070707")
            // within the first 256px the scroll offset scales the toolbar's alpha byte
            if (scrollY < 256) color = (color and 0xffffff) or ((scrollY * 0xE6 / 256) shl 24)
            bindingView.detailsToolbar.setBackgroundColor(color)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets openTrailer on every resume, for example after returning from the trailer, so
        // movieTrailer values are ignored until the trailer button is pressed again.
        viewModel.setTrailer(false)
    }
}
