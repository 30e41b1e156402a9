/*
 * Gives typed access to the views of the season-screen layout R.layout.mw_cdn_season_fragment.
 * inflate creates the view tree and optionally attaches it to a parent, then defers to bind. bind
 * looks up seven required children in a fixed order and either builds the binding or throws naming
 * the first child it could not find. The resulting fields are final and never null.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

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
import com.galrevel.movieworld.R;

public final class MwCdnSeasonFragmentBinding implements ViewBinding {
  /**
   * Root view given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout cdnSeasonAppBar;

  @NonNull
  public final ImageButton cdnSeasonBack;

  @NonNull
  public final CoordinatorLayout cdnSeasonCoordinator;

  @NonNull
  public final NestedScrollView cdnSeasonInfoContainer;

  @NonNull
  public final ImageView cdnSeasonPoster;

  @NonNull
  public final RecyclerView cdnSeasonRecycler;

  @NonNull
  public final Toolbar cdnSeasonToolbar;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null before the call.
   */
  private MwCdnSeasonFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout cdnSeasonAppBar, @NonNull ImageButton cdnSeasonBack,
      @NonNull CoordinatorLayout cdnSeasonCoordinator,
      @NonNull NestedScrollView cdnSeasonInfoContainer, @NonNull ImageView cdnSeasonPoster,
      @NonNull RecyclerView cdnSeasonRecycler, @NonNull Toolbar cdnSeasonToolbar) {
    this.rootView = rootView;
    this.cdnSeasonAppBar = cdnSeasonAppBar;
    this.cdnSeasonBack = cdnSeasonBack;
    this.cdnSeasonCoordinator = cdnSeasonCoordinator;
    this.cdnSeasonInfoContainer = cdnSeasonInfoContainer;
    this.cdnSeasonPoster = cdnSeasonPoster;
    this.cdnSeasonRecycler = cdnSeasonRecycler;
    this.cdnSeasonToolbar = cdnSeasonToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwCdnSeasonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; nothing is attached and no parent layout
    // parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwCdnSeasonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false on the inflater and done by hand below, so the root is always
    // bound after any attach. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mw_cdn_season_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwCdnSeasonFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.cdnSeasonAppBar;
      // The first id checked; a layout that lacks every child reports the app bar, since lookups
      // stop at the first failure.
      AppBarLayout cdnSeasonAppBar = ViewBindings.findChildViewById(rootView, id);
      if (cdnSeasonAppBar == null) {
        break missingId;
      }

      id = R.id.cdnSeasonBack;
      ImageButton cdnSeasonBack = ViewBindings.findChildViewById(rootView, id);
      if (cdnSeasonBack == null) {
        break missingId;
      }

      id = R.id.cdnSeasonCoordinator;
      CoordinatorLayout cdnSeasonCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (cdnSeasonCoordinator == null) {
        break missingId;
      }

      id = R.id.cdnSeasonInfoContainer;
      NestedScrollView cdnSeasonInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cdnSeasonInfoContainer == null) {
        break missingId;
      }

      id = R.id.cdnSeasonPoster;
      ImageView cdnSeasonPoster = ViewBindings.findChildViewById(rootView, id);
      if (cdnSeasonPoster == null) {
        break missingId;
      }

      id = R.id.cdnSeasonRecycler;
      // Typed as a plain RecyclerView, so any RecyclerView subclass under this id passes the cast.
      RecyclerView cdnSeasonRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cdnSeasonRecycler == null) {
        break missingId;
      }

      id = R.id.cdnSeasonToolbar;
      Toolbar cdnSeasonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cdnSeasonToolbar == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; binding a tree with
      // another root throws ClassCastException after all seven lookups succeed.
      return new MwCdnSeasonFragmentBinding((ConstraintLayout) rootView, cdnSeasonAppBar,
          cdnSeasonBack, cdnSeasonCoordinator, cdnSeasonInfoContainer, cdnSeasonPoster,
          cdnSeasonRecycler, cdnSeasonToolbar);
    }
    // For example, a layout without the toolbar gives "Missing required view with ID:
    // com.galrevel.movieworld:id/cdnSeasonToolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value assigned just before the failing lookup, because each step sets id
    // before searching and the success path returns before this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
