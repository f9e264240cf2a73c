/*
 * Fills the injectable fields of a GetStartedActivity. One provider is kept for each dependency,
 * and injectMembers fetches a value from each and writes it in. The error mapper and unauthorized
 * handler are base-class members, so BaseActivityV4_MembersInjector sets them. The two navigators
 * are assigned straight to the activity's own fields by the static helpers below.
 */
package com.da.b2b.feature.starter;

import com.welvizo.lib.core.base.BaseActivityV4_MembersInjector;
import com.welvizo.lib.core.error.NetworkErrorMapper;
import com.welvizo.lib.core.error.UnauthorizedHandler;
import com.welvizo.lib.navigation.AdeptNavigator;
import com.da.lib.navigation.InsurerNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetStartedActivity_MembersInjector implements MembersInjector<GetStartedActivity> {
    private final Provider<NetworkErrorMapper> errorMapperProvider;

    private final Provider<UnauthorizedHandler> unauthorizedHandlerProvider;

    private final Provider<AdeptNavigator> navigatorProvider;

    private final Provider<InsurerNavigator> insurerNavigatorProvider;

    public GetStartedActivity_MembersInjector(Provider<NetworkErrorMapper> errorMapperProvider,
                                              Provider<UnauthorizedHandler> unauthorizedHandlerProvider, Provider<AdeptNavigator> navigatorProvider,
                                              Provider<InsurerNavigator> insurerNavigatorProvider) {
        this.errorMapperProvider = errorMapperProvider;
        this.unauthorizedHandlerProvider = unauthorizedHandlerProvider;
        this.navigatorProvider = navigatorProvider;
        this.insurerNavigatorProvider = insurerNavigatorProvider;
    }

    public static MembersInjector<GetStartedActivity> create(
            Provider<NetworkErrorMapper> errorMapperProvider,
            Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
            Provider<AdeptNavigator> navigatorProvider,
            Provider<InsurerNavigator> insurerNavigatorProvider) {
        return new GetStartedActivity_MembersInjector(errorMapperProvider, unauthorizedHandlerProvider, navigatorProvider, insurerNavigatorProvider);
    }

    /**
     * Base-class fields are set first, then the activity's fields. Each provider is asked once per
     * call, so running this again on the same activity replaces all four fields with whatever the
     * providers return at that time. If a provider throws, the fields before it are already set
     * and the later ones stay untouched.
     */
    @Override
    public void injectMembers(GetStartedActivity instance) {
        BaseActivityV4_MembersInjector.injectErrorMapper(instance, errorMapperProvider.get());
        BaseActivityV4_MembersInjector.injectUnauthorizedHandler(instance, unauthorizedHandlerProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectInsurerNavigator(instance, insurerNavigatorProvider.get());
    }

    /**
     * Static so that other injection code can set the field with a value it already holds. This
     * works because the activity field is reachable from this package.
     */
    public static void injectNavigator(GetStartedActivity instance, AdeptNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectInsurerNavigator(GetStartedActivity instance,
                                              InsurerNavigator insurerNavigator) {
        instance.insurerNavigator = insurerNavigator;
    }
}
