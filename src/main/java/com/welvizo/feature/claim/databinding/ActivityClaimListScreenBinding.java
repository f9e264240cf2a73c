/*
 * Holds typed references to the views of the claim list layout. inflate() builds
 * R.layout.activity_claim_list_screen and passes its root to bind(). bind() looks up each of seven
 * required children by ID and constructs the binding only when all are found. The root itself
 * serves as clRoot, so the layout's top-level element must be a ConstraintLayout. The first
 * missing child makes bind() throw a NullPointerException naming that ID.
 */
package com.welvizo.feature.claim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.claim.R;
import com.welvizo.lib.core.ui.DependantView;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityClaimListScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(); it is the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed publicly; bind() casts the root to fill it rather than
   * searching for it by ID.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DependantView dependantView;

  @NonNull
  public final TextInputEditText edSearch;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final CircularProgressIndicator progressLoadMore;

  @NonNull
  public final RecyclerView rvClaims;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TextView tvNoClaimFound;

  /**
   * Private, so instances come only from bind(), which has already checked every view for null.
   */
  private ActivityClaimListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull DependantView dependantView,
      @NonNull TextInputEditText edSearch, @NonNull HeaderView headerView,
      @NonNull CircularProgressIndicator progressLoadMore, @NonNull RecyclerView rvClaims,
      @NonNull TextInputLayout tilSearch, @NonNull TextView tvNoClaimFound) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.dependantView = dependantView;
    this.edSearch = edSearch;
    this.headerView = headerView;
    this.progressLoadMore = progressLoadMore;
    this.rvClaims = rvClaims;
    this.tilSearch = tilSearch;
    this.tvNoClaimFound = tvNoClaimFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root element have no parent to resolve
   * against and are dropped.
   */
  @NonNull
  public static ActivityClaimListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, then adds the root
    // manually. This way the parent still supplies layout params, but bind() always receives the
    // inflated root rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_claim_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order and stores each ID in id before its lookup, so the throw
   * after the labelled block reports the exact view that was missing. For example, if
   * dependantView and edSearch are found but headerView is not, id holds R.id.headerView when the
   * break reaches the throw.
   */
  @NonNull
  public static ActivityClaimListScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any missing-view check.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.dependantView;
      DependantView dependantView = ViewBindings.findChildViewById(rootView, id);
      if (dependantView == null) {
        break missingId;
      }

      id = R.id.edSearch;
      TextInputEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.progressLoadMore;
      CircularProgressIndicator progressLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadMore == null) {
        break missingId;
      }

      id = R.id.rvClaims;
      RecyclerView rvClaims = ViewBindings.findChildViewById(rootView, id);
      if (rvClaims == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tvNoClaimFound;
      TextView tvNoClaimFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoClaimFound == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ActivityClaimListScreenBinding((ConstraintLayout) rootView, clRoot, dependantView,
          edSearch, headerView, progressLoadMore, rvClaims, tilSearch, tvNoClaimFound);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message names
    // the layout view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
