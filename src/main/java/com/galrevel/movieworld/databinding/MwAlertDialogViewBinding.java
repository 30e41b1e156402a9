/*
 * Gives typed access to the views of the alert dialog layout, so dialog code can fill in titles,
 * messages, images and buttons through fields. Either inflate overload builds the layout and hands
 * its root to bind. Bind looks up fifteen child views by id in a fixed order, takes the root
 * itself as a sixteenth view, and passes them all to the private constructor. Any missing view
 * stops binding with an exception naming its id, so every instance has all of its fields set.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrevel.movieworld.R;

public final class MwAlertDialogViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; alertRootView refers to this same FrameLayout object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout alertButtonContainer;

  @NonNull
  public final FrameLayout alertCustomViewContainer;

  @NonNull
  public final TextView alertErrorMessage;

  @NonNull
  public final CardView alertMainView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final LinearLayout alertMessageContentView;

  @NonNull
  public final ImageView alertMessageImage;

  @NonNull
  public final FrameLayout alertNegativeButton;

  @NonNull
  public final TextView alertNegativeText;

  @NonNull
  public final FrameLayout alertPositiveButton;

  @NonNull
  public final TextView alertPositiveText;

  /**
   * Not looked up by id: bind assigns it from the root, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final FrameLayout alertRootView;

  @NonNull
  public final ImageView alertTitleImage;

  @NonNull
  public final TextView alertTitleMessage;

  /**
   * Held as a plain View, so any view class with this id satisfies the binding.
   */
  @NonNull
  public final View alertToastEmptyView;

  @NonNull
  public final TextView alertWarningMessage;

  /**
   * Private so that bind is the only way to build an instance, which keeps the rule that each view
   * was found before construction.
   */
  private MwAlertDialogViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout alertButtonContainer,
      @NonNull FrameLayout alertCustomViewContainer, @NonNull TextView alertErrorMessage,
      @NonNull CardView alertMainView, @NonNull TextView alertMessage,
      @NonNull LinearLayout alertMessageContentView, @NonNull ImageView alertMessageImage,
      @NonNull FrameLayout alertNegativeButton, @NonNull TextView alertNegativeText,
      @NonNull FrameLayout alertPositiveButton, @NonNull TextView alertPositiveText,
      @NonNull FrameLayout alertRootView, @NonNull ImageView alertTitleImage,
      @NonNull TextView alertTitleMessage, @NonNull View alertToastEmptyView,
      @NonNull TextView alertWarningMessage) {
    this.rootView = rootView;
    this.alertButtonContainer = alertButtonContainer;
    this.alertCustomViewContainer = alertCustomViewContainer;
    this.alertErrorMessage = alertErrorMessage;
    this.alertMainView = alertMainView;
    this.alertMessage = alertMessage;
    this.alertMessageContentView = alertMessageContentView;
    this.alertMessageImage = alertMessageImage;
    this.alertNegativeButton = alertNegativeButton;
    this.alertNegativeText = alertNegativeText;
    this.alertPositiveButton = alertPositiveButton;
    this.alertPositiveText = alertPositiveText;
    this.alertRootView = alertRootView;
    this.alertTitleImage = alertTitleImage;
    this.alertTitleMessage = alertTitleMessage;
    this.alertToastEmptyView = alertToastEmptyView;
    this.alertWarningMessage = alertWarningMessage;
  }

  /**
   * Returns the stored root itself, the view to hand to a dialog or container; every bound view
   * sits beneath it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes get no container to resolve
   * against and the view is left unattached.
   */
  @NonNull
  public static MwAlertDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwAlertDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the branch below, so
    // the returned view is the layout root.
    View root = inflater.inflate(R.layout.mw_alert_dialog_view, parent, false);
    // This branch dereferences parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwAlertDialogViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups stop at the first absent view, so with several missing only the earliest in this
    // order is named in the exception.
    missingId: {
      id = R.id.alertButtonContainer;
      // findChildViewById returns null when no view below the root has this id; a view of another
      // class with this id fails the assignment with a ClassCastException.
      LinearLayout alertButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertButtonContainer == null) {
        break missingId;
      }

      id = R.id.alertCustomViewContainer;
      FrameLayout alertCustomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertCustomViewContainer == null) {
        break missingId;
      }

      id = R.id.alertErrorMessage;
      TextView alertErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertErrorMessage == null) {
        break missingId;
      }

      id = R.id.alertMainView;
      CardView alertMainView = ViewBindings.findChildViewById(rootView, id);
      if (alertMainView == null) {
        break missingId;
      }

      id = R.id.alertMessage;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alertMessageContentView;
      LinearLayout alertMessageContentView = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageContentView == null) {
        break missingId;
      }

      id = R.id.alertMessageImage;
      ImageView alertMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageImage == null) {
        break missingId;
      }

      id = R.id.alertNegativeButton;
      FrameLayout alertNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (alertNegativeButton == null) {
        break missingId;
      }

      id = R.id.alertNegativeText;
      TextView alertNegativeText = ViewBindings.findChildViewById(rootView, id);
      if (alertNegativeText == null) {
        break missingId;
      }

      id = R.id.alertPositiveButton;
      FrameLayout alertPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (alertPositiveButton == null) {
        break missingId;
      }

      id = R.id.alertPositiveText;
      TextView alertPositiveText = ViewBindings.findChildViewById(rootView, id);
      if (alertPositiveText == null) {
        break missingId;
      }

      // The child lookup only searches below the root, so the root's own view is taken by casting
      // it. This cast runs before the later lookups, so a root that is not a FrameLayout throws a
      // ClassCastException even when later views are missing.
      FrameLayout alertRootView = (FrameLayout) rootView;

      id = R.id.alertTitleImage;
      ImageView alertTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (alertTitleImage == null) {
        break missingId;
      }

      id = R.id.alertTitleMessage;
      TextView alertTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertTitleMessage == null) {
        break missingId;
      }

      id = R.id.alertToastEmptyView;
      View alertToastEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (alertToastEmptyView == null) {
        break missingId;
      }

      id = R.id.alertWarningMessage;
      TextView alertWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertWarningMessage == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field; it is the same object already stored
      // in alertRootView.
      return new MwAlertDialogViewBinding((FrameLayout) rootView, alertButtonContainer,
          alertCustomViewContainer, alertErrorMessage, alertMainView, alertMessage,
          alertMessageContentView, alertMessageImage, alertNegativeButton, alertNegativeText,
          alertPositiveButton, alertPositiveText, alertRootView, alertTitleImage, alertTitleMessage,
          alertToastEmptyView, alertWarningMessage);
    }
    // The id variable still holds the id of the failed lookup, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
