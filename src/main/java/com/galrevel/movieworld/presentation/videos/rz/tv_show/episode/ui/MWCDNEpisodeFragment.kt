/*
 * Shows a TV show's episode streams and hands the chosen stream to an external app for playback or
 * download. On view creation it reads the stored last-episode key, last position and provider from
 * preferences. It then passes the MWFilm argument to the view model and fills the adapter whenever
 * episodeSources emits. Picking a stream goes through an optional rewarded ad to openMoviePlayer,
 * which builds an Intent for ADM, MX Player or any video viewer. When MX Player returns,
 * onActivityResult stores the position under that episode's key, so reopening the same episode
 * resumes there.
 */
package com.galrevel.movieworld.presentation.videos.rz.tv_show.episode.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrevel.movieworld.R
import com.galrevel.movieworld.components.constants.RezkaConstants
import com.galrevel.movieworld.components.extensions.setSystemBarTransparent
import com.galrevel.movieworld.components.extensions.showAlertDialog
import com.galrevel.movieworld.components.menu.dialog.MWBottomMenuDialog
import com.galrevel.movieworld.components.pref.MWPrefManager
import com.galrevel.movieworld.components.view.expandable.animator.MWExpandableItemAnimator
import com.galrevel.movieworld.components.view.radio.MWRadioGroup
import com.galrevel.movieworld.databinding.MwCdnEpisodeFragmentBinding
import com.galrevel.movieworld.presentation.base.MWBaseFragment
import com.galrevel.movieworld.presentation.videos.rz.tv_show.episode.adapter.MWCDNEpisodeAdapter
import com.galrevel.movieworld.presentation.videos.rz.tv_show.episode.vm.MWCDNEpisodeVm
import com.galrevel.movieworld.third_party.managers.ADM
import com.galrevel.movieworld.third_party.players.MXPlayer
import com.galrevel.mwmodels.MWFilm
import com.galrevel.mwmodels.MWStream

class MWCDNEpisodeFragment : MWBaseFragment<MwCdnEpisodeFragmentBinding, MWCDNEpisodeVm>() {
    override val kClassToken = MWCDNEpisodeVm::class
    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean)
    -> MwCdnEpisodeFragmentBinding = MwCdnEpisodeFragmentBinding::inflate

    private lateinit var bindingView: MwCdnEpisodeFragmentBinding
    private var episodesAdapter: MWCDNEpisodeAdapter? = null
    /**
     * Key of the episode last sent to a player; onActivityResult saves it as the stored last show
     * together with the returned position.
     */
    private var showId: Int? = null
    /**
     * Only one episode's position is kept: lastShowId and lastPos mirror the stored pair and start
     * at 0 when nothing was saved.
     */
    private var lastShowId: Int? = null
    private var lastPos: Int? = null
    /**
     * Captured at each launch, so onActivityResult follows the setting in force when the player
     * was started; null before the first launch.
     */
    private var isPlayerPositionSave : Boolean? = null

    companion object {
        const val SHOW_DATA = "show_data"
        private const val PLAYER_REQUEST_CODE = 1

        /**
         * initArguments reads the film back under SHOW_DATA, so the fragment must be created here
         * or with the same key.
         */
        fun getInstance(data: MWFilm?) = MWCDNEpisodeFragment().apply {
            arguments = bundleOf(SHOW_DATA to data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView = binding
        prefManager = MWPrefManager.getPrefManager(requireContext())
        lastShowId = prefManager.getInt(MWPrefManager.APP_PREF_LAST_SHOW, 0)
        lastPos = prefManager.getInt(MWPrefManager.APP_PREF_LAST_SHOW_POSITION, 0)
        // The default means a missing key yields DEFAULT_PROVIDER; the !! throws only if the
        // stored value itself comes back null.
        viewModel.provider = prefManager.getString(
            MWPrefManager.APP_PREF_PROVIDER, RezkaConstants.DEFAULT_PROVIDER
        )!!

        // initAdapter runs before the episodeSources observer is attached, so the first emitted
        // list already has an adapter; otherwise the safe call on episodesAdapter would drop it.
        initNestedScroll()
        initArguments()
        initAdapter()
        observe(viewModel.error) {
            viewModel.isShown.value = true
            requireContext().showAlertDialog(it)
        }
        // Loads the stored history entry; openMoviePlayer inserts a new one only while
        // historyMovie is still null.
        viewModel.getHistoryMovie()

        bindingView.cdnEpisodeBack.setOnClickListener {
            viewModel.onBackPressed()
        }

        // The progress bar is hidden on every emission, an empty list included.
        viewModel.episodeSources.observe(viewLifecycleOwner) { list ->
            bindingView.cdnEpisodeProgress.visibility = View.GONE
            episodesAdapter?.setEpisodes(list)
        }
    }

    private fun initAdapter() {
        episodesAdapter = MWCDNEpisodeAdapter { stream, episode ->
            // 1440p and 2160p streams are unlocked by watching a rewarded ad
            if (stream?.quality?.contains("1440") == true || stream?.quality?.contains("2160") == true) {
                // The player opens only when the ad callback reports true; a null quality never
                // matches, so it skips the ad.
                showRewardedAd { if (it) openMoviePlayer(stream, episode) }
            } else {
                openMoviePlayer(stream, episode)
            }
        }

        bindingView.cdnEpisodeRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = MWExpandableItemAnimator(this, scrollToItemOnExpand = true)
            adapter = episodesAdapter
        }
    }

    fun openMoviePlayer(stream: MWStream?, episode: String?) {
        isPlayerPositionSave = prefManager.getBoolean(MWPrefManager.APP_PREF_PLAYER_POSITION, true)

        val title =
            "${viewModel.showDetails.value?.title}, ${viewModel.showDetails.value?.selectedTranslation?.selectedSeason}, $episode серия - ${stream?.quality}"
        // Key used to remember the last playback position of an episode
        showId = "${viewModel.showDetails.value?.filmId!!}/${viewModel.showDetails.value?.selectedTranslation?.selectedSeason!!.toInt()}/${episode!!.toInt()}".hashCode()
        if (viewModel.showDetails.value?.isDownload == true) {
            val adm = ADM.openADM(requireContext())
            val defaultManager = resources.getStringArray(R.array.download_managers)[0]
            // ADM is used only when it is installed and the download-manager preference equals the
            // first entry of download_managers. Otherwise a generic ACTION_VIEW intent lets the
            // system pick an app.
            if (adm != null && prefManager.getString(MWPrefManager.APP_PREF_MANAGER, defaultManager) == defaultManager) {
                adm.putExtra(Intent.EXTRA_TEXT, title)
                adm.putExtra("com.android.extra.filename", title)
                adm.data = Uri.parse(stream?.url)
                startActivity(adm)
            } else {
                val downloadManager = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(Uri.parse(stream?.url), "video/*")
                    putExtra("title", title)
                }
                startActivity(downloadManager)
            }
        } else {
            val mxPlayer = MXPlayer.openMXPlayer(requireContext())
            val defaultPlayer = resources.getStringArray(R.array.players)[0]
            // MX Player is used only when installed and when the player preference equals the
            // first entry of players; only this path requests a result.
            if (mxPlayer != null && prefManager.getString(MWPrefManager.APP_PREF_PLAYER, defaultPlayer) == defaultPlayer) {
                if (showId == lastShowId) {
                    // A resume position is passed only for the same episode key, a position above
                    // 0 and position saving turned on.
                    if (lastPos != null && lastPos!! > 0 && isPlayerPositionSave == true)
                        mxPlayer.putExtra("position", lastPos)
                }
                mxPlayer.setDataAndType(Uri.parse(stream?.url), "video/*")
                // Makes MX Player send back a result, from which onActivityResult reads the
                // position.
                mxPlayer.putExtra("return_result", true)
                mxPlayer.putExtra("title", title)

                // stream is treated as non-null below this line, because this cast throws when
                // stream or its subtitles are null.
                val arrayLangs = stream?.subtitles?.map { it.lang } as ArrayList<String>
                // Subtitles are attached only when the stream has some and the subtitles
                // preference, default false, is on.
                if (stream.subtitles.isNullOrEmpty() || !prefManager.getBoolean(
                        MWPrefManager.APP_PREF_SUBTITLES,
                        false
                    )
                ) {
                    startActivityForResult(mxPlayer, PLAYER_REQUEST_CODE)
                } else {
                    // With several subtitles the user picks a language in a bottom dialog, and the
                    // player starts only after confirming.
                    if (stream.subtitles.count() > 1) {
                        val dialogChoose = MWBottomMenuDialog(requireContext())
                        dialogChoose.scrollableViewDisable(true)
                        dialogChoose.menuTopViewEnable(false)
                        dialogChoose.setBottomView(
                            MWRadioGroup(
                                context = requireContext(),
                                items = arrayLangs,
                                confirmAction = {
                                    stream.subtitles.forEach { subtitle ->
                                        if (subtitle.lang == it) {
                                            // If several subtitles share the chosen language, the
                                            // last one's extras overwrite the earlier ones.
                                            mxPlayer.putExtra(
                                                "subs",
                                                arrayOf(Uri.parse(subtitle.url))
                                            )
                                            mxPlayer.putExtra("subs.name", arrayOf(subtitle.lang))
                                        }
                                    }
                                    dialogChoose.dismiss()
                                    startActivityForResult(mxPlayer, PLAYER_REQUEST_CODE)
                                }
                            )
                        )
                        dialogChoose.show()
                    } else {
                        // With exactly one subtitle it is attached directly, each extra as a
                        // one-element array.
                        mxPlayer.putExtra("subs", arrayOf(Uri.parse(stream.subtitles[0].url)))
                        mxPlayer.putExtra("subs.name", arrayOf(stream.subtitles[0].lang))
                        startActivityForResult(mxPlayer, PLAYER_REQUEST_CODE)
                    }
                }
            } else {
                // No result is requested here, so no position is saved for this app.
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(Uri.parse(stream?.url), "video/*")
                    putExtra("title", title)
                })
            }
        }
        // Runs after every branch, even while the subtitle dialog is still open. History is
        // therefore recorded even if no language is ever confirmed.
        if (viewModel.historyMovie.value == null) {
            viewModel.insertHistoryMovie()
        }
    }

    private fun initArguments() {
        // requireArguments throws if the fragment has no arguments; a bundle holding a null film
        // passes null on.
        viewModel.setShowDetails(requireArguments().getParcelable<MWFilm>(SHOW_DATA))
    }

    private fun initNestedScroll() {
        activity?.setSystemBarTransparent()

        // The listener fires for scrolls anywhere in the view tree and reads only the container's
        // scrollY.
        bindingView.cdnEpisodeInfoContainer.viewTreeObserver.addOnScrollChangedListener {
            val scrollY = bindingView.cdnEpisodeInfoContainer.scrollY

            // Toolbar background fades in while scrolling the first 256 pixels
            var color = Color.parseColor("#E6070707")
            if (scrollY < 256) {
                // The base alpha 0xE6 is scaled by scrollY. For example, scrollY 128 gives alpha
                // 0x73, and scrollY 0 gives a fully transparent toolbar. From 256 on, the base
                // colour is used unchanged.
                val mask = (scrollY * 0xE6 / 256) shl 24
                val trimColor = 0x00ffffff
                // Masking with 0x00ffffff keeps the RGB part 0x070707 and swaps in the scaled
                // alpha.
                color = (color and trimColor) or mask
            }
            bindingView.cdnEpisodeToolbar.setBackgroundColor(color)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PLAYER_REQUEST_CODE) {
            // The position is stored only for an OK result with data and when saving was on at
            // launch. The current episode key then replaces any earlier last show.
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (isPlayerPositionSave == true) {
                    // 0 when the player sent no position, which openMoviePlayer treats as no
                    // resume point.
                    lastPos = data.getIntExtra("position", 0)
                    MWPrefManager.saveIntPref(
                        prefManager,
                        MWPrefManager.APP_PREF_LAST_SHOW_POSITION,
                        lastPos ?: 0
                    )
                    MWPrefManager.saveIntPref(prefManager, MWPrefManager.APP_PREF_LAST_SHOW, showId ?: 0)
                    lastShowId = showId
                }
            }
        }
    }
}
