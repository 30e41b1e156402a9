/*
 * Gives typed access to the views of the actor screen layout, so callers read each view through a
 * field instead of searching the hierarchy themselves. Either inflate overload builds the layout
 * and hands its root to bind. Bind looks up all fifteen child views by id and passes them, with
 * the cast root, to the private constructor. Because bind throws as soon as one view is absent,
 * every instance that exists has all of its fields set.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galrevel.movieworld.R;

public final class MwActorFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, held as the ConstraintLayout that bind casts it to; the same object is
   * what getRoot hands back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actorAge;

  @NonNull
  public final AppBarLayout actorAppBar;

  @NonNull
  public final ImageButton actorBack;

  @NonNull
  public final TextView actorBirthday;

  @NonNull
  public final TextView actorBirthplace;

  @NonNull
  public final CoordinatorLayout actorCoordinator;

  @NonNull
  public final NestedScrollView actorInfoContainer;

  @NonNull
  public final RecyclerView actorMovies;

  @NonNull
  public final TextView actorMoviesTitle;

  @NonNull
  public final TextView actorName;

  @NonNull
  public final ImageView actorPoster;

  @NonNull
  public final RoundedImageView actorPosterSmall;

  @NonNull
  public final TextView actorProfession;

  @NonNull
  public final ProgressBar actorProgress;

  @NonNull
  public final Toolbar actorToolbar;

  /**
   * Private so that bind is the only way to build an instance, which keeps the rule that each view
   * was found before construction.
   */
  private MwActorFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actorAge,
      @NonNull AppBarLayout actorAppBar, @NonNull ImageButton actorBack,
      @NonNull TextView actorBirthday, @NonNull TextView actorBirthplace,
      @NonNull CoordinatorLayout actorCoordinator, @NonNull NestedScrollView actorInfoContainer,
      @NonNull RecyclerView actorMovies, @NonNull TextView actorMoviesTitle,
      @NonNull TextView actorName, @NonNull ImageView actorPoster,
      @NonNull RoundedImageView actorPosterSmall, @NonNull TextView actorProfession,
      @NonNull ProgressBar actorProgress, @NonNull Toolbar actorToolbar) {
    this.rootView = rootView;
    this.actorAge = actorAge;
    this.actorAppBar = actorAppBar;
    this.actorBack = actorBack;
    this.actorBirthday = actorBirthday;
    this.actorBirthplace = actorBirthplace;
    this.actorCoordinator = actorCoordinator;
    this.actorInfoContainer = actorInfoContainer;
    this.actorMovies = actorMovies;
    this.actorMoviesTitle = actorMoviesTitle;
    this.actorName = actorName;
    this.actorPoster = actorPoster;
    this.actorPosterSmall = actorPosterSmall;
    this.actorProfession = actorProfession;
    this.actorProgress = actorProgress;
    this.actorToolbar = actorToolbar;
  }

  /**
   * Returns the stored root itself, so adding it to a container places every bound view, since all
   * are its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes get no container to resolve
   * against and the view is left unattached; the three-argument form is needed when a parent is
   * known.
   */
  @NonNull
  public static MwActorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwActorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only to supply layout parameters for the root; attaching stays
    // false and is done by hand below, so the value returned is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.mw_actor_fragment, parent, false);
    // This branch dereferences parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a hierarchy that is already inflated, such as a view a fragment received; nothing is
   * inflated here.
   */
  @NonNull
  public static MwActorFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first absent view, so when several are missing
    // only the first in that order is named, for example actorAge when both it and actorToolbar
    // are gone.
    missingId: {
      id = R.id.actorAge;
      // findChildViewById searches below the root and returns null when no view has this id; a
      // view with this id but another class fails this assignment with a ClassCastException rather
      // than a null.
      TextView actorAge = ViewBindings.findChildViewById(rootView, id);
      if (actorAge == null) {
        break missingId;
      }

      id = R.id.actorAppBar;
      AppBarLayout actorAppBar = ViewBindings.findChildViewById(rootView, id);
      if (actorAppBar == null) {
        break missingId;
      }

      id = R.id.actorBack;
      ImageButton actorBack = ViewBindings.findChildViewById(rootView, id);
      if (actorBack == null) {
        break missingId;
      }

      id = R.id.actorBirthday;
      TextView actorBirthday = ViewBindings.findChildViewById(rootView, id);
      if (actorBirthday == null) {
        break missingId;
      }

      id = R.id.actorBirthplace;
      TextView actorBirthplace = ViewBindings.findChildViewById(rootView, id);
      if (actorBirthplace == null) {
        break missingId;
      }

      id = R.id.actorCoordinator;
      CoordinatorLayout actorCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (actorCoordinator == null) {
        break missingId;
      }

      id = R.id.actorInfoContainer;
      NestedScrollView actorInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (actorInfoContainer == null) {
        break missingId;
      }

      id = R.id.actorMovies;
      RecyclerView actorMovies = ViewBindings.findChildViewById(rootView, id);
      if (actorMovies == null) {
        break missingId;
      }

      id = R.id.actorMoviesTitle;
      TextView actorMoviesTitle = ViewBindings.findChildViewById(rootView, id);
      if (actorMoviesTitle == null) {
        break missingId;
      }

      id = R.id.actorName;
      TextView actorName = ViewBindings.findChildViewById(rootView, id);
      if (actorName == null) {
        break missingId;
      }

      id = R.id.actorPoster;
      ImageView actorPoster = ViewBindings.findChildViewById(rootView, id);
      if (actorPoster == null) {
        break missingId;
      }

      id = R.id.actorPosterSmall;
      RoundedImageView actorPosterSmall = ViewBindings.findChildViewById(rootView, id);
      if (actorPosterSmall == null) {
        break missingId;
      }

      id = R.id.actorProfession;
      TextView actorProfession = ViewBindings.findChildViewById(rootView, id);
      if (actorProfession == null) {
        break missingId;
      }

      id = R.id.actorProgress;
      ProgressBar actorProgress = ViewBindings.findChildViewById(rootView, id);
      if (actorProgress == null) {
        break missingId;
      }

      id = R.id.actorToolbar;
      Toolbar actorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actorToolbar == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a missing child is reported before a
      // root of the wrong type is noticed.
      return new MwActorFragmentBinding((ConstraintLayout) rootView, actorAge, actorAppBar,
          actorBack, actorBirthday, actorBirthplace, actorCoordinator, actorInfoContainer,
          actorMovies, actorMoviesTitle, actorName, actorPoster, actorPosterSmall, actorProfession,
          actorProgress, actorToolbar);
    }
    // The id variable still holds the id whose lookup failed, and getResourceName turns it into
    // its resource name so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
