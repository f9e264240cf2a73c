/*
 * Tells Dagger which concrete class to supply for each membership and notification use-case
 * interface, so consumers depend only on the interfaces. Each @Binds method maps one interface to
 * one Impl, and Dagger generates the wiring at compile time, so no method here is called at
 * runtime. The module is abstract because @Binds methods have no body, and it is internal, so only
 * code in the same Kotlin module can install it.
 */
package com.da.nb2b.insurer.sdk.membership.deps

import com.da.nb2b.insurer.sdk.membership.domain.usecase.DeleteAccountUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetContactConfigurationUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetDecommissionMessageUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetDependentsUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetSelectedPolicyUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.RequestFeatureOtpUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.ResendDependentRegisterEmailUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.SendDependentRegisterEmailUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.UpdateContactUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.UpdateMemberBankDetailUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.UpdateMembershipSettingsUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.ValidateMemberBankDetailUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.ValidateMemberEmployeeUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.VerifyFeatureOtpUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.impl.DeleteAccountUseCaseImpl
import com.da.nb2b.insurer.sdk.membership.domain.usecase.impl.GetContactConfigurationUseCaseImpl
import com.da.nb2b.insurer.sdk.membership.domain.usecase.impl.GetDecommissionMessageUseCaseImpl
import com.da.nb2b.insurer.sdk.membership.domain.usecase.impl.GetDependentsUseCaseImpl
import com.da.nb2b.insurer.sdk.membership.domain.usecase.impl.GetSelectedPolicyUseCaseImpl
import com.da.nb2b.insurer.sdk.membership.domain.usecase.impl.RequestFeatureOtpUseCaseImpl
import com.da.nb2b.insurer.sdk.membership.domain.usecase.impl.ResendDependentRegisterEmailUseCaseImpl
import com.da.nb2b.insurer.sdk.membership.domain.usecase.impl.SendDependentRegisterEmailUseCaseImpl
import com.da.nb2b.insurer.sdk.membership.domain.usecase.impl.UpdateContactUseCaseImpl
import com.da.nb2b.insurer.sdk.membership.domain.usecase.impl.UpdateMemberBankDetailUseCaseImpl
import com.da.nb2b.insurer.sdk.membership.domain.usecase.impl.UpdateMembershipSettingsUseCaseImpl
import com.da.nb2b.insurer.sdk.membership.domain.usecase.impl.ValidateMemberBankDetailUseCaseImpl
import com.da.nb2b.insurer.sdk.membership.domain.usecase.impl.ValidateMemberEmployeeUseCaseImpl
import com.da.nb2b.insurer.sdk.membership.domain.usecase.impl.VerifyFeatureOtpUseCaseImpl
import com.da.nb2b.insurer.sdk.membership.domain.usecase.notification.DeleteNotificationUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.notification.DeleteNotificationUseCaseImpl
import com.da.nb2b.insurer.sdk.membership.domain.usecase.notification.GetNotificationsCountUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.notification.GetNotificationsCountUseCaseImpl
import com.da.nb2b.insurer.sdk.membership.domain.usecase.notification.GetNotificationsUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.notification.GetNotificationsUseCaseImpl
import com.da.nb2b.insurer.sdk.membership.domain.usecase.notification.UpdateNotificationUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.notification.UpdateNotificationUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class MembershipBindingModule {

    @Binds
    abstract fun bindGetSelectedPolicyUseCase(
        impl: GetSelectedPolicyUseCaseImpl,
    ): GetSelectedPolicyUseCase

    @Binds
    abstract fun bindGetDecommissionMessageUseCase(
        impl: GetDecommissionMessageUseCaseImpl,
    ): GetDecommissionMessageUseCase

    /**
     * Parameter names such as impl or useCaseImpl play no role in the binding; only the parameter
     * and return types matter.
     */
    @Binds
    abstract fun bindGetDependentsUseCase(useCaseImpl: GetDependentsUseCaseImpl): GetDependentsUseCase

    @Binds
    abstract fun bindSendDependentRegisterEmailUseCase(useCaseImpl: SendDependentRegisterEmailUseCaseImpl): SendDependentRegisterEmailUseCase

    /**
     * Dagger ignores declaration order, so new bindings can be added anywhere in the class.
     */
    @Binds
    abstract fun bindUpdateMembershipSettingsUseCase(
        useCaseImpl: UpdateMembershipSettingsUseCaseImpl
    ): UpdateMembershipSettingsUseCase

    @Binds
    abstract fun bindResendDependentRegisterEmailUseCase(useCaseImpl: ResendDependentRegisterEmailUseCaseImpl): ResendDependentRegisterEmailUseCase

    @Binds
    abstract fun bindGetContactConfigurationUseCase(
        useCaseImpl: GetContactConfigurationUseCaseImpl
    ): GetContactConfigurationUseCase

    @Binds
    abstract fun bindUpdateContactUseCase(
        useCaseImpl: UpdateContactUseCaseImpl
    ): UpdateContactUseCase

    /**
     * These four notification bindings take their interfaces and Impls from the notification
     * subpackage rather than impl, but they are wired the same way.
     */
    @Binds
    abstract fun bindGetNotificationsUseCase(useCaseImpl: GetNotificationsUseCaseImpl): GetNotificationsUseCase

    @Binds
    abstract fun bindGetNotificationsCountUseCase(useCaseImpl: GetNotificationsCountUseCaseImpl): GetNotificationsCountUseCase

    @Binds
    abstract fun bindUpdateNotificationUseCase(
        useCaseImpl: UpdateNotificationUseCaseImpl
    ): UpdateNotificationUseCase

    /**
     * If another method in the same component also bound DeleteNotificationUseCase, or any
     * interface already bound here, Dagger would reject it as a duplicate binding.
     */
    @Binds
    abstract fun bindDeleteNotificationsUseCase(
        useCaseImpl: DeleteNotificationUseCaseImpl
    ): DeleteNotificationUseCase

    @Binds
    abstract fun bindValidateMemberEmployeeUseCase(
        useCaseImpl: ValidateMemberEmployeeUseCaseImpl
    ): ValidateMemberEmployeeUseCase

    /**
     * Each Impl type must be a subtype of the declared return type, and Dagger checks this at
     * compile time.
     */
    @Binds
    abstract fun bindValidateMemberBankDetailUseCase(
        useCaseImpl: ValidateMemberBankDetailUseCaseImpl
    ): ValidateMemberBankDetailUseCase

    @Binds
    abstract fun bindUpdateMemberBankDetailUseCase(
        useCaseImpl: UpdateMemberBankDetailUseCaseImpl
    ): UpdateMemberBankDetailUseCase

    /**
     * RequestFeatureOtpUseCase and VerifyFeatureOtpUseCase are bound independently, and nothing
     * here ties their instances together. Any state they share must come from what their Impls
     * inject.
     */
    @Binds
    abstract fun bindRequestFeatureOtpUseCase(
        useCaseImpl: RequestFeatureOtpUseCaseImpl
    ): RequestFeatureOtpUseCase

    @Binds
    abstract fun bindVerifyFeatureOtpUseCase(
        useCaseImpl: VerifyFeatureOtpUseCaseImpl
    ): VerifyFeatureOtpUseCase

    /**
     * Removing a binding here leaves every class that injects that interface without a provider,
     * which Dagger reports as a missing binding at compile time.
     */
    @Binds
    abstract fun bindDeleteAccountUseCase(
        useCaseImpl: DeleteAccountUseCaseImpl
    ): DeleteAccountUseCase
}
