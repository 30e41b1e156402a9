/*
 * Binds the parent movie item layout: a LinearLayout root with a rounded image plus a title and a
 * subtitle text. inflate creates the tree and hands it to bind. bind looks up the image, subtitle
 * and title in that order and builds the binding only after all three are found, so no public
 * field is null.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galrevel.movieworld.R;

public final class MwMovieParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView parentImg;

  @NonNull
  public final TextView parentSubTitle;

  @NonNull
  public final TextView parentTitle;

  private MwMovieParentItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView parentImg, @NonNull TextView parentSubTitle,
      @NonNull TextView parentTitle) {
    this.rootView = rootView;
    this.parentImg = parentImg;
    this.parentSubTitle = parentSubTitle;
    this.parentTitle = parentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwMovieParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwMovieParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent without attaching
    // it; attachment, when asked for, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.mw_movie_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwMovieParentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break reports the first missing view; for example, with
    // parentImg found and parentSubTitle absent, the message names the parentSubTitle resource and
    // parentTitle is never searched.
    missingId: {
      id = R.id.parentImg;
      RoundedImageView parentImg = ViewBindings.findChildViewById(rootView, id);
      if (parentImg == null) {
        break missingId;
      }

      id = R.id.parentSubTitle;
      TextView parentSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (parentSubTitle == null) {
        break missingId;
      }

      id = R.id.parentTitle;
      TextView parentTitle = ViewBindings.findChildViewById(rootView, id);
      if (parentTitle == null) {
        break missingId;
      }

      return new MwMovieParentItemBinding((LinearLayout) rootView, parentImg, parentSubTitle,
          parentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
