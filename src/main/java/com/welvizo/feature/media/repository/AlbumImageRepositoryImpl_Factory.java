/*
 * Builds AlbumImageRepositoryImpl instances for Dagger. The factory keeps a Provider of Context,
 * and each get call takes a Context from that Provider and passes it to newInstance, which calls
 * the constructor. newInstance can also be called directly with a ready Context.
 */
package com.welvizo.feature.media.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumImageRepositoryImpl_Factory implements Factory<AlbumImageRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public AlbumImageRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlbumImageRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AlbumImageRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new AlbumImageRepositoryImpl_Factory(contextProvider);
  }

  public static AlbumImageRepositoryImpl newInstance(Context context) {
    return new AlbumImageRepositoryImpl(context);
  }
}
