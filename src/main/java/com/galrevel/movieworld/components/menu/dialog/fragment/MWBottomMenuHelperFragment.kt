package com.galrevel.movieworld.components.menu.dialog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.galrevel.movieworld.components.menu.dialog.helper.MWScrollableViewHelper

/**
 * Declared by mw_bottom_menu_dialog_fragment_helper; its root view, which takes the id of that
 * tag, is the container of the fragments that MWBottomMenuDialog shows.
 */
class MWBottomMenuHelperFragment : Fragment() {

    interface MWBottomMenuNavFragment {
        fun setBottomMenuNavInterface(listener: MWBottomMenuListener)
    }

    interface MWBottomMenuListener {
        fun setScrollableView(view: View, scrollableViewHelper: MWScrollableViewHelper?)
        fun dismissDialog(isDataChanged: Boolean, data: Any?)
        fun showFragment(fragment: Fragment)
        fun popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
