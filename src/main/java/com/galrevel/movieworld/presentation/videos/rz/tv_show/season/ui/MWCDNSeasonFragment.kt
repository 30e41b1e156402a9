/*
 * Shows one show's poster and its list of seasons, built from the film passed in the fragment
 * arguments. onViewCreated first sets up the toolbar fade and the list adapter. It then gives the
 * arguments to the view model and observes its two LiveData values. Poster and seasons are drawn
 * from those observers. A tap on a season and the back button both go back to the view model,
 * which handles navigation.
 */
package com.galrevel.movieworld.presentation.videos.rz.tv_show.season.ui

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
import com.galrevel.movieworld.databinding.MwCdnSeasonFragmentBinding
import com.galrevel.movieworld.presentation.base.MWBaseFragment
import com.galrevel.movieworld.presentation.videos.rz.tv_show.season.adapter.MWCDNSeasonAdapter
import com.galrevel.movieworld.presentation.videos.rz.tv_show.season.vm.MWCDNSeasonVm
import com.galrevel.mwmodels.MWFilm
import kotlin.reflect.KClass

class MWCDNSeasonFragment : MWBaseFragment<MwCdnSeasonFragmentBinding, MWCDNSeasonVm>() {

    /**
     * Nullable, and the seasons observer calls it with a safe call, so a list delivered before
     * initAdapter runs would be silently dropped.
     */
    private var seasonsAdapter: MWCDNSeasonAdapter? = null
    private lateinit var bindingView: MwCdnSeasonFragmentBinding
    override val kClassToken: KClass<MWCDNSeasonVm> = MWCDNSeasonVm::class
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MwCdnSeasonFragmentBinding =
        MwCdnSeasonFragmentBinding::inflate

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before the init calls below, since each reads bindingView and an unset
        // lateinit throws.
        bindingView = binding
        initNestedScroll()
        initAdapter()
        // Runs before the observers are attached, so each observer gets the stored show and season
        // list as soon as it subscribes.
        initArguments()
        bindingView.cdnSeasonBack.setOnClickListener {
            viewModel.onBackPressed()
        }
        viewModel.getShowDetails()
            .observe(viewLifecycleOwner) { show ->
                Glide.with(requireContext())
                    .load(show?.posterPath)
                    .centerCrop()
                    .into(bindingView.cdnSeasonPoster)
            }
        viewModel.getSeasons()
            .observe(viewLifecycleOwner) { seasons ->
                seasonsAdapter?.setSeasons(seasons)
            }
    }

    private fun initAdapter() {
        // The callback passes the tapped season number to the view model, which records it and
        // opens the episode screen.
        seasonsAdapter = MWCDNSeasonAdapter { seasonNumber ->
            viewModel.navigateToEpisodes(seasonNumber)
        }
        bindingView.cdnSeasonRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = seasonsAdapter
            // Moving focus left from the list goes to the bottom navigation bar.
            nextFocusLeftId = R.id.mainBottomNavBar
        }
    }

    private fun initArguments() {
        // requireArguments throws if no arguments are set. getInstance always sets them, but a
        // null film passes through as null.
        viewModel.setShowDetails(requireArguments().getParcelable(SHOW_DATA))
    }

    private fun initNestedScroll() {
        activity?.setSystemBarTransparent()
        // Runs on every scroll change of the info container. From scrollY 256 onward the full
        // colour is applied unchanged.
        bindingView.cdnSeasonInfoContainer.viewTreeObserver.addOnScrollChangedListener {
            val scrollY = bindingView.cdnSeasonInfoContainer.scrollY
            var color = Color.parseColor("#E6070707")
            // Within the first 256 px the scroll offset scales the toolbar colour's alpha
            if (scrollY < 256) {
                // Only the alpha byte is scaled; RGB stays 070707. Example: scrollY 128 gives
                // alpha 0xE6 * 128 / 256 = 0x73.
                color = (color and 0xffffff) or ((scrollY * 0xE6 / 256) shl 24)
            }
            bindingView.cdnSeasonToolbar.setBackgroundColor(color)
        }
    }

    companion object {
        const val SHOW_DATA = "show_data"
        /**
         * Stores the film under SHOW_DATA, the same key initArguments reads back with
         * getParcelable.
         */
        fun getInstance(data: MWFilm?): MWCDNSeasonFragment {
            val frag = MWCDNSeasonFragment()
            frag.arguments = bundleOf(SHOW_DATA to data)
            return frag
        }
    }
}
