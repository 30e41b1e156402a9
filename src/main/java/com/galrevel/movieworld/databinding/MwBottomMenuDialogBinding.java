/*
 * Gives typed access to the views of the bottom menu dialog layout, whose root is a
 * MWSlidingUpPanelLayout holding a drag area, a menu list, a title and a fragment container.
 * Either inflate overload builds the layout and passes its root to bind. Bind casts the root
 * first, then finds six child views by id and passes them to the private constructor. Any missing
 * child stops binding with an exception naming its id, so every instance has all of its fields
 * set.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrevel.movieworld.R;
import com.galrevel.movieworld.components.menu.dialog.helper.MWSlidingUpPanelLayout;

public final class MwBottomMenuDialogBinding implements ViewBinding {
  @NonNull
  private final MWSlidingUpPanelLayout rootView;

  /**
   * Not looked up by id: bind takes it from the root, so it is always the same object as rootView.
   */
  @NonNull
  public final MWSlidingUpPanelLayout bottomSlidingLayout;

  @NonNull
  public final LinearLayout dragContainerView;

  @NonNull
  public final FrameLayout menuBottomFragmentContainer;

  @NonNull
  public final LinearLayout menuBottomView;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final ImageButton menuTitleImage;

  @NonNull
  public final TextView menuTitleMessageLabel;

  /**
   * Private so that bind is the only way to build an instance, which keeps the rule that each view
   * was found before construction.
   */
  private MwBottomMenuDialogBinding(@NonNull MWSlidingUpPanelLayout rootView,
      @NonNull MWSlidingUpPanelLayout bottomSlidingLayout,
      @NonNull LinearLayout dragContainerView,
      @NonNull FrameLayout menuBottomFragmentContainer, @NonNull LinearLayout menuBottomView,
      @NonNull RecyclerView menuRecyclerView, @NonNull ImageButton menuTitleImage,
      @NonNull TextView menuTitleMessageLabel) {
    this.rootView = rootView;
    this.bottomSlidingLayout = bottomSlidingLayout;
    this.dragContainerView = dragContainerView;
    this.menuBottomFragmentContainer = menuBottomFragmentContainer;
    this.menuBottomView = menuBottomView;
    this.menuRecyclerView = menuRecyclerView;
    this.menuTitleImage = menuTitleImage;
    this.menuTitleMessageLabel = menuTitleMessageLabel;
  }

  @Override
  @NonNull
  public MWSlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters; attaching is done by the branch below, which
   * dereferences parent, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static MwBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mw_bottom_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwBottomMenuDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups stop at the first absent view, so with several missing only the earliest in this
    // order is named.
    missingId: {
      // The child lookup only searches below the root, so the root's own view is taken by casting
      // it. This cast runs before any lookup, so a root of another type throws a
      // ClassCastException before a missing child can be reported.
      final MWSlidingUpPanelLayout rootView2 = (MWSlidingUpPanelLayout) rootView;

      id = R.id.dragContainerView;
      // findChildViewById returns null when no view below the root has this id; a view of another
      // class fails the assignment with a ClassCastException.
      LinearLayout dragContainerView = ViewBindings.findChildViewById(rootView, id);
      if (dragContainerView == null) {
        break missingId;
      }

      id = R.id.menuBottomFragmentContainer;
      FrameLayout menuBottomFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomFragmentContainer == null) {
        break missingId;
      }

      id = R.id.menuBottomView;
      LinearLayout menuBottomView = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomView == null) {
        break missingId;
      }

      id = R.id.menuRecyclerView;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.menuTitleImage;
      ImageButton menuTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleImage == null) {
        break missingId;
      }

      id = R.id.menuTitleMessageLabel;
      TextView menuTitleMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleMessageLabel == null) {
        break missingId;
      }

      // The root is passed twice, once cast again for rootView and once as rootView2 for
      // bottomSlidingLayout; both are the same object.
      return new MwBottomMenuDialogBinding((MWSlidingUpPanelLayout) rootView, rootView2,
          dragContainerView, menuBottomFragmentContainer, menuBottomView, menuRecyclerView,
          menuTitleImage, menuTitleMessageLabel);
    }
    // The id still holds the failed lookup's id, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
