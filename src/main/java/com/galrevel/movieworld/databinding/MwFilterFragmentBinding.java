/*
 * Binds the filter layout, whose root is an AAH_FilterView, to six required descendants: two
 * ImageButtons, two LinearLayouts, a TabLayout and a ViewPager. inflate creates the view tree
 * detached, adds it to the parent only on request, and hands the root to bind. bind resolves the
 * six ids in declaration order and builds the binding only when all are present; otherwise it
 * reports the first absent id. getRoot returns the same AAH_FilterView that bind received.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galrevel.movieworld.R;
import com.galrevel.mwfilter.AAH_FilterView;

public final class MwFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final AAH_FilterView rootView;

  @NonNull
  public final ImageButton filterApply;

  @NonNull
  public final LinearLayout filterButtons;

  @NonNull
  public final LinearLayout filterContent;

  @NonNull
  public final ImageButton filterRefresh;

  @NonNull
  public final TabLayout filterTabs;

  @NonNull
  public final ViewPager filterViewPager;

  private MwFilterFragmentBinding(@NonNull AAH_FilterView rootView,
      @NonNull ImageButton filterApply, @NonNull LinearLayout filterButtons,
      @NonNull LinearLayout filterContent, @NonNull ImageButton filterRefresh,
      @NonNull TabLayout filterTabs, @NonNull ViewPager filterViewPager) {
    this.rootView = rootView;
    this.filterApply = filterApply;
    this.filterButtons = filterButtons;
    this.filterContent = filterContent;
    this.filterRefresh = filterRefresh;
    this.filterTabs = filterTabs;
    this.filterViewPager = filterViewPager;
  }

  @Override
  @NonNull
  public AAH_FilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static MwFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mw_filter_fragment, parent, false);
    // Adding after a detached inflate keeps the value passed to bind pointing at the inflated root
    // in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwFilterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The checks short-circuit: if filterContent is absent, filterRefresh, filterTabs and
    // filterViewPager are never searched and id is left at filterContent.
    missingId: {
      id = R.id.filterApply;
      ImageButton filterApply = ViewBindings.findChildViewById(rootView, id);
      if (filterApply == null) {
        break missingId;
      }

      id = R.id.filterButtons;
      LinearLayout filterButtons = ViewBindings.findChildViewById(rootView, id);
      if (filterButtons == null) {
        break missingId;
      }

      id = R.id.filterContent;
      LinearLayout filterContent = ViewBindings.findChildViewById(rootView, id);
      if (filterContent == null) {
        break missingId;
      }

      id = R.id.filterRefresh;
      ImageButton filterRefresh = ViewBindings.findChildViewById(rootView, id);
      if (filterRefresh == null) {
        break missingId;
      }

      id = R.id.filterTabs;
      TabLayout filterTabs = ViewBindings.findChildViewById(rootView, id);
      if (filterTabs == null) {
        break missingId;
      }

      id = R.id.filterViewPager;
      ViewPager filterViewPager = ViewBindings.findChildViewById(rootView, id);
      if (filterViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AAH_FilterView; any other root type throws
      // ClassCastException even when all six children were found.
      return new MwFilterFragmentBinding((AAH_FilterView) rootView, filterApply, filterButtons,
          filterContent, filterRefresh, filterTabs, filterViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view surfaces as a NullPointerException rather than a dedicated exception type, so
    // callers guarding against layout mismatches must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
