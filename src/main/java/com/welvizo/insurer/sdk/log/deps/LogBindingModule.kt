/*
 * Dagger module that tells the graph which concrete class to supply when a LogRepository, a
 * LogUseCase or one of four Mapper types is requested. Each @Binds method is abstract and only
 * declares the mapping. Dagger obtains the parameter type from the graph and returns it as the
 * declared type, so each implementation must itself be injectable.
 */
package com.welvizo.insurer.sdk.log.deps

import com.welvizo.insurer.sdk.log.data.LogRepositoryImpl
import com.welvizo.insurer.sdk.log.data.mapper.DownloadableFormMapper
import com.welvizo.insurer.sdk.log.data.mapper.HospitalMapper
import com.welvizo.insurer.sdk.log.data.mapper.LogMapper
import com.welvizo.insurer.sdk.log.data.mapper.SaveLogModelMapper
import com.welvizo.insurer.sdk.log.data.network.model.DownloadableFormDataModel
import com.welvizo.insurer.sdk.log.data.network.model.HospitalFormDataModel
import com.welvizo.insurer.sdk.log.data.network.model.LogDataModel
import com.welvizo.insurer.sdk.log.data.network.model.request.SaveLogRequest
import com.welvizo.insurer.sdk.log.domain.model.DownloadAbleFormModel
import com.welvizo.insurer.sdk.log.domain.model.HospitalFormModel
import com.welvizo.insurer.sdk.log.domain.model.LogModel
import com.welvizo.insurer.sdk.log.domain.model.SaveLogModel
import com.welvizo.insurer.sdk.log.domain.repository.LogRepository
import com.welvizo.insurer.sdk.log.domain.usecase.LogUseCase
import com.welvizo.insurer.sdk.log.domain.usecase.LogUseCaseImpl
import com.welvizo.lib.core.base.Mapper
import dagger.Binds
import dagger.Module

@Module
internal abstract class LogBindingModule {

  @Binds
  abstract fun bindLogRepository(logRepositoryImpl: LogRepositoryImpl): LogRepository

  /**
   * The mapper bindings differ only by their generic type arguments, so each Mapper type pair must
   * stay unique in the graph or Dagger reports a duplicate binding.
   */
  @Binds
  abstract fun bindLogMapper(logMapper: LogMapper):
      Mapper<LogDataModel, LogModel>

  @Binds
  abstract fun bindHospitalMapper(hospitalMapper: HospitalMapper):
      Mapper<HospitalFormDataModel, HospitalFormModel>

  @Binds
  abstract fun bindDownloadableFormMapper(downloadableFormMapper: DownloadableFormMapper):
      Mapper<DownloadableFormDataModel, DownloadAbleFormModel>

  @Binds
  abstract fun bindLogUseCase(useCaseImpl: LogUseCaseImpl): LogUseCase

  /**
   * This binding runs the other way: the mapper turns a domain SaveLogModel into the
   * SaveLogRequest sent over the network.
   */
  @Binds
  abstract fun bindSaveLogModelMapper(logModelMapper: SaveLogModelMapper):
      Mapper<SaveLogModel, SaveLogRequest>
}
