/*
 * Writes the dependencies of a StarterSplashScreenActivity into its fields. Eight providers are
 * captured at construction, and injectMembers reads each one once and assigns the result. Two
 * base-class values go through BaseActivityV4_MembersInjector, and six activity fields are set
 * through the static helpers below. create() is a static shortcut for the constructor.
 */
package com.da.b2b.feature.starter;

import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.lib.core.base.BaseActivityV4_MembersInjector;
import com.welvizo.lib.core.error.NetworkErrorMapper;
import com.welvizo.lib.core.error.UnauthorizedHandler;
import com.welvizo.lib.core.thirdparty.AppUpdate;
import com.welvizo.lib.core.thirdparty.RootDetector;
import com.welvizo.lib.navigation.AdeptNavigator;
import com.da.lib.navigation.FeatureStarterNavigator;
import com.da.lib.navigation.InsurerNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StarterSplashScreenActivity_MembersInjector implements MembersInjector<StarterSplashScreenActivity> {
    private final Provider<NetworkErrorMapper> errorMapperProvider;

    private final Provider<UnauthorizedHandler> unauthorizedHandlerProvider;

    /**
     * v4NavigatorProvider supplies an InsurerNavigator and v3NavigatorProvider supplies an
     * AdeptNavigator. Match them by type, not by the prefixes, when wiring or adding dependencies.
     */
    private final Provider<InsurerNavigator> v4NavigatorProvider;

    private final Provider<FeatureStarterNavigator> starterNavigatorProvider;

    private final Provider<AdeptNavigator> v3NavigatorProvider;

    private final Provider<RootDetector> rootDetectorProvider;

    private final Provider<AppUpdate> appUpdateProvider;

    private final Provider<InsurerModel> insurerModelProvider;

    public StarterSplashScreenActivity_MembersInjector(
            Provider<NetworkErrorMapper> errorMapperProvider,
            Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
            Provider<InsurerNavigator> v4NavigatorProvider,
            Provider<FeatureStarterNavigator> starterNavigatorProvider,
            Provider<AdeptNavigator> v3NavigatorProvider, Provider<RootDetector> rootDetectorProvider,
            Provider<AppUpdate> appUpdateProvider, Provider<InsurerModel> insurerModelProvider) {
        this.errorMapperProvider = errorMapperProvider;
        this.unauthorizedHandlerProvider = unauthorizedHandlerProvider;
        this.v4NavigatorProvider = v4NavigatorProvider;
        this.starterNavigatorProvider = starterNavigatorProvider;
        this.v3NavigatorProvider = v3NavigatorProvider;
        this.rootDetectorProvider = rootDetectorProvider;
        this.appUpdateProvider = appUpdateProvider;
        this.insurerModelProvider = insurerModelProvider;
    }

    /**
     * Returns the MembersInjector interface, so callers depend only on injectMembers and not on
     * this class.
     */
    public static MembersInjector<StarterSplashScreenActivity> create(
            Provider<NetworkErrorMapper> errorMapperProvider,
            Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
            Provider<InsurerNavigator> v4NavigatorProvider,
            Provider<FeatureStarterNavigator> starterNavigatorProvider,
            Provider<AdeptNavigator> v3NavigatorProvider, Provider<RootDetector> rootDetectorProvider,
            Provider<AppUpdate> appUpdateProvider, Provider<InsurerModel> insurerModelProvider) {
        return new StarterSplashScreenActivity_MembersInjector(errorMapperProvider, unauthorizedHandlerProvider, v4NavigatorProvider, starterNavigatorProvider, v3NavigatorProvider, rootDetectorProvider, appUpdateProvider, insurerModelProvider);
    }

    /**
     * Each provider's get() runs once per call, in the order below. If a provider throws,
     * injection stops partway: the fields set before it keep their new values and the later ones
     * keep their old ones. Calling this again on the same activity overwrites all eight fields
     * with whatever the providers return then.
     */
    @Override
    public void injectMembers(StarterSplashScreenActivity instance) {
        BaseActivityV4_MembersInjector.injectErrorMapper(instance, errorMapperProvider.get());
        BaseActivityV4_MembersInjector.injectUnauthorizedHandler(instance, unauthorizedHandlerProvider.get());
        injectV4Navigator(instance, v4NavigatorProvider.get());
        injectStarterNavigator(instance, starterNavigatorProvider.get());
        injectV3Navigator(instance, v3NavigatorProvider.get());
        injectRootDetector(instance, rootDetectorProvider.get());
        injectAppUpdate(instance, appUpdateProvider.get());
        injectInsurerModel(instance, insurerModelProvider.get());
    }

    /**
     * Each helper below is a plain field write with no check, so a null from a provider is stored
     * as is. Each helper is static so other injection code can set one field with a value it
     * already holds.
     */
    public static void injectV4Navigator(StarterSplashScreenActivity instance,
                                         InsurerNavigator v4Navigator) {
        instance.v4Navigator = v4Navigator;
    }

    public static void injectStarterNavigator(StarterSplashScreenActivity instance,
                                              FeatureStarterNavigator starterNavigator) {
        instance.starterNavigator = starterNavigator;
    }

    public static void injectV3Navigator(StarterSplashScreenActivity instance,
                                         AdeptNavigator v3Navigator) {
        instance.v3Navigator = v3Navigator;
    }

    public static void injectRootDetector(StarterSplashScreenActivity instance,
                                          RootDetector rootDetector) {
        instance.rootDetector = rootDetector;
    }

    /**
     * The activity field is reachable from this package, which the direct assignment needs.
     */
    public static void injectAppUpdate(StarterSplashScreenActivity instance, AppUpdate appUpdate) {
        instance.appUpdate = appUpdate;
    }

    /**
     * This InsurerModel comes from the insurer sdk model package. It is a different type from the
     * Nb2bAppConfigModel that the terms view model takes.
     */
    public static void injectInsurerModel(StarterSplashScreenActivity instance,
                                          InsurerModel insurerModel) {
        instance.insurerModel = insurerModel;
    }
}
