/*
 * Shows a bottom-sheet menu inside a transparent dialog whose content sits in a sliding-up panel.
 * The content can be a RecyclerView list, a bottom view, added views, or a stack of fragments
 * hosted by a helper fragment. Each show resets the last choice and, after a short delay, moves
 * the panel to startState. Closing goes through collapsing the panel, and the state listener
 * dismisses the dialog once the panel reaches COLLAPSED after DRAGGING. setBottomFragment must run
 * before show, since it arms an on-show listener that replaces the normal slide-in.
 */
package com.galrevel.movieworld.components.menu.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrevel.movieworld.R
import com.galrevel.movieworld.components.dialog.base.MWBaseDialog
import com.galrevel.movieworld.components.extensions.getColorRes
import com.galrevel.movieworld.components.extensions.dpToPx
import com.galrevel.movieworld.components.extensions.inflate
import com.galrevel.movieworld.components.extensions.margin
import com.galrevel.movieworld.components.extensions.onClick
import com.galrevel.movieworld.components.extensions.setHeight
import com.galrevel.movieworld.components.extensions.show
import com.galrevel.movieworld.components.extensions.visibleIf
import com.galrevel.movieworld.components.menu.dialog.adapter.MWMenuAdapter
import com.galrevel.movieworld.components.menu.dialog.adapter.MWMenuAdapterListener
import com.galrevel.movieworld.components.menu.dialog.fragment.MWBottomMenuHelperFragment
import com.galrevel.movieworld.components.menu.dialog.helper.MWScrollableViewHelper
import com.galrevel.movieworld.components.menu.dialog.helper.MWSlidingUpPanelLayout
import com.galrevel.movieworld.databinding.MwBottomMenuDialogBinding

class MWBottomMenuDialog(
    ctx: Context
) : MWBaseDialog(ctx, R.style.MWDialogThemeTransparent), DialogInterface.OnKeyListener,
    MWMenuAdapterListener {

    /**
     * Inflated during construction, because init reads it for setContentView.
     */
    private val binding: MwBottomMenuDialogBinding by lazy { MwBottomMenuDialogBinding.inflate(LayoutInflater.from(context)) }
    /**
     * When false, onKey returns false for the back key, leaving it to the dialog's default
     * handling.
     */
    private var backPressedHide: Boolean = true
    var menuListener: ((Int, Any?) -> Unit)? = null

    private var mFragmentManager: FragmentManager? = null
    /**
     * -1 means nothing was chosen. show resets it, onItemClickListener sets it, and the collapse
     * handler calls menuListener only when it is not -1; dismissDialog passes it unchanged.
     */
    var resultPosition: Int = -1
    var resultData: Any? = null

    /**
     * Applied by showSlidePanel; setBottomFragment replaces it with EXPANDED.
     */
    var startState: MWSlidingUpPanelLayout.PanelState =
        MWSlidingUpPanelLayout.PanelState.ANCHORED

    /**
     * Called with each slide offset the panel reports.
     */
    var slideListener: ((progress: Float) -> Unit)? = null
    /**
     * Inverse of the last scrollableViewDisable argument; showSlidePanel passes it to
     * setIsDisableAllTouch, so a disabled panel stays untouchable after it opens.
     */
    var isScrollableWithTouchDisable: Boolean = false

    private var helperFragment: MWBottomMenuHelperFragment? = null
    private var childFragmentManager: FragmentManager? = null

    /**
     * True from setBottomFragment until the first on-show callback, telling show to skip its own
     * showSlidePanel because that callback opens the panel after sizing the fragment container.
     */
    var willslideAfterShow: Boolean = false

    /**
     * Back and outside touches can't cancel the dialog; back is handled in onKey, and closing is
     * driven by collapsing the panel.
     */
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setOnKeyListener(this)
        setContentView(binding.root)

        binding.bottomSlidingLayout.setCoveredFadeColor(context.getColorRes(R.color.coveredFadeColor))

        initMenuListener()
    }

    fun listener(menuListener: ((Int, Any?) -> Unit)?) {
        this.menuListener = menuListener
    }

    fun addSlideView(view: View) {
        binding.dragContainerView.addView(view)
    }

    fun addScrollableView(view: View) {
        binding.bottomSlidingLayout.setScrollableView(view)
    }

    /**
     * Passing false blocks panel touches now and keeps all touches disabled after showSlidePanel
     * opens the panel.
     */
    fun scrollableViewDisable(isEnabled: Boolean) {
        isScrollableWithTouchDisable = isEnabled.not()
        binding.bottomSlidingLayout.setTouchEnabled(isEnabled)
    }

    /**
     * Shows or hides the header image and the message label together.
     */
    fun menuTopViewEnable(isEnabled: Boolean) {
        binding.apply {
            menuTitleImage.visibleIf(isEnabled)
            menuTitleMessageLabel.visibleIf(isEnabled)
        }
    }

    /**
     * With true, tapping the header image collapses the panel the same way an item click does, but
     * without recording a result; false removes any click listener from the image.
     */
    fun dismissByHeaderButton(needDismiss: Boolean) {
        binding.apply {
            if (needDismiss) {
                menuTitleImage.onClick {
                    hideBottomMenuDialog()
                }
            } else {
                menuTitleImage.setOnClickListener(null)
            }
        }
    }

    /**
     * margin is in dp and is converted to pixels for both the left and right margins.
     */
    fun setMenuMessageMargin(margin: Float) {
        binding.apply {
            menuTitleMessageLabel.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                this.leftMargin = menuTitleMessageLabel.dpToPx(margin)
                this.rightMargin = menuTitleMessageLabel.dpToPx(margin)
            }
        }
    }

    /**
     * Always makes the label visible, even when message is null and the text ends up empty.
     */
    fun setMenuMessage(message: String?) {
        binding.apply {
            menuTitleMessageLabel.show()
            menuTitleMessageLabel.text = message
        }
    }

    /**
     * Registering the dialog as adapter listener routes item clicks to onItemClickListener.
     */
    fun setAdapter(adapter: MWMenuAdapter<*>) {
        adapter.setAdapterListener(this)
        binding.menuRecyclerView.apply {
            show()
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }

    /**
     * Unlike setAdapter, this doesn't register the dialog as adapter listener, so clicks don't
     * reach onItemClickListener this way; each call also adds one more decoration.
     */
    fun setAdapterWithListSetup(
        adapter: RecyclerView.Adapter<*>,
        manager: RecyclerView.LayoutManager,
        decoration: RecyclerView.ItemDecoration
    ) {
        binding.menuRecyclerView.apply {
            show()
            this.layoutManager = manager
            this.adapter = adapter
            addItemDecoration(decoration)
        }
    }

    fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        binding.menuRecyclerView.apply {
            // The RecyclerView is the innermost receiver inside apply, so this calls
            // RecyclerView.addItemDecoration, not this method again.
            addItemDecoration(itemDecoration)
        }
    }

    /**
     * Previous bottom content is always removed and the container shown; with a null view it stays
     * visible but empty.
     */
    fun setBottomView(view: View? = null) {
        binding.menuBottomView.apply {
            removeAllViews()
            show()
            view?.let { addView(it) }
        }
    }

    fun changeRootContainerLayoutParams(layoutParams: MWSlidingUpPanelLayout.LayoutParams) {
        binding.dragContainerView.apply {
            this.layoutParams = layoutParams
        }
    }

    /**
     * Inflates the helper layout only while no helper fragment is cached. It then looks among the
     * given manager's fragments for an MWBottomMenuHelperFragment and keeps that fragment's child
     * manager for later transactions. Returns false when none is found.
     */
    private fun initFragmentState(fragmentManager: FragmentManager): Boolean {
        mFragmentManager = fragmentManager
        binding.menuBottomFragmentContainer.show()
        if (helperFragment == null) {
            binding.menuBottomFragmentContainer.addView(binding.menuBottomFragmentContainer.inflate(R.layout.mw_bottom_menu_dialog_fragment_helper))
            helperFragment =
                mFragmentManager?.fragments?.firstOrNull { it is MWBottomMenuHelperFragment } as? MWBottomMenuHelperFragment
            childFragmentManager = helperFragment?.childFragmentManager
        }
        return helperFragment != null
    }

    /**
     * Call before show: this sets willslideAfterShow and an on-show listener that sizes and opens
     * the panel. When initFragmentState finds no helper, only the top margin change takes effect.
     */
    fun setBottomFragment(fm: FragmentManager, fragment: Fragment) {
        binding.apply {
            dragContainerView.margin(top = 0f)
            if (initFragmentState(fm).not()) return@apply


            // Fragment content opens fully instead of at the default ANCHORED state.
            startState = MWSlidingUpPanelLayout.PanelState.EXPANDED

            // Fragment to view list with data
            helperFragment?.let { fragmentHelperView ->
                fragmentHelperView.view?.let { containerView ->
                    val containerId = containerView.id

                    if (fragment is MWBottomMenuHelperFragment.MWBottomMenuNavFragment)
                        fragment.setBottomMenuNavInterface(fragmentHandler)
                    // commitNow adds the fragment synchronously, so its view exists when the
                    // on-show listener reads its layout params.
                    helperFragment?.childFragmentManager?.beginTransaction()?.add(containerId, fragment)?.commitNow()
                    willslideAfterShow = true
                    setOnShowListener {
                        // Unless the fragment's root view asks for WRAP_CONTENT, the container
                        // gets the decor view's full measured height; a MATCH_PARENT fragment, for
                        // example, fills the window height.
                        if (fragment.view?.layoutParams?.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                            menuBottomFragmentContainer.setHeight(window!!.decorView.measuredHeight)
                        }
                        dragContainerView.requestLayout()
                        showSlidePanel()
                        willslideAfterShow = false
                    }
                }
            }
        }
    }

    /**
     * Handed to nav fragments so they can register scrollable views, push and pop fragments in the
     * helper's child manager, and close the dialog.
     */
    private val fragmentHandler = object : MWBottomMenuHelperFragment.MWBottomMenuListener {

        override fun setScrollableView(view: View, scrollableViewHelper: MWScrollableViewHelper?) {
            addScrollableView(view)
            scrollableViewHelper?.let {
                binding.bottomSlidingLayout.setScrollableViewHelper(it)
            }
        }

        // With isDataChanged, menuListener receives resultPosition and the fragment's data. In
        // both cases the panel collapses, which leads to dismiss.
        override fun dismissDialog(isDataChanged: Boolean, data: Any?) {
            if (isDataChanged) {
                menuListener?.invoke(resultPosition, data)
            }
            hideBottomMenuDialog()
        }

        override fun showFragment(fragment: Fragment) {
            if (fragment is MWBottomMenuHelperFragment.MWBottomMenuNavFragment) {
                // Passing this handler on lets each pushed fragment navigate further within the
                // same stack.
                fragment.setBottomMenuNavInterface(this)
            }

            // Fragment to view list with data
            helperFragment?.view?.let { containerView ->
                val containerId = containerView.id
                // The fragment goes onto the child back stack under its class's simple name, so
                // popBackStack or onBackPressed removes it with the reverse animations. commit is
                // asynchronous.
                childFragmentManager?.beginTransaction()?.setCustomAnimations(
                    R.anim.enter_from_right, R.anim.fade_out,
                    R.anim.fade_in, R.anim.exit_to_right
                )?.add(containerId, fragment)?.addToBackStack(fragment.javaClass.simpleName)
                    ?.commit()
            }
        }

        override fun popBackStack() {
            childFragmentManager?.popBackStack()
        }
    }


    private fun initMenuListener() {
        binding.bottomSlidingLayout.addPanelSlideListener(object :
            MWSlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {
                slideListener?.invoke(slideOffset)
            }

            override fun onPanelStateChanged(
                panel: View,
                previousState: MWSlidingUpPanelLayout.PanelState,
                newState: MWSlidingUpPanelLayout.PanelState
            ) {
                // Reaching COLLAPSED after DRAGGING is where the panel closes the dialog,
                // reporting a stored choice first if there is one; hideBottomMenuDialog and
                // onKey's collapse rely on this to finish closing.
                if (previousState == MWSlidingUpPanelLayout.PanelState.DRAGGING &&
                    newState == MWSlidingUpPanelLayout.PanelState.COLLAPSED
                ) {
                    if (resultPosition != -1)
                        menuListener?.invoke(resultPosition, resultData)
                    dismiss()
                }
            }
        })
    }

    /**
     * The helper fragment is removed from the host manager when the window detaches, so it does
     * not stay attached after the dialog closes. The commit is asynchronous, and allowed after the
     * host has saved its state.
     */
    override fun onDetachedFromWindow() {
        val helper = mFragmentManager?.fragments?.firstOrNull { it is MWBottomMenuHelperFragment }
        if (helper != null)
            mFragmentManager?.beginTransaction()?.remove(helper)?.commitAllowingStateLoss()
        super.onDetachedFromWindow()

    }

    /**
     * After 70 ms on a Handler bound to the current thread's looper, touch follows
     * isScrollableWithTouchDisable. The panel then gets no anchor offset and no collapsed peek
     * height, and moves to startState.
     */
    private fun showSlidePanel() {
        binding.bottomSlidingLayout.apply {
            Handler().postDelayed({
                setIsDisableAllTouch(isScrollableWithTouchDisable)
                anchorPoint = 0f
                panelHeight = 0
                panelState = startState
            }, 70)
        }
    }

    private fun whenShowSlidePanel() {
        Handler().postDelayed({
            binding.bottomSlidingLayout.apply {
                setIsDisableAllTouch(true)
            }
        }, 500)
    }

    /**
     * Stores the choice instead of reporting it now; menuListener gets it once the panel reaches
     * COLLAPSED.
     */
    override fun onItemClickListener(position: Int, data: Any?) {
        resultData = data
        resultPosition = position
        hideBottomMenuDialog()
    }

    fun disableBackPressedHide() {
        backPressedHide = false
    }

    /**
     * Touches are blocked before collapsing so a drag can't interrupt the collapse; dismissal
     * follows in the state listener.
     */
    fun hideBottomMenuDialog() {
        binding.apply {
            bottomSlidingLayout.setIsDisableAllTouch(true)
            bottomSlidingLayout.setPanelState(MWSlidingUpPanelLayout.PanelState.COLLAPSED)
        }
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        binding.apply {
            // With backPressedHide, an open panel is collapsed first. The dialog is dismissed
            // directly only when the panel is already COLLAPSED or HIDDEN, and the key is consumed
            // either way.
            if (keyCode == KeyEvent.KEYCODE_BACK && backPressedHide) {
                if (
                    bottomSlidingLayout.getPanelState() != MWSlidingUpPanelLayout.PanelState.COLLAPSED &&
                    bottomSlidingLayout.getPanelState() != MWSlidingUpPanelLayout.PanelState.HIDDEN
                ) bottomSlidingLayout.setPanelState(
                    MWSlidingUpPanelLayout.PanelState.COLLAPSED
                )
                else {
                    dismiss()
                }
                return true
            }
        }

        return false
    }

    /**
     * Each show forgets the previous choice and blocks touches until showSlidePanel applies the
     * configured touch state after its delay.
     */
    override fun show() {
        super.show()
        resultPosition = -1
        resultData = null
        binding.apply {
            bottomSlidingLayout.setIsDisableAllTouch(true)
        }
        if (willslideAfterShow.not())
            showSlidePanel()
    }


    /**
     * While a helper fragment exists in the host manager, back pops the helper's nested stack
     * instead of closing the dialog.
     */
    override fun onBackPressed() {
        if (mFragmentManager?.fragments?.firstOrNull { it is MWBottomMenuHelperFragment } != null) {
            // If the nested stack is empty, popping does nothing and the dialog stays open.
            childFragmentManager?.popBackStack()
        } else
            super.onBackPressed()

    }
}
