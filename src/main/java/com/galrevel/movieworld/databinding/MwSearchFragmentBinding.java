/*
 * Holds typed references to the ConstraintLayout root of the mw_search_fragment layout and to
 * seven views inside it, so callers reach each view without repeated id lookups. An instance comes
 * from inflate, which builds the view tree and passes it to bind, or from a direct call to bind on
 * a tree that already exists. bind resolves the children once, in a fixed order. It either returns
 * a fully populated instance or throws, so no field of a returned binding is null.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrevel.movieworld.R;

public final class MwSearchFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout searchAdContainer;

  @NonNull
  public final TextView searchEnterName;

  @NonNull
  public final SearchView searchInput;

  @NonNull
  public final FrameLayout searchLoading;

  @NonNull
  public final ProgressBar searchProgress;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final LinearLayout searchTopView;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private MwSearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout searchAdContainer, @NonNull TextView searchEnterName,
      @NonNull SearchView searchInput, @NonNull FrameLayout searchLoading,
      @NonNull ProgressBar searchProgress, @NonNull RecyclerView searchRecycler,
      @NonNull LinearLayout searchTopView) {
    this.rootView = rootView;
    this.searchAdContainer = searchAdContainer;
    this.searchEnterName = searchEnterName;
    this.searchInput = searchInput;
    this.searchLoading = searchLoading;
    this.searchProgress = searchProgress;
    this.searchRecycler = searchRecycler;
    this.searchTopView = searchTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root are not applied until the
   * view is added to a container.
   */
  @NonNull
  public static MwSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters are built for it. attach stays false
    // and attaching is done by hand below, so bind always receives the inflated root and not
    // parent.
    View root = inflater.inflate(R.layout.mw_search_fragment, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwSearchFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block with id still set to the failing resource,
    // so the code after the block knows which view was missing.
    missingId: {
      id = R.id.searchAdContainer;
      RelativeLayout searchAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchAdContainer == null) {
        break missingId;
      }

      id = R.id.searchEnterName;
      TextView searchEnterName = ViewBindings.findChildViewById(rootView, id);
      if (searchEnterName == null) {
        break missingId;
      }

      id = R.id.searchInput;
      SearchView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchLoading;
      FrameLayout searchLoading = ViewBindings.findChildViewById(rootView, id);
      if (searchLoading == null) {
        break missingId;
      }

      id = R.id.searchProgress;
      ProgressBar searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      id = R.id.searchRecycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.searchTopView;
      LinearLayout searchTopView = ViewBindings.findChildViewById(rootView, id);
      if (searchTopView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new MwSearchFragmentBinding((ConstraintLayout) rootView, searchAdContainer,
          searchEnterName, searchInput, searchLoading, searchProgress, searchRecycler, searchTopView
          );
    }
    // Only the first missing id in lookup order is reported. If searchInput and searchRecycler are
    // both absent, the message names only searchInput, in package:id/searchInput form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
