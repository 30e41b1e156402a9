/*
 * Lets the user pick minimum and maximum size bounds on two seek bars in a bottom menu dialog.
 * Starting values come from the fragment arguments, and the seek bar listeners keep the two bound
 * fields current. Save or Clear then closes the dialog through the registered menu listener,
 * passing a new data object or null.
 */
package com.galrevel.movieworld.presentation.torrent.filter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import com.galrevel.movieworld.R
import com.galrevel.movieworld.components.extensions.onClick
import com.galrevel.movieworld.components.menu.dialog.fragment.MWBottomMenuHelperFragment.MWBottomMenuListener
import com.galrevel.movieworld.components.menu.dialog.fragment.MWBottomMenuHelperFragment.MWBottomMenuNavFragment
import com.galrevel.movieworld.databinding.MwTorrentsFilterFragmentBinding
import com.galrevel.movieworld.presentation.base.MWBaseFragment
import com.galrevel.movieworld.presentation.torrent.filter.data.MWTorrentFilterData
import com.galrevel.movieworld.presentation.torrent.filter.vm.MWTorrentsFilterVm

import kotlin.reflect.KClass

class MWTorrentsFilterFragment :
    MWBaseFragment<MwTorrentsFilterFragmentBinding, MWTorrentsFilterVm>(),
    MWBottomMenuNavFragment {

    /**
     * While null, Save and Clear return no result and close nothing.
     */
    private var navListener: MWBottomMenuListener? = null

    override val kClassToken: KClass<MWTorrentsFilterVm> = MWTorrentsFilterVm::class
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MwTorrentsFilterFragmentBinding =
        MwTorrentsFilterFragmentBinding::inflate

    override fun setBottomMenuNavInterface(listener: MWBottomMenuListener) {
        navListener = listener
    }

    /**
     * Assigned first in onViewCreated; initData and the listeners need it set.
     */
    private lateinit var bindingView: MwTorrentsFilterFragmentBinding

    private var torrentsFilterData: MWTorrentFilterData? = null
    /**
     * Stay null until the argument supplies a value or a bar reports progress.
     */
    private var minSize: Int? = null
    private var maxSize: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindingView = binding

        // initData runs before initListeners, so setting the initial progress does not fire the
        // listeners and null bounds stay null.
        initData()
        initListeners()

        bindingView.torrentsFilterSave.onClick { onSave() }
        bindingView.torrentsFilterClear.onClick { onClear() }
    }

    private fun onClear() {
        // Closes with a null result rather than an object with null bounds.
        torrentsFilterData = null

        navListener?.dismissDialog(true, null)
    }

    private fun initData() {
        // Missing arguments give null, so both bounds stay null while the bars and titles start at
        // 0.
        val data = this.arguments?.getParcelable<MWTorrentFilterData>(TORRENTS_FILTER_DATA)

        this.minSize = data?.minSize
        this.maxSize = data?.maxSize

        bindingView.torrentsFilterMinSizeBar.progress = data?.minSize ?: 0
        bindingView.torrentsFilterMaxSizeBar.progress = data?.maxSize ?: 0

        if (data?.minSize != null) {
            bindingView.torrentsFilterMinSizeTitle.text = getString(R.string.torrents_filter_min_size_title, data.minSize.toString())
        } else bindingView.torrentsFilterMinSizeTitle.text = getString(R.string.torrents_filter_min_size_title, "0")

        if (data?.maxSize != null) {
            bindingView.torrentsFilterMaxSizeTitle.text = getString(R.string.torrents_filter_max_size_title, data.maxSize.toString())
        } else bindingView.torrentsFilterMaxSizeTitle.text = getString(R.string.torrents_filter_max_size_title, "0")
    }

    private fun onSave() {
        // E.g. no argument and untouched bars yield minSize = null and maxSize = null, though the
        // titles show 0.
        torrentsFilterData = MWTorrentFilterData(
            minSize = minSize,
            maxSize = maxSize
        )

        navListener?.dismissDialog(true, torrentsFilterData)
    }

    private fun initListeners() {
        bindingView.torrentsFilterMinSizeBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so any progress change counts; dragging to 40 sets minSize to
            // 40 and shows "40" in the title.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                minSize = progress
                bindingView.torrentsFilterMinSizeTitle.text = getString(R.string.torrents_filter_min_size_title, progress.toString())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Stores the same value onProgressChanged already set.
                minSize = seekBar?.progress
            }
        })

        bindingView.torrentsFilterMaxSizeBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // No ordering between the two bounds is enforced here, so maxSize may end below
            // minSize.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                maxSize = progress
                bindingView.torrentsFilterMaxSizeTitle.text = getString(R.string.torrents_filter_max_size_title, progress.toString())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                maxSize = seekBar?.progress
            }
        })
    }

    companion object {
        /**
         * Key under which callers put the starting MWTorrentFilterData that initData reads.
         */
        const val TORRENTS_FILTER_DATA = "torrents_filter_data"
    }
}
