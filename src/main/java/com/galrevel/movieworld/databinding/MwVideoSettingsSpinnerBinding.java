/*
 * Wraps the mw_video_settings_spinner layout, whose root is itself the only bound view, a
 * TextView, so bind has no child lookups and just checks and casts the root.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrevel.movieworld.R;

public final class MwVideoSettingsSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MwVideoSettingsSpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MwVideoSettingsSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwVideoSettingsSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mw_video_settings_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwVideoSettingsSpinnerBinding bind(@NonNull View rootView) {
    // Rejects a null root with an exception naming the parameter; without it, the cast would pass
    // and the binding would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TextView; a root of any other view class throws ClassCastException
    // here.
    return new MwVideoSettingsSpinnerBinding((TextView) rootView);
  }
}
