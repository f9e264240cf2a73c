/*
 * Creates AlbumViewModel objects for Dagger from two Providers: one for the coroutine dispatcher
 * holder and one for the album image repository. create wraps existing Providers in a factory. get
 * resolves both Providers and hands the values to newInstance, which is also callable directly
 * with values that are already built.
 */
package com.welvizo.feature.media.viewmodel;

import com.welvizo.feature.media.repository.AlbumImageRepository;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumViewModel_Factory implements Factory<AlbumViewModel> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<AlbumImageRepository> albumImageRepositoryProvider;

  public AlbumViewModel_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<AlbumImageRepository> albumImageRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.albumImageRepositoryProvider = albumImageRepositoryProvider;
  }

  @Override
  public AlbumViewModel get() {
    // Java evaluates arguments left to right, so the dispatcher Provider is asked before the
    // repository Provider. Each call builds a new view model.
    return newInstance(dispatcherProvider.get(), albumImageRepositoryProvider.get());
  }

  public static AlbumViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<AlbumImageRepository> albumImageRepositoryProvider) {
    return new AlbumViewModel_Factory(dispatcherProvider, albumImageRepositoryProvider);
  }

  public static AlbumViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      AlbumImageRepository albumImageRepository) {
    return new AlbumViewModel(dispatcherProvider, albumImageRepository);
  }
}
