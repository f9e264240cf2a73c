/*
 * Tells Dagger which concrete class to supply when an interface, or a Mapper with particular type
 * arguments, is requested across the clinics feature. Each method is abstract and annotated
 * @Binds, so Dagger uses the parameter's implementation directly, and that class must itself be
 * obtainable from the graph. Mapper bindings are told apart only by their type arguments. A
 * consumer must therefore request exactly the same arguments, including nullability, and two
 * bindings with identical arguments would conflict.
 */
package com.welvizo.insurer.sdk.clinics.deps

import com.welvizo.insurer.sdk.clinics.data.mapper.ClinicApiRequestMapper
import com.welvizo.insurer.sdk.clinics.data.mapper.ClinicDataMapper
import com.welvizo.insurer.sdk.clinics.data.mapper.ClinicDataMapperImpl
import com.welvizo.insurer.sdk.clinics.data.mapper.ClinicMapper
import com.welvizo.insurer.sdk.clinics.data.mapper.ClinicOperatingHoursMapper
import com.welvizo.insurer.sdk.clinics.data.mapper.ClinicOperatingSessionMapper
import com.welvizo.insurer.sdk.clinics.data.mapper.ClinicsClusterMapper
import com.welvizo.insurer.sdk.clinics.data.mapper.MemberPanelMapper
import com.welvizo.insurer.sdk.clinics.data.mapper.SpecialityMapper
import com.welvizo.insurer.sdk.clinics.data.mapper.ZoneMapper
import com.welvizo.insurer.sdk.clinics.data.network.model.ClinicDataModel
import com.welvizo.insurer.sdk.clinics.data.network.model.MemberPanelDetailDataModel
import com.welvizo.insurer.sdk.clinics.data.network.model.OperatingHoursDataModel
import com.welvizo.insurer.sdk.clinics.data.network.model.OperatingSessionDataModel
import com.welvizo.insurer.sdk.clinics.data.network.model.SpecialityDataModel
import com.welvizo.insurer.sdk.clinics.data.network.model.ZoneDataModel
import com.welvizo.insurer.sdk.clinics.data.network.model.request.ClinicApiRequest
import com.welvizo.insurer.sdk.clinics.data.network.model.response.ClinicApiResponseData
import com.welvizo.insurer.sdk.clinics.data.repository.ClinicsRepositoryImpl
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicModel
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicsClusterModel
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicsRequestModel
import com.welvizo.insurer.sdk.clinics.domain.model.MemberPanelDetailModel
import com.welvizo.insurer.sdk.clinics.domain.model.OperatingHoursModel
import com.welvizo.insurer.sdk.clinics.domain.model.OperatingSessionModel
import com.welvizo.insurer.sdk.clinics.domain.model.SpecialityModel
import com.welvizo.insurer.sdk.clinics.domain.model.ZoneModel
import com.welvizo.insurer.sdk.clinics.domain.repository.ClinicsRepository
import com.welvizo.insurer.sdk.clinics.domain.usecase.ClinicsUseCase
import com.welvizo.insurer.sdk.clinics.domain.usecase.ClinicsUseCaseImpl
import com.welvizo.lib.core.base.Mapper

import dagger.Binds
import dagger.Module

@Module
internal abstract class ClinicsBindingModule {

    /**
     * Consumers asking for a mapper from ClinicApiResponseData to ClinicsClusterModel receive
     * ClinicsClusterMapper.
     */
    @Binds
    abstract fun bindsClinicsClusterMapper(
        clusterMapper: ClinicsClusterMapper
    ): Mapper<ClinicApiResponseData, ClinicsClusterModel>

    /**
     * Maps in the request direction: the domain ClinicsRequestModel becomes the network
     * ClinicApiRequest.
     */
    @Binds
    abstract fun bindsClinicApiRequestMapper(
        clusterMapper: ClinicApiRequestMapper
    ): Mapper<ClinicsRequestModel, ClinicApiRequest>

    /**
     * Maps a single network clinic to its domain model.
     */
    @Binds
    abstract fun bindsClinicMapper(
        clinicMapper: ClinicMapper
    ): Mapper<ClinicDataModel, ClinicModel>

    /**
     * Maps zone network data to the domain ZoneModel.
     */
    @Binds
    abstract fun bindsZoneMapper(
        zoneMapper: ZoneMapper
    ): Mapper<ZoneDataModel, ZoneModel>

    /**
     * Maps member panel detail data to its domain model.
     */
    @Binds
    abstract fun bindsPanelMapper(
        memberPanelMapper: MemberPanelMapper
    ): Mapper<MemberPanelDetailDataModel, MemberPanelDetailModel>

    /**
     * Maps speciality network data to SpecialityModel.
     */
    @Binds
    abstract fun bindsSpecialityMapper(
        specialityMapper: SpecialityMapper
    ): Mapper<SpecialityDataModel, SpecialityModel>

    /**
     * ClinicDataMapper is a dedicated interface, not a Mapper, so it is injected by that interface
     * type.
     */
    @Binds
    abstract fun bindClinicDataMapper(
        clinicMapperImpl: ClinicDataMapperImpl
    ): ClinicDataMapper

    /**
     * Code depending on the ClinicsRepository interface receives ClinicsRepositoryImpl.
     */
    @Binds
    abstract fun bindClinicsRepository(
        clinicsRepositoryImpl: ClinicsRepositoryImpl
    ): ClinicsRepository

    /**
     * Binds the use case interface to its implementation.
     */
    @Binds
    abstract fun bindClinicsUseCase(
        useCaseImpl: ClinicsUseCaseImpl
    ): ClinicsUseCase

    /**
     * The input type argument is nullable, so a request for Mapper with a non-null
     * OperatingSessionDataModel does not match this binding.
     */
    @Binds
    abstract fun bindsClinicOperatingSessionMapper(
        mapper: ClinicOperatingSessionMapper
    ): Mapper<OperatingSessionDataModel?, OperatingSessionModel>

    /**
     * Unlike the session mapper above, this binding's input type is non-null.
     */
    @Binds
    abstract fun bindsClinicOperatingHoursMapper(
        mapper: ClinicOperatingHoursMapper
    ): Mapper<OperatingHoursDataModel, OperatingHoursModel>

}
