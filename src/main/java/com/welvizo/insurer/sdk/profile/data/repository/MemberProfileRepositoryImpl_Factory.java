/*
 * Assembles a MemberProfileRepositoryImpl from four providers: the profile network service, a
 * mapper from ProfileMemberApiResponseData to MemberProfileModel, CommonStorage and the
 * InsurerModel. The providers are stored at construction and resolved only inside get(), which
 * calls each one and forwards the results to newInstance. A new repository is built on every
 * get(); whether its dependencies are shared is decided by the providers passed to create().
 */
package com.welvizo.insurer.sdk.profile.data.repository;

import com.welvizo.insurer.sdk.core.persistent.CommonStorage;
import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.insurer.sdk.profile.data.network.MemberProfileNetworkService;
import com.welvizo.insurer.sdk.profile.data.network.model.response.ProfileMemberApiResponseData;
import com.welvizo.insurer.sdk.profile.domain.model.MemberProfileModel;
import com.welvizo.lib.core.base.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberProfileRepositoryImpl_Factory implements Factory<MemberProfileRepositoryImpl> {
    private final Provider<MemberProfileNetworkService> profileNetworkServiceProvider;

    /**
     * Typed by the generic Mapper interface, so whichever binding the graph holds for this input
     * and output pair is used, not a fixed mapper class.
     */
    private final Provider<Mapper<ProfileMemberApiResponseData, MemberProfileModel>> profileMapperProvider;

    private final Provider<CommonStorage> commonStorageProvider;

    /**
     * The same InsurerModel provider type is also taken by UploadRepositoryImpl_Factory.
     */
    private final Provider<InsurerModel> insurerModelProvider;

    public MemberProfileRepositoryImpl_Factory(
            Provider<MemberProfileNetworkService> profileNetworkServiceProvider,
            Provider<Mapper<ProfileMemberApiResponseData, MemberProfileModel>> profileMapperProvider,
            Provider<CommonStorage> commonStorageProvider,
            Provider<InsurerModel> insurerModelProvider) {
        this.profileNetworkServiceProvider = profileNetworkServiceProvider;
        this.profileMapperProvider = profileMapperProvider;
        this.commonStorageProvider = commonStorageProvider;
        this.insurerModelProvider = insurerModelProvider;
    }

    @Override
    public MemberProfileRepositoryImpl get() {
        // The four providers are called left to right in constructor order; an exception from any
        // one of them stops construction before the repository exists, and later providers are not
        // asked.
        return newInstance(profileNetworkServiceProvider.get(), profileMapperProvider.get(), commonStorageProvider.get(), insurerModelProvider.get());
    }

    public static MemberProfileRepositoryImpl_Factory create(
            Provider<MemberProfileNetworkService> profileNetworkServiceProvider,
            Provider<Mapper<ProfileMemberApiResponseData, MemberProfileModel>> profileMapperProvider,
            Provider<CommonStorage> commonStorageProvider,
            Provider<InsurerModel> insurerModelProvider) {
        return new MemberProfileRepositoryImpl_Factory(profileNetworkServiceProvider, profileMapperProvider, commonStorageProvider, insurerModelProvider);
    }

    /**
     * Builds the repository directly from already resolved dependencies, skipping the providers.
     */
    public static MemberProfileRepositoryImpl newInstance(MemberProfileNetworkService profileNetworkService,
                                                          Mapper<ProfileMemberApiResponseData, MemberProfileModel> profileMapper,
                                                          CommonStorage commonStorage, InsurerModel insurerModel) {
        return new MemberProfileRepositoryImpl(profileNetworkService, profileMapper, commonStorage, insurerModel);
    }

}
