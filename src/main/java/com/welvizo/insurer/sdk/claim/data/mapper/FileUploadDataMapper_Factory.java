/*
 * Supplies FileUploadDataMapper instances to Dagger through its Factory interface. The factory
 * itself is a lazily created singleton, while every get call builds a fresh mapper.
 */
package com.welvizo.insurer.sdk.claim.data.mapper;

import dagger.internal.Factory;

public final class FileUploadDataMapper_Factory implements Factory<FileUploadDataMapper> {
  @Override
  public FileUploadDataMapper get() {
    return newInstance();
  }

  public static FileUploadDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileUploadDataMapper newInstance() {
    return new FileUploadDataMapper();
  }

  private static final class InstanceHolder {
    private static final FileUploadDataMapper_Factory INSTANCE = new FileUploadDataMapper_Factory();
  }
}
