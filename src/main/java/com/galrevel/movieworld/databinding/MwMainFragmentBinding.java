/*
 * Binds the main screen layout: a fragment container, a banner ad container and a bottom
 * navigation bar from the mwnavbar library, all under a ConstraintLayout root. inflate builds the
 * tree and delegates to bind. bind finds the three children by id in order and fails with a
 * NullPointerException naming the first one missing, so a returned binding has all three fields
 * set.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrevel.movieworld.R;
import com.galrevel.mwnavbar.MWAnimatedBottomBar;

public final class MwMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView mainAppFragmentContainer;

  @NonNull
  public final RelativeLayout mainBannerAdContainer;

  @NonNull
  public final MWAnimatedBottomBar mainBottomNavBar;

  private MwMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView mainAppFragmentContainer,
      @NonNull RelativeLayout mainBannerAdContainer,
      @NonNull MWAnimatedBottomBar mainBottomNavBar) {
    this.rootView = rootView;
    this.mainAppFragmentContainer = mainAppFragmentContainer;
    this.mainBannerAdContainer = mainBannerAdContainer;
    this.mainBottomNavBar = mainBottomNavBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater only uses parent for layout params; attachment is done
    // explicitly with addView, which throws on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.mw_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwMainFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, for example, mainBannerAdContainer is absent, the break leaves id at
    // R.id.mainBannerAdContainer and the lookup for mainBottomNavBar never runs.
    missingId: {
      id = R.id.mainAppFragmentContainer;
      FragmentContainerView mainAppFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainAppFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mainBannerAdContainer;
      RelativeLayout mainBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.mainBottomNavBar;
      MWAnimatedBottomBar mainBottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavBar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout or a ClassCastException
      // is thrown.
      return new MwMainFragmentBinding((ConstraintLayout) rootView, mainAppFragmentContainer,
          mainBannerAdContainer, mainBottomNavBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
