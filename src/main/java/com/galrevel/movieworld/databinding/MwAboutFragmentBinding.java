/*
 * A view-binding holder for the about screen layout. The static inflate methods inflate that
 * layout and hand the root to bind. bind looks up each required child by id and builds the holder,
 * or throws when any of them is absent. Every field is non-null once bind returns, and the root is
 * the ConstraintLayout that the layout was inflated into.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrevel.movieworld.R;

/**
 * Holder for R.layout.mw_about_fragment: a ConstraintLayout root with the back button, the version
 * label, the rows of the about screen and the update spinner, all required.
 */
public final class MwAboutFragmentBinding implements ViewBinding {
  /**
   * The same view that bind received, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton aboutBack;

  @NonNull
  public final LinearLayout aboutDonate;

  @NonNull
  public final LinearLayout aboutEmail;

  @NonNull
  public final LinearLayout aboutFacebook;

  @NonNull
  public final LinearLayout aboutTerms;

  @NonNull
  public final LinearLayout aboutUpdate;

  @NonNull
  public final ProgressBar aboutUpdateProgress;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final LinearLayout aboutWebPage;

  private MwAboutFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton aboutBack,
      @NonNull LinearLayout aboutDonate,
      @NonNull LinearLayout aboutEmail,
      @NonNull LinearLayout aboutFacebook,
      @NonNull LinearLayout aboutTerms,
      @NonNull LinearLayout aboutUpdate,
      @NonNull ProgressBar aboutUpdateProgress,
      @NonNull TextView aboutVersion,
      @NonNull LinearLayout aboutWebPage) {
    this.rootView = rootView;
    // Only bind calls this constructor, after it has found each view.
    this.aboutBack = aboutBack;
    this.aboutDonate = aboutDonate;
    this.aboutEmail = aboutEmail;
    this.aboutFacebook = aboutFacebook;
    this.aboutTerms = aboutTerms;
    this.aboutUpdate = aboutUpdate;
    this.aboutUpdateProgress = aboutUpdateProgress;
    this.aboutVersion = aboutVersion;
    this.aboutWebPage = aboutWebPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwAboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets its layout params from the inflater alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; the root is added to
    // the parent just below when asked.
    View root = inflater.inflate(R.layout.mw_about_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwAboutFragmentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which the message names.
    int id;
    missingId: {
      id = R.id.aboutBack;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // has it.
      ImageButton aboutBack = ViewBindings.findChildViewById(rootView, id);
      if (aboutBack == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so only the first absent view is reported even if
      // several are missing.
      id = R.id.aboutDonate;
      LinearLayout aboutDonate = ViewBindings.findChildViewById(rootView, id);
      if (aboutDonate == null) {
        break missingId;
      }

      id = R.id.aboutEmail;
      LinearLayout aboutEmail = ViewBindings.findChildViewById(rootView, id);
      if (aboutEmail == null) {
        break missingId;
      }

      id = R.id.aboutFacebook;
      LinearLayout aboutFacebook = ViewBindings.findChildViewById(rootView, id);
      if (aboutFacebook == null) {
        break missingId;
      }

      id = R.id.aboutTerms;
      LinearLayout aboutTerms = ViewBindings.findChildViewById(rootView, id);
      if (aboutTerms == null) {
        break missingId;
      }

      id = R.id.aboutUpdate;
      LinearLayout aboutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (aboutUpdate == null) {
        break missingId;
      }

      id = R.id.aboutUpdateProgress;
      ProgressBar aboutUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (aboutUpdateProgress == null) {
        break missingId;
      }

      id = R.id.aboutVersion;
      TextView aboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersion == null) {
        break missingId;
      }

      id = R.id.aboutWebPage;
      LinearLayout aboutWebPage = ViewBindings.findChildViewById(rootView, id);
      if (aboutWebPage == null) {
        break missingId;
      }

      // Reached only if all nine lookups found a view; the root itself must be a ConstraintLayout
      // for the cast to succeed.
      return new MwAboutFragmentBinding((ConstraintLayout) rootView, aboutBack, aboutDonate, aboutEmail, aboutFacebook, aboutTerms, aboutUpdate, aboutUpdateProgress, aboutVersion, aboutWebPage);
    }
    // Reached only after a break. getResourceName gives the full package:type/entry name of the
    // failing id, so an absent donate row is reported by its aboutDonate entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
