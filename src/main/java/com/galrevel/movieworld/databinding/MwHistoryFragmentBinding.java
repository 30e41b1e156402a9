/*
 * Ties the history layout's ConstraintLayout root to four required descendants, a RelativeLayout,
 * an ImageButton, a RecyclerView and a LinearLayout, exposed as final public fields. Callers
 * obtain it through inflate, which inflates detached and optionally attaches before delegating, or
 * through bind on a view already inflated from the same layout. An absent descendant makes bind
 * throw, so a binding that is returned has every field non-null.
 */
package com.galrevel.movieworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrevel.movieworld.R;

public final class MwHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout historyAdContainer;

  @NonNull
  public final ImageButton historyBack;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final LinearLayout historyTopView;

  private MwHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout historyAdContainer, @NonNull ImageButton historyBack,
      @NonNull RecyclerView historyRecycler, @NonNull LinearLayout historyTopView) {
    this.rootView = rootView;
    this.historyAdContainer = historyAdContainer;
    this.historyBack = historyBack;
    this.historyRecycler = historyRecycler;
    this.historyTopView = historyTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller adds getRoot to a container itself, and the root's
    // layout attributes are not resolved against any parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mw_history_fragment, parent, false);
    // Attaching is done here rather than through the inflater so the value passed to bind is the
    // layout's root, never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwHistoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order; if, say, historyRecycler is absent, historyTopView is never
    // searched and the message names historyRecycler.
    missingId: {
      id = R.id.historyAdContainer;
      RelativeLayout historyAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyAdContainer == null) {
        break missingId;
      }

      id = R.id.historyBack;
      ImageButton historyBack = ViewBindings.findChildViewById(rootView, id);
      if (historyBack == null) {
        break missingId;
      }

      id = R.id.historyRecycler;
      RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycler == null) {
        break missingId;
      }

      id = R.id.historyTopView;
      LinearLayout historyTopView = ViewBindings.findChildViewById(rootView, id);
      if (historyTopView == null) {
        break missingId;
      }

      return new MwHistoryFragmentBinding((ConstraintLayout) rootView, historyAdContainer,
          historyBack, historyRecycler, historyTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
