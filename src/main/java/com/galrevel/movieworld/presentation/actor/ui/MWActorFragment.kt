/*
 * Shows one actor's details screen. The actor from the arguments bundle goes to the view model,
 * and its actor LiveData then fills the posters, text fields and a horizontal film list. Film taps
 * and the back button go to the view model. Its error LiveData raises an alert dialog and tracks,
 * through isShown, whether one is open. A scroll listener fades in the toolbar background as the
 * info container scrolls.
 */
package com.galrevel.movieworld.presentation.actor.ui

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
import com.galrevel.movieworld.components.extensions.showAlertDialog
import com.galrevel.movieworld.databinding.MwActorFragmentBinding
import com.galrevel.movieworld.presentation.actor.adapter.MWActorMoviesAdapter
import com.galrevel.movieworld.presentation.actor.vm.MWActorVm
import com.galrevel.movieworld.presentation.base.MWBaseFragment
import com.galrevel.mwmodels.MWActor
import kotlin.reflect.KClass

class MWActorFragment : MWBaseFragment<MwActorFragmentBinding, MWActorVm>() {

    companion object {
        /**
         * Bundle key shared by getInstance, which writes the actor, and onViewCreated, which reads
         * it back with getParcelable.
         */
        const val ACTOR = "actor_data"

        /**
         * A null actor is still stored under the key, so the view model then receives null.
         */
        fun getInstance(actor: MWActor?): MWActorFragment {
            return MWActorFragment().apply {
                arguments = bundleOf(ACTOR to actor)
            }
        }
    }

    private lateinit var bindingView: MwActorFragmentBinding

    /**
     * Stays null until initAdapter runs. The safe call in the observer drops films if it has not
     * run.
     */
    private var moviesAdapter: MWActorMoviesAdapter? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MwActorFragmentBinding
        get() = { layoutInflater, viewGroup, attachToRoot ->
            MwActorFragmentBinding.inflate(layoutInflater, viewGroup, attachToRoot)
        }

    override val kClassToken: KClass<MWActorVm> = MWActorVm::class

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before initNestedScroll and initAdapter, which read the lateinit bindingView
        // and would throw if it were unset.
        bindingView = binding

        initNestedScroll()
        // Creates the adapter before the actor observer is registered, so the first emission can
        // fill the film list.
        initAdapter()

        val bundle = arguments
        viewModel.setActor(bundle?.getParcelable(ACTOR))

        viewModel.actor.observe(viewLifecycleOwner) { actor ->
            bindingView.apply {
                actorProgress.visibility = View.GONE
                // The same photo goes into both the large and the small poster views. With no
                // photo, neither view is loaded.
                actor?.photo?.let {
                    Glide.with(requireContext())
                        .load(it)
                        .centerCrop()
                        .into(actorPoster)
                    Glide.with(requireContext())
                        .load(it)
                        .centerCrop()
                        .into(actorPosterSmall)
                }
                actorName.text = actor?.name
                // When the actor or its age is null, toString yields the text "null" inside the
                // formatted string.
                actorAge.text = getString(R.string.details_age, actor?.age.toString())
                actorProfession.text =
                    getString(R.string.details_profession, actor?.careers)
                actorBirthday.text = getString(R.string.details_birthday, actor?.birthday)
                actorBirthplace.text =
                    getString(R.string.details_birthplace, actor?.birthplace)
                val personCareerFilms = actor?.personCareerFilms
                // A null or empty film list skips setMovies, so any list already shown stays in
                // place.
                if (!personCareerFilms.isNullOrEmpty()) {
                    moviesAdapter?.setMovies(personCareerFilms)
                }
            }
        }

        bindingView.actorBack.setOnClickListener {
            viewModel.onBackPressed()
        }

        viewModel.error.observe(viewLifecycleOwner) { message ->
            viewModel.isShown.value = true

            requireContext()
                .showAlertDialog(message) { viewModel.isShown.value = false }
        }
    }

    private fun initAdapter() {
        // A film tap asks the view model to navigate to that film's details.
        moviesAdapter = MWActorMoviesAdapter { movie ->
            viewModel.navigateToDetails(movie)
        }

        bindingView.actorMovies.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = moviesAdapter
        }
    }

    private fun initNestedScroll() {
        activity?.setSystemBarTransparent()

        // Runs on every scroll change in the view tree, so the toolbar color is recomputed on each
        // scroll step.
        bindingView.actorInfoContainer.viewTreeObserver.addOnScrollChangedListener {
            val newDimColor: Int
            val dimColor: Int

            val offset = bindingView.actorInfoContainer.scrollY
            // At offsets of 256 or more the full dim color is used; below that its alpha is
            // scaled by the offset, e.g. offset 128 gives 0x73070707.
            val maxDim = 256

            dimColor = Color.parseColor("#E6070707")
            // Toolbar alpha follows the scroll offset until it reaches the full dim color
            newDimColor = if (offset < maxDim) (dimColor and 0xffffff) or ((offset * 0xE6 / maxDim) shl 24)
            else dimColor
            bindingView.actorToolbar.setBackgroundColor(newDimColor)
        }
    }
}
