/*
 * Gives typed access to the views of the mw_video_settings_fragment layout: a ConstraintLayout
 * root plus eighteen children. Among them are three SwitchCompat toggles, the LinearLayout rows
 * and TextView labels named alongside them, a back button and an ad container. inflate turns the
 * layout resource into a view tree, optionally attaches it to a parent and hands the root to bind;
 * bind may also be called directly on a tree inflated elsewhere. bind demands every child, so a
 * layout lacking any of the eighteen IDs cannot be bound and raises an exception naming the first
 * absent ID.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrevel.movieworld.R;

/**
 * No setters and no public constructor: each instance reflects exactly one inflated tree, and the
 * fields keep pointing at those views for the instance's lifetime.
 */
public final class MwVideoSettingsFragmentBinding implements ViewBinding {
  /**
   * Top of the tree; every child field was found beneath this view, not within some other root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout videoSettAdContainer;

  @NonNull
  public final ImageButton videoSettBack;

  @NonNull
  public final LinearLayout videoSettCloud;

  @NonNull
  public final TextView videoSettCloudText;

  @NonNull
  public final LinearLayout videoSettManager;

  @NonNull
  public final TextView videoSettManagerText;

  @NonNull
  public final LinearLayout videoSettPlayer;

  @NonNull
  public final LinearLayout videoSettPlayerPosition;

  /**
   * Typed SwitchCompat, so the view under this ID must be a SwitchCompat or a subclass of it; a
   * view of another class makes the assignment in bind throw ClassCastException instead of
   * reporting a missing ID.
   */
  @NonNull
  public final SwitchCompat videoSettPlayerPositionSwitcher;

  @NonNull
  public final TextView videoSettPlayerPositionText;

  @NonNull
  public final LinearLayout videoSettPlayerSubtitles;

  @NonNull
  public final SwitchCompat videoSettPlayerSubtitlesSwitcher;

  @NonNull
  public final TextView videoSettPlayerSubtitlesText;

  @NonNull
  public final TextView videoSettPlayerText;

  @NonNull
  public final LinearLayout videoSettTopView;

  @NonNull
  public final LinearLayout videoSettTorrents;

  @NonNull
  public final SwitchCompat videoSettTorrentsSwitcher;

  @NonNull
  public final TextView videoSettTorrentsText;

  /**
   * Several parameters share a type (seven LinearLayouts, six TextViews, three SwitchCompats), so
   * a swapped argument in the call from bind still compiles and binds the wrong view to a field.
   * Keep the argument list in bind matched to this alphabetical parameter order.
   */
  private MwVideoSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout videoSettAdContainer, @NonNull ImageButton videoSettBack,
      @NonNull LinearLayout videoSettCloud, @NonNull TextView videoSettCloudText,
      @NonNull LinearLayout videoSettManager, @NonNull TextView videoSettManagerText,
      @NonNull LinearLayout videoSettPlayer, @NonNull LinearLayout videoSettPlayerPosition,
      @NonNull SwitchCompat videoSettPlayerPositionSwitcher,
      @NonNull TextView videoSettPlayerPositionText,
      @NonNull LinearLayout videoSettPlayerSubtitles,
      @NonNull SwitchCompat videoSettPlayerSubtitlesSwitcher,
      @NonNull TextView videoSettPlayerSubtitlesText, @NonNull TextView videoSettPlayerText,
      @NonNull LinearLayout videoSettTopView, @NonNull LinearLayout videoSettTorrents,
      @NonNull SwitchCompat videoSettTorrentsSwitcher,
      @NonNull TextView videoSettTorrentsText) {
    this.rootView = rootView;
    this.videoSettAdContainer = videoSettAdContainer;
    this.videoSettBack = videoSettBack;
    this.videoSettCloud = videoSettCloud;
    this.videoSettCloudText = videoSettCloudText;
    this.videoSettManager = videoSettManager;
    this.videoSettManagerText = videoSettManagerText;
    this.videoSettPlayer = videoSettPlayer;
    this.videoSettPlayerPosition = videoSettPlayerPosition;
    this.videoSettPlayerPositionSwitcher = videoSettPlayerPositionSwitcher;
    this.videoSettPlayerPositionText = videoSettPlayerPositionText;
    this.videoSettPlayerSubtitles = videoSettPlayerSubtitles;
    this.videoSettPlayerSubtitlesSwitcher = videoSettPlayerSubtitlesSwitcher;
    this.videoSettPlayerSubtitlesText = videoSettPlayerSubtitlesText;
    this.videoSettPlayerText = videoSettPlayerText;
    this.videoSettTopView = videoSettTopView;
    this.videoSettTorrents = videoSettTorrents;
    this.videoSettTorrentsSwitcher = videoSettTorrentsSwitcher;
    this.videoSettTorrentsText = videoSettTorrentsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind was given, already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static MwVideoSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller is responsible for
    // placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwVideoSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; when parent is
    // non-null it only shapes the root's layout params at this point.
    View root = inflater.inflate(R.layout.mw_video_settings_fragment, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView; when the flag
    // is false, parent is never touched after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs on the already attached root, so a failed lookup leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static MwVideoSettingsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Order matters only for error reporting: when several IDs are absent, the one checked first
    // wins. Example: if both videoSettCloud and videoSettTorrents are missing, the lookup stops at
    // videoSettCloud, the third check, and that is the name reported.
    missingId: {
      id = R.id.videoSettAdContainer;
      RelativeLayout videoSettAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoSettAdContainer == null) {
        break missingId;
      }

      id = R.id.videoSettBack;
      ImageButton videoSettBack = ViewBindings.findChildViewById(rootView, id);
      if (videoSettBack == null) {
        break missingId;
      }

      id = R.id.videoSettCloud;
      LinearLayout videoSettCloud = ViewBindings.findChildViewById(rootView, id);
      if (videoSettCloud == null) {
        break missingId;
      }

      id = R.id.videoSettCloudText;
      TextView videoSettCloudText = ViewBindings.findChildViewById(rootView, id);
      if (videoSettCloudText == null) {
        break missingId;
      }

      id = R.id.videoSettManager;
      LinearLayout videoSettManager = ViewBindings.findChildViewById(rootView, id);
      if (videoSettManager == null) {
        break missingId;
      }

      id = R.id.videoSettManagerText;
      TextView videoSettManagerText = ViewBindings.findChildViewById(rootView, id);
      if (videoSettManagerText == null) {
        break missingId;
      }

      id = R.id.videoSettPlayer;
      LinearLayout videoSettPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoSettPlayer == null) {
        break missingId;
      }

      id = R.id.videoSettPlayerPosition;
      LinearLayout videoSettPlayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (videoSettPlayerPosition == null) {
        break missingId;
      }

      // As with the other two switches, a view under this ID that is not a SwitchCompat fails with
      // ClassCastException at this assignment, before the null check is reached.
      id = R.id.videoSettPlayerPositionSwitcher;
      SwitchCompat videoSettPlayerPositionSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (videoSettPlayerPositionSwitcher == null) {
        break missingId;
      }

      id = R.id.videoSettPlayerPositionText;
      TextView videoSettPlayerPositionText = ViewBindings.findChildViewById(rootView, id);
      if (videoSettPlayerPositionText == null) {
        break missingId;
      }

      id = R.id.videoSettPlayerSubtitles;
      LinearLayout videoSettPlayerSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (videoSettPlayerSubtitles == null) {
        break missingId;
      }

      id = R.id.videoSettPlayerSubtitlesSwitcher;
      SwitchCompat videoSettPlayerSubtitlesSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (videoSettPlayerSubtitlesSwitcher == null) {
        break missingId;
      }

      id = R.id.videoSettPlayerSubtitlesText;
      TextView videoSettPlayerSubtitlesText = ViewBindings.findChildViewById(rootView, id);
      if (videoSettPlayerSubtitlesText == null) {
        break missingId;
      }

      id = R.id.videoSettPlayerText;
      TextView videoSettPlayerText = ViewBindings.findChildViewById(rootView, id);
      if (videoSettPlayerText == null) {
        break missingId;
      }

      id = R.id.videoSettTopView;
      LinearLayout videoSettTopView = ViewBindings.findChildViewById(rootView, id);
      if (videoSettTopView == null) {
        break missingId;
      }

      id = R.id.videoSettTorrents;
      LinearLayout videoSettTorrents = ViewBindings.findChildViewById(rootView, id);
      if (videoSettTorrents == null) {
        break missingId;
      }

      id = R.id.videoSettTorrentsSwitcher;
      SwitchCompat videoSettTorrentsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (videoSettTorrentsSwitcher == null) {
        break missingId;
      }

      id = R.id.videoSettTorrentsText;
      TextView videoSettTorrentsText = ViewBindings.findChildViewById(rootView, id);
      if (videoSettTorrentsText == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast assumes the inflated root is a ConstraintLayout and
      // throws ClassCastException if the layout's root element is another type.
      return new MwVideoSettingsFragmentBinding((ConstraintLayout) rootView, videoSettAdContainer,
          videoSettBack, videoSettCloud, videoSettCloudText, videoSettManager, videoSettManagerText,
          videoSettPlayer, videoSettPlayerPosition, videoSettPlayerPositionSwitcher,
          videoSettPlayerPositionText, videoSettPlayerSubtitles, videoSettPlayerSubtitlesSwitcher,
          videoSettPlayerSubtitlesText, videoSettPlayerText, videoSettTopView, videoSettTorrents,
          videoSettTorrentsSwitcher, videoSettTorrentsText);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // to package:type/entry form, so when only the last check fails the message ends with
    // id/videoSettTorrentsText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
