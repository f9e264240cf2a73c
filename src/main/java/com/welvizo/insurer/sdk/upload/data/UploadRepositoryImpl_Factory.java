/*
 * Assembles an UploadRepositoryImpl from an upload network service, two mappers that both produce
 * FileUploadModel, one from FileUploadDataModel and one from AzureFileUploadDataModel, and the
 * InsurerModel. The providers stay unresolved until get(), which pulls each in turn and forwards
 * them to newInstance, so every call yields a new repository.
 */
package com.welvizo.insurer.sdk.upload.data;

import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.insurer.sdk.upload.data.model.AzureFileUploadDataModel;
import com.welvizo.insurer.sdk.upload.data.model.FileUploadDataModel;
import com.welvizo.insurer.sdk.upload.data.network.UploadNetworkService;
import com.welvizo.insurer.sdk.upload.domain.FileUploadModel;
import com.welvizo.lib.core.base.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadRepositoryImpl_Factory implements Factory<UploadRepositoryImpl> {
    private final Provider<UploadNetworkService> uploadNetworkServiceProvider;

    /**
     * Both mapper providers share the output type FileUploadModel but differ in input type, so the
     * graph tells them apart by their full generic signature.
     */
    private final Provider<Mapper<FileUploadDataModel, FileUploadModel>> uploadMapperProvider;

    private final Provider<Mapper<AzureFileUploadDataModel, FileUploadModel>> azureUploadMapperProvider;

    private final Provider<InsurerModel> insurerModelProvider;

    public UploadRepositoryImpl_Factory(
            Provider<UploadNetworkService> uploadNetworkServiceProvider,
            Provider<Mapper<FileUploadDataModel, FileUploadModel>> uploadMapperProvider,
            Provider<Mapper<AzureFileUploadDataModel, FileUploadModel>> azureUploadMapperProvider,
            Provider<InsurerModel> insurerModelProvider) {
        this.uploadNetworkServiceProvider = uploadNetworkServiceProvider;
        this.uploadMapperProvider = uploadMapperProvider;
        this.azureUploadMapperProvider = azureUploadMapperProvider;
        this.insurerModelProvider = insurerModelProvider;
    }

    @Override
    public UploadRepositoryImpl get() {
        // Providers are resolved in constructor parameter order; if one throws, the ones after it
        // are never requested.
        return newInstance(uploadNetworkServiceProvider.get(), uploadMapperProvider.get(), azureUploadMapperProvider.get(), insurerModelProvider.get());
    }

    public static UploadRepositoryImpl_Factory create(
            Provider<UploadNetworkService> uploadNetworkServiceProvider,
            Provider<Mapper<FileUploadDataModel, FileUploadModel>> uploadMapperProvider,
            Provider<Mapper<AzureFileUploadDataModel, FileUploadModel>> azureUploadMapperProvider,
            Provider<InsurerModel> insurerModelProvider) {
        return new UploadRepositoryImpl_Factory(uploadNetworkServiceProvider, uploadMapperProvider, azureUploadMapperProvider, insurerModelProvider);
    }

    /**
     * Builds directly from resolved values; the two mapper arguments cannot be swapped, because
     * their input types differ and the call would not compile.
     */
    public static UploadRepositoryImpl newInstance(UploadNetworkService uploadNetworkService,
                                                   Mapper<FileUploadDataModel, FileUploadModel> uploadMapper,
                                                   Mapper<AzureFileUploadDataModel, FileUploadModel> azureUploadMapper,
                                                   InsurerModel insurerModel) {
        return new UploadRepositoryImpl(uploadNetworkService, uploadMapper, azureUploadMapper, insurerModel);
    }

}
