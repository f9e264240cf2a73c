package com.welvizo.feature.membership.profile;

/** Generated injector for the Activity */
public interface ProfileScreenActivityV4_GeneratedInjector {
    /**
     * Implemented by the activity's component to fill ProfileScreenActivityV4's injected members.
     */
    void injectProfileScreenActivityV4(ProfileScreenActivityV4 profileScreenActivityV4);
}
