package com.galrevel.movieworld.presentation.base

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.galrevel.movieworld.base.vm.MWCommand
import org.koin.androidx.viewmodel.ext.android.getViewModel
import stubs.ads.MWAdsStandIn
import kotlin.reflect.KClass

/**
 * Base of every screen: inflates the binding, takes the view model from Koin by kClassToken when
 * the view is created, and hands the ad calls on to the ad stand-in.
 */
abstract class MWBaseFragment<T : ViewBinding, VM : ViewModel> : Fragment() {

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T
    abstract val kClassToken: KClass<VM>

    private var _binding: T? = null
    /** Valid from onCreateView to onDestroyView. */
    val binding: T get() = _binding!!

    lateinit var viewModel: VM
    lateinit var prefManager: SharedPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = getViewModel(clazz = kClassToken)
        _binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun <R> observe(command: MWCommand<R>, onChanged: (R) -> Unit) {
        command.observe(viewLifecycleOwner, onChanged)
    }

    open fun onBackPressed() {}

    fun loadUnityAds(placement: String, container: ViewGroup) = MWAdsStandIn.showBanner(placement, container)

    fun showInterstitialAd() = MWAdsStandIn.showInterstitial(requireActivity())

    fun showRewardedAd(onFinish: (Boolean) -> Unit) = MWAdsStandIn.showRewarded(requireActivity(), onFinish)
}
