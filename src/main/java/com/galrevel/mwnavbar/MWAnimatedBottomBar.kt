/*
 * Turns the TextView children inflated into this horizontal LinearLayout into equal-width tabs,
 * colours the selected tab and reports each change to at most one listener. onFinishInflate builds
 * the tab list that selectTab reads by index, so no selection can happen before inflation ends.
 * Every child must be a TextView, or the cast throws.
 */
package com.galrevel.mwnavbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galrevel.movieworld.R

/**
 * Bottom bar whose tabs are the TextViews declared inside it in the layout. Tab 0 starts selected;
 * a click on another tab selects it and tells the listener.
 */
class MWAnimatedBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnTabSelectListener {
        fun onTabSelected(lastIndex: Int, lastTab: Tab?, newIndex: Int, newTab: Tab)
    }

    class Tab(val title: String)

    private val tabs = ArrayList<Tab>()
    /**
     * -1 means no tab is selected yet, so the first selectTab(0) passes the duplicate check and
     * reports lastIndex -1 with a null lastTab.
     */
    private var selectedIndex = -1
    private var listener: OnTabSelectListener? = null

    init {
        orientation = HORIZONTAL
        isFocusable = true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (index in 0 until childCount) {
            val view = getChildAt(index) as TextView
            tabs.add(Tab(view.text.toString()))
            // A width of 0 with weight 1 splits the bar evenly: with three tabs, each gets a
            // third.
            view.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            view.gravity = Gravity.CENTER
            view.isFocusable = true
            view.setOnClickListener { selectTab(index) }
        }
        // This first selection happens during inflation, before a caller can set a listener, so it
        // is usually not reported.
        selectTab(0)
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener) {
        this.listener = listener
    }

    private fun selectTab(index: Int) {
        // A click on the tab that is already selected changes nothing and fires no callback.
        if (index == selectedIndex) return
        val lastIndex = selectedIndex
        selectedIndex = index
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(
                ContextCompat.getColor(context, if (i == index) R.color.tab_selected else R.color.tab_unselected)
            )
        }
        // getOrNull turns the -1 of the first selection into a null lastTab instead of an index
        // error.
        listener?.onTabSelected(lastIndex, tabs.getOrNull(lastIndex), index, tabs[index])
    }
}
