/*
 * Exposes the views of the mw_video_cdn_movie_fragment layout as typed final fields, so callers
 * reach fourteen child views and the root without looking them up by ID. Instances come only from
 * the static inflate methods or from bind. inflate builds the tree from the layout resource,
 * optionally adds it to a parent, and passes the root to bind. bind looks up every required child
 * in a fixed order and either builds the binding with all of them or throws for the first one
 * absent. After construction the references never change, and getRoot hands back the top
 * ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galrevel.movieworld.R;
import com.galrevel.movieworld.components.view.expandable.MWExpandableRecyclerView;

/**
 * Instances are made only by bind through the private constructor, so every field holds a view
 * found under the same root.
 */
public final class MwVideoCdnMovieFragmentBinding implements ViewBinding {
  /**
   * Root of the tree the fields come from; it stays private so callers go through getRoot, whose
   * return type narrows the ViewBinding contract to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout movieAdContainer;

  @NonNull
  public final AppBarLayout movieAppBar;

  @NonNull
  public final ImageButton movieBack;

  @NonNull
  public final CoordinatorLayout movieCoordinator;

  @NonNull
  public final NestedScrollView movieInfoContainer;

  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final RoundedImageView moviePosterSmall;

  @NonNull
  public final ProgressBar movieProgress;

  @NonNull
  public final RatingBar movieRatingBar;

  @NonNull
  public final TextView movieRatingText;

  /**
   * Declared as the app's MWExpandableRecyclerView, so the view under this ID must be of that
   * class; any other class makes the assignment in bind throw ClassCastException rather than
   * report a missing view.
   */
  @NonNull
  public final MWExpandableRecyclerView movieRecycler;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final Toolbar movieToolbar;

  @NonNull
  public final TextView movieYear;

  /**
   * Only stores the references; the non-null guarantee comes from bind, which calls this after
   * every lookup has succeeded.
   */
  private MwVideoCdnMovieFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout movieAdContainer, @NonNull AppBarLayout movieAppBar,
      @NonNull ImageButton movieBack, @NonNull CoordinatorLayout movieCoordinator,
      @NonNull NestedScrollView movieInfoContainer, @NonNull ImageView moviePoster,
      @NonNull RoundedImageView moviePosterSmall, @NonNull ProgressBar movieProgress,
      @NonNull RatingBar movieRatingBar, @NonNull TextView movieRatingText,
      @NonNull MWExpandableRecyclerView movieRecycler, @NonNull TextView movieTitle,
      @NonNull Toolbar movieToolbar, @NonNull TextView movieYear) {
    this.rootView = rootView;
    this.movieAdContainer = movieAdContainer;
    this.movieAppBar = movieAppBar;
    this.movieBack = movieBack;
    this.movieCoordinator = movieCoordinator;
    this.movieInfoContainer = movieInfoContainer;
    this.moviePoster = moviePoster;
    this.moviePosterSmall = moviePosterSmall;
    this.movieProgress = movieProgress;
    this.movieRatingBar = movieRatingBar;
    this.movieRatingText = movieRatingText;
    this.movieRecycler = movieRecycler;
    this.movieTitle = movieTitle;
    this.movieToolbar = movieToolbar;
    this.movieYear = movieYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwVideoCdnMovieFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached,
    // for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwVideoCdnMovieFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, because with true
    // LayoutInflater would return the parent instead of the inflated root. The parent then only
    // supplies layout params, and attaching is done separately so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.mw_video_cdn_movie_fragment, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, since addView is called on
      // it without a check.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static MwVideoCdnMovieFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error
    // path. id is reassigned before each lookup, so after a break it holds the ID of the view that
    // was not found.
    missingId: {
      id = R.id.movieAdContainer;
      RelativeLayout movieAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (movieAdContainer == null) {
        break missingId;
      }

      id = R.id.movieAppBar;
      AppBarLayout movieAppBar = ViewBindings.findChildViewById(rootView, id);
      if (movieAppBar == null) {
        break missingId;
      }

      id = R.id.movieBack;
      ImageButton movieBack = ViewBindings.findChildViewById(rootView, id);
      if (movieBack == null) {
        break missingId;
      }

      id = R.id.movieCoordinator;
      CoordinatorLayout movieCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (movieCoordinator == null) {
        break missingId;
      }

      id = R.id.movieInfoContainer;
      NestedScrollView movieInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (movieInfoContainer == null) {
        break missingId;
      }

      id = R.id.moviePoster;
      ImageView moviePoster = ViewBindings.findChildViewById(rootView, id);
      if (moviePoster == null) {
        break missingId;
      }

      id = R.id.moviePosterSmall;
      RoundedImageView moviePosterSmall = ViewBindings.findChildViewById(rootView, id);
      if (moviePosterSmall == null) {
        break missingId;
      }

      id = R.id.movieProgress;
      ProgressBar movieProgress = ViewBindings.findChildViewById(rootView, id);
      if (movieProgress == null) {
        break missingId;
      }

      id = R.id.movieRatingBar;
      RatingBar movieRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (movieRatingBar == null) {
        break missingId;
      }

      id = R.id.movieRatingText;
      TextView movieRatingText = ViewBindings.findChildViewById(rootView, id);
      if (movieRatingText == null) {
        break missingId;
      }

      id = R.id.movieRecycler;
      MWExpandableRecyclerView movieRecycler = ViewBindings.findChildViewById(rootView, id);
      if (movieRecycler == null) {
        break missingId;
      }

      id = R.id.movieTitle;
      TextView movieTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.movieToolbar;
      Toolbar movieToolbar = ViewBindings.findChildViewById(rootView, id);
      if (movieToolbar == null) {
        break missingId;
      }

      id = R.id.movieYear;
      TextView movieYear = ViewBindings.findChildViewById(rootView, id);
      if (movieYear == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the cast requires the layout's root
      // element to be a ConstraintLayout and throws ClassCastException otherwise.
      return new MwVideoCdnMovieFragmentBinding((ConstraintLayout) rootView, movieAdContainer,
          movieAppBar, movieBack, movieCoordinator, movieInfoContainer, moviePoster,
          moviePosterSmall, movieProgress, movieRatingBar, movieRatingText, movieRecycler,
          movieTitle, movieToolbar, movieYear);
    }
    // Turns the numeric ID into its full resource name. Example: if movieTitle is the first absent
    // view, the checks before it pass, id holds R.id.movieTitle, and the message ends in the form
    // package:id/movieTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
