/*
 * Binds the phoenix_popup_window_layout layout, a ConstraintLayout root holding one RecyclerView.
 * inflate hands the inflated root to bind, which requires rvPopupWindowItems and throws with its
 * resource name if that view is absent.
 */
package com.da.b2b.feature.claim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.da.b2b.feature.claim.R;

@SuppressWarnings("all")
public final class PhoenixPopupWindowLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to ConstraintLayout only after the child is found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPopupWindowItems;

  private PhoenixPopupWindowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPopupWindowItems) {
    this.rootView = rootView;
    this.rvPopupWindowItems = rvPopupWindowItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoenixPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoenixPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the result is the layout root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.phoenix_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoenixPopupWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvPopupWindowItems;
      // The one required lookup; null means no view under the root carries this ID.
      RecyclerView rvPopupWindowItems = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupWindowItems == null) {
        break missingId;
      }

      return new PhoenixPopupWindowLayoutBinding((ConstraintLayout) rootView, rvPopupWindowItems);
    }
    // id always holds rvPopupWindowItems here, since that is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
