/*
 * Binds the rectangular movie item layout, exposing its data, name and type texts, a delete
 * button, a poster image, a progress bar, and the root itself as rectMovieRoot. inflate builds the
 * tree and passes it to bind, which resolves the children in a fixed order. It returns a binding
 * only when every lookup succeeds; otherwise it throws a NullPointerException naming the first
 * missing view. The private constructor is reached only from bind, so every public field of an
 * instance is non-null.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galrevel.movieworld.R;

public final class MwRectangleMovieItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rectMovieData;

  @NonNull
  public final ImageButton rectMovieDelete;

  @NonNull
  public final TextView rectMovieName;

  @NonNull
  public final RoundedImageView rectMoviePoster;

  @NonNull
  public final ProgressBar rectMovieProgress;

  /**
   * Holds the same object as rootView, since bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout rectMovieRoot;

  @NonNull
  public final FrameLayout rectMovieTypeContainer;

  @NonNull
  public final TextView rectMovieTypeText;

  private MwRectangleMovieItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rectMovieData, @NonNull ImageButton rectMovieDelete,
      @NonNull TextView rectMovieName, @NonNull RoundedImageView rectMoviePoster,
      @NonNull ProgressBar rectMovieProgress, @NonNull ConstraintLayout rectMovieRoot,
      @NonNull FrameLayout rectMovieTypeContainer, @NonNull TextView rectMovieTypeText) {
    this.rootView = rootView;
    this.rectMovieData = rectMovieData;
    this.rectMovieDelete = rectMovieDelete;
    this.rectMovieName = rectMovieName;
    this.rectMoviePoster = rectMoviePoster;
    this.rectMovieProgress = rectMovieProgress;
    this.rectMovieRoot = rectMovieRoot;
    this.rectMovieTypeContainer = rectMovieTypeContainer;
    this.rectMovieTypeText = rectMovieTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwRectangleMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwRectangleMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still determines the root's layout params,
    // and attachment is done below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mw_rectangle_movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwRectangleMovieItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before every lookup means that after a break id holds the first failed one; if
    // everything up to rectMoviePoster is found and rectMovieProgress is missing, the message
    // names rectMovieProgress and the type views are never searched.
    missingId: {
      id = R.id.rectMovieData;
      TextView rectMovieData = ViewBindings.findChildViewById(rootView, id);
      if (rectMovieData == null) {
        break missingId;
      }

      id = R.id.rectMovieDelete;
      ImageButton rectMovieDelete = ViewBindings.findChildViewById(rootView, id);
      if (rectMovieDelete == null) {
        break missingId;
      }

      id = R.id.rectMovieName;
      TextView rectMovieName = ViewBindings.findChildViewById(rootView, id);
      if (rectMovieName == null) {
        break missingId;
      }

      id = R.id.rectMoviePoster;
      RoundedImageView rectMoviePoster = ViewBindings.findChildViewById(rootView, id);
      if (rectMoviePoster == null) {
        break missingId;
      }

      id = R.id.rectMovieProgress;
      ProgressBar rectMovieProgress = ViewBindings.findChildViewById(rootView, id);
      if (rectMovieProgress == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, so this step sets no id and has no
      // missing check; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rectMovieRoot = (ConstraintLayout) rootView;

      id = R.id.rectMovieTypeContainer;
      FrameLayout rectMovieTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rectMovieTypeContainer == null) {
        break missingId;
      }

      id = R.id.rectMovieTypeText;
      TextView rectMovieTypeText = ViewBindings.findChildViewById(rootView, id);
      if (rectMovieTypeText == null) {
        break missingId;
      }

      return new MwRectangleMovieItemBinding((ConstraintLayout) rootView, rectMovieData,
          rectMovieDelete, rectMovieName, rectMoviePoster, rectMovieProgress, rectMovieRoot,
          rectMovieTypeContainer, rectMovieTypeText);
    }
    // getResourceName turns the id left by the break into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
