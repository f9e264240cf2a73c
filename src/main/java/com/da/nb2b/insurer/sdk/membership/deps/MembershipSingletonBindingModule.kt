/*
 * Maps the MembershipRepository interface to MembershipRepositoryImpl for Dagger; unlike the
 * internal use-case modules beside it, this module is public.
 */
package com.da.nb2b.insurer.sdk.membership.deps

import com.da.nb2b.insurer.sdk.membership.data.MembershipRepositoryImpl
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository
import dagger.Binds
import dagger.Module

@Module
abstract class MembershipSingletonBindingModule {

    @Binds
    abstract fun bindMembershipRepository(membershipRepositoryImpl: MembershipRepositoryImpl): MembershipRepository
}
