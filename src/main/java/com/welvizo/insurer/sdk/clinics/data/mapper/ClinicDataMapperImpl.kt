/*
 * Implements ClinicDataMapper by handing each conversion to an injected Mapper. For the
 * speciality, zone and member panel lists, it also puts a localized "all" entry at the front. The
 * label comes from Android Resources, so the result follows the current locale, and a Resources
 * instance is needed at construction. Request and cluster mapping are plain delegation with no
 * added logic.
 */
package com.welvizo.insurer.sdk.clinics.data.mapper

import android.content.res.Resources
import com.welvizo.insurer.sdk.R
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
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

/**
 * The concrete mappers in this package, SpecialityMapper, ZoneMapper, MemberPanelMapper,
 * ClinicsClusterMapper and ClinicApiRequestMapper, match these type parameters.
 */
internal class ClinicDataMapperImpl @Inject constructor(
    private val specialityMapper: Mapper<SpecialityDataModel, SpecialityModel>,
    private val zoneMapper: Mapper<ZoneDataModel, ZoneModel>,
    private val panelMapper: Mapper<MemberPanelDetailDataModel, MemberPanelDetailModel>,
    private val clusterMapper: Mapper<ClinicApiResponseData, ClinicsClusterModel>,
    private val clinicApiRequestMapper: Mapper<ClinicsRequestModel, ClinicApiRequest>,
    private val resources: Resources
) : ClinicDataMapper {
    override fun mapToClinicRequestNetworkModel(request: ClinicsRequestModel): ClinicApiRequest {
        return clinicApiRequestMapper.map(request)
    }

    override fun mapToClinicClusterDomainModel(apiResponse: ClinicApiResponseData): ClinicsClusterModel =
        clusterMapper.map(input = apiResponse)

    override fun mapToSpecialityDomainModel(dataModels: List<SpecialityDataModel>): List<SpecialityModel> {
        // The mapped result is turned into a new mutable list, so the "all" entry can be inserted
        // without touching the caller's input.
        val specialities = dataModels.map { speciality ->
            specialityMapper.map(speciality)
        }.toMutableList()
        // Inserting at index 0 moves every mapped speciality back one place: three inputs give
        // four items with "all" first. An empty input still gives a one-item list.
        specialities.add(
            index = DEFAULT_ZERO,
            SpecialityModel.DEFAULT_ALL.copy(
                name = resources.getString(
                    R.string.common_all
                )
            )
        )
        return specialities
    }

    /**
     * Same shape as specialities. The added entry copies ZoneModel.DEFAULT_ALL but replaces its
     * zoneName with the localized label.
     */
    override fun mapToZoneDomainModel(dataModels: List<ZoneDataModel>): List<ZoneModel> {
        val zones = dataModels.map { zone ->
            zoneMapper.map(zone)
        }.toMutableList()
        zones.add(
            index = DEFAULT_ZERO,
            ZoneModel.DEFAULT_ALL.copy(
                zoneName = resources.getString(
                    R.string.common_all
                )
            )
        )

        return zones
    }

    override fun mapToMemberPanelDomainModel(dataModels: List<MemberPanelDetailDataModel>): List<MemberPanelDetailModel> {
        val panels = dataModels.map { panelDetail ->
            panelMapper.map(panelDetail)
        }.toMutableList()
        // The localized label goes into providerTypeName. MemberPanelMapper fills the panel label
        // in the same field.
        panels.add(
            index = DEFAULT_ZERO,
            MemberPanelDetailModel.DEFAULT_ALL.copy(
                providerTypeName = resources.getString(
                    R.string.common_all
                )
            )
        )
        return panels
    }

    companion object {
        /**
         * Insertion index used for every "all" entry, which keeps that entry first.
         */
        const val DEFAULT_ZERO = 0
        const val EMPTY_STRING = ""

    }
}
