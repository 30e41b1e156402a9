/*
 * Binds the details-screen layout R.layout.mw_details_fragment to one typed field per view:
 * thirty-three required views and one optional age text. inflate creates the tree, attaches it by
 * hand when asked, and always finishes in bind. bind looks each required id up in a fixed order
 * and stops at the first miss with a NullPointerException naming that id. The age view is looked
 * up without that check and may be null. The other fields are set once from the same lookup and
 * never change afterward.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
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

public final class MwDetailsFragmentBinding implements ViewBinding {
  /**
   * The root from bind, typed as ConstraintLayout, and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView detailsActors;

  @NonNull
  public final TextView detailsActorsTitle;

  @NonNull
  public final RelativeLayout detailsAdContainer;

  /**
   * The one nullable field: bind stores whatever its lookup returns, so a layout without this id
   * yields null here. Callers must check it before use, while every other field can be used
   * directly.
   */
  @Nullable
  public final TextView detailsAge;

  @NonNull
  public final AppBarLayout detailsAppBar;

  @NonNull
  public final ImageButton detailsBack;

  @NonNull
  public final CoordinatorLayout detailsCoordinator;

  @NonNull
  public final TextView detailsCountry;

  @NonNull
  public final TextView detailsDescription;

  @NonNull
  public final RecyclerView detailsDirectors;

  @NonNull
  public final TextView detailsDirectorsTitle;

  @NonNull
  public final ImageButton detailsDownload;

  @NonNull
  public final ImageButton detailsFavorite;

  @NonNull
  public final TextView detailsGenres;

  @NonNull
  public final NestedScrollView detailsInfoContainer;

  @NonNull
  public final TextView detailsLength;

  @NonNull
  public final FrameLayout detailsPlay;

  @NonNull
  public final Button detailsPlayBtn;

  @NonNull
  public final ImageView detailsPlayImg;

  @NonNull
  public final ImageView detailsPoster;

  @NonNull
  public final RoundedImageView detailsPosterSmall;

  @NonNull
  public final ProgressBar detailsProgress;

  @NonNull
  public final RatingBar detailsRatingBar;

  @NonNull
  public final TextView detailsRatingText;

  @NonNull
  public final RecyclerView detailsSimilar;

  @NonNull
  public final TextView detailsSimilarTitle;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final Toolbar detailsToolbar;

  @NonNull
  public final ImageButton detailsTorrent;

  @NonNull
  public final FrameLayout detailsTrailer;

  @NonNull
  public final Button detailsTrailerBtn;

  @NonNull
  public final ImageView detailsTrailerImg;

  @NonNull
  public final ProgressBar detailsTrailerProgress;

  @NonNull
  public final TextView detailsYear;

  /**
   * Takes the root plus all thirty-four views by position. Many parameters share a type, such as
   * the many TextViews and ImageButtons, so swapping two arguments of the same type still compiles
   * but wires the wrong view to a field.
   */
  private MwDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView detailsActors, @NonNull TextView detailsActorsTitle,
      @NonNull RelativeLayout detailsAdContainer, @Nullable TextView detailsAge,
      @NonNull AppBarLayout detailsAppBar, @NonNull ImageButton detailsBack,
      @NonNull CoordinatorLayout detailsCoordinator, @NonNull TextView detailsCountry,
      @NonNull TextView detailsDescription, @NonNull RecyclerView detailsDirectors,
      @NonNull TextView detailsDirectorsTitle, @NonNull ImageButton detailsDownload,
      @NonNull ImageButton detailsFavorite, @NonNull TextView detailsGenres,
      @NonNull NestedScrollView detailsInfoContainer, @NonNull TextView detailsLength,
      @NonNull FrameLayout detailsPlay, @NonNull Button detailsPlayBtn,
      @NonNull ImageView detailsPlayImg, @NonNull ImageView detailsPoster,
      @NonNull RoundedImageView detailsPosterSmall, @NonNull ProgressBar detailsProgress,
      @NonNull RatingBar detailsRatingBar, @NonNull TextView detailsRatingText,
      @NonNull RecyclerView detailsSimilar, @NonNull TextView detailsSimilarTitle,
      @NonNull TextView detailsTitle, @NonNull Toolbar detailsToolbar,
      @NonNull ImageButton detailsTorrent, @NonNull FrameLayout detailsTrailer,
      @NonNull Button detailsTrailerBtn, @NonNull ImageView detailsTrailerImg,
      @NonNull ProgressBar detailsTrailerProgress, @NonNull TextView detailsYear) {
    this.rootView = rootView;
    this.detailsActors = detailsActors;
    this.detailsActorsTitle = detailsActorsTitle;
    this.detailsAdContainer = detailsAdContainer;
    this.detailsAge = detailsAge;
    this.detailsAppBar = detailsAppBar;
    this.detailsBack = detailsBack;
    this.detailsCoordinator = detailsCoordinator;
    this.detailsCountry = detailsCountry;
    this.detailsDescription = detailsDescription;
    this.detailsDirectors = detailsDirectors;
    this.detailsDirectorsTitle = detailsDirectorsTitle;
    this.detailsDownload = detailsDownload;
    this.detailsFavorite = detailsFavorite;
    this.detailsGenres = detailsGenres;
    this.detailsInfoContainer = detailsInfoContainer;
    this.detailsLength = detailsLength;
    this.detailsPlay = detailsPlay;
    this.detailsPlayBtn = detailsPlayBtn;
    this.detailsPlayImg = detailsPlayImg;
    this.detailsPoster = detailsPoster;
    this.detailsPosterSmall = detailsPosterSmall;
    this.detailsProgress = detailsProgress;
    this.detailsRatingBar = detailsRatingBar;
    this.detailsRatingText = detailsRatingText;
    this.detailsSimilar = detailsSimilar;
    this.detailsSimilarTitle = detailsSimilarTitle;
    this.detailsTitle = detailsTitle;
    this.detailsToolbar = detailsToolbar;
    this.detailsTorrent = detailsTorrent;
    this.detailsTrailer = detailsTrailer;
    this.detailsTrailerBtn = detailsTrailerBtn;
    this.detailsTrailerImg = detailsTrailerImg;
    this.detailsTrailerProgress = detailsTrailerProgress;
    this.detailsYear = detailsYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters for it, while attach stays
    // false until the explicit addView below. That call requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mw_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the result is the same whether or not the tree was added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static MwDetailsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.detailsActors;
      // Each lookup searches rootView's descendants. The returned view is cast to the local's type
      // on assignment, so a view with a matching id but a different class throws
      // ClassCastException instead of the missing-view error.
      RecyclerView detailsActors = ViewBindings.findChildViewById(rootView, id);
      if (detailsActors == null) {
        break missingId;
      }

      id = R.id.detailsActorsTitle;
      TextView detailsActorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsActorsTitle == null) {
        break missingId;
      }

      // The last required lookup before the optional age view. If the age lookup is skipped past,
      // id still equals this value, but it is reassigned below before any further break can read
      // it.
      id = R.id.detailsAdContainer;
      RelativeLayout detailsAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsAdContainer == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      TextView detailsAge = ViewBindings.findChildViewById(rootView, R.id.detailsAge);

      // id is set again here, not after the age lookup, so a missing age view can never be the id
      // reported below. For example, with both age and app bar absent, binding fails naming
      // detailsAppBar, and with only age absent, binding succeeds with detailsAge null.
      id = R.id.detailsAppBar;
      AppBarLayout detailsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (detailsAppBar == null) {
        break missingId;
      }

      id = R.id.detailsBack;
      ImageButton detailsBack = ViewBindings.findChildViewById(rootView, id);
      if (detailsBack == null) {
        break missingId;
      }

      id = R.id.detailsCoordinator;
      CoordinatorLayout detailsCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (detailsCoordinator == null) {
        break missingId;
      }

      // Order decides the reported id. With both detailsCountry and detailsYear absent, this check
      // fails first and the message names detailsCountry.
      id = R.id.detailsCountry;
      TextView detailsCountry = ViewBindings.findChildViewById(rootView, id);
      if (detailsCountry == null) {
        break missingId;
      }

      id = R.id.detailsDescription;
      TextView detailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailsDescription == null) {
        break missingId;
      }

      id = R.id.detailsDirectors;
      RecyclerView detailsDirectors = ViewBindings.findChildViewById(rootView, id);
      if (detailsDirectors == null) {
        break missingId;
      }

      id = R.id.detailsDirectorsTitle;
      TextView detailsDirectorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsDirectorsTitle == null) {
        break missingId;
      }

      id = R.id.detailsDownload;
      ImageButton detailsDownload = ViewBindings.findChildViewById(rootView, id);
      if (detailsDownload == null) {
        break missingId;
      }

      id = R.id.detailsFavorite;
      ImageButton detailsFavorite = ViewBindings.findChildViewById(rootView, id);
      if (detailsFavorite == null) {
        break missingId;
      }

      id = R.id.detailsGenres;
      TextView detailsGenres = ViewBindings.findChildViewById(rootView, id);
      if (detailsGenres == null) {
        break missingId;
      }

      id = R.id.detailsInfoContainer;
      NestedScrollView detailsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsInfoContainer == null) {
        break missingId;
      }

      id = R.id.detailsLength;
      TextView detailsLength = ViewBindings.findChildViewById(rootView, id);
      if (detailsLength == null) {
        break missingId;
      }

      id = R.id.detailsPlay;
      FrameLayout detailsPlay = ViewBindings.findChildViewById(rootView, id);
      if (detailsPlay == null) {
        break missingId;
      }

      id = R.id.detailsPlayBtn;
      Button detailsPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailsPlayBtn == null) {
        break missingId;
      }

      id = R.id.detailsPlayImg;
      ImageView detailsPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (detailsPlayImg == null) {
        break missingId;
      }

      id = R.id.detailsPoster;
      ImageView detailsPoster = ViewBindings.findChildViewById(rootView, id);
      if (detailsPoster == null) {
        break missingId;
      }

      id = R.id.detailsPosterSmall;
      // RoundedImageView comes from an external library; the view under this id must be that class
      // or the assignment cast fails.
      RoundedImageView detailsPosterSmall = ViewBindings.findChildViewById(rootView, id);
      if (detailsPosterSmall == null) {
        break missingId;
      }

      id = R.id.detailsProgress;
      ProgressBar detailsProgress = ViewBindings.findChildViewById(rootView, id);
      if (detailsProgress == null) {
        break missingId;
      }

      id = R.id.detailsRatingBar;
      RatingBar detailsRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (detailsRatingBar == null) {
        break missingId;
      }

      id = R.id.detailsRatingText;
      TextView detailsRatingText = ViewBindings.findChildViewById(rootView, id);
      if (detailsRatingText == null) {
        break missingId;
      }

      id = R.id.detailsSimilar;
      RecyclerView detailsSimilar = ViewBindings.findChildViewById(rootView, id);
      if (detailsSimilar == null) {
        break missingId;
      }

      id = R.id.detailsSimilarTitle;
      TextView detailsSimilarTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsSimilarTitle == null) {
        break missingId;
      }

      id = R.id.detailsTitle;
      TextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitle == null) {
        break missingId;
      }

      id = R.id.detailsToolbar;
      Toolbar detailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailsToolbar == null) {
        break missingId;
      }

      id = R.id.detailsTorrent;
      ImageButton detailsTorrent = ViewBindings.findChildViewById(rootView, id);
      if (detailsTorrent == null) {
        break missingId;
      }

      id = R.id.detailsTrailer;
      FrameLayout detailsTrailer = ViewBindings.findChildViewById(rootView, id);
      if (detailsTrailer == null) {
        break missingId;
      }

      id = R.id.detailsTrailerBtn;
      Button detailsTrailerBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailsTrailerBtn == null) {
        break missingId;
      }

      id = R.id.detailsTrailerImg;
      ImageView detailsTrailerImg = ViewBindings.findChildViewById(rootView, id);
      if (detailsTrailerImg == null) {
        break missingId;
      }

      id = R.id.detailsTrailerProgress;
      ProgressBar detailsTrailerProgress = ViewBindings.findChildViewById(rootView, id);
      if (detailsTrailerProgress == null) {
        break missingId;
      }

      // The final required check; reaching the constructor means every required field is non-null.
      id = R.id.detailsYear;
      TextView detailsYear = ViewBindings.findChildViewById(rootView, id);
      if (detailsYear == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout. It is applied only
      // after every required child is found, so a wrong root type surfaces as ClassCastException
      // rather than as a missing view. detailsAge is passed through even when it is null.
      return new MwDetailsFragmentBinding((ConstraintLayout) rootView, detailsActors,
          detailsActorsTitle, detailsAdContainer, detailsAge, detailsAppBar, detailsBack,
          detailsCoordinator, detailsCountry, detailsDescription, detailsDirectors,
          detailsDirectorsTitle, detailsDownload, detailsFavorite, detailsGenres,
          detailsInfoContainer, detailsLength, detailsPlay, detailsPlayBtn, detailsPlayImg,
          detailsPoster, detailsPosterSmall, detailsProgress, detailsRatingBar, detailsRatingText,
          detailsSimilar, detailsSimilarTitle, detailsTitle, detailsToolbar, detailsTorrent,
          detailsTrailer, detailsTrailerBtn, detailsTrailerImg, detailsTrailerProgress, detailsYear);
    }
    // For example, a layout without the year text gives "Missing required view with ID:
    // com.galrevel.movieworld:id/detailsYear".
    String missingId = rootView.getResources().getResourceName(id);
    // Only reachable via a break, with id naming the first failed lookup. The optional age view is
    // never reported here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
