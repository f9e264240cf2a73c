/*
 * Holds typed references to the views of the dashboard layout, among them the drawer, navigation
 * view, toolbar, side-menu and member-feature lists, notification controls and onboarding plan
 * view. The inflate overloads inflate R.layout.activity_dashboard_screen_v4 and pass its root to
 * bind. bind runs 39 id lookups in a fixed order and then builds the holder through the private
 * constructor, or it throws naming the first id it could not find. The root must be a FrameLayout
 * and is stored twice, as rootView and as flRoot. Every field is final and set once, so each
 * binding describes exactly one inflated view tree.
 */
package com.welvizo.feature.policy.databinding;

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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.policy.R;
import com.welvizo.feature.policy.dashboard.customview.OnboardSelectPlanView;
import com.welvizo.feature.policy.dashboard.customview.PagerIndicatorViewV4;
import com.welvizo.lib.core.ui.DependantViewV4;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

public final class ActivityDashboardScreenV4Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that is also exposed publicly as flRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnCollapseExpand;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final MaterialButton btnNotification;

  @NonNull
  public final MaterialButton btnSelectPolicy;

  @NonNull
  public final MaterialButton btnSettings;

  @NonNull
  public final MaterialButton btnShortName;

  @NonNull
  public final MaterialButton btnUpdateApp;

  @NonNull
  public final ConstraintLayout clDashboardContent;

  @NonNull
  public final ConstraintLayout clPolicy;

  /**
   * Its type comes from the core UI library, and bind requires the layout to contain a view of
   * that type under R.id.dependantView.
   */
  @NonNull
  public final DependantViewV4 dependantView;

  /**
   * Found under R.id.drawer_layout, an id that does not match this field's name, so renaming the
   * id in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flNoteContainer;

  /**
   * Not looked up by id: bind assigns it the root view itself, so it is always the same instance
   * that getRoot returns.
   */
  @NonNull
  public final FrameLayout flRoot;

  /**
   * Typed as ConstraintLayout, so code that reads it gets ConstraintLayout methods without a cast.
   */
  @NonNull
  public final ConstraintLayout flToolbarContent;

  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final ImageView imgPolicyIcon;

  @NonNull
  public final LinearLayout llNoteContent;

  @NonNull
  public final LinearLayout llSideMenuContent;

  /**
   * A custom view from the dashboard package; bind only checks that it is present, and the binding
   * applies no behaviour to it.
   */
  @NonNull
  public final PagerIndicatorViewV4 menuPagerIndicatorView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final AppCompatTextView providerMenuTitle;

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

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvNoteDescription;

  /**
   * Typed as a plain View, unlike its TextView neighbours, so callers must cast before setting
   * text and can otherwise only use View methods such as visibility.
   */
  @NonNull
  public final View tvNotificationCount;

  /**
   * A separate TextView from tvNotificationCount; both are required, so the layout must contain
   * each of the two ids.
   */
  @NonNull
  public final TextView tvNotificationCountRight;

  @NonNull
  public final TextView tvPolicyNameCode;

  @NonNull
  public final TextView tvUiStateMessage;

  @NonNull
  public final View vHeaderBackground;

  @NonNull
  public final View vSeparatorLogout;

  @NonNull
  public final View vSeparatorSettings;

  @NonNull
  public final OnboardSelectPlanView viewOnboardSelectPlan;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor just copies its 41 arguments into fields in declaration order.
   */
  private ActivityDashboardScreenV4Binding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnCollapseExpand, @NonNull MaterialButton btnLogout,
      @NonNull MaterialButton btnNotification, @NonNull MaterialButton btnSelectPolicy,
      @NonNull MaterialButton btnSettings, @NonNull MaterialButton btnShortName,
      @NonNull MaterialButton btnUpdateApp, @NonNull ConstraintLayout clDashboardContent,
      @NonNull ConstraintLayout clPolicy, @NonNull DependantViewV4 dependantView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flNoteContainer,
      @NonNull FrameLayout flRoot, @NonNull ConstraintLayout flToolbarContent,
      @NonNull ImageView imgAppLogo, @NonNull ImageView imgPolicyIcon,
      @NonNull LinearLayout llNoteContent, @NonNull LinearLayout llSideMenuContent,
      @NonNull PagerIndicatorViewV4 menuPagerIndicatorView, @NonNull NavigationView navigationView,
      @NonNull AppCompatTextView providerMenuTitle, @NonNull RecyclerView rcMemberFeatures,
      @NonNull RecyclerView rcSideAppMenu, @NonNull NestedScrollView scrollViewSideMenu,
      @NonNull Space spacerBottomTopMenu, @NonNull Space spacerNotification,
      @NonNull Toolbar toolbar, @NonNull TextView tvAppVersion, @NonNull TextView tvCompanyName,
      @NonNull TextView tvContactEmail, @NonNull TextView tvFullName,
      @NonNull TextView tvNoteDescription, @NonNull View tvNotificationCount,
      @NonNull TextView tvNotificationCountRight, @NonNull TextView tvPolicyNameCode,
      @NonNull TextView tvUiStateMessage, @NonNull View vHeaderBackground,
      @NonNull View vSeparatorLogout, @NonNull View vSeparatorSettings,
      @NonNull OnboardSelectPlanView viewOnboardSelectPlan) {
    this.rootView = rootView;
    this.btnCollapseExpand = btnCollapseExpand;
    this.btnLogout = btnLogout;
    this.btnNotification = btnNotification;
    this.btnSelectPolicy = btnSelectPolicy;
    this.btnSettings = btnSettings;
    this.btnShortName = btnShortName;
    this.btnUpdateApp = btnUpdateApp;
    this.clDashboardContent = clDashboardContent;
    this.clPolicy = clPolicy;
    this.dependantView = dependantView;
    this.drawerLayout = drawerLayout;
    this.flNoteContainer = flNoteContainer;
    this.flRoot = flRoot;
    this.flToolbarContent = flToolbarContent;
    this.imgAppLogo = imgAppLogo;
    this.imgPolicyIcon = imgPolicyIcon;
    this.llNoteContent = llNoteContent;
    this.llSideMenuContent = llSideMenuContent;
    this.menuPagerIndicatorView = menuPagerIndicatorView;
    this.navigationView = navigationView;
    this.providerMenuTitle = providerMenuTitle;
    this.rcMemberFeatures = rcMemberFeatures;
    this.rcSideAppMenu = rcSideAppMenu;
    this.scrollViewSideMenu = scrollViewSideMenu;
    this.spacerBottomTopMenu = spacerBottomTopMenu;
    this.spacerNotification = spacerNotification;
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
    this.tvCompanyName = tvCompanyName;
    this.tvContactEmail = tvContactEmail;
    this.tvFullName = tvFullName;
    this.tvNoteDescription = tvNoteDescription;
    this.tvNotificationCount = tvNotificationCount;
    this.tvNotificationCountRight = tvNotificationCountRight;
    this.tvPolicyNameCode = tvPolicyNameCode;
    this.tvUiStateMessage = tvUiStateMessage;
    this.vHeaderBackground = vHeaderBackground;
    this.vSeparatorLogout = vSeparatorLogout;
    this.vSeparatorSettings = vSeparatorSettings;
    this.viewOnboardSelectPlan = viewOnboardSelectPlan;
  }

  /**
   * Covariant return of the ViewBinding method: callers get the FrameLayout type directly, with no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardScreenV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching; the caller is left to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardScreenV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, which bind needs, rather than
    // parent; parent only contributes layout params, and when attachToParent is true the root is
    // added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dashboard_screen_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardScreenV4Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single failure exit: any break skips the return and falls through to
    // the exception, with id still holding the id of the lookup that failed.
    missingId: {
      // Lookups run in field order and stop at the first null, so if several views are missing
      // only the earliest one in this sequence is reported.
      id = R.id.btnCollapseExpand;
      MaterialButton btnCollapseExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnCollapseExpand == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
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

      id = R.id.btnSettings;
      MaterialButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnShortName;
      MaterialButton btnShortName = ViewBindings.findChildViewById(rootView, id);
      if (btnShortName == null) {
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
      DependantViewV4 dependantView = ViewBindings.findChildViewById(rootView, id);
      if (dependantView == null) {
        break missingId;
      }

      // The only lookup whose id is written in snake_case; it must match the layout's drawer id
      // exactly.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.flNoteContainer;
      FrameLayout flNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNoteContainer == null) {
        break missingId;
      }

      // The root cannot be found this way because ViewBindings.findChildViewById only searches
      // beneath the root's children, so the root is reused by a cast instead; the cast throws
      // ClassCastException when the root is not a FrameLayout, before any later lookup runs.
      FrameLayout flRoot = (FrameLayout) rootView;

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

      id = R.id.llNoteContent;
      LinearLayout llNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (llNoteContent == null) {
        break missingId;
      }

      id = R.id.llSideMenuContent;
      LinearLayout llSideMenuContent = ViewBindings.findChildViewById(rootView, id);
      if (llSideMenuContent == null) {
        break missingId;
      }

      id = R.id.menuPagerIndicatorView;
      // findChildViewById returns its result as the expected type, so a view with this id but of a
      // different class fails with ClassCastException here rather than being reported as missing.
      PagerIndicatorViewV4 menuPagerIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (menuPagerIndicatorView == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.providerMenuTitle;
      AppCompatTextView providerMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (providerMenuTitle == null) {
        break missingId;
      }

      id = R.id.rcMemberFeatures;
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
      Space spacerBottomTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottomTopMenu == null) {
        break missingId;
      }

      id = R.id.spacerNotification;
      Space spacerNotification = ViewBindings.findChildViewById(rootView, id);
      if (spacerNotification == null) {
        break missingId;
      }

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

      id = R.id.tvContactEmail;
      TextView tvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvNoteDescription;
      TextView tvNoteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDescription == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      // Bound as a View, which matches the field type, so this lookup accepts any view class under
      // that id.
      View tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.tvNotificationCountRight;
      TextView tvNotificationCountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCountRight == null) {
        break missingId;
      }

      id = R.id.tvPolicyNameCode;
      TextView tvPolicyNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNameCode == null) {
        break missingId;
      }

      id = R.id.tvUiStateMessage;
      TextView tvUiStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUiStateMessage == null) {
        break missingId;
      }

      id = R.id.vHeaderBackground;
      View vHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderBackground == null) {
        break missingId;
      }

      id = R.id.vSeparatorLogout;
      View vSeparatorLogout = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorLogout == null) {
        break missingId;
      }

      id = R.id.vSeparatorSettings;
      View vSeparatorSettings = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorSettings == null) {
        break missingId;
      }

      id = R.id.viewOnboardSelectPlan;
      // Last required lookup; a layout that has every earlier view but lacks this one still fails
      // with its name in the message.
      OnboardSelectPlanView viewOnboardSelectPlan = ViewBindings.findChildViewById(rootView, id);
      if (viewOnboardSelectPlan == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeeded; the root is cast once more and passed both as
      // rootView and as flRoot, so the two fields end up identical.
      return new ActivityDashboardScreenV4Binding((FrameLayout) rootView, btnCollapseExpand,
          btnLogout, btnNotification, btnSelectPolicy, btnSettings, btnShortName, btnUpdateApp,
          clDashboardContent, clPolicy, dependantView, drawerLayout, flNoteContainer, flRoot,
          flToolbarContent, imgAppLogo, imgPolicyIcon, llNoteContent, llSideMenuContent,
          menuPagerIndicatorView, navigationView, providerMenuTitle, rcMemberFeatures, rcSideAppMenu,
          scrollViewSideMenu, spacerBottomTopMenu, spacerNotification, toolbar, tvAppVersion,
          tvCompanyName, tvContactEmail, tvFullName, tvNoteDescription, tvNotificationCount,
          tvNotificationCountRight, tvPolicyNameCode, tvUiStateMessage, vHeaderBackground,
          vSeparatorLogout, vSeparatorSettings, viewOnboardSelectPlan);
    }
    // Converts the numeric id left by the failed lookup into its resource name, so the exception
    // names the view, for example R.id.toolbar if that lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing required view as a null failure
    // that carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
