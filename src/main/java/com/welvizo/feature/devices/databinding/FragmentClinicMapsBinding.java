/*
 * Holds typed references to the views of the fragment_clinic_maps layout, so callers reach them
 * without doing their own lookups. Callers get an instance from inflate, which inflates the layout
 * and passes its root to bind, or from bind directly on a view already inflated from that layout.
 * bind looks up each required child by id in a fixed order and throws at the first one it cannot
 * find, naming that id. On success every field is set once and, being final, never changes. The
 * root must be a ConstraintLayout, and it fills both getRoot() and clRootClinic.
 */
package com.welvizo.feature.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welvizo.feature.devices.R;
import com.welvizo.lib.core.ui.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentClinicMapsBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; it is the same object as clRootClinic.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnMyLocation;

  @NonNull
  public final ConstraintLayout clClinicsListContainer;

  /**
   * Not found by id like the other fields: bind stores the root view itself here.
   */
  @NonNull
  public final ConstraintLayout clRootClinic;

  @NonNull
  public final FrameLayout flLoadMoreSearch;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final MaterialButton imgFilter;

  @NonNull
  public final ImageView imgNextClinic;

  @NonNull
  public final ImageView imgPreviousClinic;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final CircularProgressIndicator progressCircularCenter;

  @NonNull
  public final CircularProgressIndicator progressPaginationCircular;

  @NonNull
  public final RecyclerView rvClinics;

  @NonNull
  public final RecyclerView rvMapSearchClinics;

  @NonNull
  public final Space spacerRight;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final MaterialAutoCompleteTextView tvAutoCompleteSearch;

  @NonNull
  public final TextView tvNoClinic;

  @NonNull
  public final View vSearchSeparator;

  @NonNull
  public final FrameLayout viewLoadingPagination;

  @NonNull
  public final ViewPager2 viewPagerClinics;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; the arguments
   * follow the field order one for one.
   */
  private FragmentClinicMapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMyLocation, @NonNull ConstraintLayout clClinicsListContainer,
      @NonNull ConstraintLayout clRootClinic, @NonNull FrameLayout flLoadMoreSearch,
      @NonNull HeaderView headerView, @NonNull MaterialButton imgFilter,
      @NonNull ImageView imgNextClinic, @NonNull ImageView imgPreviousClinic,
      @NonNull FrameLayout loadingView, @NonNull FragmentContainerView map,
      @NonNull CircularProgressIndicator progressCircularCenter,
      @NonNull CircularProgressIndicator progressPaginationCircular,
      @NonNull RecyclerView rvClinics, @NonNull RecyclerView rvMapSearchClinics,
      @NonNull Space spacerRight, @NonNull TextInputLayout tilSearch,
      @NonNull MaterialAutoCompleteTextView tvAutoCompleteSearch, @NonNull TextView tvNoClinic,
      @NonNull View vSearchSeparator, @NonNull FrameLayout viewLoadingPagination,
      @NonNull ViewPager2 viewPagerClinics) {
    this.rootView = rootView;
    this.btnMyLocation = btnMyLocation;
    this.clClinicsListContainer = clClinicsListContainer;
    this.clRootClinic = clRootClinic;
    this.flLoadMoreSearch = flLoadMoreSearch;
    this.headerView = headerView;
    this.imgFilter = imgFilter;
    this.imgNextClinic = imgNextClinic;
    this.imgPreviousClinic = imgPreviousClinic;
    this.loadingView = loadingView;
    this.map = map;
    this.progressCircularCenter = progressCircularCenter;
    this.progressPaginationCircular = progressPaginationCircular;
    this.rvClinics = rvClinics;
    this.rvMapSearchClinics = rvMapSearchClinics;
    this.spacerRight = spacerRight;
    this.tilSearch = tilSearch;
    this.tvAutoCompleteSearch = tvAutoCompleteSearch;
    this.tvNoClinic = tvNoClinic;
    this.vSearchSeparator = vSearchSeparator;
    this.viewLoadingPagination = viewLoadingPagination;
    this.viewPagerClinics = viewPagerClinics;
  }

  /**
   * Satisfies ViewBinding by returning the same root that bind received, typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and its layout_ attributes have no
   * parent to build layout params from; the caller adds the view itself.
   */
  @NonNull
  public static FragmentClinicMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which keeps clear of the non-null
    // parent rule below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that match its type; false
    // here stops the inflater from attaching, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_clinic_maps, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every lookup, so inflate fails the same way bind does when a view is missing.
    return bind(root);
  }

  /**
   * Use on a view inflated from this layout. The twenty lookups search below rootView, and the
   * first null jumps out of the labeled block to the throw at the end, so later ids are not
   * checked. For example, if tilSearch is absent, id is left at R.id.tilSearch and the exception
   * names that resource.
   */
  @NonNull
  public static FragmentClinicMapsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Every path that succeeds returns inside this block, so code after it runs only after a
    // failed lookup.
    missingId: {
      id = R.id.btnMyLocation;
      MaterialButton btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.clClinicsListContainer;
      ConstraintLayout clClinicsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (clClinicsListContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clRootClinic = (ConstraintLayout) rootView;

      id = R.id.flLoadMoreSearch;
      FrameLayout flLoadMoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (flLoadMoreSearch == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      MaterialButton imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgNextClinic;
      ImageView imgNextClinic = ViewBindings.findChildViewById(rootView, id);
      if (imgNextClinic == null) {
        break missingId;
      }

      id = R.id.imgPreviousClinic;
      ImageView imgPreviousClinic = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviousClinic == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.progressCircularCenter;
      CircularProgressIndicator progressCircularCenter = ViewBindings.findChildViewById(rootView, id);
      if (progressCircularCenter == null) {
        break missingId;
      }

      id = R.id.progressPaginationCircular;
      CircularProgressIndicator progressPaginationCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressPaginationCircular == null) {
        break missingId;
      }

      id = R.id.rvClinics;
      RecyclerView rvClinics = ViewBindings.findChildViewById(rootView, id);
      if (rvClinics == null) {
        break missingId;
      }

      id = R.id.rvMapSearchClinics;
      RecyclerView rvMapSearchClinics = ViewBindings.findChildViewById(rootView, id);
      if (rvMapSearchClinics == null) {
        break missingId;
      }

      id = R.id.spacerRight;
      Space spacerRight = ViewBindings.findChildViewById(rootView, id);
      if (spacerRight == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tvAutoCompleteSearch;
      MaterialAutoCompleteTextView tvAutoCompleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCompleteSearch == null) {
        break missingId;
      }

      id = R.id.tvNoClinic;
      TextView tvNoClinic = ViewBindings.findChildViewById(rootView, id);
      if (tvNoClinic == null) {
        break missingId;
      }

      id = R.id.vSearchSeparator;
      View vSearchSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSearchSeparator == null) {
        break missingId;
      }

      id = R.id.viewLoadingPagination;
      FrameLayout viewLoadingPagination = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingPagination == null) {
        break missingId;
      }

      id = R.id.viewPagerClinics;
      ViewPager2 viewPagerClinics = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerClinics == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, which makes rootView and clRootClinic
      // one object.
      return new FragmentClinicMapsBinding((ConstraintLayout) rootView, btnMyLocation,
          clClinicsListContainer, clRootClinic, flLoadMoreSearch, headerView, imgFilter,
          imgNextClinic, imgPreviousClinic, loadingView, map, progressCircularCenter,
          progressPaginationCircular, rvClinics, rvMapSearchClinics, spacerRight, tilSearch,
          tvAutoCompleteSearch, tvNoClinic, vSearchSeparator, viewLoadingPagination,
          viewPagerClinics);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
