/*
 * Supplies JellyfishRepositoryImpl instances for injection by pairing the network service with the
 * claim detail data mapper. Both providers are stored at construction and read only when get runs,
 * in constructor parameter order. newInstance then builds a new repository from the two values.
 * Nothing is cached here, so whether repositories share a service or a mapper depends on how those
 * bindings are scoped.
 */
package com.da.nb2b.insurer.sdk.jellyfish.data;

import com.da.nb2b.insurer.sdk.claim.data.mapper.MigrateClaimDetailDataMapper;
import com.da.nb2b.insurer.sdk.jellyfish.data.network.JellyfishService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JellyfishRepositoryImpl_Factory implements Factory<JellyfishRepositoryImpl> {
  private final Provider<JellyfishService> jellyfishServiceProvider;

  private final Provider<MigrateClaimDetailDataMapper> claimDetailDataMapperProvider;

  public JellyfishRepositoryImpl_Factory(Provider<JellyfishService> jellyfishServiceProvider,
      Provider<MigrateClaimDetailDataMapper> claimDetailDataMapperProvider) {
    this.jellyfishServiceProvider = jellyfishServiceProvider;
    this.claimDetailDataMapperProvider = claimDetailDataMapperProvider;
  }

  @Override
  public JellyfishRepositoryImpl get() {
    return newInstance(jellyfishServiceProvider.get(), claimDetailDataMapperProvider.get());
  }

  public static JellyfishRepositoryImpl_Factory create(
      Provider<JellyfishService> jellyfishServiceProvider,
      Provider<MigrateClaimDetailDataMapper> claimDetailDataMapperProvider) {
    return new JellyfishRepositoryImpl_Factory(jellyfishServiceProvider, claimDetailDataMapperProvider);
  }

  /**
   * Builds the repository from values already in hand, skipping the providers entirely.
   */
  public static JellyfishRepositoryImpl newInstance(JellyfishService jellyfishService,
      MigrateClaimDetailDataMapper claimDetailDataMapper) {
    return new JellyfishRepositoryImpl(jellyfishService, claimDetailDataMapper);
  }
}
