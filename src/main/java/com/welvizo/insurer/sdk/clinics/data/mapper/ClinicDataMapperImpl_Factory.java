/*
 * Builds ClinicDataMapperImpl instances for Dagger from six providers: five Mapper bindings for
 * specialities, zones, member panels, clinic clusters and outgoing clinic API requests, plus
 * Android Resources. The providers are stored at construction. Each get call resolves all six and
 * passes them to newInstance, whose parameter order matches the ClinicDataMapperImpl constructor.
 * Each Mapper parameter has distinct type arguments, so a swapped argument fails to compile rather
 * than wiring the wrong mapper.
 */
package com.welvizo.insurer.sdk.clinics.data.mapper;

import android.content.res.Resources;

import com.welvizo.insurer.sdk.clinics.data.network.model.MemberPanelDetailDataModel;
import com.welvizo.insurer.sdk.clinics.data.network.model.SpecialityDataModel;
import com.welvizo.insurer.sdk.clinics.data.network.model.ZoneDataModel;
import com.welvizo.insurer.sdk.clinics.data.network.model.request.ClinicApiRequest;
import com.welvizo.insurer.sdk.clinics.data.network.model.response.ClinicApiResponseData;
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicsClusterModel;
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicsRequestModel;
import com.welvizo.insurer.sdk.clinics.domain.model.MemberPanelDetailModel;
import com.welvizo.insurer.sdk.clinics.domain.model.SpecialityModel;
import com.welvizo.insurer.sdk.clinics.domain.model.ZoneModel;
import com.welvizo.lib.core.base.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicDataMapperImpl_Factory implements Factory<ClinicDataMapperImpl> {
  private final Provider<Mapper<SpecialityDataModel, SpecialityModel>> specialityMapperProvider;

  private final Provider<Mapper<ZoneDataModel, ZoneModel>> zoneMapperProvider;

  private final Provider<Mapper<MemberPanelDetailDataModel, MemberPanelDetailModel>> panelMapperProvider;

  private final Provider<Mapper<ClinicApiResponseData, ClinicsClusterModel>> clusterMapperProvider;

  /**
   * This mapper runs in the opposite direction: it maps a domain ClinicsRequestModel to the
   * network ClinicApiRequest. The other four mappers go from data models to domain models.
   */
  private final Provider<Mapper<ClinicsRequestModel, ClinicApiRequest>> clinicApiRequestMapperProvider;

  /**
   * Resources is resolved like the mappers on each get, so the scope of its binding decides which
   * instance the mapper receives.
   */
  private final Provider<Resources> resourcesProvider;

  public ClinicDataMapperImpl_Factory(
      Provider<Mapper<SpecialityDataModel, SpecialityModel>> specialityMapperProvider,
      Provider<Mapper<ZoneDataModel, ZoneModel>> zoneMapperProvider,
      Provider<Mapper<MemberPanelDetailDataModel, MemberPanelDetailModel>> panelMapperProvider,
      Provider<Mapper<ClinicApiResponseData, ClinicsClusterModel>> clusterMapperProvider,
      Provider<Mapper<ClinicsRequestModel, ClinicApiRequest>> clinicApiRequestMapperProvider,
      Provider<Resources> resourcesProvider) {
    this.specialityMapperProvider = specialityMapperProvider;
    this.zoneMapperProvider = zoneMapperProvider;
    this.panelMapperProvider = panelMapperProvider;
    this.clusterMapperProvider = clusterMapperProvider;
    this.clinicApiRequestMapperProvider = clinicApiRequestMapperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ClinicDataMapperImpl get() {
    // All six providers are called on every get. Unless a binding is scoped, each
    // ClinicDataMapperImpl may therefore receive its own new mapper instances.
    return newInstance(specialityMapperProvider.get(), zoneMapperProvider.get(), panelMapperProvider.get(), clusterMapperProvider.get(), clinicApiRequestMapperProvider.get(), resourcesProvider.get());
  }

  /**
   * create only wraps the providers and resolves nothing until get is called, so the factory can
   * exist before its dependencies are ready.
   */
  public static ClinicDataMapperImpl_Factory create(
      Provider<Mapper<SpecialityDataModel, SpecialityModel>> specialityMapperProvider,
      Provider<Mapper<ZoneDataModel, ZoneModel>> zoneMapperProvider,
      Provider<Mapper<MemberPanelDetailDataModel, MemberPanelDetailModel>> panelMapperProvider,
      Provider<Mapper<ClinicApiResponseData, ClinicsClusterModel>> clusterMapperProvider,
      Provider<Mapper<ClinicsRequestModel, ClinicApiRequest>> clinicApiRequestMapperProvider,
      Provider<Resources> resourcesProvider) {
    return new ClinicDataMapperImpl_Factory(specialityMapperProvider, zoneMapperProvider, panelMapperProvider, clusterMapperProvider, clinicApiRequestMapperProvider, resourcesProvider);
  }

  /**
   * Direct construction path that bypasses the providers. It can be used when the caller already
   * holds all six resolved dependencies.
   */
  public static ClinicDataMapperImpl newInstance(
      Mapper<SpecialityDataModel, SpecialityModel> specialityMapper,
      Mapper<ZoneDataModel, ZoneModel> zoneMapper,
      Mapper<MemberPanelDetailDataModel, MemberPanelDetailModel> panelMapper,
      Mapper<ClinicApiResponseData, ClinicsClusterModel> clusterMapper,
      Mapper<ClinicsRequestModel, ClinicApiRequest> clinicApiRequestMapper, Resources resources) {
    return new ClinicDataMapperImpl(specialityMapper, zoneMapper, panelMapper, clusterMapper, clinicApiRequestMapper, resources);
  }
}
