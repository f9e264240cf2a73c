/*
 * Builds ECardDetailResponseMapper objects that take an InsurerModel. get() resolves the model
 * from its provider and passes it to newInstance, which calls the constructor. Because this
 * factory holds a provider, create() makes a new factory on each call instead of returning a
 * shared holder instance.
 */
package com.welvizo.insurer.sdk.ecard.data.mapper;

import com.welvizo.insurer.sdk.model.InsurerModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ECardDetailResponseMapper_Factory implements Factory<ECardDetailResponseMapper> {
  private final Provider<InsurerModel> insurerModelProvider;

  public ECardDetailResponseMapper_Factory(Provider<InsurerModel> insurerModelProvider) {
    this.insurerModelProvider = insurerModelProvider;
  }

  @Override
  public ECardDetailResponseMapper get() {
    return newInstance(insurerModelProvider.get());
  }

  public static ECardDetailResponseMapper_Factory create(
      Provider<InsurerModel> insurerModelProvider) {
    return new ECardDetailResponseMapper_Factory(insurerModelProvider);
  }

  public static ECardDetailResponseMapper newInstance(InsurerModel insurerModel) {
    return new ECardDetailResponseMapper(insurerModel);
  }
}
