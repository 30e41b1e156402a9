/*
 * Holds typed references to the views of the mw_video_cdn_tv_show_fragment layout: a
 * ConstraintLayout root and fourteen children. Among them are an app bar with toolbar and back
 * button, two poster images, rating widgets, title and year texts, a progress bar, an ad container
 * and a RecyclerView. Callers create it through inflate, which inflates the resource and may add
 * it to a parent, or through bind on an already inflated root. bind resolves the children one by
 * one and either returns a complete binding or throws naming the first ID it could not find, so a
 * returned instance never has a missing view.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galrevel.movieworld.R;

/**
 * Immutable once built: all fields are final and are assigned only from views that bind has
 * already found.
 */
public final class MwVideoCdnTvShowFragmentBinding implements ViewBinding {
  /**
   * The root view bind received, stored after the cast to ConstraintLayout and returned unchanged
   * by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cdnShowAdContainer;

  @NonNull
  public final AppBarLayout cdnShowAppBar;

  @NonNull
  public final ImageButton cdnShowBack;

  @NonNull
  public final CoordinatorLayout cdnShowCoordinator;

  @NonNull
  public final NestedScrollView cdnShowInfoContainer;

  @NonNull
  public final ImageView cdnShowPoster;

  @NonNull
  public final RoundedImageView cdnShowPosterSmall;

  @NonNull
  public final ProgressBar cdnShowProgress;

  @NonNull
  public final RatingBar cdnShowRatingBar;

  @NonNull
  public final TextView cdnShowRatingText;

  /**
   * A plain RecyclerView here, so the lookup in bind accepts any subclass under this ID; a view
   * that is not a RecyclerView makes that assignment throw ClassCastException.
   */
  @NonNull
  public final RecyclerView cdnShowRecycler;

  @NonNull
  public final TextView cdnShowTitle;

  @NonNull
  public final Toolbar cdnShowToolbar;

  @NonNull
  public final TextView cdnShowYear;

  /**
   * Called only from bind, after all fourteen lookups have succeeded; it performs no checks of its
   * own.
   */
  private MwVideoCdnTvShowFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cdnShowAdContainer, @NonNull AppBarLayout cdnShowAppBar,
      @NonNull ImageButton cdnShowBack, @NonNull CoordinatorLayout cdnShowCoordinator,
      @NonNull NestedScrollView cdnShowInfoContainer, @NonNull ImageView cdnShowPoster,
      @NonNull RoundedImageView cdnShowPosterSmall, @NonNull ProgressBar cdnShowProgress,
      @NonNull RatingBar cdnShowRatingBar, @NonNull TextView cdnShowRatingText,
      @NonNull RecyclerView cdnShowRecycler, @NonNull TextView cdnShowTitle,
      @NonNull Toolbar cdnShowToolbar, @NonNull TextView cdnShowYear) {
    this.rootView = rootView;
    this.cdnShowAdContainer = cdnShowAdContainer;
    this.cdnShowAppBar = cdnShowAppBar;
    this.cdnShowBack = cdnShowBack;
    this.cdnShowCoordinator = cdnShowCoordinator;
    this.cdnShowInfoContainer = cdnShowInfoContainer;
    this.cdnShowPoster = cdnShowPoster;
    this.cdnShowPosterSmall = cdnShowPosterSmall;
    this.cdnShowProgress = cdnShowProgress;
    this.cdnShowRatingBar = cdnShowRatingBar;
    this.cdnShowRatingText = cdnShowRatingText;
    this.cdnShowRecycler = cdnShowRecycler;
    this.cdnShowTitle = cdnShowTitle;
    this.cdnShowToolbar = cdnShowToolbar;
    this.cdnShowYear = cdnShowYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwVideoCdnTvShowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so no container layout params are applied
    // at inflation and the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwVideoCdnTvShowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated root instead of the parent; a
    // given parent still contributes layout params built from the root's layout attributes.
    View root = inflater.inflate(R.layout.mw_video_cdn_tv_show_fragment, parent, false);
    // A true flag with a null parent fails here with NullPointerException, so callers must pair
    // true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root after any attachment, so if a child is missing the root is already
    // inside parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static MwVideoCdnTvShowFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order below and stop at the first null; the shared id variable is what
    // lets the code after the block know which view was absent.
    missingId: {
      id = R.id.cdnShowAdContainer;
      RelativeLayout cdnShowAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (cdnShowAdContainer == null) {
        break missingId;
      }

      id = R.id.cdnShowAppBar;
      AppBarLayout cdnShowAppBar = ViewBindings.findChildViewById(rootView, id);
      if (cdnShowAppBar == null) {
        break missingId;
      }

      id = R.id.cdnShowBack;
      ImageButton cdnShowBack = ViewBindings.findChildViewById(rootView, id);
      if (cdnShowBack == null) {
        break missingId;
      }

      id = R.id.cdnShowCoordinator;
      CoordinatorLayout cdnShowCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (cdnShowCoordinator == null) {
        break missingId;
      }

      id = R.id.cdnShowInfoContainer;
      NestedScrollView cdnShowInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cdnShowInfoContainer == null) {
        break missingId;
      }

      id = R.id.cdnShowPoster;
      ImageView cdnShowPoster = ViewBindings.findChildViewById(rootView, id);
      if (cdnShowPoster == null) {
        break missingId;
      }

      id = R.id.cdnShowPosterSmall;
      RoundedImageView cdnShowPosterSmall = ViewBindings.findChildViewById(rootView, id);
      if (cdnShowPosterSmall == null) {
        break missingId;
      }

      id = R.id.cdnShowProgress;
      ProgressBar cdnShowProgress = ViewBindings.findChildViewById(rootView, id);
      if (cdnShowProgress == null) {
        break missingId;
      }

      id = R.id.cdnShowRatingBar;
      RatingBar cdnShowRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (cdnShowRatingBar == null) {
        break missingId;
      }

      id = R.id.cdnShowRatingText;
      TextView cdnShowRatingText = ViewBindings.findChildViewById(rootView, id);
      if (cdnShowRatingText == null) {
        break missingId;
      }

      id = R.id.cdnShowRecycler;
      RecyclerView cdnShowRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cdnShowRecycler == null) {
        break missingId;
      }

      id = R.id.cdnShowTitle;
      TextView cdnShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (cdnShowTitle == null) {
        break missingId;
      }

      id = R.id.cdnShowToolbar;
      Toolbar cdnShowToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cdnShowToolbar == null) {
        break missingId;
      }

      id = R.id.cdnShowYear;
      TextView cdnShowYear = ViewBindings.findChildViewById(rootView, id);
      if (cdnShowYear == null) {
        break missingId;
      }

      // All fourteen views are present here; the root itself must be a ConstraintLayout for this
      // cast to succeed.
      return new MwVideoCdnTvShowFragmentBinding((ConstraintLayout) rootView, cdnShowAdContainer,
          cdnShowAppBar, cdnShowBack, cdnShowCoordinator, cdnShowInfoContainer, cdnShowPoster,
          cdnShowPosterSmall, cdnShowProgress, cdnShowRatingBar, cdnShowRatingText, cdnShowRecycler,
          cdnShowTitle, cdnShowToolbar, cdnShowYear);
    }
    // Example: when cdnShowAdContainer, the first ID checked, is absent, no other lookup runs, id
    // equals R.id.cdnShowAdContainer, and getResourceName yields a package:id/cdnShowAdContainer
    // string that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
