/*
 * Holds typed references to the views of the phoenix_activity_claim_list_screen layout. Either
 * inflate overload inflates that layout and passes its root to bind. bind looks up six required
 * children by ID in a fixed order and builds the binding only when every one is found; otherwise
 * it throws, naming the first missing ID. The root ConstraintLayout is also exposed as clRoot, so
 * both fields refer to the same view.
 */
package com.da.b2b.feature.claim.databinding;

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

import com.welvizo.lib.core.ui.DependantViewV4;
import com.welvizo.lib.core.ui.HeaderView;
import com.da.b2b.feature.claim.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("all")
public final class PhoenixActivityClaimListScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DependantViewV4 dependantView;

  @NonNull
  public final TextInputEditText edSearch;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView rvClaims;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TextView tvNoClaimFound;

  private PhoenixActivityClaimListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull DependantViewV4 dependantView,
      @NonNull TextInputEditText edSearch, @NonNull HeaderView headerView,
      @NonNull RecyclerView rvClaims, @NonNull TextInputLayout tilSearch,
      @NonNull TextView tvNoClaimFound) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.dependantView = dependantView;
    this.edSearch = edSearch;
    this.headerView = headerView;
    this.rvClaims = rvClaims;
    this.tilSearch = tilSearch;
    this.tvNoClaimFound = tvNoClaimFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoenixActivityClaimListScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no container to be resolved against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoenixActivityClaimListScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here because inflate with true would return parent, and bind
    // needs the layout root itself.
    View root = inflater.inflate(R.layout.phoenix_activity_claim_list_screen, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoenixActivityClaimListScreenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing ID, which
    // the code after the block reports.
    missingId: {
      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.dependantView;
      DependantViewV4 dependantView = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all six lookups returned non-null.
      return new PhoenixActivityClaimListScreenBinding((ConstraintLayout) rootView, clRoot,
          dependantView, edSearch, headerView, rvClaims, tilSearch, tvNoClaimFound);
    }
    // getResourceName turns the int ID into its package:type/name form, so an absent search field
    // is reported by its edSearch resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
