/*
 * Holds typed references to the ConstraintLayout root of the mw_torrents_filter_fragment layout
 * and to its seven child views: two SeekBars with their TextView titles, two FrameLayouts and a
 * LinearLayout. inflate builds the tree and forwards the root to bind. bind looks up each child by
 * id in a fixed order and returns an instance only when all are present. A missing view stops the
 * lookups and causes a NullPointerException that names it, so a returned binding never holds a
 * null field.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrevel.movieworld.R;

public final class MwTorrentsFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout torrentsFilterClear;

  /**
   * Both SeekBars are paired with their titles by name only; nothing in this class ties a bar to
   * its TextView.
   */
  @NonNull
  public final SeekBar torrentsFilterMaxSizeBar;

  @NonNull
  public final TextView torrentsFilterMaxSizeTitle;

  @NonNull
  public final SeekBar torrentsFilterMinSizeBar;

  @NonNull
  public final TextView torrentsFilterMinSizeTitle;

  @NonNull
  public final FrameLayout torrentsFilterSave;

  /**
   * The lowercase f in this name matches R.id.torrentsfilterButtonContainer, the id bind uses for
   * the lookup, so the layout must declare exactly that id.
   */
  @NonNull
  public final LinearLayout torrentsfilterButtonContainer;

  /**
   * Private; bind is the only caller and has already null-checked every argument.
   */
  private MwTorrentsFilterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout torrentsFilterClear, @NonNull SeekBar torrentsFilterMaxSizeBar,
      @NonNull TextView torrentsFilterMaxSizeTitle, @NonNull SeekBar torrentsFilterMinSizeBar,
      @NonNull TextView torrentsFilterMinSizeTitle, @NonNull FrameLayout torrentsFilterSave,
      @NonNull LinearLayout torrentsfilterButtonContainer) {
    this.rootView = rootView;
    this.torrentsFilterClear = torrentsFilterClear;
    this.torrentsFilterMaxSizeBar = torrentsFilterMaxSizeBar;
    this.torrentsFilterMaxSizeTitle = torrentsFilterMaxSizeTitle;
    this.torrentsFilterMinSizeBar = torrentsFilterMinSizeBar;
    this.torrentsFilterMinSizeTitle = torrentsFilterMinSizeTitle;
    this.torrentsFilterSave = torrentsFilterSave;
    this.torrentsfilterButtonContainer = torrentsfilterButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwTorrentsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwTorrentsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false and done by hand below, so bind always gets the inflated root;
    // parent is passed only for layout parameters.
    View root = inflater.inflate(R.layout.mw_torrents_filter_fragment, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwTorrentsFilterFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block with id still naming that resource,
    // skipping the return.
    missingId: {
      id = R.id.torrentsFilterClear;
      FrameLayout torrentsFilterClear = ViewBindings.findChildViewById(rootView, id);
      if (torrentsFilterClear == null) {
        break missingId;
      }

      id = R.id.torrentsFilterMaxSizeBar;
      // findChildViewById returns whatever view has the id; if the layout puts a non-SeekBar view
      // there, this assignment throws ClassCastException rather than reaching the null check.
      SeekBar torrentsFilterMaxSizeBar = ViewBindings.findChildViewById(rootView, id);
      if (torrentsFilterMaxSizeBar == null) {
        break missingId;
      }

      id = R.id.torrentsFilterMaxSizeTitle;
      TextView torrentsFilterMaxSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (torrentsFilterMaxSizeTitle == null) {
        break missingId;
      }

      id = R.id.torrentsFilterMinSizeBar;
      SeekBar torrentsFilterMinSizeBar = ViewBindings.findChildViewById(rootView, id);
      if (torrentsFilterMinSizeBar == null) {
        break missingId;
      }

      id = R.id.torrentsFilterMinSizeTitle;
      TextView torrentsFilterMinSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (torrentsFilterMinSizeTitle == null) {
        break missingId;
      }

      id = R.id.torrentsFilterSave;
      FrameLayout torrentsFilterSave = ViewBindings.findChildViewById(rootView, id);
      if (torrentsFilterSave == null) {
        break missingId;
      }

      id = R.id.torrentsfilterButtonContainer;
      LinearLayout torrentsfilterButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (torrentsfilterButtonContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MwTorrentsFilterFragmentBinding((ConstraintLayout) rootView,
          torrentsFilterClear, torrentsFilterMaxSizeBar, torrentsFilterMaxSizeTitle,
          torrentsFilterMinSizeBar, torrentsFilterMinSizeTitle, torrentsFilterSave,
          torrentsfilterButtonContainer);
    }
    // Only the first missing id in lookup order is reported: with both torrentsFilterSave and
    // torrentsfilterButtonContainer absent, the message names torrentsFilterSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
