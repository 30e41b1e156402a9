/*
 * Holds typed references to the ConstraintLayout root of the mw_torrents_fragment layout and to
 * seven views inside it, among them two ImageButtons, a RecyclerView, a ProgressBar and an
 * empty-state TextView. inflate builds the tree and hands its root to bind. bind looks up every
 * child in a fixed order and returns an instance only when all seven are found; otherwise it
 * throws and names the first missing id.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrevel.movieworld.R;

public final class MwTorrentsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout torrentsAdContainer;

  @NonNull
  public final ImageButton torrentsBack;

  @NonNull
  public final TextView torrentsEmptyView;

  /**
   * Both buttons are typed ImageButton, so the layout must declare these ids on ImageButton views;
   * findChildViewById casts its result to the field type, and any other view class throws
   * ClassCastException during bind.
   */
  @NonNull
  public final ImageButton torrentsFilter;

  @NonNull
  public final ProgressBar torrentsProgress;

  @NonNull
  public final RecyclerView torrentsRecycle;

  @NonNull
  public final LinearLayout torrentsTopView;

  /**
   * Private so that bind, after checking every view, is the only way to obtain an instance.
   */
  private MwTorrentsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout torrentsAdContainer, @NonNull ImageButton torrentsBack,
      @NonNull TextView torrentsEmptyView, @NonNull ImageButton torrentsFilter,
      @NonNull ProgressBar torrentsProgress, @NonNull RecyclerView torrentsRecycle,
      @NonNull LinearLayout torrentsTopView) {
    this.rootView = rootView;
    this.torrentsAdContainer = torrentsAdContainer;
    this.torrentsBack = torrentsBack;
    this.torrentsEmptyView = torrentsEmptyView;
    this.torrentsFilter = torrentsFilter;
    this.torrentsProgress = torrentsProgress;
    this.torrentsRecycle = torrentsRecycle;
    this.torrentsTopView = torrentsTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwTorrentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwTorrentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root; parent only
    // supplies layout parameters, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.mw_torrents_fragment, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwTorrentsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id still holding the missing resource, so the error path
    // below can name it.
    missingId: {
      id = R.id.torrentsAdContainer;
      RelativeLayout torrentsAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (torrentsAdContainer == null) {
        break missingId;
      }

      id = R.id.torrentsBack;
      ImageButton torrentsBack = ViewBindings.findChildViewById(rootView, id);
      if (torrentsBack == null) {
        break missingId;
      }

      id = R.id.torrentsEmptyView;
      TextView torrentsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (torrentsEmptyView == null) {
        break missingId;
      }

      id = R.id.torrentsFilter;
      ImageButton torrentsFilter = ViewBindings.findChildViewById(rootView, id);
      if (torrentsFilter == null) {
        break missingId;
      }

      id = R.id.torrentsProgress;
      ProgressBar torrentsProgress = ViewBindings.findChildViewById(rootView, id);
      if (torrentsProgress == null) {
        break missingId;
      }

      id = R.id.torrentsRecycle;
      RecyclerView torrentsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (torrentsRecycle == null) {
        break missingId;
      }

      id = R.id.torrentsTopView;
      LinearLayout torrentsTopView = ViewBindings.findChildViewById(rootView, id);
      if (torrentsTopView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new MwTorrentsFragmentBinding((ConstraintLayout) rootView, torrentsAdContainer,
          torrentsBack, torrentsEmptyView, torrentsFilter, torrentsProgress, torrentsRecycle,
          torrentsTopView);
    }
    // If torrentsEmptyView and torrentsRecycle are both missing, the message names only
    // torrentsEmptyView, since its lookup comes first and stops the chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
