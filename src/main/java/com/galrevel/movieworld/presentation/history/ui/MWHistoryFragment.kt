/*
 * Fragment showing the watched-movies history as a list, driven by MWHistoryVm. It reuses the
 * favorites adapter: tapping a row asks the view model to open details, and deleting a row passes
 * the film id to the view model. The view model's historyMovies LiveData feeds each emitted list
 * into the adapter. Loading is requested both on view creation and on every resume.
 */
package com.galrevel.movieworld.presentation.history.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrevel.movieworld.components.extensions.onClick
import com.galrevel.movieworld.components.extensions.setSystemBarMainColor
import com.galrevel.movieworld.databinding.MwHistoryFragmentBinding
import com.galrevel.movieworld.presentation.base.MWBaseFragment
import com.galrevel.movieworld.presentation.favorites.adapter.MWFavoritesAdapter
import com.galrevel.movieworld.presentation.history.vm.MWHistoryVm
import kotlin.reflect.KClass

class MWHistoryFragment : MWBaseFragment<MwHistoryFragmentBinding, MWHistoryVm>() {

    private lateinit var bindingView: MwHistoryFragmentBinding
    private var historyAdapter: MWFavoritesAdapter? = null

    override val kClassToken: KClass<MWHistoryVm> = MWHistoryVm::class

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MwHistoryFragmentBinding
        get() = MwHistoryFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initAdapter reads bindingView, so this assignment must come before it.
        bindingView = binding

        initAdapter()

        viewModel.getHistoryMovies()

        // Scoped to viewLifecycleOwner, so updates stop once the view is destroyed. The adapter is
        // null-checked but is already set by initAdapter above.
        viewModel.historyMovies.observe(viewLifecycleOwner) { filmList ->
            historyAdapter?.addFavorites(filmList)
        }

        bindingView.historyBack.onClick {
            viewModel.onBackPressed()
        }

    }

    /**
     * Together with the request in onViewCreated, the list is requested twice on first display,
     * then again each time the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().setSystemBarMainColor()
        viewModel.getHistoryMovies()
    }

    private fun initAdapter() = with(bindingView.historyRecycler) {

        historyAdapter = MWFavoritesAdapter(onFavoriteClick = { film ->
            viewModel.navigateToDetails(film)
        }, onFavoriteDelete = { filmId ->
            viewModel.deleteHistoryMovie(filmId)
        })

        layoutManager = LinearLayoutManager(requireContext())
        // Tells RecyclerView that item changes don't resize the list itself, which skips some
        // relayout work.
        setHasFixedSize(true)
        adapter = historyAdapter
    }
}
