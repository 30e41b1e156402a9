/*
 * Wraps the mw_settings_container_fragment layout, whose root is itself a FragmentContainerView,
 * so rootView and settingsContainer end up as the same object. inflate builds the tree with attach
 * forced to false, adds it to parent by hand if asked, and hands the root to bind, which only
 * null-checks and casts.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.galrevel.movieworld.R;

public final class MwSettingsContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView settingsContainer;

  private MwSettingsContainerFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView settingsContainer) {
    this.rootView = rootView;
    this.settingsContainer = settingsContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MwSettingsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwSettingsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the manual addView below keeps the returned root as
    // the inflated view and not parent.
    View root = inflater.inflate(R.layout.mw_settings_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwSettingsContainerFragmentBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check a null root would produce a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView settingsContainer = (FragmentContainerView) rootView;

    return new MwSettingsContainerFragmentBinding((FragmentContainerView) rootView,
        settingsContainer);
  }
}
