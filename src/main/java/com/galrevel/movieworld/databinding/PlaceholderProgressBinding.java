/*
 * Binds the placeholder_progress layout, whose root is a LinearLayout, and exposes that root
 * through getRoot and as containerProgress. The inflate overloads inflate without attaching,
 * optionally add the result to the parent, then delegate to bind.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrevel.movieworld.R;

/**
 * A view containing loading message placeholder.
 */
public final class PlaceholderProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView; the layout binds no child views.
   */
  @NonNull
  public final LinearLayout containerProgress;

  private PlaceholderProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerProgress) {
    this.rootView = rootView;
    this.containerProgress = containerProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.placeholder_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new PlaceholderProgressBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
