/*
 * Wraps one inflated favorites layout, holding its root ConstraintLayout and four required
 * descendants as final fields so callers read them directly instead of repeating id lookups. Every
 * instance comes from bind, reached either directly on an existing view or through inflate, which
 * inflates the layout detached, optionally adds it to a parent and then binds it. bind checks each
 * expected view in turn and throws a NullPointerException naming the first one it cannot find.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrevel.movieworld.R;

public final class MwFavoritesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout favoritesAdContainer;

  @NonNull
  public final ImageButton favoritesBack;

  @NonNull
  public final RecyclerView favoritesRecycler;

  @NonNull
  public final LinearLayout favoritesTopView;

  private MwFavoritesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout favoritesAdContainer, @NonNull ImageButton favoritesBack,
      @NonNull RecyclerView favoritesRecycler, @NonNull LinearLayout favoritesTopView) {
    this.rootView = rootView;
    this.favoritesAdContainer = favoritesAdContainer;
    this.favoritesBack = favoritesBack;
    this.favoritesRecycler = favoritesRecycler;
    this.favoritesTopView = favoritesTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwFavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, so prefer the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwFavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the new root rather than the parent; attaching
    // happens separately below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.mw_favorites_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwFavoritesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after any break it still holds the id of the first
    // view that was not found.
    missingId: {
      id = R.id.favoritesAdContainer;
      RelativeLayout favoritesAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesAdContainer == null) {
        break missingId;
      }

      id = R.id.favoritesBack;
      ImageButton favoritesBack = ViewBindings.findChildViewById(rootView, id);
      if (favoritesBack == null) {
        break missingId;
      }

      id = R.id.favoritesRecycler;
      RecyclerView favoritesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecycler == null) {
        break missingId;
      }

      id = R.id.favoritesTopView;
      LinearLayout favoritesTopView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTopView == null) {
        break missingId;
      }

      return new MwFavoritesFragmentBinding((ConstraintLayout) rootView, favoritesAdContainer,
          favoritesBack, favoritesRecycler, favoritesTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
