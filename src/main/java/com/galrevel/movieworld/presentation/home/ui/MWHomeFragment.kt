/*
 * Shows a three-column grid of movies and pages through it, either unfiltered or filtered by a
 * sort and type picked in a bottom sheet. The fragment holds the active filter in thisSort,
 * thisType and isFiltered, plus a loadMore latch, while the view model holds the page counter and
 * the lists. Every load goes through viewModel.getNextFilms. Results arrive on movies or
 * filteredMovies, and each observer accepts only the stream that matches isFiltered, so a late
 * unfiltered result cannot land in a filtered grid. Reaching the last item asks for one more page,
 * and the next request waits until a non-empty result re-arms the latch.
 */
package com.galrevel.movieworld.presentation.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.galrevel.movieworld.R
import com.galrevel.movieworld.components.constants.RezkaConstants
import com.galrevel.movieworld.components.extensions.setSystemBarMainColor
import com.galrevel.movieworld.components.extensions.showAlertDialog
import com.galrevel.movieworld.components.menu.dialog.MWBottomMenuDialog
import com.galrevel.movieworld.components.pref.MWPrefManager
import com.galrevel.movieworld.databinding.MwHomeFragmentBinding
import com.galrevel.movieworld.presentation.base.MWBaseFragment
import com.galrevel.movieworld.presentation.home.adapter.MWHomeAdapter
import com.galrevel.movieworld.presentation.home.data.MWFilterData
import com.galrevel.movieworld.presentation.home.filter.ui.MWHomeFilterFragment
import com.galrevel.movieworld.presentation.home.vm.MWHomeViewModel

class MWHomeFragment : MWBaseFragment<MwHomeFragmentBinding, MWHomeViewModel>() {

    /**
     * Assigned from the base binding in onViewCreated, so reading it earlier throws.
     */
    private lateinit var bindingView: MwHomeFragmentBinding

    private var homeAdapter: MWHomeAdapter? = null
    /**
     * A null type means no type restriction; clearing a filter sets it back to null.
     */
    private var thisType: String? = null
    private var thisSort: String = RezkaConstants.NEWEST_CATEGORY
    /**
     * Decides which result stream the observers accept and which kind of page loadMore requests.
     */
    private var isFiltered = false
    /**
     * Guards against duplicate page requests. loadMore sets it to false, and only a non-empty
     * result sets it to true again, so after an empty page scrolling to the end loads nothing
     * more.
     */
    private var loadMore = true
    override val kClassToken = MWHomeViewModel::class
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MwHomeFragmentBinding
        get() = MwHomeFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView = binding

        bindingView.homeProgress.visibility = View.VISIBLE

        prefManager = MWPrefManager.getPrefManager(requireContext())
        // The provider is set before the first getNextFilms call so that call already uses it; the
        // !! throws if the preference returns null.
        viewModel.provider = prefManager.getString(MWPrefManager.APP_PREF_PROVIDER, RezkaConstants.DEFAULT_PROVIDER)!!


        initAdapter()
        // Starts the unfiltered listing with the view model's default arguments.
        viewModel.getNextFilms()
        bindingView.homeRecycler.requestFocus()

        bindingView.homeFilter.setOnClickListener {
            showFilterFragment()
        }

        // isShown stays true while the error dialog is open and turns false when it closes.
        observe(viewModel.error) {
            viewModel.isShown.value = true
            requireContext().showAlertDialog(it) {
                viewModel.isShown.value = false
            }
        }

        bindingView.homeClearFilter.setOnClickListener {
            // Resets both the adapter and the unfiltered lists so the reload starts from an empty
            // grid, and the filter to its defaults.
            bindingView.homeProgress.visibility = View.VISIBLE
            homeAdapter?.clear()
            viewModel.moviesList.clear()
            viewModel.filmsForMainData = arrayListOf()
            // Puts the page counter back to 2, the same value setFilters uses when it starts a
            // fresh listing.
            viewModel.loadPage.value = 2
            isFiltered = false
            thisSort = RezkaConstants.NEWEST_CATEGORY
            thisType = null
            viewModel.getNextFilms()
        }

        viewModel.movies.observe(viewLifecycleOwner) {
            bindingView.homeProgress.visibility = View.GONE
            bindingView.homeLoading.visibility = View.GONE
            // A null or empty result only hides the spinners; the grid stays as it is and loadMore
            // is not re-armed.
            if(!it.isNullOrEmpty() && !isFiltered){
                homeAdapter?.setMovies(it)
                loadMore = true
            }
        }

        viewModel.filteredMovies.observe(viewLifecycleOwner) {
            bindingView.homeProgress.visibility = View.GONE
            bindingView.homeLoading.visibility = View.GONE
            if(!it.isNullOrEmpty() && isFiltered){
                homeAdapter?.setMovies(it)
                loadMore = true
            }
        }



        // Pressing D-pad left from the grid moves focus to the bottom navigation bar.
        bindingView.homeRecycler.nextFocusLeftId = R.id.mainBottomNavBar
    }

    private fun initAdapter(){
        homeAdapter = MWHomeAdapter(
            onMovieClick = {
                viewModel.navigateToDetails(it)
            },
            onReachedLastItem = {
                loadMore()
            }
        )

        // Three columns laid out top to bottom, without reversing.
        bindingView.homeRecycler.layoutManager = GridLayoutManager(
            context, 3, GridLayoutManager.VERTICAL, false
        )
        bindingView.homeRecycler.setHasFixedSize(true)
        bindingView.homeRecycler.adapter = homeAdapter
    }

    private fun loadMore(){
        if (loadMore) {
            loadMore = false
            // Sends the current page, sort, type and mode. The !! throws if loadPage has no value
            // yet.
            viewModel.getNextFilms(viewModel.loadPage.value!!, thisSort, thisType, isFiltered)
            bindingView.homeLoading.visibility = View.VISIBLE
        }
    }

    private fun showFilterFragment(){
        val bottomDialog = MWBottomMenuDialog(requireContext())
        bottomDialog.setBottomFragment(
            requireActivity().supportFragmentManager,
            MWHomeFilterFragment().apply {
                arguments = Bundle().apply {
                    // The sheet receives the active filter so it opens showing the current
                    // selection.
                    putParcelable(MWHomeFilterFragment.FILTER_DATA, MWFilterData(
                        type = thisType,
                        sort = thisSort
                    ))
                }
            }
        )

        bottomDialog.scrollableViewDisable(false)
        bottomDialog.dismissByHeaderButton(true)


        // The position is ignored, and data of any other type reaches setFilters as null.
        bottomDialog.listener { position, data ->
            val filterData = data as? MWFilterData
            setFilters(filterData)
        }
        bottomDialog.show()
    }

    private fun setFilters(data: MWFilterData?){
        if (data != null){
            bindingView.homeProgress.visibility = View.VISIBLE
            if (!isFiltered){
                // The counter is reset only when entering filtered mode; applying a filter while
                // one is active leaves the page as it is.
                viewModel.loadPage.value = 2
            }

            // Lists are wiped on the switch into filtered mode and when sort or type actually
            // changes; applying the active filter again keeps the shown results and appends to
            // them.
            if (!isFiltered || thisSort != data.sort || thisType != data.type){
                homeAdapter?.clear()
                viewModel.filterFilmsForMainData = arrayListOf()
                viewModel.filteredList.clear()
            }
            thisSort = data.sort
            thisType = data.type
            isFiltered = true
            // Requests the first filtered batch without passing a page explicitly.
            viewModel.getNextFilms(category = thisSort, type = thisType, isFiltered = isFiltered)
        } else {
            // A null result, including data that is not MWFilterData, does nothing unless a
            // filter is active; then it restores the defaults and reloads the unfiltered list.
            if (isFiltered){
                bindingView.homeProgress.visibility = View.VISIBLE
                viewModel.loadPage.value = 2
                isFiltered = false
                thisSort = RezkaConstants.NEWEST_CATEGORY
                thisType = null
                // Reloads the unfiltered list from page 2 with the default sort and no type.
                viewModel.getNextFilms(viewModel.loadPage.value!!, isFiltered = isFiltered)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the main system bar color on every resume, for example after returning from
        // another screen.
        requireActivity().setSystemBarMainColor()
    }
}
