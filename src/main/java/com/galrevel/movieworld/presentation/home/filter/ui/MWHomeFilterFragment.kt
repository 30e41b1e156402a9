/*
 * Shows type and sort radio groups for filtering the home list inside a bottom menu, and hands the
 * chosen MWFilterData back to that menu. initData checks the buttons that match the filter passed
 * in the arguments and seeds the type and sort fields. The radio listeners then keep those fields
 * in step with the user's choices. Save wraps the fields into a new MWFilterData and clear sends
 * null, both through the listener given by setBottomMenuNavInterface, which must be set before
 * either button is tapped for the result to arrive.
 */
package com.galrevel.movieworld.presentation.home.filter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.galrevel.movieworld.R
import com.galrevel.movieworld.components.constants.RezkaConstants
import com.galrevel.movieworld.components.extensions.onClick
import com.galrevel.movieworld.components.menu.dialog.fragment.MWBottomMenuHelperFragment
import com.galrevel.movieworld.databinding.MwHomeFilterFragmentBinding
import com.galrevel.movieworld.presentation.base.MWBaseFragment
import com.galrevel.movieworld.presentation.home.data.MWFilterData
import com.galrevel.movieworld.presentation.home.filter.vm.MWHomeFilterVm
import kotlin.reflect.KClass

class MWHomeFilterFragment :
    MWBaseFragment<MwHomeFilterFragmentBinding, MWHomeFilterVm>(),
    MWBottomMenuHelperFragment.MWBottomMenuNavFragment {
    companion object {
        /**
         * Argument key under which the caller stores the parcelable MWFilterData that initData
         * reads.
         */
        const val FILTER_DATA = "filter_data"
    }

    override val kClassToken: KClass<MWHomeFilterVm>
        get() = MWHomeFilterVm::class

    private lateinit var bindingView: MwHomeFilterFragmentBinding
    /**
     * Stays null until setBottomMenuNavInterface runs; while it is null, save and clear dismiss
     * nothing, because both calls use ?.
     */
    private var navListener: MWBottomMenuHelperFragment.MWBottomMenuListener? = null

    override fun setBottomMenuNavInterface(listener: MWBottomMenuHelperFragment.MWBottomMenuListener) {
        navListener = listener
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MwHomeFilterFragmentBinding =
        MwHomeFilterFragmentBinding::inflate

    private var filterData: MWFilterData? = null
    /**
     * Null stands for no specific type: initData and the type listener both leave it null when no
     * known category applies.
     */
    private var type: String? = null
    /**
     * Matches filterSortLast, the button checked when no sort is passed in; initData sets it, and
     * type, to the filter passed in, so saving an untouched group keeps its choice.
     */
    private var sort: String = RezkaConstants.NEWEST_CATEGORY

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView = binding
        // Runs before initListeners, so the buttons checked here do not update type or sort;
        // initData sets those to the filter passed in, and later user selections change them.
        initData()
        initListeners()
        bindingView.filterSave.onClick {
            onSave()
        }
        bindingView.filterClear.onClick {
            onClear()
        }
    }

    /**
     * Dismisses with a null filter, unlike onSave, which always passes an MWFilterData even when
     * type is null.
     */
    private fun onClear() {
        filterData =null
        navListener?.dismissDialog(true, null)
    }

    private fun initData() {
        // Missing arguments or a missing key give null data, so both when blocks fall to else and
        // check All and Last.
        val data: MWFilterData? = arguments?.getParcelable(FILTER_DATA)
        when(data?.type){
            RezkaConstants.SERIES_CATEGORY -> bindingView.filterTypeSeries.isChecked = true
            RezkaConstants.CARTOONS_CATEGORY -> bindingView.filterTypeCartoons.isChecked = true
            RezkaConstants.FILMS_CATEGORY -> bindingView.filterTypeMovies.isChecked = true
            RezkaConstants.ANIME_CATEGORY -> bindingView.filterTypeAnime.isChecked = true
            else-> bindingView.filterTypeAll.isChecked = true
        }
        when(data?.sort){
           RezkaConstants.POPULAR_CATEGORY -> bindingView.filterSortPopular.isChecked = true
            RezkaConstants.WATCHING_CATEGORY -> bindingView.filterSortWatching.isChecked = true
            else-> bindingView.filterSortLast.isChecked = true
        }
        type = data?.type
        sort = data?.sort ?: RezkaConstants.NEWEST_CATEGORY
    }

    private fun onSave() {
        // Example: opened without arguments and saved untouched, this sends type null and sort
        // NEWEST_CATEGORY.
        filterData = MWFilterData(type = type, sort = sort)
        navListener?.dismissDialog(true, filterData)
    }

    private fun initListeners() {
        bindingView.filterTypes.setOnCheckedChangeListener { group, checkedId ->
            val radio: RadioButton = group.findViewById(checkedId)
            // Picks the category by comparing the button's shown text with string resources, so
            // the layout labels must match these strings exactly; any other text yields null, the
            // same value initData keeps for no type.
            type = when (radio.text) {
                getString(R.string.filter_movies) -> RezkaConstants.FILMS_CATEGORY
                getString(R.string.filter_series) -> RezkaConstants.SERIES_CATEGORY
                getString(R.string.filter_cartoons) -> RezkaConstants.CARTOONS_CATEGORY
                getString(R.string.filter_anime) -> RezkaConstants.ANIME_CATEGORY
                else -> null
            }
        }
        bindingView.filterSort.setOnCheckedChangeListener { group, checkedId ->
            val radio: RadioButton = group.findViewById(checkedId)
            // Any other text maps to NEWEST_CATEGORY, the same default that initData uses.
            sort = when (radio.text) {
                getString(R.string.filter_popular) -> RezkaConstants.POPULAR_CATEGORY
                getString(R.string.filter_watching_now) -> RezkaConstants.WATCHING_CATEGORY
                else -> RezkaConstants.NEWEST_CATEGORY
            }
        }
    }
}
