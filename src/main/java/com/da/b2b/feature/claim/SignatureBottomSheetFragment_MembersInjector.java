/*
 * Injects a SignatureBottomSheetFragment's one dependency, an InsurerModel, by asking the stored
 * provider for a value on each injectMembers call and writing it into the fragment's field.
 */
package com.da.b2b.feature.claim;

import com.welvizo.insurer.sdk.model.InsurerModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
})
public final class SignatureBottomSheetFragment_MembersInjector implements MembersInjector<SignatureBottomSheetFragment> {
  private final Provider<InsurerModel> insurerModelProvider;

  public SignatureBottomSheetFragment_MembersInjector(Provider<InsurerModel> insurerModelProvider) {
    this.insurerModelProvider = insurerModelProvider;
  }

  public static MembersInjector<SignatureBottomSheetFragment> create(
      Provider<InsurerModel> insurerModelProvider) {
    return new SignatureBottomSheetFragment_MembersInjector(insurerModelProvider);
  }

  @Override
  public void injectMembers(SignatureBottomSheetFragment instance) {
    injectInsurerModel(instance, insurerModelProvider.get());
  }

  // Writes the field directly, so insurerModel must be visible to this package; static so it can
  // be called without an injector instance.
  public static void injectInsurerModel(SignatureBottomSheetFragment instance,
      InsurerModel insurerModel) {
    instance.insurerModel = insurerModel;
  }
}
