/*
 * Tells Dagger which concrete class to supply for each upload abstraction: the use case, the
 * repository, and two mappers that each turn a data-layer upload model into the domain
 * FileUploadModel.
 */
package com.welvizo.insurer.sdk.upload.deps

import com.welvizo.insurer.sdk.upload.data.UploadRepositoryImpl
import com.welvizo.insurer.sdk.upload.data.mapper.AzureFileUploadMapper
import com.welvizo.insurer.sdk.upload.data.mapper.FileUploadMapper
import com.welvizo.insurer.sdk.upload.data.model.AzureFileUploadDataModel
import com.welvizo.insurer.sdk.upload.data.model.FileUploadDataModel
import com.welvizo.insurer.sdk.upload.domain.FileUploadModel
import com.welvizo.insurer.sdk.upload.domain.UploadRepository
import com.welvizo.insurer.sdk.upload.domain.UploadUseCase
import com.welvizo.insurer.sdk.upload.domain.UploadUseCaseImpl
import com.welvizo.lib.core.base.Mapper

import dagger.Binds
import dagger.Module

@Module
abstract class UploadBindingModule {

    @Binds
    abstract fun bindUploadUseCase(useCaseImpl: UploadUseCaseImpl): UploadUseCase

    @Binds
    abstract fun bindUploadRepository(repositoryImpl: UploadRepositoryImpl): UploadRepository

    @Binds
    abstract fun bindUploadFileMapper(
        mapper: FileUploadMapper
    ): Mapper<FileUploadDataModel, FileUploadModel>

    /**
     * Both mapper bindings return Mapper and differ only in the source type argument, so Dagger
     * keys them by the full generic type, and an injection site must ask for the exact
     * parameterized Mapper.
     */
    @Binds
    abstract fun bindAzureUploadFileMapper(
        mapper: AzureFileUploadMapper
    ): Mapper<AzureFileUploadDataModel, FileUploadModel>
}
