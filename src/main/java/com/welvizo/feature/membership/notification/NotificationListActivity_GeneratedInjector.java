/*
 * Declares the single entry point through which a component injects a NotificationListActivity.
 */
package com.welvizo.feature.membership.notification;

public interface NotificationListActivity_GeneratedInjector {
  void injectNotificationListActivity(NotificationListActivity notificationListActivity);
}
