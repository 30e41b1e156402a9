/*
 * Wraps a layout that exposes no child views, so the binding only carries the inflated root.
 * Inflate builds the layout and passes it to bind, which checks for null and stores the root.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrevel.movieworld.R;

public final class MwBottomMenuDialogFragmentHelperBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MwBottomMenuDialogFragmentHelperBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MwBottomMenuDialogFragmentHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters; with attachToParent true it is dereferenced, so
   * that case requires a non-null parent.
   */
  @NonNull
  public static MwBottomMenuDialogFragmentHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mw_bottom_menu_dialog_fragment_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwBottomMenuDialogFragmentHelperBinding bind(@NonNull View rootView) {
    // No child lookup follows, so this null check is the only validation; it fails with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MwBottomMenuDialogFragmentHelperBinding(rootView);
  }
}
