package com.welvizo.feature.membership.policy;

/** Generated injector for the Activity */
public interface PolicySelectionActivity_GeneratedInjector {
    /**
     * Implemented by the activity's component to fill PolicySelectionActivity's injected members.
     */
    void injectPolicySelectionActivity(PolicySelectionActivity policySelectionActivity);
}
