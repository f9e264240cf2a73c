/*
 * Binds the dashboard screen layout, whose root is a DrawerLayout, to typed fields for its
 * buttons, lists, text views, separators and side-menu parts. inflate builds the tree from
 * activity_dashboard_screen and hands its root to bind. bind resolves every child id in a fixed
 * order, stops at the first one that is absent, and throws with that id's resource name. Only when
 * all lookups succeed does it call the private constructor, so each public field is non-null for
 * the life of the binding.
 */
package com.welvizo.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.dashboard.R;
import com.welvizo.feature.dashboard.customview.PagerIndicatorView;
import com.welvizo.lib.core.ui.DependantView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

public final class ActivityDashboardScreenBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final MaterialButton btnMenuMemberProfile;

  @NonNull
  public final MaterialButton btnNotification;

  @NonNull
  public final MaterialButton btnSelectPolicy;

  @NonNull
  public final MaterialButton btnShortDependantName;

  @NonNull
  public final MaterialButton btnUpdateApp;

  @NonNull
  public final ConstraintLayout clDashboardContent;

  @NonNull
  public final ConstraintLayout clPolicy;

  @NonNull
  public final DependantView dependantView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout flToolbarContent;

  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final ImageView imgPolicyIcon;

  @NonNull
  public final LinearLayout llSideMenuContent;

  @NonNull
  public final PagerIndicatorView menuPagerIndicatorView;

  @NonNull
  public final NavigationView navigationView;

  /**
   * The binding sets no adapter or layout manager on either RecyclerView.
   */
  @NonNull
  public final RecyclerView rcMemberFeatures;

  @NonNull
  public final RecyclerView rcSideAppMenu;

  @NonNull
  public final NestedScrollView scrollViewSideMenu;

  @NonNull
  public final Space spacerBottomTopMenu;

  @NonNull
  public final Space spacerNotification;

  /**
   * The binding only resolves this switch; its checked state is left as the layout defines it.
   */
  @NonNull
  public final SwitchCompat swBiometrics;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDependantEmail;

  @NonNull
  public final TextView tvDependantName;

  @NonNull
  public final TextView tvNoActivePolicy;

  @NonNull
  public final View tvNotificationCount;

  @NonNull
  public final TextView tvNotificationCountRight;

  @NonNull
  public final TextView tvPolicyName;

  /**
   * vHeaderBackground and the three separators are typed View, so they carry no widget-specific
   * API.
   */
  @NonNull
  public final View vHeaderBackground;

  @NonNull
  public final View vSeparatorBiometrics;

  @NonNull
  public final View vSeparatorLogout;

  @NonNull
  public final View vSeparatorMemberProfile;

  /**
   * Every argument comes from bind after its null check; rootView and drawerLayout are passed the
   * same DrawerLayout.
   */
  private ActivityDashboardScreenBinding(@NonNull DrawerLayout rootView,
      @NonNull MaterialButton btnLogout, @NonNull MaterialButton btnMenuMemberProfile,
      @NonNull MaterialButton btnNotification, @NonNull MaterialButton btnSelectPolicy,
      @NonNull MaterialButton btnShortDependantName, @NonNull MaterialButton btnUpdateApp,
      @NonNull ConstraintLayout clDashboardContent, @NonNull ConstraintLayout clPolicy,
      @NonNull DependantView dependantView, @NonNull DrawerLayout drawerLayout,
      @NonNull ConstraintLayout flToolbarContent, @NonNull ImageView imgAppLogo,
      @NonNull ImageView imgPolicyIcon, @NonNull LinearLayout llSideMenuContent,
      @NonNull PagerIndicatorView menuPagerIndicatorView, @NonNull NavigationView navigationView,
      @NonNull RecyclerView rcMemberFeatures, @NonNull RecyclerView rcSideAppMenu,
      @NonNull NestedScrollView scrollViewSideMenu, @NonNull Space spacerBottomTopMenu,
      @NonNull Space spacerNotification, @NonNull SwitchCompat swBiometrics,
      @NonNull Toolbar toolbar, @NonNull TextView tvAppVersion, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDependantEmail, @NonNull TextView tvDependantName,
      @NonNull TextView tvNoActivePolicy, @NonNull View tvNotificationCount,
      @NonNull TextView tvNotificationCountRight, @NonNull TextView tvPolicyName,
      @NonNull View vHeaderBackground, @NonNull View vSeparatorBiometrics,
      @NonNull View vSeparatorLogout, @NonNull View vSeparatorMemberProfile) {
    // The constructor only assigns fields and changes no view, so creating the binding has no
    // effect on the tree.
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnMenuMemberProfile = btnMenuMemberProfile;
    this.btnNotification = btnNotification;
    this.btnSelectPolicy = btnSelectPolicy;
    this.btnShortDependantName = btnShortDependantName;
    this.btnUpdateApp = btnUpdateApp;
    this.clDashboardContent = clDashboardContent;
    this.clPolicy = clPolicy;
    this.dependantView = dependantView;
    this.drawerLayout = drawerLayout;
    this.flToolbarContent = flToolbarContent;
    this.imgAppLogo = imgAppLogo;
    this.imgPolicyIcon = imgPolicyIcon;
    this.llSideMenuContent = llSideMenuContent;
    this.menuPagerIndicatorView = menuPagerIndicatorView;
    this.navigationView = navigationView;
    this.rcMemberFeatures = rcMemberFeatures;
    this.rcSideAppMenu = rcSideAppMenu;
    this.scrollViewSideMenu = scrollViewSideMenu;
    this.spacerBottomTopMenu = spacerBottomTopMenu;
    this.spacerNotification = spacerNotification;
    this.swBiometrics = swBiometrics;
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
    this.tvCompanyName = tvCompanyName;
    this.tvDependantEmail = tvDependantEmail;
    this.tvDependantName = tvDependantName;
    this.tvNoActivePolicy = tvNoActivePolicy;
    this.tvNotificationCount = tvNotificationCount;
    this.tvNotificationCountRight = tvNotificationCountRight;
    this.tvPolicyName = tvPolicyName;
    this.vHeaderBackground = vHeaderBackground;
    this.vSeparatorBiometrics = vSeparatorBiometrics;
    this.vSeparatorLogout = vSeparatorLogout;
    this.vSeparatorMemberProfile = vSeparatorMemberProfile;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the same instance held in drawerLayout.
    return rootView;
  }

  /**
   * Convenience form for a root with no parent.
   */
  @NonNull
  public static ActivityDashboardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose root is the newly inflated DrawerLayout, whether or not it was
   * attached to parent.
   */
  @NonNull
  public static ActivityDashboardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires; with
    // attachToRoot true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_dashboard_screen, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true; with a null parent it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an already inflated activity_dashboard_screen tree into a binding. rootView must be that
   * layout's root, not a child of it or a parent wrapping it.
   */
  @NonNull
  public static ActivityDashboardScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the error names the
      // earliest one. For example, with btnUpdateApp and toolbar both missing, btnUpdateApp is
      // reported and toolbar is never searched.
      id = R.id.btnLogout;
      // findChildViewById searches the descendants of rootView but not rootView itself.
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnMenuMemberProfile;
      MaterialButton btnMenuMemberProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuMemberProfile == null) {
        break missingId;
      }

      id = R.id.btnNotification;
      MaterialButton btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btnSelectPolicy;
      MaterialButton btnSelectPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPolicy == null) {
        break missingId;
      }

      id = R.id.btnShortDependantName;
      MaterialButton btnShortDependantName = ViewBindings.findChildViewById(rootView, id);
      if (btnShortDependantName == null) {
        break missingId;
      }

      id = R.id.btnUpdateApp;
      MaterialButton btnUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateApp == null) {
        break missingId;
      }

      id = R.id.clDashboardContent;
      ConstraintLayout clDashboardContent = ViewBindings.findChildViewById(rootView, id);
      if (clDashboardContent == null) {
        break missingId;
      }

      id = R.id.clPolicy;
      ConstraintLayout clPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPolicy == null) {
        break missingId;
      }

      id = R.id.dependantView;
      // The generic result is cast to DependantView on assignment, so a view of another class
      // under this id throws ClassCastException instead of being reported as missing.
      DependantView dependantView = ViewBindings.findChildViewById(rootView, id);
      if (dependantView == null) {
        break missingId;
      }

      // drawerLayout is the root itself, which findChildViewById never returns, so it is taken by
      // cast. A root that is not a DrawerLayout throws ClassCastException here, before
      // flToolbarContent and the rest are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.flToolbarContent;
      ConstraintLayout flToolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (flToolbarContent == null) {
        break missingId;
      }

      id = R.id.imgAppLogo;
      ImageView imgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLogo == null) {
        break missingId;
      }

      id = R.id.imgPolicyIcon;
      ImageView imgPolicyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPolicyIcon == null) {
        break missingId;
      }

      id = R.id.llSideMenuContent;
      LinearLayout llSideMenuContent = ViewBindings.findChildViewById(rootView, id);
      if (llSideMenuContent == null) {
        break missingId;
      }

      id = R.id.menuPagerIndicatorView;
      PagerIndicatorView menuPagerIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (menuPagerIndicatorView == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.rcMemberFeatures;
      // Both RecyclerViews must exist even when a list would be empty, since an absent one makes
      // bind throw.
      RecyclerView rcMemberFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rcMemberFeatures == null) {
        break missingId;
      }

      id = R.id.rcSideAppMenu;
      RecyclerView rcSideAppMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcSideAppMenu == null) {
        break missingId;
      }

      id = R.id.scrollViewSideMenu;
      NestedScrollView scrollViewSideMenu = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSideMenu == null) {
        break missingId;
      }

      id = R.id.spacerBottomTopMenu;
      // Space views draw nothing but are still required; removing one from the layout makes bind
      // throw.
      Space spacerBottomTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottomTopMenu == null) {
        break missingId;
      }

      id = R.id.spacerNotification;
      Space spacerNotification = ViewBindings.findChildViewById(rootView, id);
      if (spacerNotification == null) {
        break missingId;
      }

      id = R.id.swBiometrics;
      // A null result here, as for every view, jumps straight to the throw below with id still set
      // to R.id.swBiometrics.
      SwitchCompat swBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (swBiometrics == null) {
        break missingId;
      }

      // This is resolved as the appcompat Toolbar, so a framework Toolbar under this id would fail
      // the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDependantEmail;
      TextView tvDependantEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvDependantEmail == null) {
        break missingId;
      }

      id = R.id.tvDependantName;
      TextView tvDependantName = ViewBindings.findChildViewById(rootView, id);
      if (tvDependantName == null) {
        break missingId;
      }

      id = R.id.tvNoActivePolicy;
      // This view is required even when hidden; a view set to gone is still found, and only one
      // removed from the layout fails.
      TextView tvNoActivePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvNoActivePolicy == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      // It is looked up as View to match its field type, so any view class with this id passes.
      View tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.tvNotificationCountRight;
      TextView tvNotificationCountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCountRight == null) {
        break missingId;
      }

      id = R.id.tvPolicyName;
      TextView tvPolicyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyName == null) {
        break missingId;
      }

      id = R.id.vHeaderBackground;
      View vHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderBackground == null) {
        break missingId;
      }

      id = R.id.vSeparatorBiometrics;
      View vSeparatorBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorBiometrics == null) {
        break missingId;
      }

      id = R.id.vSeparatorLogout;
      View vSeparatorLogout = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorLogout == null) {
        break missingId;
      }

      id = R.id.vSeparatorMemberProfile;
      // This is the last lookup, so reaching the constructor means every id resolved.
      View vSeparatorMemberProfile = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorMemberProfile == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held in drawerLayout, so both
      // constructor arguments refer to one view.
      return new ActivityDashboardScreenBinding((DrawerLayout) rootView, btnLogout,
          btnMenuMemberProfile, btnNotification, btnSelectPolicy, btnShortDependantName,
          btnUpdateApp, clDashboardContent, clPolicy, dependantView, drawerLayout, flToolbarContent,
          imgAppLogo, imgPolicyIcon, llSideMenuContent, menuPagerIndicatorView, navigationView,
          rcMemberFeatures, rcSideAppMenu, scrollViewSideMenu, spacerBottomTopMenu,
          spacerNotification, swBiometrics, toolbar, tvAppVersion, tvCompanyName, tvDependantEmail,
          tvDependantName, tvNoActivePolicy, tvNotificationCount, tvNotificationCountRight,
          tvPolicyName, vHeaderBackground, vSeparatorBiometrics, vSeparatorLogout,
          vSeparatorMemberProfile);
    }
    // id still holds the value set just before the failing lookup, so getResourceName returns that
    // view's full name in package:id/entry form, for example ending in id/tvPolicyName when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view produces the same exception type, a NullPointerException, so callers of
    // inflate can handle them all one way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
