/*
 * Binds the home filter layout, a ConstraintLayout, to seventeen required descendants: two
 * RadioGroups, eight RadioButtons, three LinearLayouts, two FrameLayouts and two TextViews. The
 * fields are a flat list of references; the binding records no parent-child relation among them,
 * so which buttons sit in which group is decided solely by the layout. inflate inflates the tree
 * detached, optionally attaches it, and passes the root to bind, which resolves all seventeen ids
 * in a fixed order before calling the constructor.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrevel.movieworld.R;

public final class MwHomeFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout filterButtonContainer;

  @NonNull
  public final FrameLayout filterClear;

  @NonNull
  public final FrameLayout filterSave;

  /**
   * filterSort and filterTypes are the two RadioGroup references; a checked id read from a group
   * reflects only the buttons the layout places inside it.
   */
  @NonNull
  public final RadioGroup filterSort;

  @NonNull
  public final LinearLayout filterSortContainer;

  /**
   * The eight RadioButtons are bound individually, so a caller can check or read each one directly
   * without going through its group.
   */
  @NonNull
  public final RadioButton filterSortLast;

  @NonNull
  public final RadioButton filterSortPopular;

  @NonNull
  public final TextView filterSortTitle;

  @NonNull
  public final RadioButton filterSortWatching;

  @NonNull
  public final RadioButton filterTypeAll;

  @NonNull
  public final RadioButton filterTypeAnime;

  @NonNull
  public final RadioButton filterTypeCartoons;

  @NonNull
  public final LinearLayout filterTypeContainer;

  @NonNull
  public final RadioButton filterTypeMovies;

  @NonNull
  public final RadioButton filterTypeSeries;

  @NonNull
  public final TextView filterTypeTitle;

  @NonNull
  public final RadioGroup filterTypes;

  /**
   * Arguments are matched by position from bind; with eight RadioButton parameters, swapping two
   * of them still compiles but wires fields to the wrong views, so keep this order and the call at
   * the end of bind in step.
   */
  private MwHomeFilterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filterButtonContainer, @NonNull FrameLayout filterClear,
      @NonNull FrameLayout filterSave, @NonNull RadioGroup filterSort,
      @NonNull LinearLayout filterSortContainer, @NonNull RadioButton filterSortLast,
      @NonNull RadioButton filterSortPopular, @NonNull TextView filterSortTitle,
      @NonNull RadioButton filterSortWatching, @NonNull RadioButton filterTypeAll,
      @NonNull RadioButton filterTypeAnime, @NonNull RadioButton filterTypeCartoons,
      @NonNull LinearLayout filterTypeContainer, @NonNull RadioButton filterTypeMovies,
      @NonNull RadioButton filterTypeSeries, @NonNull TextView filterTypeTitle,
      @NonNull RadioGroup filterTypes) {
    this.rootView = rootView;
    this.filterButtonContainer = filterButtonContainer;
    this.filterClear = filterClear;
    this.filterSave = filterSave;
    this.filterSort = filterSort;
    this.filterSortContainer = filterSortContainer;
    this.filterSortLast = filterSortLast;
    this.filterSortPopular = filterSortPopular;
    this.filterSortTitle = filterSortTitle;
    this.filterSortWatching = filterSortWatching;
    this.filterTypeAll = filterTypeAll;
    this.filterTypeAnime = filterTypeAnime;
    this.filterTypeCartoons = filterTypeCartoons;
    this.filterTypeContainer = filterTypeContainer;
    this.filterTypeMovies = filterTypeMovies;
    this.filterTypeSeries = filterTypeSeries;
    this.filterTypeTitle = filterTypeTitle;
    this.filterTypes = filterTypes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwHomeFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot to a container, and the root's layout
    // attributes are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwHomeFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself; the explicit addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.mw_home_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwHomeFilterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id naming the view that was not found, and
    // views later in the list are not searched once one fails.
    missingId: {
      id = R.id.filterButtonContainer;
      LinearLayout filterButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonContainer == null) {
        break missingId;
      }

      id = R.id.filterClear;
      FrameLayout filterClear = ViewBindings.findChildViewById(rootView, id);
      if (filterClear == null) {
        break missingId;
      }

      id = R.id.filterSave;
      FrameLayout filterSave = ViewBindings.findChildViewById(rootView, id);
      if (filterSave == null) {
        break missingId;
      }

      id = R.id.filterSort;
      RadioGroup filterSort = ViewBindings.findChildViewById(rootView, id);
      if (filterSort == null) {
        break missingId;
      }

      id = R.id.filterSortContainer;
      LinearLayout filterSortContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterSortContainer == null) {
        break missingId;
      }

      id = R.id.filterSortLast;
      RadioButton filterSortLast = ViewBindings.findChildViewById(rootView, id);
      if (filterSortLast == null) {
        break missingId;
      }

      id = R.id.filterSortPopular;
      RadioButton filterSortPopular = ViewBindings.findChildViewById(rootView, id);
      if (filterSortPopular == null) {
        break missingId;
      }

      id = R.id.filterSortTitle;
      TextView filterSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterSortTitle == null) {
        break missingId;
      }

      id = R.id.filterSortWatching;
      RadioButton filterSortWatching = ViewBindings.findChildViewById(rootView, id);
      if (filterSortWatching == null) {
        break missingId;
      }

      id = R.id.filterTypeAll;
      RadioButton filterTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeAll == null) {
        break missingId;
      }

      // Worked case: if only filterTypeAnime were absent, the ten lookups above succeed, this one
      // breaks out and the remaining six are skipped, so the exception names filterTypeAnime.
      id = R.id.filterTypeAnime;
      RadioButton filterTypeAnime = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeAnime == null) {
        break missingId;
      }

      id = R.id.filterTypeCartoons;
      RadioButton filterTypeCartoons = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeCartoons == null) {
        break missingId;
      }

      id = R.id.filterTypeContainer;
      LinearLayout filterTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeContainer == null) {
        break missingId;
      }

      id = R.id.filterTypeMovies;
      RadioButton filterTypeMovies = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeMovies == null) {
        break missingId;
      }

      id = R.id.filterTypeSeries;
      RadioButton filterTypeSeries = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeSeries == null) {
        break missingId;
      }

      id = R.id.filterTypeTitle;
      TextView filterTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeTitle == null) {
        break missingId;
      }

      // filterTypes is checked last, so it is reported only when every other view is present.
      id = R.id.filterTypes;
      RadioGroup filterTypes = ViewBindings.findChildViewById(rootView, id);
      if (filterTypes == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new MwHomeFilterFragmentBinding((ConstraintLayout) rootView, filterButtonContainer,
          filterClear, filterSave, filterSort, filterSortContainer, filterSortLast,
          filterSortPopular, filterSortTitle, filterSortWatching, filterTypeAll, filterTypeAnime,
          filterTypeCartoons, filterTypeContainer, filterTypeMovies, filterTypeSeries,
          filterTypeTitle, filterTypes);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // view; the failure surfaces as a NullPointerException, which is what callers must catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
