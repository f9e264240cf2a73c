/*
 * Gathers the root and 23 descendants of the fragment_clinic_maps_v4 layout into final, typed
 * public fields, one of which is a nested binding and not a view. inflate builds the tree and
 * passes its root to bind, and bind may also be given a tree inflated elsewhere. bind looks up
 * each ID in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * The root cast sits between lookups here rather than first, which decides which exception a
 * malformed tree produces. The object has no other state after construction.
 */
package com.da.b2b.feature.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.welvizo.lib.core.ui.HeaderView;
import com.da.b2b.feature.devices.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentClinicMapsV4Binding implements ViewBinding {
  /**
   * This holds the same instance as clRootClinic; getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnMyLocation;

  @NonNull
  public final ConstraintLayout clClinicsListContainer;

  /**
   * This view is not found by ID. bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout clRootClinic;

  @NonNull
  public final FrameLayout containerViewPagerClinics;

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

  /**
   * This list and rvMapSearchClinics are separate IDs, each checked on its own, so both must exist
   * in the layout.
   */
  @NonNull
  public final RecyclerView rvClinics;

  @NonNull
  public final RecyclerView rvMapSearchClinics;

  @NonNull
  public final Space spacerRight;

  @NonNull
  public final LinearLayout specialistWarningInfo;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final MaterialAutoCompleteTextView tvAutoCompleteSearch;

  @NonNull
  public final TextView tvNoClinic;

  /**
   * Declared as a plain View, so only the presence of the ID matters, not its class.
   */
  @NonNull
  public final View vSearchSeparator;

  /**
   * Holds a ViewVideoConsultationInfoBinding, not a View. bind creates it from the view found
   * under vc_info, so that view's children are reached through this object.
   */
  @NonNull
  public final ViewVideoConsultationInfoBinding vcInfo;

  @NonNull
  public final FrameLayout viewLoadingPagination;

  @NonNull
  public final ViewPager2 viewPagerClinics;

  /**
   * The constructor is private, so every instance passes through bind's checks first.
   */
  private FragmentClinicMapsV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMyLocation, @NonNull ConstraintLayout clClinicsListContainer,
      @NonNull ConstraintLayout clRootClinic, @NonNull FrameLayout containerViewPagerClinics,
      @NonNull FrameLayout flLoadMoreSearch, @NonNull HeaderView headerView,
      @NonNull MaterialButton imgFilter, @NonNull ImageView imgNextClinic,
      @NonNull ImageView imgPreviousClinic, @NonNull FrameLayout loadingView,
      @NonNull FragmentContainerView map, @NonNull CircularProgressIndicator progressCircularCenter,
      @NonNull CircularProgressIndicator progressPaginationCircular,
      @NonNull RecyclerView rvClinics, @NonNull RecyclerView rvMapSearchClinics,
      @NonNull Space spacerRight, @NonNull LinearLayout specialistWarningInfo,
      @NonNull TextInputLayout tilSearch,
      @NonNull MaterialAutoCompleteTextView tvAutoCompleteSearch, @NonNull TextView tvNoClinic,
      @NonNull View vSearchSeparator, @NonNull ViewVideoConsultationInfoBinding vcInfo,
      @NonNull FrameLayout viewLoadingPagination, @NonNull ViewPager2 viewPagerClinics) {
    this.rootView = rootView;
    this.btnMyLocation = btnMyLocation;
    this.clClinicsListContainer = clClinicsListContainer;
    this.clRootClinic = clRootClinic;
    this.containerViewPagerClinics = containerViewPagerClinics;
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
    this.specialistWarningInfo = specialistWarningInfo;
    this.tilSearch = tilSearch;
    this.tvAutoCompleteSearch = tvAutoCompleteSearch;
    this.tvNoClinic = tvNoClinic;
    this.vSearchSeparator = vSearchSeparator;
    this.vcInfo = vcInfo;
    this.viewLoadingPagination = viewLoadingPagination;
    this.viewPagerClinics = viewPagerClinics;
  }

  /**
   * Satisfies ViewBinding. This returns the same object as clRootClinic.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree that the caller must attach itself.
   */
  @NonNull
  public static FragmentClinicMapsV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicMapsV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment, if requested, is done by the
    // addView below, so the root is added once.
    View root = inflater.inflate(R.layout.fragment_clinic_maps_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicMapsV4Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Two lookups run before the root cast. For example, a FrameLayout root lacking
      // btnMyLocation throws a NullPointerException naming btnMyLocation, while a FrameLayout root
      // with both views gets past them and fails at the cast.
      id = R.id.btnMyLocation;
      // findChildViewById looks among the root's descendants. If a view has this ID but a
      // different class, the assignment throws ClassCastException rather than reporting it as
      // missing.
      MaterialButton btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.clClinicsListContainer;
      ConstraintLayout clClinicsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (clClinicsListContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root that is not a ConstraintLayout, once the
      // two lookups above have passed.
      ConstraintLayout clRootClinic = (ConstraintLayout) rootView;

      id = R.id.containerViewPagerClinics;
      FrameLayout containerViewPagerClinics = ViewBindings.findChildViewById(rootView, id);
      if (containerViewPagerClinics == null) {
        break missingId;
      }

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

      // This is only the container view. Any fragment it hosts is not referenced by this object.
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
      // This is a second indicator with its own ID, distinct from progressCircularCenter; both are
      // required.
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

      id = R.id.specialist_warning_info;
      LinearLayout specialistWarningInfo = ViewBindings.findChildViewById(rootView, id);
      if (specialistWarningInfo == null) {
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

      // The lookup stays untyped because the raw view is used only to build the nested binding
      // below.
      id = R.id.vc_info;
      View vcInfo = ViewBindings.findChildViewById(rootView, id);
      if (vcInfo == null) {
        break missingId;
      }
      // The nested binding is built right away. If a later lookup fails, it is dropped along with
      // the other partial results.
      ViewVideoConsultationInfoBinding binding_vcInfo = ViewVideoConsultationInfoBinding.bind(vcInfo);

      id = R.id.viewLoadingPagination;
      FrameLayout viewLoadingPagination = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingPagination == null) {
        break missingId;
      }

      // This is the last check, and reaching past it means every lookup succeeded.
      id = R.id.viewPagerClinics;
      ViewPager2 viewPagerClinics = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerClinics == null) {
        break missingId;
      }

      // The nested binding is passed in place of the raw vc_info view. The order must match the
      // constructor, since neighbouring parameters share types.
      return new FragmentClinicMapsV4Binding((ConstraintLayout) rootView, btnMyLocation,
          clClinicsListContainer, clRootClinic, containerViewPagerClinics, flLoadMoreSearch,
          headerView, imgFilter, imgNextClinic, imgPreviousClinic, loadingView, map,
          progressCircularCenter, progressPaginationCircular, rvClinics, rvMapSearchClinics,
          spacerRight, specialistWarningInfo, tilSearch, tvAutoCompleteSearch, tvNoClinic,
          vSearchSeparator, binding_vcInfo, viewLoadingPagination, viewPagerClinics);
    }
    // Reached only through a break. id still holds the ID of the lookup that failed, and
    // getResourceName expands it into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing vc_info yields a message ending in id/vc_info. No partial binding
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
