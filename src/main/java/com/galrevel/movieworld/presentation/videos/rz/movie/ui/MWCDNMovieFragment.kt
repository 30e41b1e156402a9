/*
 * Shows a film's detail screen, filling the title, rating, year and poster from the view model's
 * movieDetails and a list of stream sources from moviesSrc. Tapping a stream sends its URL either
 * to a download manager or to a video player. User preferences decide whether that goes through a
 * specific app's intent with extras or a plain ACTION_VIEW intent. When the specific player is
 * started for a result, onActivityResult stores the playback position and film id in preferences,
 * and openMoviePlayer reads them back to resume the same film. onViewCreated must assign
 * bindingView and load the stored values before the init calls and observers use them.
 */
package com.galrevel.movieworld.presentation.videos.rz.movie.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.galrevel.movieworld.R
import com.galrevel.movieworld.components.extensions.setSystemBarTransparent
import com.galrevel.movieworld.components.extensions.showAlertDialog
import com.galrevel.movieworld.components.menu.dialog.MWBottomMenuDialog
import com.galrevel.movieworld.components.pref.MWPrefManager
import com.galrevel.movieworld.components.view.expandable.animator.MWExpandableItemAnimator
import com.galrevel.movieworld.components.view.radio.MWRadioGroup
import com.galrevel.movieworld.databinding.MwVideoCdnMovieFragmentBinding
import com.galrevel.movieworld.presentation.base.MWBaseFragment
import com.galrevel.movieworld.presentation.videos.rz.movie.adapter.MWCDNMoviesAdapter
import com.galrevel.movieworld.presentation.videos.rz.movie.vm.MWCDNMovieVm
import com.galrevel.movieworld.third_party.managers.ADM
import com.galrevel.movieworld.third_party.players.MXPlayer
import com.galrevel.mwmodels.MWFilm
import com.galrevel.mwmodels.MWStream
import java.io.Serializable

class MWCDNMovieFragment : MWBaseFragment<MwVideoCdnMovieFragmentBinding, MWCDNMovieVm>() {
    /**
     * Read from preferences on each openMoviePlayer call, defaulting to true; it stays null until
     * the first call, so onActivityResult saves nothing before a player has been opened.
     */
    private var isPlayerPositionSave: Boolean? = null
    /**
     * Last saved playback position and film id, loaded from preferences in onViewCreated with 0
     * when absent and updated together after a player result.
     */
    private var lastPos: Int? = null
    private var lastMovieId: Int? = null
    /**
     * Id of the film on screen, taken from each movieDetails emission; it is compared with
     * lastMovieId to decide on resuming and saved as the last film.
     */
    private var movieId: Int? = null
    private var moviesAdapter: MWCDNMoviesAdapter? = null
    private lateinit var bindingView: MwVideoCdnMovieFragmentBinding

    override val kClassToken = MWCDNMovieVm::class

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> MwVideoCdnMovieFragmentBinding
        get() = MwVideoCdnMovieFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned first because initNestedScroll, initAdapter and every observer below go through
        // bindingView.
        bindingView = binding
        prefManager = MWPrefManager.getPrefManager(requireContext())
        lastMovieId = prefManager.getInt(MWPrefManager.APP_PREF_LAST_FILM, 0)
        lastPos = prefManager.getInt(MWPrefManager.APP_PREF_LAST_POSITION, 0)

        initNestedScroll()
        initDetails()
        initAdapter()
        // Requested before any playback so that openMoviePlayer can check historyMovie after
        // launching a stream.
        viewModel.getHistoryMovie()

        bindingView.movieBack.setOnClickListener {
            viewModel.onBackPressed()
        }

        viewModel.movieDetails.observe(viewLifecycleOwner) { movieItem ->
            bindingView.apply {
                movieTitle.text = movieItem?.title
                movieId = movieItem?.filmId
                val imdbRating = movieItem?.ratingIMDB
                val kpRating = movieItem?.ratingKP
                val hrRating = movieItem?.ratingHR

                // The bar is out of five, ratings are out of ten
                if (!imdbRating.isNullOrEmpty()) {
                    movieRatingBar.rating = (imdbRating.toDouble() / 2).toFloat()
                } else if (!kpRating.isNullOrEmpty()) {
                    movieRatingBar.rating = (kpRating.toDouble() / 2).toFloat()
                } else if (!hrRating.isNullOrEmpty()) {
                    movieRatingBar.rating = (hrRating.toDouble() / 2).toFloat()
                }

                // Shows the same rating the bar used. When all three are null or empty, the HR
                // rating is shown as it is.
                movieRatingText.text = if (!imdbRating.isNullOrEmpty()) {
                    imdbRating
                } else if (!kpRating.isNullOrEmpty()) {
                    kpRating
                } else {
                    hrRating
                }

                movieYear.text =
                    getString(R.string.details_year, movieItem?.year.toString())

                // The same poster URL is loaded into both the large and the small poster view,
                // each center-cropped.
                Glide.with(requireContext())
                    .load(movieItem?.posterPath)
                    .centerCrop()
                    .into(moviePoster)

                Glide.with(requireContext())
                    .load(movieItem?.posterPath)
                    .centerCrop()
                    .into(moviePosterSmall)
            }
        }

        // Every emission hides the progress bar, including a null or empty list.
        viewModel.moviesSrc.observe(viewLifecycleOwner) { sources ->
            bindingView.movieProgress.visibility = View.GONE

            if (sources.isNullOrEmpty()) {
                // With no sources an alert is shown whose callback leaves the screen through the
                // view model; the adapter still receives an empty list below.
                requireContext().showAlertDialog(
                    "Этот фильм еще не доступно для просмотра, попробуйте позже"
                ) {
                    viewModel.onBackPressed()
                }
            }
            moviesAdapter?.setMedia(sources.orEmpty())
        }
    }

    private fun initDetails() {
        // Reads the film that getInstance stored under MOVIE_DATA; requireArguments throws if the
        // fragment was created without arguments.
        viewModel.setDetails(requireArguments().getParcelable(MOVIE_DATA))
    }

    private fun initAdapter() {
        // The click handler receives the tapped stream, which may be null; the quality test is a
        // substring match, so "1440p" or "2160p" both need the ad, and if the ad reports no reward
        // nothing is opened.
        moviesAdapter = MWCDNMoviesAdapter() { stream ->
            // 1440p and 2160p streams are unlocked by a rewarded ad
            if (stream?.quality?.contains("1440") == true || stream?.quality?.contains(
                    "2160"
                ) == true
            ) {
                showRewardedAd() { isRewarded ->
                    if (isRewarded) {
                        openMoviePlayer(stream)
                    }
                }
            } else {
                openMoviePlayer(stream)
            }
        }
        bindingView.movieRecycler.apply {
            adapter = moviesAdapter
            itemAnimator = MWExpandableItemAnimator(this, isScissorEnabled = true)
            layoutManager = LinearLayoutManager(context)
        }
    }

    fun openMoviePlayer(stream: MWStream?) {
        isPlayerPositionSave =
            prefManager.getBoolean(MWPrefManager.APP_PREF_PLAYER_POSITION, true)

        if (viewModel.movieDetails.value?.isDownload == true) {
            val intent = ADM.openADM(requireContext())
            if (intent != null) {
                // The first entry of download_managers is also the default when nothing is stored,
                // so only that choice uses the intent from ADM with its extras; any other stored
                // choice uses a generic viewer.
                if (prefManager.getString(
                        MWPrefManager.APP_PREF_MANAGER,
                        resources.getStringArray(R.array.download_managers)[0]
                    ) == resources.getStringArray(R.array.download_managers)[0]
                ) {
                    // Every intent gets the same label built as title, dash and quality, for
                    // example "Film - 1080p".
                    intent.putExtra(Intent.EXTRA_TEXT, "${viewModel.movieDetails.value?.title} - ${stream?.quality}")
                    intent.putExtra("com.android.extra.filename", "${viewModel.movieDetails.value?.title} - ${stream?.quality}")
                    intent.setDataAndType(Uri.parse(stream?.url), "video/*")
                    startActivity(intent)
                } else {
                    val viewIntent = Intent(Intent.ACTION_VIEW)
                    viewIntent.setDataAndType(Uri.parse(stream?.url), "video/*")
                    viewIntent.putExtra("title", "${viewModel.movieDetails.value?.title} - ${stream?.quality}")
                    startActivity(viewIntent)
                }
            } else {
                val viewIntent = Intent(Intent.ACTION_VIEW)
                viewIntent.setDataAndType(Uri.parse(stream?.url), "video/*")
                viewIntent.putExtra("title", "${viewModel.movieDetails.value?.title} - ${stream?.quality}")
                startActivity(viewIntent)
            }
        } else {
            // Same rule as the download branch: only the first entry of players, also the default,
            // gets the MXPlayer intent with position, result and subtitle extras.
            val intent = MXPlayer.openMXPlayer(requireContext())

            if (intent != null) {
                if (prefManager.getString(
                        MWPrefManager.APP_PREF_PLAYER,
                        resources.getStringArray(R.array.players)[0]
                    ) == resources.getStringArray(R.array.players)[0]
                ) {
                    // Resume from the saved position when reopening the same film
                    if (movieId == lastMovieId) {
                        if (lastPos != null) {
                            // The position is added only when it is positive and the
                            // position-saving setting is on; a stored 0 starts playback from the
                            // beginning.
                            if (lastPos!! > 0 && isPlayerPositionSave == true) {
                                intent.putExtra("position", lastPos as Serializable?)
                            }
                        }
                    }
                    intent.setDataAndType(Uri.parse(stream?.url), "video/*")
                    // Asks the player to send back a result, which onActivityResult reads for the
                    // position.
                    intent.putExtra("return_result", true)
                    intent.putExtra("title", "${viewModel.movieDetails.value?.title} - ${stream?.quality}")
                    val subtitleList = stream?.subtitles
                    val subtitles = subtitleList?.map { subtitle -> subtitle.lang }
                    // Subtitles are attached only when the stream has some and the subtitles
                    // preference, which defaults to false, is enabled.
                    if (!subtitleList.isNullOrEmpty() && prefManager.getBoolean(
                            MWPrefManager.APP_PREF_SUBTITLES, false
                        )
                    ) {
                        // With several languages a radio list is shown, and the player starts only
                        // from its selection callback, not from this branch directly.
                        if (subtitleList.size > 1) {
                            val bottomMenuDialog = MWBottomMenuDialog(requireContext())
                            bottomMenuDialog.scrollableViewDisable(true)
                            bottomMenuDialog.menuTopViewEnable(false)
                            bottomMenuDialog.setBottomView(
                                MWRadioGroup(
                                    requireContext(),
                                    ArrayList(subtitles!!),
                                    null,
                                    { subtitle ->
                                        for (sub in subtitleList) {
                                            // Each entry whose language matches overwrites the
                                            // extras, so with duplicate languages the last match
                                            // is the one passed.
                                            if (sub.lang == subtitle) {
                                                val subtitleUri = Uri.parse(sub.url)
                                                val subLang = arrayOf(sub.lang)
                                                intent.putExtra("subs", arrayOf<Parcelable>(subtitleUri))
                                                intent.putExtra("subs.name", subLang)
                                            }
                                        }
                                        bottomMenuDialog.dismiss()
                                        startActivityForResult(intent, PLAYER_REQUEST_CODE)
                                    }
                                )
                            )
                            bottomMenuDialog.show()
                        } else {
                            // A single subtitle is attached without asking.
                            val subtitleUri = Uri.parse(subtitleList[0].url)
                            val subLang = arrayOf(subtitleList[0].lang)
                            intent.putExtra("subs", arrayOf<Parcelable>(subtitleUri))
                            intent.putExtra("subs.name", subLang)
                            startActivityForResult(intent, PLAYER_REQUEST_CODE)
                        }
                    } else {
                        startActivityForResult(intent, PLAYER_REQUEST_CODE)
                    }
                } else {
                    // Another player is chosen, so a plain ACTION_VIEW is started without a result
                    // and no position is saved for it.
                    val viewIntent = Intent(Intent.ACTION_VIEW)
                    viewIntent.setDataAndType(Uri.parse(stream?.url), "video/*")
                    viewIntent.putExtra("title", "${viewModel.movieDetails.value?.title} - ${stream?.quality}")
                    startActivity(viewIntent)
                }
            } else {
                val viewIntent = Intent(Intent.ACTION_VIEW)
                viewIntent.setDataAndType(Uri.parse(stream?.url), "video/*")
                viewIntent.putExtra("title", "${viewModel.movieDetails.value?.title} - ${stream?.quality}")
                startActivity(viewIntent)
            }
        }

        // Runs after every branch, right after a launch or, for the subtitle menu, right after it
        // is shown; a history entry is inserted only while the view model holds none.
        if (viewModel.historyMovie.value == null){
            viewModel.insertHistoryMovie()
        }
    }

    private fun initNestedScroll() {
        // With transparent system bars the toolbar starts fully transparent, since at scrollY 0
        // the computed alpha is 0.
        activity?.let {
            it.setSystemBarTransparent()
        }

        // Toolbar background fades in with the scroll offset
        bindingView.movieInfoContainer.viewTreeObserver.addOnScrollChangedListener {
            val scrollY = bindingView.movieInfoContainer.scrollY.toFloat()
            // Alpha is the E6 alpha of the base color scaled by the scroll offset until 256 px,
            // then 0xE6, while the 070707 RGB is kept. At scrollY 128 that gives alpha 0x73.
            val newAlpha = if (scrollY < 256) {
                (scrollY * 0xE6 / 256).toInt() shl 24
            } else {
                0xE6 shl 24
            }.let {
                Color.parseColor("#E6070707").and(0x00FFFFFF).or(it)
            }

            bindingView.movieToolbar.setBackgroundColor(newAlpha)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results from the player launch with PLAYER_REQUEST_CODE, RESULT_OK and non-null
        // data are used.
        if (requestCode == PLAYER_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // Saves the returned position under the current film, storing a null movieId
                    // as 0; updating lastMovieId lets a reopen during this session resume without
                    // reading preferences again.
                    if (isPlayerPositionSave == true) {
                        lastPos = data.getIntExtra("position", 0)
                        MWPrefManager.saveIntPref(prefManager, MWPrefManager.APP_PREF_LAST_POSITION, lastPos ?: 0)
                        MWPrefManager.saveIntPref(prefManager, MWPrefManager.APP_PREF_LAST_FILM, movieId ?: 0)
                        lastMovieId = movieId
                    }
                }
            }
        }
    }

    companion object {
        const val MOVIE_DATA = "movie_data"
        /**
         * Shared by the startActivityForResult calls in openMoviePlayer and the check in
         * onActivityResult.
         */
        private const val PLAYER_REQUEST_CODE = 1

        /**
         * Builds the fragment with the film under MOVIE_DATA, which initDetails reads back in
         * onViewCreated.
         */
        fun getInstance(data: MWFilm) = MWCDNMovieFragment().apply {
            arguments = bundleOf(MOVIE_DATA to data)
        }
    }
}
