package com.welvizo.mybenefits.mobile;

import com.welvizo.feature.appointment.book.AppointmentBookActivity_GeneratedInjector;
import com.welvizo.feature.appointment.book.AppointmentBookViewModel_HiltModules;
import com.welvizo.feature.appointment.detail.AppointmentDetailActivity_GeneratedInjector;
import com.welvizo.feature.appointment.search.AppointmentListViewModel_HiltModules;
import com.welvizo.feature.appointment.search.AppointmentSearchActivity_GeneratedInjector;
import com.welvizo.feature.appointment.search.AppointmentSearchViewModel_HiltModules;
import com.welvizo.feature.appointment.submit.AppointmentSubmitActivity_GeneratedInjector;
import com.welvizo.feature.appointment.submit.AppointmentSubmitViewModel_HiltModules;
import com.welvizo.feature.auth.BiometricLockedScreenDialog_GeneratedInjector;
import com.welvizo.feature.auth.ForgotUserScreenActivity_GeneratedInjector;
import com.welvizo.feature.auth.LoginBiometricActivity_GeneratedInjector;
import com.welvizo.feature.auth.LoginScreenActivity_GeneratedInjector;
import com.welvizo.feature.auth.OtpScreenActivity_GeneratedInjector;
import com.welvizo.feature.auth.PolicyScreenActivity_GeneratedInjector;
import com.welvizo.feature.auth.PreLoginScreenActivity_GeneratedInjector;
import com.welvizo.feature.auth.RegisterScreenActivity_GeneratedInjector;
import com.welvizo.feature.auth.SplashScreenActivity_GeneratedInjector;
import com.welvizo.feature.auth.TermConditionScreenActivity_GeneratedInjector;
import com.welvizo.feature.auth.deps.AdeptBiometricBindingModule;
import com.welvizo.feature.auth.legacy.LoginScreenLegacyActivity_GeneratedInjector;
import com.welvizo.feature.auth.legacy.PreLoginScreenLegacyActivity_GeneratedInjector;
import com.welvizo.feature.auth.legacy.RegisterScreenLegacyActivity_GeneratedInjector;
import com.welvizo.feature.auth.viewmodel.ForgotUserViewModel_HiltModules;
import com.welvizo.feature.auth.viewmodel.LockScreenViewModel_HiltModules;
import com.welvizo.feature.auth.viewmodel.LoginViewModel_HiltModules;
import com.welvizo.feature.auth.viewmodel.OtpViewModel_HiltModules;
import com.welvizo.feature.auth.viewmodel.PolicyViewModel_HiltModules;
import com.welvizo.feature.auth.viewmodel.RegisterViewModel_HiltModules;
import com.welvizo.feature.auth.viewmodel.SplashViewModel_HiltModules;
import com.welvizo.feature.auth.viewmodel.TermConditionViewModel_HiltModules;
import com.welvizo.feature.balance.FsaBalanceActivity_GeneratedInjector;
import com.welvizo.feature.balance.viewmodel.FsaBalanceViewModel_HiltModules;
import com.welvizo.feature.bank.BankDetailScreenActivity_GeneratedInjector;
import com.welvizo.feature.bank.viewmodel.BankDetailViewModel_HiltModules;
import com.welvizo.feature.benefit.ViewBenefitActivity_GeneratedInjector;
import com.welvizo.feature.benefit.viewmodel.ViewBenefitViewModel_HiltModules;
import com.welvizo.feature.claim.ClaimDetailScreenActivity_GeneratedInjector;
import com.welvizo.feature.claim.ClaimEditScreenActivity_GeneratedInjector;
import com.welvizo.feature.claim.ClaimListScreenActivity_GeneratedInjector;
import com.welvizo.feature.claim.ClaimNotificationScreenActivity_GeneratedInjector;
import com.welvizo.feature.claim.ClaimSubmissionScreenActivity_GeneratedInjector;
import com.welvizo.feature.claim.viewmodel.ClaimDetailViewModel_HiltModules;
import com.welvizo.feature.claim.viewmodel.ClaimEditViewModel_HiltModules;
import com.welvizo.feature.claim.viewmodel.ClaimListViewModel_HiltModules;
import com.welvizo.feature.claim.viewmodel.ClaimNotificationViewModel_HiltModules;
import com.welvizo.feature.claim.viewmodel.ClaimSubmissionViewModel_HiltModules;
import com.welvizo.feature.clinics.presentation.ClinicFilterFragment_GeneratedInjector;
import com.welvizo.feature.clinics.presentation.viewmodel.ClinicDetailsViewModel_HiltModules;
import com.welvizo.feature.clinics.presentation.viewmodel.ClinicFilterViewModel_HiltModules;
import com.welvizo.feature.clinics.presentation.viewmodel.ClinicMapsViewModel_HiltModules;
import com.welvizo.feature.contactus.ContactUsActivity_GeneratedInjector;
import com.welvizo.feature.dashboard.viewmodel.DashboardViewModel_HiltModules;
import com.welvizo.feature.dependant.RegisterDependantActivityScreen_GeneratedInjector;
import com.welvizo.feature.dependant.SelectDependantActivityScreen_GeneratedInjector;
import com.welvizo.feature.dependant.viewmodel.RegisterDependantViewModel_HiltModules;
import com.welvizo.feature.dependant.viewmodel.SelectDependantViewModel_HiltModules;
import com.welvizo.feature.devices.deps.ThirdPartyBindingModule;
import com.welvizo.feature.devices.presentation.ClinicDetailsFragment_GeneratedInjector;
import com.welvizo.feature.devices.presentation.ClinicMapsFragment_GeneratedInjector;
import com.welvizo.feature.devices.presentation.ClinicNavHostActivity_GeneratedInjector;
import com.welvizo.feature.ecard.ECardActivityScreenLegacy_GeneratedInjector;
import com.welvizo.feature.ecard.ECardActivity_GeneratedInjector;
import com.welvizo.feature.ecard.ECardViewModel_HiltModules;
import com.welvizo.feature.instruction.InstructionsActivity_GeneratedInjector;
import com.welvizo.feature.instruction.viewmodel.InstructionViewModel_HiltModules;
import com.welvizo.feature.log.LogsListActivity_GeneratedInjector;
import com.welvizo.feature.log.RequestLogActivity_GeneratedInjector;
import com.welvizo.feature.log.viewmodel.LogsListViewModel_HiltModules;
import com.welvizo.feature.log.viewmodel.RequestLogViewModel_HiltModules;
import com.welvizo.feature.media.ImagesListActivityScreen_GeneratedInjector;
import com.welvizo.feature.media.SelectImagesActivityScreen_GeneratedInjector;
import com.welvizo.feature.media.ViewPdfScreenActivity_GeneratedInjector;
import com.welvizo.feature.media.deps.MediaBindingModule;
import com.welvizo.feature.media.viewmodel.AlbumViewModel_HiltModules;
import com.welvizo.feature.member.ContactViewModel_HiltModules;
import com.welvizo.feature.member.ProfileScreenActivity_GeneratedInjector;
import com.welvizo.feature.member.ProfileViewModel_HiltModules;
import com.welvizo.feature.membership.dependent.RegisterDependentScreenActivity_GeneratedInjector;
import com.welvizo.feature.membership.dependent.SelectDependantScreenActivity_GeneratedInjector;
import com.welvizo.feature.membership.ecard.ECardActivityV4_GeneratedInjector;
import com.welvizo.feature.membership.ecard.viewmodel.ECardViewModelV4_HiltModules;
import com.welvizo.feature.membership.notification.NotificationListActivity_GeneratedInjector;
import com.welvizo.feature.membership.notification.viewmodel.NotificationViewModel_HiltModules;
import com.welvizo.feature.membership.otp.OtpFeatureScreenActivity_GeneratedInjector;
import com.welvizo.feature.membership.otp.OtpRegisterFragment_GeneratedInjector;
import com.welvizo.feature.membership.otp.OtpVerifyFragment_GeneratedInjector;
import com.welvizo.feature.membership.otp.viewmodel.RegisterOTPViewModel_HiltModules;
import com.welvizo.feature.membership.otp.viewmodel.VerifyOTPViewModel_HiltModules;
import com.welvizo.feature.membership.policy.PolicySelectionActivity_GeneratedInjector;
import com.welvizo.feature.membership.policy.PolicySelectionViewModel_HiltModules;
import com.welvizo.feature.membership.profile.ProfileScreenActivityV4_GeneratedInjector;
import com.welvizo.feature.membership.profile.viewmodel.ContactViewModelV4_HiltModules;
import com.welvizo.feature.membership.profile.viewmodel.ProfileViewModelV4_HiltModules;
import com.welvizo.feature.membership.settings.DeleteAccountActivity_GeneratedInjector;
import com.welvizo.feature.membership.settings.SettingsActivity_GeneratedInjector;
import com.welvizo.feature.membership.settings.viewmodel.DeleteAccountViewModel_HiltModules;
import com.welvizo.feature.membership.settings.viewmodel.SettingsViewModel_HiltModules;
import com.welvizo.feature.notification.NotificationListViewModel_HiltModules;
import com.welvizo.feature.policy.benefit.ViewBenefitActivityV4_GeneratedInjector;
import com.welvizo.feature.policy.benefit.viewmodel.ViewBenefitViewModelV4_HiltModules;
import com.welvizo.feature.policy.contactus.ContactUsActivityV4_GeneratedInjector;
import com.welvizo.feature.policy.contactus.ContactUsViewModel_HiltModules;
import com.welvizo.feature.policy.dashboard.BottomSheetVideoConsultation_GeneratedInjector;
import com.welvizo.feature.policy.dashboard.DashboardScreenActivityV4_GeneratedInjector;
import com.welvizo.feature.policy.dashboard.viewmodel.DashboardViewModelV4_HiltModules;
import com.welvizo.feature.policy.instruction.InstructionsActivityV4_GeneratedInjector;
import com.welvizo.feature.policy.plans.SelectPlanScreenActivity_GeneratedInjector;
import com.welvizo.feature.policy.plans.viewmodel.SelectPolicyViewModel_HiltModules;
import com.welvizo.feature.policy.service.PhoenixFirebaseMessagingService_GeneratedInjector;
import com.welvizo.insurer.sdk.appointment.deps.AppointmentBindingModule;
import com.welvizo.insurer.sdk.appointment.deps.AppointmentProviderModule;
import com.welvizo.insurer.sdk.auth.crypto.CryptoModule;
import com.welvizo.insurer.sdk.auth.deps.AuthBindingModule;
import com.welvizo.insurer.sdk.auth.deps.AuthProviderModule;
import com.welvizo.insurer.sdk.balance.deps.BalanceBindingModule;
import com.welvizo.insurer.sdk.balance.deps.BalanceProviderModule;
import com.welvizo.insurer.sdk.bank.deps.BankBindingModule;
import com.welvizo.insurer.sdk.bank.deps.BankProviderModule;
import com.welvizo.insurer.sdk.benefit.deps.ViewBenefitsBindingModule;
import com.welvizo.insurer.sdk.benefit.deps.ViewBenefitsProviderModule;
import com.welvizo.insurer.sdk.claim.deps.ClaimBindingModule;
import com.welvizo.insurer.sdk.clinics.deps.ClinicsBindingModule;
import com.welvizo.insurer.sdk.clinics.deps.ClinicsProviderModule;
import com.welvizo.insurer.sdk.clinics.deps.ProfileMemberBindingModule;
import com.welvizo.insurer.sdk.clinics.deps.ProfileMemberProviderModule;
import com.welvizo.insurer.sdk.core.deps.CoreBindingModule;
import com.welvizo.insurer.sdk.core.deps.CoreNetworkProviderModule;
import com.welvizo.insurer.sdk.core.deps.CoreProviderModule;
import com.welvizo.insurer.sdk.country.deps.CountryBindingModule;
import com.welvizo.insurer.sdk.country.deps.CountryProviderModule;
import com.welvizo.insurer.sdk.dashboard.deps.DashboardBindingModule;
import com.welvizo.insurer.sdk.dashboard.deps.DashboardProviderModule;
import com.welvizo.insurer.sdk.dependent.deps.DependantBindingModule;
import com.welvizo.insurer.sdk.dependent.deps.DependantProviderModule;
import com.welvizo.insurer.sdk.deps.AdeptSdkBindingModule;
import com.welvizo.insurer.sdk.deps.AdeptSdkProviderModule;
import com.welvizo.insurer.sdk.ecard.deps.ECardBindingModule;
import com.welvizo.insurer.sdk.ecard.deps.ECardProviderModule;
import com.welvizo.insurer.sdk.instruction.deps.InstructionBindingModule;
import com.welvizo.insurer.sdk.instruction.deps.InstructionProviderModule;
import com.welvizo.insurer.sdk.log.deps.LogBindingModule;
import com.welvizo.insurer.sdk.log.deps.LogProviderModule;
import com.welvizo.insurer.sdk.notification.deps.NotificationBindingModule;
import com.welvizo.insurer.sdk.notification.deps.NotificationProviderModule;
import com.welvizo.insurer.sdk.upload.deps.UploadBindingModule;
import com.welvizo.lib.core.base.BaseActivityV4_GeneratedInjector;
import com.welvizo.lib.core.base.BaseActivity_GeneratedInjector;
import com.welvizo.lib.core.base.BaseFragmentV4_GeneratedInjector;
import com.welvizo.lib.core.base.BaseFragment_GeneratedInjector;
import com.welvizo.lib.core.deps.SharedCoreProviderModule;
import com.welvizo.mybenefits.mobile.deps.AdeptAppBindingModule;
import com.welvizo.mybenefits.mobile.deps.AdeptAppProviderModule;
import com.welvizo.mybenefits.mobile.deps.IamBindingModule;
import com.welvizo.mybenefits.mobile.deps.MembershipBindingModule;
import com.da.b2b.feature.claim.AcknowledgementActivity_GeneratedInjector;
import com.da.b2b.feature.claim.LogListScreenActivity_GeneratedInjector;
import com.da.b2b.feature.claim.SignatureBottomSheetFragment_GeneratedInjector;
import com.da.b2b.feature.claim.base.BaseUploadActivity_GeneratedInjector;
import com.da.b2b.feature.member.iam.SetPasswordActivity_GeneratedInjector;
import com.da.b2b.feature.member.iam.viewmodel.SetPasswordViewModel_HiltModules;
import com.da.b2b.feature.starter.GetStartedActivity_GeneratedInjector;
import com.da.b2b.feature.starter.StarterSplashScreenActivity_GeneratedInjector;
import com.da.b2b.feature.starter.viewmodel.GetStartedViewModel_HiltModules;
import com.da.nb2b.insurer.sdk.claim.deps.ClaimProviderModule;
import com.da.nb2b.insurer.sdk.core.deps.PhoenixCoreBindingModule;
import com.da.nb2b.insurer.sdk.core.deps.PhoenixCoreProviderModule;
import com.da.nb2b.insurer.sdk.iam.deps.IamProviderModule;
import com.da.nb2b.insurer.sdk.jellyfish.deps.JellyfishBindingModule;
import com.da.nb2b.insurer.sdk.jellyfish.deps.JellyfishProviderModule;
import com.da.nb2b.insurer.sdk.membership.deps.BrokerServiceModule;
import com.da.nb2b.insurer.sdk.membership.deps.MembershipProviderModule;
import com.da.nb2b.insurer.sdk.membership.deps.MembershipSingletonBindingModule;
import com.da.nb2b.insurer.sdk.policy.deps.PolicyBindingModule;
import com.da.nb2b.insurer.sdk.policy.deps.PolicyProviderModule;
import com.da.nb2b.insurer.sdk.provider.deps.Nb2bProviderModule;
import com.da.nb2b.insurer.sdk.provider.deps.ProviderBindingModule;
import com.da.nb2b.insurer.sdk.upload.deps.UploadProviderModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the component and module declarations of the app graph. It has no state or behaviour
 * and is never instantiated, which the private constructor enforces.
 */
public final class DaCareApplication_HiltComponents {
  private DaCareApplication_HiltComponents() {
  }

  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ActivityRetainedC sits directly below the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which is why activities are children of the retained component
   * and not of SingletonC.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so views hosted by an activity see activity-level bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragments see activity-level bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, which makes ViewWithFragmentC the deepest level of the graph.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Used for views that Hilt injects with a fragment as their host. It lists no modules or
   * injector interfaces, so such a view sees only the bindings of FragmentC and its parents.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * FragmentC is created per fragment instance from ActivityC, so it sees the bindings of
   * ActivityC, ActivityRetainedC and SingletonC. Each injector interface it implements adds the
   * inject method for one fragment class. Hilt's fragment base casts this component to that
   * interface before injecting, so a fragment whose injector is missing here cannot be injected.
   * Same-named classes such as the two ClinicFilterFragment or BiometricLockedScreenDialog
   * injectors come from different packages, and each needs its own entry. Installing
   * ViewWithFragmentCBuilderModule makes ViewWithFragmentC a child of this component.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements BiometricLockedScreenDialog_GeneratedInjector, ClinicFilterFragment_GeneratedInjector, ClinicDetailsFragment_GeneratedInjector, ClinicMapsFragment_GeneratedInjector, OtpRegisterFragment_GeneratedInjector, OtpVerifyFragment_GeneratedInjector, BottomSheetVideoConsultation_GeneratedInjector, BaseFragmentV4_GeneratedInjector, BaseFragment_GeneratedInjector, SignatureBottomSheetFragment_GeneratedInjector, com.da.b2b.feature.clinic.ClinicFilterFragment_GeneratedInjector, com.da.b2b.feature.devices.presentation.ClinicDetailsFragment_GeneratedInjector, com.da.b2b.feature.devices.presentation.ClinicMapsFragment_GeneratedInjector, com.da.b2b.feature.member.iam.BiometricLockedScreenDialog_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Counterpart of ViewWithFragmentC for views hosted directly by an activity. It adds no bindings
   * of its own and sees those of ActivityC and its parents.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each ViewModel that Hilt creates needs two entries. Its BindsModule here puts its provider
   * into the map that HiltViewModelFactory reads. Its KeyModule in ActivityRetainedC marks the
   * class as one Hilt builds. Adding or removing a ViewModel means touching both lists, because
   * with only one of them the factory either has no provider or never looks for one. Entries are
   * keyed by fully qualified class name, so the three SplashViewModel classes from different
   * packages stay separate keys and do not collide.
   */
  @Subcomponent(
      modules = {
          AlbumViewModel_HiltModules.BindsModule.class,
          AppointmentBindingModule.class,
          AppointmentBookViewModel_HiltModules.BindsModule.class,
          AppointmentListViewModel_HiltModules.BindsModule.class,
          AppointmentSearchViewModel_HiltModules.BindsModule.class,
          AppointmentSubmitViewModel_HiltModules.BindsModule.class,
          BalanceBindingModule.class,
          BankBindingModule.class,
          BankDetailViewModel_HiltModules.BindsModule.class,
          com.welvizo.feature.membership.bank.viewmodel.BankDetailViewModel_HiltModules.BindsModule.class,
          ClaimBindingModule.class,
          com.da.nb2b.insurer.sdk.claim.deps.ClaimBindingModule.class,
          ClaimDetailViewModel_HiltModules.BindsModule.class,
          com.da.b2b.feature.claim.viewmodel.ClaimDetailViewModel_HiltModules.BindsModule.class,
          ClaimEditViewModel_HiltModules.BindsModule.class,
          com.da.b2b.feature.claim.viewmodel.ClaimEditViewModel_HiltModules.BindsModule.class,
          ClaimListViewModel_HiltModules.BindsModule.class,
          com.da.b2b.feature.claim.viewmodel.ClaimListViewModel_HiltModules.BindsModule.class,
          ClaimNotificationViewModel_HiltModules.BindsModule.class,
          com.da.b2b.feature.claim.viewmodel.ClaimNotificationViewModel_HiltModules.BindsModule.class,
          ClaimProviderModule.class,
          ClaimSubmissionViewModel_HiltModules.BindsModule.class,
          com.da.b2b.feature.claim.viewmodel.ClaimSubmissionViewModel_HiltModules.BindsModule.class,
          ClinicDetailsViewModel_HiltModules.BindsModule.class,
          com.da.b2b.feature.clinic.viewmodel.ClinicDetailsViewModel_HiltModules.BindsModule.class,
          ClinicFilterViewModel_HiltModules.BindsModule.class,
          com.da.b2b.feature.clinic.viewmodel.ClinicFilterViewModel_HiltModules.BindsModule.class,
          ClinicMapsViewModel_HiltModules.BindsModule.class,
          com.da.b2b.feature.clinic.viewmodel.ClinicMapsViewModel_HiltModules.BindsModule.class,
          ClinicsBindingModule.class,
          ContactUsViewModel_HiltModules.BindsModule.class,
          ContactViewModelV4_HiltModules.BindsModule.class,
          ContactViewModel_HiltModules.BindsModule.class,
          CountryBindingModule.class,
          DashboardBindingModule.class,
          DashboardViewModelV4_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          DependantBindingModule.class,
          ECardBindingModule.class,
          ECardViewModelV4_HiltModules.BindsModule.class,
          ECardViewModel_HiltModules.BindsModule.class,
          ForgotUserViewModel_HiltModules.BindsModule.class,
          com.da.b2b.feature.member.iam.viewmodel.ForgotUserViewModel_HiltModules.BindsModule.class,
          FsaBalanceViewModel_HiltModules.BindsModule.class,
          com.welvizo.feature.policy.fsa.viewmodel.FsaBalanceViewModel_HiltModules.BindsModule.class,
          GetStartedViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InstructionBindingModule.class,
          InstructionProviderModule.class,
          InstructionViewModel_HiltModules.BindsModule.class,
          com.welvizo.feature.policy.instruction.viewmodel.InstructionViewModel_HiltModules.BindsModule.class,
          JellyfishBindingModule.class,
          JellyfishProviderModule.class,
          LockScreenViewModel_HiltModules.BindsModule.class,
          com.da.b2b.feature.member.iam.viewmodel.LockScreenViewModel_HiltModules.BindsModule.class,
          LogBindingModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          com.da.b2b.feature.member.iam.viewmodel.LoginViewModel_HiltModules.BindsModule.class,
          LogsListViewModel_HiltModules.BindsModule.class,
          com.da.b2b.feature.claim.viewmodel.LogsListViewModel_HiltModules.BindsModule.class,
          MediaBindingModule.class,
          MembershipBindingModule.class,
          com.da.nb2b.insurer.sdk.membership.deps.MembershipBindingModule.class,
          NotificationBindingModule.class,
          NotificationListViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OtpViewModel_HiltModules.BindsModule.class,
          com.da.b2b.feature.member.iam.viewmodel.OtpViewModel_HiltModules.BindsModule.class,
          PolicyBindingModule.class,
          PolicyProviderModule.class,
          PolicySelectionViewModel_HiltModules.BindsModule.class,
          PolicyViewModel_HiltModules.BindsModule.class,
          ProfileMemberBindingModule.class,
          ProfileViewModelV4_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ProviderBindingModule.class,
          RegisterDependantViewModel_HiltModules.BindsModule.class,
          com.welvizo.feature.membership.dependent.viewmodel.RegisterDependantViewModel_HiltModules.BindsModule.class,
          RegisterOTPViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          com.da.b2b.feature.member.iam.viewmodel.RegisterViewModel_HiltModules.BindsModule.class,
          RequestLogViewModel_HiltModules.BindsModule.class,
          com.da.b2b.feature.claim.viewmodel.RequestLogViewModel_HiltModules.BindsModule.class,
          SelectDependantViewModel_HiltModules.BindsModule.class,
          com.welvizo.feature.membership.dependent.viewmodel.SelectDependantViewModel_HiltModules.BindsModule.class,
          SelectPolicyViewModel_HiltModules.BindsModule.class,
          SetPasswordViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          com.da.b2b.feature.member.iam.viewmodel.SplashViewModel_HiltModules.BindsModule.class,
          com.da.b2b.feature.starter.viewmodel.SplashViewModel_HiltModules.BindsModule.class,
          TermConditionViewModel_HiltModules.BindsModule.class,
          com.da.b2b.feature.member.iam.viewmodel.TermConditionViewModel_HiltModules.BindsModule.class,
          UploadBindingModule.class,
          UploadProviderModule.class,
          VerifyOTPViewModel_HiltModules.BindsModule.class,
          ViewBenefitViewModelV4_HiltModules.BindsModule.class,
          ViewBenefitViewModel_HiltModules.BindsModule.class,
          ViewBenefitsBindingModule.class,
          ViewBenefitsProviderModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Extending Hilt's builder type lets the @Binds in ViewModelCBuilderModule hand this builder
    // out as ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * ActivityC is created per activity instance, so a new one replaces it after rotation while
   * ActivityRetainedC stays. The injector rule from FragmentC applies here too: every activity
   * Hilt injects must have its injector interface listed. The legacy, V4 and second-package
   * variants of a screen each count as separate classes. Its two builder modules make FragmentC
   * and ViewC its children. DefaultViewModelFactories.ActivityEntryPoint and the creator entry
   * point are how an activity obtains the factory that builds ViewModels through ViewModelC.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AppointmentBookActivity_GeneratedInjector, AppointmentDetailActivity_GeneratedInjector, AppointmentSearchActivity_GeneratedInjector, AppointmentSubmitActivity_GeneratedInjector, ForgotUserScreenActivity_GeneratedInjector, LoginBiometricActivity_GeneratedInjector, LoginScreenActivity_GeneratedInjector, OtpScreenActivity_GeneratedInjector, PolicyScreenActivity_GeneratedInjector, PreLoginScreenActivity_GeneratedInjector, RegisterScreenActivity_GeneratedInjector, SplashScreenActivity_GeneratedInjector, TermConditionScreenActivity_GeneratedInjector, LoginScreenLegacyActivity_GeneratedInjector, PreLoginScreenLegacyActivity_GeneratedInjector, RegisterScreenLegacyActivity_GeneratedInjector, FsaBalanceActivity_GeneratedInjector, BankDetailScreenActivity_GeneratedInjector, ViewBenefitActivity_GeneratedInjector, ClaimDetailScreenActivity_GeneratedInjector, ClaimEditScreenActivity_GeneratedInjector, ClaimListScreenActivity_GeneratedInjector, ClaimNotificationScreenActivity_GeneratedInjector, ClaimSubmissionScreenActivity_GeneratedInjector, ContactUsActivity_GeneratedInjector, RegisterDependantActivityScreen_GeneratedInjector, SelectDependantActivityScreen_GeneratedInjector, ClinicNavHostActivity_GeneratedInjector, ECardActivityScreenLegacy_GeneratedInjector, ECardActivity_GeneratedInjector, InstructionsActivity_GeneratedInjector, LogsListActivity_GeneratedInjector, RequestLogActivity_GeneratedInjector, ImagesListActivityScreen_GeneratedInjector, SelectImagesActivityScreen_GeneratedInjector, ViewPdfScreenActivity_GeneratedInjector, ProfileScreenActivity_GeneratedInjector, com.welvizo.feature.membership.bank.BankDetailScreenActivity_GeneratedInjector, RegisterDependentScreenActivity_GeneratedInjector, SelectDependantScreenActivity_GeneratedInjector, ECardActivityV4_GeneratedInjector, NotificationListActivity_GeneratedInjector, OtpFeatureScreenActivity_GeneratedInjector, PolicySelectionActivity_GeneratedInjector, ProfileScreenActivityV4_GeneratedInjector, DeleteAccountActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, com.welvizo.feature.notification.NotificationListActivity_GeneratedInjector, ViewBenefitActivityV4_GeneratedInjector, ContactUsActivityV4_GeneratedInjector, DashboardScreenActivityV4_GeneratedInjector, com.welvizo.feature.dashboard.DashboardScreenActivity_GeneratedInjector, com.welvizo.feature.policy.fsa.FsaBalanceActivity_GeneratedInjector, InstructionsActivityV4_GeneratedInjector, SelectPlanScreenActivity_GeneratedInjector, BaseActivityV4_GeneratedInjector, BaseActivity_GeneratedInjector, AcknowledgementActivity_GeneratedInjector, com.da.b2b.feature.claim.ClaimDetailScreenActivity_GeneratedInjector, com.da.b2b.feature.claim.ClaimEditScreenActivity_GeneratedInjector, com.da.b2b.feature.claim.ClaimListScreenActivity_GeneratedInjector, com.da.b2b.feature.claim.ClaimNotificationScreenActivity_GeneratedInjector, com.da.b2b.feature.claim.ClaimSubmissionScreenActivity_GeneratedInjector, LogListScreenActivity_GeneratedInjector, com.da.b2b.feature.claim.RequestLogActivity_GeneratedInjector, BaseUploadActivity_GeneratedInjector, com.da.b2b.feature.devices.presentation.ClinicNavHostActivity_GeneratedInjector, com.da.b2b.feature.member.iam.ForgotUserScreenActivity_GeneratedInjector, com.da.b2b.feature.member.iam.LoginBiometricActivity_GeneratedInjector, com.da.b2b.feature.member.iam.LoginScreenActivity_GeneratedInjector, com.da.b2b.feature.member.iam.OtpScreenActivity_GeneratedInjector, com.da.b2b.feature.member.iam.PreLoginScreenActivity_GeneratedInjector, com.da.b2b.feature.member.iam.RegisterScreenActivity_GeneratedInjector, SetPasswordActivity_GeneratedInjector, com.da.b2b.feature.member.iam.SplashScreenActivity_GeneratedInjector, com.da.b2b.feature.member.iam.TermConditionScreenActivity_GeneratedInjector, GetStartedActivity_GeneratedInjector, StarterSplashScreenActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * ActivityRetainedC outlives configuration changes such as rotation, so the ActivityC instances
   * that replace each other for one screen all share what it owns. It holds the KeyModule half of
   * each ViewModel registration, the SavedStateHandle module used when a ViewModel is created, and
   * the lifecycle module for retained callbacks. It also installs the builder modules for
   * ActivityC and ViewModelC, which makes both of them its children. ViewModelC therefore sees
   * these bindings and SingletonC's, but not ActivityC's.
   */
  @Subcomponent(
      modules = {
          AlbumViewModel_HiltModules.KeyModule.class,
          AppointmentBookViewModel_HiltModules.KeyModule.class,
          AppointmentListViewModel_HiltModules.KeyModule.class,
          AppointmentSearchViewModel_HiltModules.KeyModule.class,
          AppointmentSubmitViewModel_HiltModules.KeyModule.class,
          BankDetailViewModel_HiltModules.KeyModule.class,
          com.welvizo.feature.membership.bank.viewmodel.BankDetailViewModel_HiltModules.KeyModule.class,
          ClaimDetailViewModel_HiltModules.KeyModule.class,
          com.da.b2b.feature.claim.viewmodel.ClaimDetailViewModel_HiltModules.KeyModule.class,
          ClaimEditViewModel_HiltModules.KeyModule.class,
          com.da.b2b.feature.claim.viewmodel.ClaimEditViewModel_HiltModules.KeyModule.class,
          ClaimListViewModel_HiltModules.KeyModule.class,
          com.da.b2b.feature.claim.viewmodel.ClaimListViewModel_HiltModules.KeyModule.class,
          ClaimNotificationViewModel_HiltModules.KeyModule.class,
          com.da.b2b.feature.claim.viewmodel.ClaimNotificationViewModel_HiltModules.KeyModule.class,
          ClaimSubmissionViewModel_HiltModules.KeyModule.class,
          com.da.b2b.feature.claim.viewmodel.ClaimSubmissionViewModel_HiltModules.KeyModule.class,
          ClinicDetailsViewModel_HiltModules.KeyModule.class,
          com.da.b2b.feature.clinic.viewmodel.ClinicDetailsViewModel_HiltModules.KeyModule.class,
          ClinicFilterViewModel_HiltModules.KeyModule.class,
          com.da.b2b.feature.clinic.viewmodel.ClinicFilterViewModel_HiltModules.KeyModule.class,
          ClinicMapsViewModel_HiltModules.KeyModule.class,
          com.da.b2b.feature.clinic.viewmodel.ClinicMapsViewModel_HiltModules.KeyModule.class,
          ContactUsViewModel_HiltModules.KeyModule.class,
          ContactViewModelV4_HiltModules.KeyModule.class,
          ContactViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          DashboardViewModelV4_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          ECardViewModelV4_HiltModules.KeyModule.class,
          ECardViewModel_HiltModules.KeyModule.class,
          ForgotUserViewModel_HiltModules.KeyModule.class,
          com.da.b2b.feature.member.iam.viewmodel.ForgotUserViewModel_HiltModules.KeyModule.class,
          FsaBalanceViewModel_HiltModules.KeyModule.class,
          com.welvizo.feature.policy.fsa.viewmodel.FsaBalanceViewModel_HiltModules.KeyModule.class,
          GetStartedViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          InstructionViewModel_HiltModules.KeyModule.class,
          com.welvizo.feature.policy.instruction.viewmodel.InstructionViewModel_HiltModules.KeyModule.class,
          LockScreenViewModel_HiltModules.KeyModule.class,
          com.da.b2b.feature.member.iam.viewmodel.LockScreenViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          com.da.b2b.feature.member.iam.viewmodel.LoginViewModel_HiltModules.KeyModule.class,
          LogsListViewModel_HiltModules.KeyModule.class,
          com.da.b2b.feature.claim.viewmodel.LogsListViewModel_HiltModules.KeyModule.class,
          NotificationListViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OtpViewModel_HiltModules.KeyModule.class,
          com.da.b2b.feature.member.iam.viewmodel.OtpViewModel_HiltModules.KeyModule.class,
          PolicySelectionViewModel_HiltModules.KeyModule.class,
          PolicyViewModel_HiltModules.KeyModule.class,
          ProfileViewModelV4_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RegisterDependantViewModel_HiltModules.KeyModule.class,
          com.welvizo.feature.membership.dependent.viewmodel.RegisterDependantViewModel_HiltModules.KeyModule.class,
          RegisterOTPViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          com.da.b2b.feature.member.iam.viewmodel.RegisterViewModel_HiltModules.KeyModule.class,
          RequestLogViewModel_HiltModules.KeyModule.class,
          com.da.b2b.feature.claim.viewmodel.RequestLogViewModel_HiltModules.KeyModule.class,
          SelectDependantViewModel_HiltModules.KeyModule.class,
          com.welvizo.feature.membership.dependent.viewmodel.SelectDependantViewModel_HiltModules.KeyModule.class,
          SelectPolicyViewModel_HiltModules.KeyModule.class,
          SetPasswordViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          com.da.b2b.feature.member.iam.viewmodel.SplashViewModel_HiltModules.KeyModule.class,
          com.da.b2b.feature.starter.viewmodel.SplashViewModel_HiltModules.KeyModule.class,
          TermConditionViewModel_HiltModules.KeyModule.class,
          com.da.b2b.feature.member.iam.viewmodel.TermConditionViewModel_HiltModules.KeyModule.class,
          VerifyOTPViewModel_HiltModules.KeyModule.class,
          ViewBenefitViewModelV4_HiltModules.KeyModule.class,
          ViewBenefitViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Hilt's retained manager reaches this builder through the entry point that SingletonC
    // implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * ServiceC is created per service instance directly under SingletonC and installs no modules.
   * PhoenixFirebaseMessagingService can therefore inject only singleton-level bindings, and
   * feature modules in ActivityRetainedC or ViewModelC are out of its reach.
   */
  @Subcomponent
  public abstract static class ServiceC implements PhoenixFirebaseMessagingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AdeptAppBindingModule.class,
          AdeptAppProviderModule.class,
          AdeptBiometricBindingModule.class,
          com.da.b2b.feature.member.iam.deps.AdeptBiometricBindingModule.class,
          AdeptSdkBindingModule.class,
          AdeptSdkProviderModule.class,
          ApplicationContextModule.class,
          AppointmentProviderModule.class,
          AuthBindingModule.class,
          AuthProviderModule.class,
          BalanceProviderModule.class,
          BankProviderModule.class,
          BrokerServiceModule.class,
          com.welvizo.insurer.sdk.claim.deps.ClaimProviderModule.class,
          ClinicsProviderModule.class,
          CoreBindingModule.class,
          CoreNetworkProviderModule.class,
          com.da.nb2b.insurer.sdk.core.deps.CoreNetworkProviderModule.class,
          CoreProviderModule.class,
          CountryProviderModule.class,
          CryptoModule.class,
          com.da.nb2b.insurer.sdk.iam.crypto.CryptoModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DashboardProviderModule.class,
          DependantProviderModule.class,
          ECardProviderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          IamBindingModule.class,
          IamProviderModule.class,
          LogProviderModule.class,
          MembershipProviderModule.class,
          MembershipSingletonBindingModule.class,
          Nb2bProviderModule.class,
          com.da.nb2b.insurer.sdk.membership.deps.NotificationBindingModule.class,
          NotificationProviderModule.class,
          PhoenixCoreBindingModule.class,
          PhoenixCoreProviderModule.class,
          ProfileMemberProviderModule.class,
          SharedCoreProviderModule.class,
          ThirdPartyBindingModule.class,
          com.welvizo.mybenefits.mobile.deps.ThirdPartyBindingModule.class,
          com.welvizo.insurer.sdk.upload.deps.UploadProviderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements DaCareApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
