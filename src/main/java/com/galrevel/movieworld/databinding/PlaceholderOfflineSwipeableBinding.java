/*
 * Gives typed access to the placeholder_offline_swipeable layout, a SwipeRefreshLayout used as its
 * own root. Inflation either stands alone or uses a parent for layout params, then hands off to
 * bind, which casts the root and reuses it as containerOfflineSwipeable.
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
 * A view containing offline message placeholder and SwipeRefreshLayout.
 */
public final class PlaceholderOfflineSwipeableBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Not a child view: bind stores the root here as well as in rootView.
   */
  @NonNull
  public final SwipeRefreshLayout containerOfflineSwipeable;

  private PlaceholderOfflineSwipeableBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout containerOfflineSwipeable) {
    this.rootView = rootView;
    this.containerOfflineSwipeable = containerOfflineSwipeable;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderOfflineSwipeableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderOfflineSwipeableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.placeholder_offline_swipeable, parent, false);
    // The attaching happens here rather than in the inflater, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderOfflineSwipeableBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlaceholderOfflineSwipeableBinding((SwipeRefreshLayout) rootView,
        (SwipeRefreshLayout) rootView);
  }
}
