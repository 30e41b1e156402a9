/*
 * Binds the radio group layout, a LinearLayout root holding a RadioGroup and a FrameLayout named
 * mwRadioConfirm. inflate builds the tree and delegates to bind, which finds mwRadioConfirm first
 * and then mwRadioGroup, throwing a NullPointerException with the resource name of the first one
 * missing.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrevel.movieworld.R;

public final class MwRadioGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mwRadioConfirm;

  @NonNull
  public final RadioGroup mwRadioGroup;

  private MwRadioGroupBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mwRadioConfirm,
      @NonNull RadioGroup mwRadioGroup) {
    this.rootView = rootView;
    this.mwRadioConfirm = mwRadioConfirm;
    this.mwRadioGroup = mwRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params for the root here; attaching happens through
    // addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.mw_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwRadioGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id at the break names whichever lookup failed; because mwRadioConfirm is checked first, a
    // layout missing both views reports mwRadioConfirm.
    missingId: {
      id = R.id.mwRadioConfirm;
      FrameLayout mwRadioConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mwRadioConfirm == null) {
        break missingId;
      }

      id = R.id.mwRadioGroup;
      RadioGroup mwRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mwRadioGroup == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout for the cast to
      // work.
      return new MwRadioGroupBinding((LinearLayout) rootView, mwRadioConfirm, mwRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
