package com.welvizo.feature.membership.notification.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of NotificationViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class NotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NotificationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.membership.notification.viewmodel.NotificationViewModel";
}
