/*
 * Dagger members injector for ContactUsActivity. It keeps one provider per dependency and, in
 * injectMembers, takes a value from each and writes it into the activity. The navigator goes
 * through the base activity's injector and the insurer model through this class's own static
 * helper.
 */
package com.welvizo.feature.contactus;

import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.lib.core.base.BaseActivity_MembersInjector;
import com.welvizo.lib.navigation.AdeptNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsActivity_MembersInjector implements MembersInjector<ContactUsActivity> {
  private final Provider<AdeptNavigator> navigatorProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  public ContactUsActivity_MembersInjector(Provider<AdeptNavigator> navigatorProvider,
      Provider<InsurerModel> insurerModelProvider) {
    this.navigatorProvider = navigatorProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  public static MembersInjector<ContactUsActivity> create(
      Provider<AdeptNavigator> navigatorProvider, Provider<InsurerModel> insurerModelProvider) {
    return new ContactUsActivity_MembersInjector(navigatorProvider, insurerModelProvider);
  }

  @Override
  public void injectMembers(ContactUsActivity instance) {
    // The base class's navigator is set before this class's own insurer model field.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectInsurerModel(instance, insurerModelProvider.get());
  }

  public static void injectInsurerModel(ContactUsActivity instance, InsurerModel insurerModel) {
    // This is a direct field write, so insurerModel must be visible from this package.
    instance.insurerModel = insurerModel;
  }
}
