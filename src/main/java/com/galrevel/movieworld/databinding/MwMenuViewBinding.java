/*
 * Binds the menu view layout, whose root FrameLayout is also exposed as the public field test;
 * bind needs no child lookups, so it cannot fail with a missing-view error.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrevel.movieworld.R;

public final class MwMenuViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout test;

  private MwMenuViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout test) {
    this.rootView = rootView;
    this.test = test;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mw_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwMenuViewBinding bind(@NonNull View rootView) {
    // This explicit check runs despite the NonNull annotation, so a null view fails here with a
    // message naming the parameter instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // test and rootView refer to the same object, and both casts require a FrameLayout.
    FrameLayout test = (FrameLayout) rootView;

    return new MwMenuViewBinding((FrameLayout) rootView, test);
  }
}
