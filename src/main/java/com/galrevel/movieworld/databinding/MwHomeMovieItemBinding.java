/*
 * Wraps one inflated home movie item layout and holds direct references to its name, poster,
 * progress, rating and type views. Callers either use inflate, which builds the view tree and
 * hands it to bind, or call bind on a view they already have. bind looks up each child by id, and
 * the private constructor only receives views bind has found, so every public field of an instance
 * is non-null.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galrevel.movieworld.R;

public final class MwHomeMovieItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeMovieName;

  @NonNull
  public final RoundedImageView homeMoviePoster;

  @NonNull
  public final ProgressBar homeMovieProgress;

  @NonNull
  public final FrameLayout homeMovieRatingContainer;

  @NonNull
  public final TextView homeMovieRatingText;

  @NonNull
  public final FrameLayout homeMovieTypeContainer;

  @NonNull
  public final TextView homeMovieTypeText;

  private MwHomeMovieItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeMovieName, @NonNull RoundedImageView homeMoviePoster,
      @NonNull ProgressBar homeMovieProgress,
      @NonNull FrameLayout homeMovieRatingContainer, @NonNull TextView homeMovieRatingText,
      @NonNull FrameLayout homeMovieTypeContainer, @NonNull TextView homeMovieTypeText) {
    this.rootView = rootView;
    this.homeMovieName = homeMovieName;
    this.homeMoviePoster = homeMoviePoster;
    this.homeMovieProgress = homeMovieProgress;
    this.homeMovieRatingContainer = homeMovieRatingContainer;
    this.homeMovieRatingText = homeMovieRatingText;
    this.homeMovieTypeContainer = homeMovieTypeContainer;
    this.homeMovieTypeText = homeMovieTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwHomeMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwHomeMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent's type, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.mw_home_movie_item, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwHomeMovieItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so breaking out leaves id naming the first
    // child not found; the checks run in field order, so with the name present and the poster
    // missing, the error names the homeMoviePoster resource and the later lookups never run.
    missingId: {
      id = R.id.homeMovieName;
      TextView homeMovieName = ViewBindings.findChildViewById(rootView, id);
      if (homeMovieName == null) {
        break missingId;
      }

      id = R.id.homeMoviePoster;
      RoundedImageView homeMoviePoster = ViewBindings.findChildViewById(rootView, id);
      if (homeMoviePoster == null) {
        break missingId;
      }

      id = R.id.homeMovieProgress;
      ProgressBar homeMovieProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeMovieProgress == null) {
        break missingId;
      }

      id = R.id.homeMovieRatingContainer;
      FrameLayout homeMovieRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeMovieRatingContainer == null) {
        break missingId;
      }

      id = R.id.homeMovieRatingText;
      TextView homeMovieRatingText = ViewBindings.findChildViewById(rootView, id);
      if (homeMovieRatingText == null) {
        break missingId;
      }

      id = R.id.homeMovieTypeContainer;
      FrameLayout homeMovieTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeMovieTypeContainer == null) {
        break missingId;
      }

      id = R.id.homeMovieTypeText;
      TextView homeMovieTypeText = ViewBindings.findChildViewById(rootView, id);
      if (homeMovieTypeText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the passed root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new MwHomeMovieItemBinding((ConstraintLayout) rootView, homeMovieName,
          homeMoviePoster, homeMovieProgress, homeMovieRatingContainer, homeMovieRatingText,
          homeMovieTypeContainer, homeMovieTypeText);
    }
    // Turns the numeric id left by the break into its resource name, so the exception message says
    // which view was absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
