/*
 * Binds a layout whose only bound view is its FragmentContainerView root, exposed both through
 * getRoot and as homeContainer, which hold the same object. inflate inflates detached, optionally
 * attaches, and then calls bind.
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

public final class MwHomeContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView homeContainer;

  private MwHomeContainerFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView homeContainer) {
    this.rootView = rootView;
    this.homeContainer = homeContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MwHomeContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwHomeContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mw_home_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwHomeContainerFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, the only check is this explicit null test on
    // rootView, reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast, not a lookup; a root of any other type throws ClassCastException here.
    FragmentContainerView homeContainer = (FragmentContainerView) rootView;

    return new MwHomeContainerFragmentBinding((FragmentContainerView) rootView, homeContainer);
  }
}
