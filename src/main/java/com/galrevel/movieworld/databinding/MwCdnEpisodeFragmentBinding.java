/*
 * Wraps the inflated episode-screen layout so callers get typed, non-null references to its eight
 * required views instead of looking each one up by id. Callers either let inflate build the tree
 * from R.layout.mw_cdn_episode_fragment or pass an existing tree to bind. Both paths end in bind,
 * which finds every view once and hands the results to the private constructor. A missing view
 * stops construction with a NullPointerException that names it, so any instance that exists holds
 * all eight.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.galrevel.movieworld.R;
import com.galrevel.movieworld.components.view.expandable.MWExpandableRecyclerView;

public final class MwCdnEpisodeFragmentBinding implements ViewBinding {
  /**
   * The view handed to bind, kept under its ConstraintLayout type; it stays private and is exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout cdnEpisodeAppBar;

  @NonNull
  public final ImageButton cdnEpisodeBack;

  @NonNull
  public final CoordinatorLayout cdnEpisodeCoordinator;

  @NonNull
  public final NestedScrollView cdnEpisodeInfoContainer;

  @NonNull
  public final ImageView cdnEpisodePoster;

  @NonNull
  public final ProgressBar cdnEpisodeProgress;

  @NonNull
  public final MWExpandableRecyclerView cdnEpisodeRecycler;

  @NonNull
  public final Toolbar cdnEpisodeToolbar;

  /**
   * Private, so instances come only from bind after every required lookup has succeeded. The
   * references are stored as given and are not checked again, so they keep pointing at the views
   * found at bind time.
   */
  private MwCdnEpisodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout cdnEpisodeAppBar, @NonNull ImageButton cdnEpisodeBack,
      @NonNull CoordinatorLayout cdnEpisodeCoordinator,
      @NonNull NestedScrollView cdnEpisodeInfoContainer, @NonNull ImageView cdnEpisodePoster,
      @NonNull ProgressBar cdnEpisodeProgress, @NonNull MWExpandableRecyclerView cdnEpisodeRecycler,
      @NonNull Toolbar cdnEpisodeToolbar) {
    this.rootView = rootView;
    this.cdnEpisodeAppBar = cdnEpisodeAppBar;
    this.cdnEpisodeBack = cdnEpisodeBack;
    this.cdnEpisodeCoordinator = cdnEpisodeCoordinator;
    this.cdnEpisodeInfoContainer = cdnEpisodeInfoContainer;
    this.cdnEpisodePoster = cdnEpisodePoster;
    this.cdnEpisodeProgress = cdnEpisodeProgress;
    this.cdnEpisodeRecycler = cdnEpisodeRecycler;
    this.cdnEpisodeToolbar = cdnEpisodeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwCdnEpisodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout parameters are not generated
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwCdnEpisodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach set to false, so the inflater can build layout parameters from the
    // parent while the attach step stays here. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.mw_cdn_episode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same subtree either way.
    return bind(root);
  }

  @NonNull
  public static MwCdnEpisodeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.cdnEpisodeAppBar;
      // Each lookup searches the views below rootView for the id. The generic result is cast to
      // the declared type on assignment, so a view with the right id but another class throws
      // ClassCastException rather than producing the missing-view message.
      AppBarLayout cdnEpisodeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (cdnEpisodeAppBar == null) {
        break missingId;
      }

      id = R.id.cdnEpisodeBack;
      ImageButton cdnEpisodeBack = ViewBindings.findChildViewById(rootView, id);
      if (cdnEpisodeBack == null) {
        break missingId;
      }

      id = R.id.cdnEpisodeCoordinator;
      CoordinatorLayout cdnEpisodeCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (cdnEpisodeCoordinator == null) {
        break missingId;
      }

      id = R.id.cdnEpisodeInfoContainer;
      NestedScrollView cdnEpisodeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cdnEpisodeInfoContainer == null) {
        break missingId;
      }

      id = R.id.cdnEpisodePoster;
      ImageView cdnEpisodePoster = ViewBindings.findChildViewById(rootView, id);
      if (cdnEpisodePoster == null) {
        break missingId;
      }

      id = R.id.cdnEpisodeProgress;
      ProgressBar cdnEpisodeProgress = ViewBindings.findChildViewById(rootView, id);
      if (cdnEpisodeProgress == null) {
        break missingId;
      }

      id = R.id.cdnEpisodeRecycler;
      // The recycler must be the app's expandable type; a plain RecyclerView under this id fails
      // the cast on this line.
      MWExpandableRecyclerView cdnEpisodeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cdnEpisodeRecycler == null) {
        break missingId;
      }

      id = R.id.cdnEpisodeToolbar;
      Toolbar cdnEpisodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cdnEpisodeToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here even when all eight children were found.
      return new MwCdnEpisodeFragmentBinding((ConstraintLayout) rootView, cdnEpisodeAppBar,
          cdnEpisodeBack, cdnEpisodeCoordinator, cdnEpisodeInfoContainer, cdnEpisodePoster,
          cdnEpisodeProgress, cdnEpisodeRecycler, cdnEpisodeToolbar);
    }
    // getResourceName gives the full name. For example, a missing back button reads "Missing
    // required view with ID: com.galrevel.movieworld:id/cdnEpisodeBack".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the resource of the first lookup that failed, in
    // the order above. If both the poster and the toolbar are missing, only the poster is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
