package com.da.lib.navigation

/**
 * To declare to insurer, let caller knows what already implemented to avoid double functionality
 */
interface InsurerNavigator: FeatureMembershipNavigator, FeaturePolicyNavigator, FeatureProviderNavigator, FeatureClaimNb2bNavigator, FeatureMemberIamNavigator, FeatureMediaNavigator
