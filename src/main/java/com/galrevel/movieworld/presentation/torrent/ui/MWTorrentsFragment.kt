/*
 * Shows torrent search results for a movie name passed in the fragment arguments, with options to
 * open, copy, share and size-filter them. The fragment reads the name, builds the list adapter,
 * asks the view model to search, and renders both the full and the filtered result streams into
 * the same list, toggling the progress bar and empty view. Opening a torrent goes through the
 * intent from AceStreamMedia when that intent exists and a preference allows it, otherwise through
 * a system chooser for magnet or http links. The filter dialog either applies min/max sizes or,
 * when cleared after filtering, resets them and searches again.
 */
package com.galrevel.movieworld.presentation.torrent.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrevel.movieworld.R
import com.galrevel.movieworld.components.extensions.copy
import com.galrevel.movieworld.components.extensions.goAway
import com.galrevel.movieworld.components.extensions.onClick
import com.galrevel.movieworld.components.extensions.setSystemBarMainColor
import com.galrevel.movieworld.components.extensions.share
import com.galrevel.movieworld.components.extensions.show
import com.galrevel.movieworld.components.extensions.showAlertDialog
import com.galrevel.movieworld.components.menu.dialog.MWBottomMenuDialog
import com.galrevel.movieworld.components.pref.MWPrefManager
import com.galrevel.movieworld.components.view.radio.MWRadioGroup
import com.galrevel.movieworld.databinding.MwTorrentsFragmentBinding
import com.galrevel.movieworld.presentation.base.MWBaseFragment
import com.galrevel.movieworld.presentation.torrent.adapter.MWTorrentsAdapter
import com.galrevel.movieworld.presentation.torrent.filter.data.MWTorrentFilterData
import com.galrevel.movieworld.presentation.torrent.filter.ui.MWTorrentsFilterFragment
import com.galrevel.movieworld.presentation.torrent.vm.MWTorrentsVm
import com.galrevel.movieworld.third_party.torrents.AceStreamMedia
import com.galrevel.mwmodels.torrents.rutor.MWRutorData
import kotlin.reflect.KClass

class MWTorrentsFragment : MWBaseFragment<MwTorrentsFragmentBinding, MWTorrentsVm>() {

    companion object {
        private const val MOVIE_NAME = "movie_name"
        /**
         * The name is stored even when null, so initArguments may read back null and
         * searchTorrents then receives null.
         */
        fun getInstance(name: String?) = MWTorrentsFragment().apply { arguments = bundleOf(MOVIE_NAME to name) }
    }

    private lateinit var bindingView: MwTorrentsFragmentBinding

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MwTorrentsFragmentBinding
        get() = MwTorrentsFragmentBinding::inflate
    override val kClassToken: KClass<MWTorrentsVm> = MWTorrentsVm::class

    private var torrentsAdapter: MWTorrentsAdapter? = null
    private var movieName: String? = null
    /**
     * Set once a size filter is applied and never cleared in this class; it decides whether a
     * cleared filter triggers a fresh search.
     */
    private var isFiltered: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every helper below reads bindingView, so this assignment must come before them.
        bindingView = binding
        // openTorrentFile reads prefManager, so it has to be set before any list item can be
        // tapped.
        prefManager = MWPrefManager.getPrefManager(requireContext())

        bindingView.torrentsProgress.visibility = View.VISIBLE

        // movieName must be read before searchTorrents uses it, and the adapter must exist before
        // the observers push lists into it.
        initArguments()
        initAdapter()
        initFilter()

        observe(viewModel.error) { error ->
            requireContext().showAlertDialog(error)
        }

        viewModel.searchTorrents(movieName)

        // This observer and the filtered one both replace the adapter's contents, so whichever
        // emits last decides what is shown.
        viewModel.torrents.observe(viewLifecycleOwner) { torrents ->
            bindingView.torrentsProgress.visibility = View.GONE
            torrentsAdapter?.setTorrents(torrents)
            when {
                torrents.isEmpty() -> bindingView.torrentsEmptyView.show()
                else -> bindingView.torrentsEmptyView.goAway()
            }
        }

        viewModel.filteredTorrents.observe(viewLifecycleOwner) { filteredTorrents ->
            bindingView.torrentsProgress.visibility = View.GONE
            torrentsAdapter?.setTorrents(filteredTorrents)
            when {
                filteredTorrents.isEmpty() -> bindingView.torrentsEmptyView.show()
                else -> bindingView.torrentsEmptyView.goAway()
            }
        }

        bindingView.torrentsBack.onClick { viewModel.onBackPressed() }
        bindingView.torrentsFilter.onClick(::showTorrentsFilter)
    }

    private fun initArguments() {
        movieName = arguments?.getString(MOVIE_NAME)
    }

    private fun initFilter() {
        bindingView.torrentsFilter.onClick {

        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setSystemBarMainColor()
    }

    private fun initAdapter() {
        // The first lambda handles a plain tap on a row; the trailing lambda opens the per-item
        // menu.
        torrentsAdapter = MWTorrentsAdapter({
            openTorrentFile(it)
        }) { torrent ->
            val explorerItem = resources.getStringArray(R.array.torrent_more)
            MWBottomMenuDialog(requireContext()).apply {
                scrollableViewDisable(false)
                menuTopViewEnable(false)
                setBottomView(
                    MWRadioGroup(
                        context = requireContext(),
                        items = explorerItem.toMutableList(),
                        confirmAction = { selected ->
                            explorerItem.forEachIndexed { index, label ->
                                when (selected) {
                                    // Matching is by label text, so if two labels were equal, the
                                    // actions for both indices would run.
                                    label -> {
                                        // Index 0 opens the torrent, 1 copies its link, 2 shares
                                        // it; any other index does nothing.
                                        when (index) {
                                            0 -> openTorrentFile(torrent)
                                            // A null or empty link is skipped, so copy and share
                                            // do nothing rather than copying an empty string.
                                            1 -> torrent.torrent?.takeIf { it.isNotEmpty() }?.let { requireContext().copy(it) }
                                            2 -> torrent.torrent?.takeIf { it.isNotEmpty() }?.let { requireContext().share(it) }
                                        }
                                    }
                                }
                            }
                            dismiss()
                        }
                    )
                )
            }.show()
        }
        bindingView.torrentsRecycle.layoutManager = LinearLayoutManager(requireContext())
        bindingView.torrentsRecycle.setHasFixedSize(true)
        bindingView.torrentsRecycle.adapter = torrentsAdapter
    }

    private fun openTorrentFile(rutorData: MWRutorData) {
        var openTorrentsInAStream =
            AceStreamMedia.openAStream(requireContext())
        // The stream app is used only when the intent exists and the preference is true; the
        // preference defaults to false when unset.
        if (openTorrentsInAStream != null && prefManager.getBoolean(MWPrefManager.APP_PREF_TORRENT, false)) {
            openTorrentsInAStream.putExtra("title", rutorData.title)
            openTorrentsInAStream.putExtra("displayName", rutorData.title)
            openTorrentsInAStream.putExtra("forcename", rutorData.title)
            when {
                // This branch uses only the http torrent link; an item with just a magnet link
                // opens nothing while the preference is on.
                rutorData.torrent.isNullOrEmpty() -> return
                rutorData.torrent!!.startsWith("http") -> {
                    openTorrentsInAStream.data =
                        Uri.parse("acestream:?url=" + Uri.encode(rutorData.torrent))
                    startActivity(openTorrentsInAStream)
                }
                else -> return
            }
        } else {
            // Title and file name extras go along so a receiving app can label the download.
            val downloadTorrent = Intent(Intent.ACTION_VIEW).apply {
                type = "application/x-bittorrent"
                putExtra(Intent.EXTRA_TEXT, rutorData.title)
                putExtra("com.android.extra.filename", rutorData.title)
            }
            when {
                // A magnet link takes priority; the http torrent link is tried only when there is
                // no usable magnet.
                !rutorData.magnet.isNullOrEmpty() && rutorData.magnet!!.startsWith("magnet") -> {
                    downloadTorrent.data = Uri.parse(rutorData.magnet)
                    startActivity(Intent.createChooser(downloadTorrent, "Открыть торрент..."))
                }
                !rutorData.torrent.isNullOrEmpty() && rutorData.torrent!!.startsWith("http") -> {
                    downloadTorrent.data = Uri.parse(rutorData.torrent)
                    startActivity(Intent.createChooser(downloadTorrent, "Открыть торрент..."))
                }
                else -> return
            }
        }
    }

    private fun showTorrentsFilter() {
        // The filter dialog is pre-filled with the view model's current minSize and maxSize.
        MWBottomMenuDialog(requireContext()).apply {
            setBottomFragment(
                fm = requireActivity().supportFragmentManager,
                fragment = MWTorrentsFilterFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            MWTorrentsFilterFragment.TORRENTS_FILTER_DATA,
                            MWTorrentFilterData(
                                minSize = this@MWTorrentsFragment.viewModel.minSize.value,
                                maxSize = this@MWTorrentsFragment.viewModel.maxSize.value
                            )
                        )
                    }
                }
            )
            scrollableViewDisable(false)
            dismissByHeaderButton(true)
            // Data that is not MWTorrentFilterData arrives as null, which takes the reset branch
            // of setTorrentsFilter.
            listener { _, data ->
                setTorrentsFilter(data as? MWTorrentFilterData)
            }
        }.show()
    }

    private fun setTorrentsFilter(filterData: MWTorrentFilterData?) {
        filterData?.let {
            // Both sizes at 0 means no filter, so the current list is kept unchanged.
            if (it.minSize!! == 0 && it.maxSize!! == 0) return
            isFiltered = true
            bindingView.torrentsProgress.show()
            viewModel.minSize.value = it.minSize
            viewModel.maxSize.value = it.maxSize
            // The progress bar shown above is hidden again when filteredTorrents emits.
            viewModel.filterTorrents()
        } ?: run {
            // A cleared result before any filter was applied leaves everything as is.
            if (isFiltered) {
                bindingView.torrentsProgress.show()
                // Zero sizes mark "no filter", matching the check above, and the new search
                // repopulates the list through the torrents observer.
                viewModel.minSize.value = 0
                viewModel.maxSize.value = 0
                viewModel.searchTorrents(movieName)
            }
        }
    }
}
