/*
 * Binds the staff item layout, which holds a name text, a rounded poster image and a progress bar
 * under a ConstraintLayout root. Callers get an instance from inflate, which builds the view tree
 * and delegates, or from bind on an existing view. bind checks each child in order and throws a
 * NullPointerException with the resource name of the first missing one, so every field of a
 * returned binding is set.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galrevel.movieworld.R;

public final class MwMovieStaffItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView staffName;

  @NonNull
  public final RoundedImageView staffPoster;

  @NonNull
  public final ProgressBar staffProgress;

  private MwMovieStaffItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView staffName,
      @NonNull RoundedImageView staffPoster, @NonNull ProgressBar staffProgress) {
    this.rootView = rootView;
    this.staffName = staffName;
    this.staffPoster = staffPoster;
    this.staffProgress = staffProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwMovieStaffItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwMovieStaffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself; parent only shapes the root's layout params,
    // and addView below does the attaching when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.mw_movie_staff_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwMovieStaffItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If staffName and staffPoster are found but staffProgress is not, id is R.id.staffProgress at
    // the break and that name appears in the error.
    missingId: {
      id = R.id.staffName;
      TextView staffName = ViewBindings.findChildViewById(rootView, id);
      if (staffName == null) {
        break missingId;
      }

      id = R.id.staffPoster;
      RoundedImageView staffPoster = ViewBindings.findChildViewById(rootView, id);
      if (staffPoster == null) {
        break missingId;
      }

      id = R.id.staffProgress;
      ProgressBar staffProgress = ViewBindings.findChildViewById(rootView, id);
      if (staffProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MwMovieStaffItemBinding((ConstraintLayout) rootView, staffName, staffPoster,
          staffProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
