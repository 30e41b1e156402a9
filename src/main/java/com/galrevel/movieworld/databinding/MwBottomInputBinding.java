/*
 * Gives typed access to the views of a bottom input layout: a title, a text input, and cancel and
 * save buttons inside a button container. Either inflate overload builds the layout and passes its
 * root to bind. Bind finds the five child views by id and creates the binding only when all of
 * them exist, otherwise it throws with the missing id.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrevel.movieworld.R;

public final class MwBottomInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout biButtonContainer;

  @NonNull
  public final FrameLayout biCancel;

  @NonNull
  public final EditText biInput;

  @NonNull
  public final FrameLayout biSave;

  @NonNull
  public final TextView biTitle;

  /**
   * Private so that bind is the only way to build an instance, which keeps the rule that each view
   * was found before construction.
   */
  private MwBottomInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout biButtonContainer, @NonNull FrameLayout biCancel,
      @NonNull EditText biInput, @NonNull FrameLayout biSave, @NonNull TextView biTitle) {
    this.rootView = rootView;
    this.biButtonContainer = biButtonContainer;
    this.biCancel = biCancel;
    this.biInput = biInput;
    this.biSave = biSave;
    this.biTitle = biTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwBottomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters for the root; with attachToParent true it is
   * dereferenced, so that case requires a non-null parent.
   */
  @NonNull
  public static MwBottomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mw_bottom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwBottomInputBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups stop at the first absent view, so with several missing only the earliest is
    // reported.
    missingId: {
      id = R.id.biButtonContainer;
      // findChildViewById returns null when no view below the root has this id; a view of another
      // class fails the assignment with a ClassCastException.
      LinearLayout biButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (biButtonContainer == null) {
        break missingId;
      }

      id = R.id.biCancel;
      FrameLayout biCancel = ViewBindings.findChildViewById(rootView, id);
      if (biCancel == null) {
        break missingId;
      }

      id = R.id.biInput;
      EditText biInput = ViewBindings.findChildViewById(rootView, id);
      if (biInput == null) {
        break missingId;
      }

      id = R.id.biSave;
      FrameLayout biSave = ViewBindings.findChildViewById(rootView, id);
      if (biSave == null) {
        break missingId;
      }

      id = R.id.biTitle;
      TextView biTitle = ViewBindings.findChildViewById(rootView, id);
      if (biTitle == null) {
        break missingId;
      }

      // The root is cast only after all five children were found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new MwBottomInputBinding((ConstraintLayout) rootView, biButtonContainer, biCancel,
          biInput, biSave, biTitle);
    }
    // The id still holds the failed lookup's id, and getResourceName gives its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
