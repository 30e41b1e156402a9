/*
 * Holds typed references to the ConstraintLayout root of the mw_settings_fragment layout and to
 * eight views inside it. inflate creates the tree and forwards its root to bind. bind looks up
 * every child by id, in a fixed order, and builds an instance only when all eight are found;
 * otherwise it throws and names the first id it could not find. Because the constructor is private
 * and called only from bind, every field of a returned binding is non-null.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrevel.movieworld.R;

public final class MwSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout settingsAbout;

  /**
   * Typed as plain View, as is settingsSettingsLine, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View settingsAboutLine;

  @NonNull
  public final RelativeLayout settingsAdContainer;

  @NonNull
  public final LinearLayout settingsFavorites;

  @NonNull
  public final LinearLayout settingsHistory;

  @NonNull
  public final View settingsSettingsLine;

  @NonNull
  public final LinearLayout settingsTopView;

  @NonNull
  public final LinearLayout settingsVideo;

  /**
   * Private so instances are built only after bind has found every view.
   */
  private MwSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout settingsAbout, @NonNull View settingsAboutLine,
      @NonNull RelativeLayout settingsAdContainer, @NonNull LinearLayout settingsFavorites,
      @NonNull LinearLayout settingsHistory, @NonNull View settingsSettingsLine,
      @NonNull LinearLayout settingsTopView, @NonNull LinearLayout settingsVideo) {
    this.rootView = rootView;
    this.settingsAbout = settingsAbout;
    this.settingsAboutLine = settingsAboutLine;
    this.settingsAdContainer = settingsAdContainer;
    this.settingsFavorites = settingsFavorites;
    this.settingsHistory = settingsHistory;
    this.settingsSettingsLine = settingsSettingsLine;
    this.settingsTopView = settingsTopView;
    this.settingsVideo = settingsVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout parameters declared on the root are ignored until the view is placed in
   * a container.
   */
  @NonNull
  public static MwSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; passing parent lets the root's layout parameters be resolved,
    // while the manual addView below means bind receives the inflated root and not parent.
    View root = inflater.inflate(R.layout.mw_settings_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwSettingsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves id holding the resource that was missing and jumps past the return
    // to the error path below.
    missingId: {
      id = R.id.settingsAbout;
      LinearLayout settingsAbout = ViewBindings.findChildViewById(rootView, id);
      if (settingsAbout == null) {
        break missingId;
      }

      id = R.id.settingsAboutLine;
      View settingsAboutLine = ViewBindings.findChildViewById(rootView, id);
      if (settingsAboutLine == null) {
        break missingId;
      }

      id = R.id.settingsAdContainer;
      RelativeLayout settingsAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdContainer == null) {
        break missingId;
      }

      id = R.id.settingsFavorites;
      LinearLayout settingsFavorites = ViewBindings.findChildViewById(rootView, id);
      if (settingsFavorites == null) {
        break missingId;
      }

      id = R.id.settingsHistory;
      LinearLayout settingsHistory = ViewBindings.findChildViewById(rootView, id);
      if (settingsHistory == null) {
        break missingId;
      }

      id = R.id.settingsSettingsLine;
      View settingsSettingsLine = ViewBindings.findChildViewById(rootView, id);
      if (settingsSettingsLine == null) {
        break missingId;
      }

      id = R.id.settingsTopView;
      LinearLayout settingsTopView = ViewBindings.findChildViewById(rootView, id);
      if (settingsTopView == null) {
        break missingId;
      }

      id = R.id.settingsVideo;
      LinearLayout settingsVideo = ViewBindings.findChildViewById(rootView, id);
      if (settingsVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // after every lookup has succeeded.
      return new MwSettingsFragmentBinding((ConstraintLayout) rootView, settingsAbout,
          settingsAboutLine, settingsAdContainer, settingsFavorites, settingsHistory,
          settingsSettingsLine, settingsTopView, settingsVideo);
    }
    // If settingsFavorites is absent, the message names it even when settingsVideo is also absent,
    // because the lookup for settingsVideo is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
