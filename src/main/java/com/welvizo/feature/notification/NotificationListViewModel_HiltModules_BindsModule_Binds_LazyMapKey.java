package com.welvizo.feature.notification;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of NotificationListViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class NotificationListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.notification.NotificationListViewModel";
}
