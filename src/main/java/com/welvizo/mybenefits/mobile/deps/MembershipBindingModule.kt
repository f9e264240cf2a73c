/*
 * Binds four membership use-case interfaces to implementations, so injecting
 * ForgetUsernameUseCase, GetMemberPoliciesUseCase, GetMembershipDetailUseCase or
 * SaveSelectedPolicyUseCase yields the class named beside it. The module is internal, so it is
 * visible only within its own Kotlin module.
 */
package com.welvizo.mybenefits.mobile.deps

import com.da.nb2b.insurer.sdk.membership.domain.usecase.ForgetUsernameUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetMemberPoliciesUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetMembershipDetailUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.SaveSelectedPolicyUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.impl.ExternalBrokerForgetUsernameUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.impl.GetMemberPoliciesUseCaseImpl
import com.da.nb2b.insurer.sdk.membership.domain.usecase.impl.MultiInsurerMembershipDetailUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.impl.SaveSelectedPolicyUseCaseImpl
import dagger.Binds
import dagger.Module

/**
 * The broker variants: a member's policies come from the broker, and the selected policy's insurer
 * becomes the tenant.
 */
@Module
internal abstract class MembershipBindingModule {

    @Binds
    abstract fun bindForgetUsernameUseCase(useCase: ExternalBrokerForgetUsernameUseCase): ForgetUsernameUseCase

    @Binds
    abstract fun bindGetMemberPoliciesUseCase(useCase: GetMemberPoliciesUseCaseImpl): GetMemberPoliciesUseCase

    /**
     * Changing a binding here changes the class that every injector of that interface receives,
     * with no change at the call sites.
     */
    @Binds
    abstract fun bindGetMembershipDetailUseCase(useCase: MultiInsurerMembershipDetailUseCase): GetMembershipDetailUseCase

    @Binds
    abstract fun bindSaveSelectedPolicyUseCase(useCase: SaveSelectedPolicyUseCaseImpl): SaveSelectedPolicyUseCase
}
