/*
 * Builds LogRepositoryImpl for Dagger from seven providers: the log network service, insurer
 * model, common storage and four mappers. Three mappers turn network data models for log entries,
 * hospital forms and downloadable forms into domain models. The save-log mapper runs the other
 * way, turning a domain SaveLogModel into a SaveLogRequest. get resolves every provider once per
 * call and passes the values to newInstance, which forwards them unchanged to the repository
 * constructor.
 */
package com.welvizo.insurer.sdk.log.data;

import com.welvizo.insurer.sdk.core.persistent.CommonStorage;
import com.welvizo.insurer.sdk.log.data.network.LogService;
import com.welvizo.insurer.sdk.log.data.network.model.DownloadableFormDataModel;
import com.welvizo.insurer.sdk.log.data.network.model.HospitalFormDataModel;
import com.welvizo.insurer.sdk.log.data.network.model.LogDataModel;
import com.welvizo.insurer.sdk.log.data.network.model.request.SaveLogRequest;
import com.welvizo.insurer.sdk.log.domain.model.DownloadAbleFormModel;
import com.welvizo.insurer.sdk.log.domain.model.HospitalFormModel;
import com.welvizo.insurer.sdk.log.domain.model.LogModel;
import com.welvizo.insurer.sdk.log.domain.model.SaveLogModel;
import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.lib.core.base.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogRepositoryImpl_Factory implements Factory<LogRepositoryImpl> {
  private final Provider<LogService> logServiceProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  private final Provider<CommonStorage> commonStorageProvider;

  private final Provider<Mapper<LogDataModel, LogModel>> logMapperProvider;

  private final Provider<Mapper<HospitalFormDataModel, HospitalFormModel>> hospitalMapperProvider;

  /**
   * Unlike the other three mappers, this one maps from the domain side to a network request, so
   * its type parameters are reversed. Supplying a data-to-domain mapper here would not type-check.
   */
  private final Provider<Mapper<SaveLogModel, SaveLogRequest>> saveLogMapperProvider;

  private final Provider<Mapper<DownloadableFormDataModel, DownloadAbleFormModel>> downloadableFormMapperProvider;

  public LogRepositoryImpl_Factory(
      Provider<LogService> logServiceProvider,
      Provider<InsurerModel> insurerModelProvider,
      Provider<CommonStorage> commonStorageProvider,
      Provider<Mapper<LogDataModel, LogModel>> logMapperProvider,
      Provider<Mapper<HospitalFormDataModel, HospitalFormModel>> hospitalMapperProvider,
      Provider<Mapper<SaveLogModel, SaveLogRequest>> saveLogMapperProvider,
      Provider<Mapper<DownloadableFormDataModel, DownloadAbleFormModel>> downloadableFormMapperProvider) {
    this.logServiceProvider = logServiceProvider;
    this.insurerModelProvider = insurerModelProvider;
    this.commonStorageProvider = commonStorageProvider;
    this.logMapperProvider = logMapperProvider;
    this.hospitalMapperProvider = hospitalMapperProvider;
    this.saveLogMapperProvider = saveLogMapperProvider;
    this.downloadableFormMapperProvider = downloadableFormMapperProvider;
  }

  @Override
  public LogRepositoryImpl get() {
    // Seven provider calls are made for each repository, and if any of them throws, no repository
    // is built. Each call yields a fresh LogRepositoryImpl, and the providers' scopes decide
    // whether its dependencies are shared.
    return newInstance(logServiceProvider.get(), insurerModelProvider.get(), commonStorageProvider.get(), logMapperProvider.get(), hospitalMapperProvider.get(), saveLogMapperProvider.get(), downloadableFormMapperProvider.get());
  }

  public static LogRepositoryImpl_Factory create(
      Provider<LogService> logServiceProvider,
      Provider<InsurerModel> insurerModelProvider,
      Provider<CommonStorage> commonStorageProvider,
      Provider<Mapper<LogDataModel, LogModel>> logMapperProvider,
      Provider<Mapper<HospitalFormDataModel, HospitalFormModel>> hospitalMapperProvider,
      Provider<Mapper<SaveLogModel, SaveLogRequest>> saveLogMapperProvider,
      Provider<Mapper<DownloadableFormDataModel, DownloadAbleFormModel>> downloadableFormMapperProvider) {
    return new LogRepositoryImpl_Factory(logServiceProvider, insurerModelProvider, commonStorageProvider, logMapperProvider, hospitalMapperProvider, saveLogMapperProvider, downloadableFormMapperProvider);
  }

  /**
   * The parameter order is service, insurer model, storage, then the log, hospital, save-log and
   * downloadable-form mappers. Each mapper has distinct type arguments, so one passed in the wrong
   * slot fails to compile.
   */
  public static LogRepositoryImpl newInstance(LogService service, InsurerModel insurerModel,
      CommonStorage commonStorage, Mapper<LogDataModel, LogModel> logMapper,
      Mapper<HospitalFormDataModel, HospitalFormModel> hospitalMapper,
      Mapper<SaveLogModel, SaveLogRequest> saveLogMapper,
      Mapper<DownloadableFormDataModel, DownloadAbleFormModel> downloadableFormMapper) {
    return new LogRepositoryImpl(service, insurerModel, commonStorage, logMapper, hospitalMapper, saveLogMapper, downloadableFormMapper);
  }
}
