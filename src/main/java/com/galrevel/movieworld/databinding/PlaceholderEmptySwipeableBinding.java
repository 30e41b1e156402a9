/*
 * Wraps the placeholder_empty_swipeable layout, whose root view is itself a SwipeRefreshLayout, in
 * a typed holder. Both inflate overloads end in bind, so the null check and root cast happen
 * there, and getRoot and containerEmptySwipeable return the same view object.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galrevel.movieworld.R;

/**
 * A view containing empty message placeholder and SwipeRefreshLayout.
 */
public final class PlaceholderEmptySwipeableBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Same object as rootView, since the layout's root is the swipe container.
   */
  @NonNull
  public final SwipeRefreshLayout containerEmptySwipeable;

  private PlaceholderEmptySwipeableBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout containerEmptySwipeable) {
    this.rootView = rootView;
    this.containerEmptySwipeable = containerEmptySwipeable;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderEmptySwipeableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderEmptySwipeableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.placeholder_empty_swipeable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderEmptySwipeableBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new PlaceholderEmptySwipeableBinding((SwipeRefreshLayout) rootView,
        (SwipeRefreshLayout) rootView);
  }
}
