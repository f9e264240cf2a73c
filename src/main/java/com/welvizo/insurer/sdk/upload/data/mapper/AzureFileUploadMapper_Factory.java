/*
 * Hands out AzureFileUploadMapper instances through Dagger. With no dependencies to hold, one
 * shared factory sits in a lazily initialised holder, yet each get() still creates a new mapper.
 */
package com.welvizo.insurer.sdk.upload.data.mapper;

import dagger.internal.Factory;

public final class AzureFileUploadMapper_Factory implements Factory<AzureFileUploadMapper> {
    @Override
    public AzureFileUploadMapper get() {
        return newInstance();
    }

    public static AzureFileUploadMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AzureFileUploadMapper newInstance() {
        return new AzureFileUploadMapper();
    }

    private static final class InstanceHolder {
        private static final AzureFileUploadMapper_Factory INSTANCE = new AzureFileUploadMapper_Factory();
    }
}
