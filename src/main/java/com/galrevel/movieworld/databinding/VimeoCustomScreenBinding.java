/*
 * Binds the vimeo_custom_screen layout, a RelativeLayout root with four required children: an
 * error console, two FrameLayout content containers and a pip Button. bind looks the children up
 * in a fixed order and returns a holder only if all four are found. The first absent child ends
 * the search and is reported by resource name in a NullPointerException.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrevel.movieworld.R;

public final class VimeoCustomScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout errorConsole;

  @NonNull
  public final FrameLayout fullscreenCustomContent;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final Button pip;

  private VimeoCustomScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout errorConsole, @NonNull FrameLayout fullscreenCustomContent,
      @NonNull FrameLayout mainContent, @NonNull Button pip) {
    this.rootView = rootView;
    this.errorConsole = errorConsole;
    this.fullscreenCustomContent = fullscreenCustomContent;
    this.mainContent = mainContent;
    this.pip = pip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VimeoCustomScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VimeoCustomScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vimeo_custom_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VimeoCustomScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step reassigns id before its lookup, so after a break id names the first missing view.
    // For example, if error_console and fullscreen_custom_content exist but main_content does not,
    // the search stops at the third step and pip is never looked up.
    missingId: {
      id = R.id.error_console;
      LinearLayout errorConsole = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorConsole == null) {
        break missingId;
      }

      id = R.id.fullscreen_custom_content;
      FrameLayout fullscreenCustomContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenCustomContent == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.pip;
      Button pip = (Button) ViewBindings.findChildViewById(rootView, id);
      if (pip == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast throws ClassCastException
      // for a root that is not a RelativeLayout.
      return new VimeoCustomScreenBinding((RelativeLayout) rootView, errorConsole,
          fullscreenCustomContent, mainContent, pip);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
