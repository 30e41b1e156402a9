/*
 * Hosts the search tab's nested navigation container: it inflates its binding, gives the base
 * container fragment the view id and key for its local stack, and has the view model show the
 * search screen once the view exists. Back presses skip the default handling and go to the view
 * model.
 */
package com.galrevel.movieworld.presentation.search.container.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galrevel.movieworld.R
import com.galrevel.movieworld.databinding.MwSearchContainerFragmentBinding
import com.galrevel.movieworld.navigation.Screens
import com.galrevel.movieworld.presentation.base.MWBaseContainerFragment
import com.galrevel.movieworld.presentation.search.container.vm.MWSearchContainerVm

import kotlin.reflect.KClass

class MWSearchContainerFragment : MWBaseContainerFragment<MwSearchContainerFragmentBinding, MWSearchContainerVm>() {

    override val containerId = R.id.searchContainer
    /**
     * Must equal the key MWSearchContainerVm uses to fetch its Cicerone, or the two would work on
     * different stacks.
     */
    override val containerTag: String
        get() = Screens.SearchContainer().screenKey
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MwSearchContainerFragmentBinding =
        MwSearchContainerFragmentBinding::inflate
    override val kClassToken: KClass<MWSearchContainerVm> = MWSearchContainerVm::class

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, and because it replaces rather than pushes, a recreated
        // view does not stack extra search screens.
        viewModel.navigateToSearch()
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}
