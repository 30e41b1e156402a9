/*
 * Binds the home screen layout, a ConstraintLayout, to seven required descendants held as final
 * public fields: a RelativeLayout, an ImageView, an ImageButton, a FrameLayout, a ProgressBar, a
 * RecyclerView and a LinearLayout. inflate inflates the layout detached, attaches it to the parent
 * only when asked, and hands the root to bind. bind resolves the seven ids in field order and
 * either returns a fully populated binding or throws naming the first id it could not find.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrevel.movieworld.R;

public final class MwHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout homeAdContainer;

  @NonNull
  public final ImageView homeClearFilter;

  @NonNull
  public final ImageButton homeFilter;

  @NonNull
  public final FrameLayout homeLoading;

  @NonNull
  public final ProgressBar homeProgress;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final LinearLayout homeTopView;

  /**
   * Only bind calls this private constructor, and arguments are matched by position, so the order
   * must agree with the call at the end of bind.
   */
  private MwHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout homeAdContainer, @NonNull ImageView homeClearFilter,
      @NonNull ImageButton homeFilter, @NonNull FrameLayout homeLoading,
      @NonNull ProgressBar homeProgress, @NonNull RecyclerView homeRecycler,
      @NonNull LinearLayout homeTopView) {
    this.rootView = rootView;
    this.homeAdContainer = homeAdContainer;
    this.homeClearFilter = homeClearFilter;
    this.homeFilter = homeFilter;
    this.homeLoading = homeLoading;
    this.homeProgress = homeProgress;
    this.homeRecycler = homeRecycler;
    this.homeTopView = homeTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the new root; the explicit addView below
    // attaches it instead and requires a non-null parent.
    View root = inflater.inflate(R.layout.mw_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before looking the view up, so a break leaves id at the first view
    // not found and skips every later lookup.
    missingId: {
      id = R.id.homeAdContainer;
      RelativeLayout homeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeAdContainer == null) {
        break missingId;
      }

      id = R.id.homeClearFilter;
      ImageView homeClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (homeClearFilter == null) {
        break missingId;
      }

      id = R.id.homeFilter;
      ImageButton homeFilter = ViewBindings.findChildViewById(rootView, id);
      if (homeFilter == null) {
        break missingId;
      }

      // Worked case: if homeLoading is absent, the three lookups above succeed, this one breaks
      // out, homeProgress, homeRecycler and homeTopView are never searched, and the message names
      // homeLoading.
      id = R.id.homeLoading;
      FrameLayout homeLoading = ViewBindings.findChildViewById(rootView, id);
      if (homeLoading == null) {
        break missingId;
      }

      id = R.id.homeProgress;
      ProgressBar homeProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeProgress == null) {
        break missingId;
      }

      id = R.id.homeRecycler;
      RecyclerView homeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycler == null) {
        break missingId;
      }

      id = R.id.homeTopView;
      LinearLayout homeTopView = ViewBindings.findChildViewById(rootView, id);
      if (homeTopView == null) {
        break missingId;
      }

      return new MwHomeFragmentBinding((ConstraintLayout) rootView, homeAdContainer,
          homeClearFilter, homeFilter, homeLoading, homeProgress, homeRecycler, homeTopView);
    }
    // The numeric id is turned into its resource name so the NullPointerException message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
