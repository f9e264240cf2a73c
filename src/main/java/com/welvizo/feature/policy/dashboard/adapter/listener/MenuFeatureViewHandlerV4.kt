/*
 * Joins the menu configuration and feature tap callbacks into one handler type.
 */
package com.welvizo.feature.policy.dashboard.adapter.listener

interface MenuFeatureViewHandlerV4 : MenuConfigurationViewHandlerV4, FeatureViewHandlerV4
