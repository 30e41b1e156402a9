/*
 * Search screen that sends typed text to the view model and shows the results in a three-column
 * grid, asking for further pages when the adapter calls back. onViewCreated sets the provider from
 * preferences, wires the listeners and adapter, then observes the movies and error streams. Two
 * fields are shared between the listeners and the observer: searchData keeps the latest non-empty
 * query for paging, and isLoadMore, set from whether the last result was empty, gates loadMore.
 */
package com.galrevel.movieworld.presentation.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrevel.movieworld.components.constants.RezkaConstants
import com.galrevel.movieworld.components.extensions.hideKeyboard
import com.galrevel.movieworld.components.extensions.setSystemBarMainColor
import com.galrevel.movieworld.components.extensions.showAlertDialog
import com.galrevel.movieworld.components.extensions.showKeyboard
import com.galrevel.movieworld.components.pref.MWPrefManager
import com.galrevel.movieworld.databinding.MwSearchFragmentBinding
import com.galrevel.movieworld.domain.model.info.MWSearchRequest
import com.galrevel.movieworld.presentation.base.MWBaseFragment
import com.galrevel.movieworld.presentation.home.adapter.MWHomeAdapter
import com.galrevel.movieworld.presentation.search.vm.MWSearchVm
import kotlin.reflect.KClass

class MWSearchFragment : MWBaseFragment<MwSearchFragmentBinding, MWSearchVm>() {

    /**
     * Assigned only in onViewCreated, so initClicks and initAdapter must run after that assignment
     * or they throw UninitializedPropertyAccessException.
     */
    private lateinit var bindingView: MwSearchFragmentBinding

    private var searchAdapter: MWHomeAdapter? = null
    /**
     * Null until text is typed, in which case loadMore sends an empty query.
     */
    private var searchData: MWSearchRequest? = null
    /**
     * Starts true; the movies observer sets it false after a null or empty result, which stops
     * paging until a non-empty result arrives.
     */
    private var isLoadMore = true

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MwSearchFragmentBinding =
        MwSearchFragmentBinding::inflate

    override val kClassToken: KClass<MWSearchVm> =
        MWSearchVm::class

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView = binding
        prefManager = MWPrefManager.getPrefManager(requireContext())
        // The !! throws if the preference lookup returns null; the provider is set before any
        // search can start.
        viewModel.provider = prefManager.getString(MWPrefManager.APP_PREF_PROVIDER, RezkaConstants.DEFAULT_PROVIDER)!!

        initClicks()
        initAdapter()

        viewModel.movies.observe(viewLifecycleOwner) {
            bindingView.apply {
                searchProgress.visibility = View.GONE
                // The hint is hidden only for non-empty results, so an empty result leaves its
                // visibility unchanged.
                if (!it.isNullOrEmpty()) searchEnterName.visibility = View.GONE
                isLoadMore = !it.isNullOrEmpty()
                searchLoading.visibility = View.GONE
                it?.let { films ->
                    // Page 2 means a fresh search or a cleared text: replace the list instead of
                    // appending
                    when (viewModel.loadPage.value) {
                        2 -> searchAdapter?.clearAndAdd(films)
                        else -> searchAdapter?.addMovies(films)
                    }
                }
            }
        }

        // isShown stays true while the dialog is open and is reset by the dialog's dismissal
        // callback.
        viewModel.error.observe(viewLifecycleOwner) {
            viewModel.isShown.value = true
            requireContext().showAlertDialog(it) { viewModel.isShown.value = false }
        }
    }

    private fun initClicks() = bindingView.apply {

        searchInput.requestFocus()

        searchInput.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Acts only on an empty query; for non-empty text the change listener has already
            // started the search.
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (query.isNullOrEmpty()) {
                    searchEnterName.visibility = View.VISIBLE
                    // Posting an empty list clears the grid through the movies observer (which
                    // replaces only when it reads page 2) and also disables loading more pages.
                    viewModel.clearSearch()
                }
                hideKeyboard()
                return true
            }

            // Every non-empty change replaces searchData and starts a new search, so each
            // keystroke issues a request.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText.isNullOrEmpty()) {
                    searchEnterName.visibility = View.VISIBLE
                    viewModel.clearSearch()
                }

                newText?.let {
                    if (it.isNotEmpty()) {
                        searchData = MWSearchRequest(it)
                        viewModel.searchMovies(it)
                        searchProgress.visibility = View.VISIBLE
                    }
                }
                return true

            }
        })

        // The keyboard follows the field's focus: shown on gain, hidden on loss.
        searchInput.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (!hasFocus)
                hideKeyboard()
            else
                showKeyboard()

        }
    }

    override fun onPause() {
        // Hides the keyboard when the screen is paused.
        hideKeyboard()
        super.onPause()
    }

    private fun initAdapter() {
        // The first callback hides the keyboard and opens details for the tapped item; the second
        // requests the next page.
        searchAdapter = MWHomeAdapter(
            { hideKeyboard(); viewModel.navigateToDetails(it) },
            { loadMore() }
        )
        // Three columns, scrolling vertically.
        bindingView.searchRecycler.layoutManager =
            GridLayoutManager(this.context, 3, RecyclerView.VERTICAL, false)
        bindingView.searchRecycler.setHasFixedSize(true)
        bindingView.searchRecycler.adapter = searchAdapter
    }

    private fun loadMore() {
        if (isLoadMore) {
            // The !! throws if loadPage has no value; the page number is read from the view model,
            // not counted here.
            viewModel.searchMovies(searchData?.query.orEmpty(), viewModel.loadPage.value!!)
            bindingView.searchLoading.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // The system bar colour is applied again on every resume.
        requireActivity().setSystemBarMainColor()
    }

    override fun onBackPressed() {}


}
