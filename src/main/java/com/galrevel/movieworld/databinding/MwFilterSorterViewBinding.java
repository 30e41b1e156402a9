/*
 * Binds the sorter layout, whose root is a NestedScrollView, to a FlexboxLayout and a LinearLayout
 * found beneath it. sorterRoot is not looked up: it is the root view itself, so it and getRoot
 * return the same object. Construction follows the same path of inflating detached, optionally
 * attaching, then binding with lookup-or-throw.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.galrevel.movieworld.R;

public final class MwFilterSorterViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FlexboxLayout sorterFlex;

  @NonNull
  public final NestedScrollView sorterRoot;

  @NonNull
  public final LinearLayout sorterScroll;

  private MwFilterSorterViewBinding(@NonNull NestedScrollView rootView,
      @NonNull FlexboxLayout sorterFlex, @NonNull NestedScrollView sorterRoot,
      @NonNull LinearLayout sorterScroll) {
    this.rootView = rootView;
    this.sorterFlex = sorterFlex;
    this.sorterRoot = sorterRoot;
    this.sorterScroll = sorterScroll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MwFilterSorterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwFilterSorterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the inflater returns it directly, then added to the parent
    // below only if requested.
    View root = inflater.inflate(R.layout.mw_filter_sorter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwFilterSorterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sorterFlex;
      FlexboxLayout sorterFlex = ViewBindings.findChildViewById(rootView, id);
      if (sorterFlex == null) {
        break missingId;
      }

      // Taken straight from rootView without a lookup or null check; a root that is not a
      // NestedScrollView throws ClassCastException here.
      NestedScrollView sorterRoot = (NestedScrollView) rootView;

      // id is overwritten before this lookup, so a failure here reports sorterScroll rather than
      // sorterFlex.
      id = R.id.sorterScroll;
      LinearLayout sorterScroll = ViewBindings.findChildViewById(rootView, id);
      if (sorterScroll == null) {
        break missingId;
      }

      return new MwFilterSorterViewBinding((NestedScrollView) rootView, sorterFlex, sorterRoot,
          sorterScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
