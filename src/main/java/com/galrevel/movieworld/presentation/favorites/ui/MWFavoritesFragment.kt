/*
 * Shows the user's favorite movies in a list and forwards item clicks, deletions and back presses
 * to the view model. The adapter is fed by the view model's favoriteMovies LiveData, which is
 * observed for the lifetime of the view. Movies are requested when the view is created and again
 * on every resume, so the list reloads after the user returns from another screen.
 */
package com.galrevel.movieworld.presentation.favorites.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrevel.movieworld.components.extensions.onClick
import com.galrevel.movieworld.components.extensions.setSystemBarMainColor
import com.galrevel.movieworld.databinding.MwFavoritesFragmentBinding
import com.galrevel.movieworld.presentation.base.MWBaseFragment
import com.galrevel.movieworld.presentation.favorites.adapter.MWFavoritesAdapter
import com.galrevel.movieworld.presentation.favorites.vm.MWFavoritesVm
import kotlin.reflect.KClass

class MWFavoritesFragment : MWBaseFragment<MwFavoritesFragmentBinding, MWFavoritesVm>() {
    override val kClassToken: KClass<MWFavoritesVm> = MWFavoritesVm::class
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MwFavoritesFragmentBinding =
        MwFavoritesFragmentBinding::inflate

    private lateinit var bindingView: MwFavoritesFragmentBinding
    private var favoritesAdapter: MWFavoritesAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initAdapter, which reads bindingView; reversing the order would
        // throw an uninitialized-property error.
        bindingView = binding
        initAdapter()
        viewModel.getFavoriteMovies()

        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // rather than when the fragment is.
        viewModel.favoriteMovies.observe(viewLifecycleOwner) {
            favoritesAdapter?.addFavorites(it)
        }

        bindingView.favoritesBack.onClick {
            viewModel.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setSystemBarMainColor()
        viewModel.getFavoriteMovies()
    }

    private fun initAdapter() {
        favoritesAdapter = MWFavoritesAdapter(
            onFavoriteClick = {
                viewModel.navigateToDetails(it)
            },
            onFavoriteDelete = {
                viewModel.deleteFavoriteMovie(it)
            }
        )
        bindingView.favoritesRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // This tells the RecyclerView that adapter content changes never change its own size.
            setHasFixedSize(true)
            adapter = favoritesAdapter
        }
    }

}
