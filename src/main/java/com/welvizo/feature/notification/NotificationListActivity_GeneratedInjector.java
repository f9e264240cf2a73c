/*
 * Contract a component implements to inject the NotificationListActivity passed to it.
 */
package com.welvizo.feature.notification;

public interface NotificationListActivity_GeneratedInjector {
  void injectNotificationListActivity(NotificationListActivity activity);
}
