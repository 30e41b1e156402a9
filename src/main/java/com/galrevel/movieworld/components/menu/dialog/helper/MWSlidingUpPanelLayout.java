/*
 * Lays out and draws a two-child sliding panel. The first child fills the top. The second is
 * placed by panelTop from the current slideOffset. drawChild dims the part of the first child
 * above the panel in proportion to that offset. setPanelState is the only path that moves the
 * panel: it sets slideOffset for the target state, tells listeners about the slide and both state
 * changes, then asks for a new layout and a redraw. Children are measured to the full width, and
 * their heights follow their layout params.
 */
package com.galrevel.movieworld.components.menu.dialog.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout of two children: the main content, and a panel that slides up over it from the bottom.
 * COLLAPSED shows panelHeight of the panel, ANCHORED the anchorPoint share of its height, EXPANDED
 * all of it, HIDDEN none. Each change of state passes through DRAGGING, and the listeners hear
 * both steps. Touches go to the children, so they stay clickable.
 */
public class MWSlidingUpPanelLayout extends ViewGroup {

    public enum PanelState { EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * Iterated over a copy, so a listener can add listeners from inside a callback without
     * disturbing the current round.
     */
    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private final Paint coveredFadePaint = new Paint();
    /**
     * Starts COLLAPSED with slideOffset 0, so the first layout shows panelHeight of the panel.
     */
    private PanelState panelState = PanelState.COLLAPSED;
    /**
     * Share of the panel's travel used by ANCHORED; the default of 1 puts the anchor at full
     * expansion.
     */
    private float anchorPoint = 1f;
    /**
     * Pixels of the panel left visible when collapsed; the panel's travel is its measured height
     * minus this.
     */
    private int panelHeight = 0;
    /**
     * 0 means collapsed and 1 expanded; the offset scales both the panel's travel and the alpha of
     * the fade.
     */
    private float slideOffset = 0f;
    private boolean touchEnabled = true;
    private boolean disableAllTouch = false;
    private View scrollableView;
    private MWScrollableViewHelper scrollableViewHelper = new MWScrollableViewHelper();

    public MWSlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public MWSlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setCoveredFadeColor(int color) {
        coveredFadePaint.setColor(color);
        invalidate();
    }

    public void setScrollableView(View view) {
        scrollableView = view;
    }

    public void setScrollableViewHelper(MWScrollableViewHelper helper) {
        scrollableViewHelper = helper;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setIsDisableAllTouch(boolean disable) {
        disableAllTouch = disable;
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public float getAnchorPoint() {
        return anchorPoint;
    }

    public void setAnchorPoint(float anchorPoint) {
        // No relayout here: a new anchor shows the next time the panel enters ANCHORED through
        // setPanelState.
        this.anchorPoint = anchorPoint;
    }

    public int getPanelHeight() {
        return panelHeight;
    }

    public void setPanelHeight(int panelHeight) {
        this.panelHeight = panelHeight;
        // Relayout so that panelTop is recomputed with the new visible height.
        requestLayout();
    }

    public PanelState getPanelState() {
        return panelState;
    }

    public void setPanelState(PanelState state) {
        // Null, DRAGGING and the current state are ignored, so listeners hear nothing for them.
        if (state == null || state == PanelState.DRAGGING || state == panelState) return;
        // Listeners see previous-to-DRAGGING before the slide callback and DRAGGING-to-state after
        // it.
        changeState(PanelState.DRAGGING);
        switch (state) {
            case EXPANDED:
                slideOffset = 1f;
                break;
            case ANCHORED:
                // An anchor of 0 would be the collapsed position: the panel opens fully instead.
                slideOffset = anchorPoint > 0f ? anchorPoint : 1f;
                break;
            // COLLAPSED and HIDDEN both land at offset 0; panelTop then moves a HIDDEN panel fully
            // below the bottom edge.
            default:
                slideOffset = 0f;
                break;
        }
        // With fewer than two children, the listeners get a null panel.
        View panel = getPanel();
        for (PanelSlideListener listener : new ArrayList<>(listeners)) listener.onPanelSlide(panel, slideOffset);
        requestLayout();
        invalidate();
        changeState(state);
    }

    private void changeState(PanelState state) {
        PanelState previous = panelState;
        panelState = state;
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.onPanelStateChanged(getPanel(), previous, state);
        }
    }

    private View getPanel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    /**
     * Example: a 1000 px layout, panelHeight 100 and an 800 px panel give a travel of 700, so the
     * top is 900 when collapsed, 550 at offset 0.5 and 200 when expanded.
     */
    private int panelTop(int height, View panel) {
        if (panelState == PanelState.HIDDEN) return height;
        // A panel no taller than panelHeight gets no travel, so it stays at the collapsed top at
        // any offset.
        int travel = Math.max(panel.getMeasuredHeight() - panelHeight, 0);
        return height - panelHeight - (int) (travel * slideOffset);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // WRAP_CONTENT may take up to the layout's height, MATCH_PARENT takes all of it, and a
            // fixed height is used as given in pixels.
            int childHeight = params.height == ViewGroup.LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
                    : params.height == ViewGroup.LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        if (getChildCount() > 0) {
            View main = getChildAt(0);
            // The main child sits at the top left at its measured size and is never moved by the
            // slide.
            main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
        }
        View panel = getPanel();
        if (panel != null) {
            int top = panelTop(height, panel);
            panel.layout(0, top, panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        // Runs right after the main child is drawn, so the shade covers it but not the panel,
        // which is drawn next.
        if (child == getChildAt(0) && getPanel() != null && slideOffset > 0f) {
            int color = coveredFadePaint.getColor();
            // setAlpha replaces the alpha of the paint's color: a color with alpha 255 at offset
            // 0.5 draws with alpha 127.
            coveredFadePaint.setAlpha((int) (Color.alpha(color) * slideOffset));
            // Only the area above the panel's top edge is shaded.
            canvas.drawRect(0, 0, getWidth(), getPanel().getTop(), coveredFadePaint);
            // Restores the full color, so the next frame scales from the original alpha rather
            // than from the already reduced one.
            coveredFadePaint.setColor(color);
        }
        return result;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Params of any other class fail this check, and ViewGroup then converts them through
        // generateLayoutParams(p) when a child is added.
        return p instanceof LayoutParams;
    }
}
