/*
 * Gives one entry point for clinic conversions. One outbound call builds the network request, and
 * four inbound calls turn response data into domain models. ClinicDataMapperImpl implements each
 * call by delegating to an injected per-type Mapper.
 */
package com.welvizo.insurer.sdk.clinics.data.mapper

import com.welvizo.insurer.sdk.clinics.data.network.model.MemberPanelDetailDataModel
import com.welvizo.insurer.sdk.clinics.data.network.model.SpecialityDataModel
import com.welvizo.insurer.sdk.clinics.data.network.model.ZoneDataModel
import com.welvizo.insurer.sdk.clinics.data.network.model.request.ClinicApiRequest
import com.welvizo.insurer.sdk.clinics.data.network.model.response.ClinicApiResponseData
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicsClusterModel
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicsRequestModel
import com.welvizo.insurer.sdk.clinics.domain.model.MemberPanelDetailModel
import com.welvizo.insurer.sdk.clinics.domain.model.SpecialityModel
import com.welvizo.insurer.sdk.clinics.domain.model.ZoneModel

interface ClinicDataMapper {
    fun mapToClinicRequestNetworkModel(request: ClinicsRequestModel): ClinicApiRequest
    fun mapToClinicClusterDomainModel(apiResponse: ClinicApiResponseData): ClinicsClusterModel
    /**
     * In ClinicDataMapperImpl, the three list calls return one more item than they receive,
     * because an "all" entry is put at the front.
     */
    fun mapToSpecialityDomainModel(dataModels: List<SpecialityDataModel>): List<SpecialityModel>
    fun mapToZoneDomainModel(dataModels: List<ZoneDataModel>): List<ZoneModel>
    fun mapToMemberPanelDomainModel(dataModels: List<MemberPanelDetailDataModel>): List<MemberPanelDetailModel>
}
