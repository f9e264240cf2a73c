/*
 * Hands out FileUploadMapper instances through Dagger. Needing no dependencies, one shared factory
 * is kept in a lazily initialised holder, while each get() makes a new mapper.
 */
package com.welvizo.insurer.sdk.upload.data.mapper;

import dagger.internal.Factory;

public final class FileUploadMapper_Factory implements Factory<FileUploadMapper> {
    @Override
    public FileUploadMapper get() {
        return newInstance();
    }

    public static FileUploadMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FileUploadMapper newInstance() {
        return new FileUploadMapper();
    }

    private static final class InstanceHolder {
        private static final FileUploadMapper_Factory INSTANCE = new FileUploadMapper_Factory();
    }
}
