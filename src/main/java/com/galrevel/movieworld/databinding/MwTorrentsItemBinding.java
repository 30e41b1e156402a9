/*
 * Binds the mw_torrents_item layout: a ConstraintLayout root that is also exposed as torrentRoot,
 * and seven child views for the title, info text, seed and leech counts, a line view and a menu
 * button. inflate builds the tree and passes the root to bind. bind looks up each child by id in a
 * fixed order and throws on the first one missing. torrentRoot is taken straight from the root by
 * a cast, so it is never looked up.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrevel.movieworld.R;

public final class MwTorrentsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView torrentInfo;

  @NonNull
  public final TextView torrentLeech;

  @NonNull
  public final View torrentLine;

  @NonNull
  public final ImageButton torrentMore;

  /**
   * Refers to the same object as rootView, so torrentRoot and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout torrentRoot;

  @NonNull
  public final TextView torrentSeed;

  @NonNull
  public final LinearLayout torrentSeedLeechContainer;

  @NonNull
  public final TextView torrentTitle;

  /**
   * Private; bind supplies every argument after checking each lookup.
   */
  private MwTorrentsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView torrentInfo,
      @NonNull TextView torrentLeech, @NonNull View torrentLine, @NonNull ImageButton torrentMore,
      @NonNull ConstraintLayout torrentRoot, @NonNull TextView torrentSeed,
      @NonNull LinearLayout torrentSeedLeechContainer, @NonNull TextView torrentTitle) {
    this.rootView = rootView;
    this.torrentInfo = torrentInfo;
    this.torrentLeech = torrentLeech;
    this.torrentLine = torrentLine;
    this.torrentMore = torrentMore;
    this.torrentRoot = torrentRoot;
    this.torrentSeed = torrentSeed;
    this.torrentSeedLeechContainer = torrentSeedLeechContainer;
    this.torrentTitle = torrentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwTorrentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwTorrentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false resolves the root's layout parameters while still
    // returning the inflated root, which bind needs; the addView below handles attaching.
    View root = inflater.inflate(R.layout.mw_torrents_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwTorrentsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block, leaving id set to the resource that
    // was missing.
    missingId: {
      id = R.id.torrentInfo;
      TextView torrentInfo = ViewBindings.findChildViewById(rootView, id);
      if (torrentInfo == null) {
        break missingId;
      }

      id = R.id.torrentLeech;
      TextView torrentLeech = ViewBindings.findChildViewById(rootView, id);
      if (torrentLeech == null) {
        break missingId;
      }

      id = R.id.torrentLine;
      View torrentLine = ViewBindings.findChildViewById(rootView, id);
      if (torrentLine == null) {
        break missingId;
      }

      id = R.id.torrentMore;
      ImageButton torrentMore = ViewBindings.findChildViewById(rootView, id);
      if (torrentMore == null) {
        break missingId;
      }

      // The root is taken by a cast and not looked up among its children, so this step needs no
      // null check and leaves id unchanged.
      ConstraintLayout torrentRoot = (ConstraintLayout) rootView;

      id = R.id.torrentSeed;
      TextView torrentSeed = ViewBindings.findChildViewById(rootView, id);
      if (torrentSeed == null) {
        break missingId;
      }

      id = R.id.torrentSeedLeechContainer;
      LinearLayout torrentSeedLeechContainer = ViewBindings.findChildViewById(rootView, id);
      if (torrentSeedLeechContainer == null) {
        break missingId;
      }

      id = R.id.torrentTitle;
      TextView torrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (torrentTitle == null) {
        break missingId;
      }

      // The cast of the root is repeated here for rootView; both casts throw ClassCastException if
      // the root is not a ConstraintLayout.
      return new MwTorrentsItemBinding((ConstraintLayout) rootView, torrentInfo, torrentLeech,
          torrentLine, torrentMore, torrentRoot, torrentSeed, torrentSeedLeechContainer, torrentTitle
          );
    }
    // Only the first missing id is reported: with torrentSeed and torrentTitle both absent, the
    // message names torrentSeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
