/*
 * Combines the app menu and feature click callbacks into one handler type.
 */
package com.welvizo.feature.dashboard.adapter.listener

interface DashboardSideMenuViewHandler:
    DashboardAppMenuViewHandler,
    DashboardFeatureViewHandler
