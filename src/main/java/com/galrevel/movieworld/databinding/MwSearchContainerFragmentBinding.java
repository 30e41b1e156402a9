/*
 * Binds the search container layout, whose root is itself a FragmentContainerView and is also
 * exposed as searchContainer; since bind does no child lookup, it can fail only on a null or
 * wrongly typed view.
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

public final class MwSearchContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView searchContainer;

  private MwSearchContainerFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView searchContainer) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MwSearchContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwSearchContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below does the attaching and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mw_search_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwSearchContainerFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // searchContainer and rootView are the same object; the cast throws ClassCastException unless
    // the root is a FragmentContainerView.
    FragmentContainerView searchContainer = (FragmentContainerView) rootView;

    return new MwSearchContainerFragmentBinding((FragmentContainerView) rootView, searchContainer);
  }
}
