package com.welvizo.feature.media.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of AlbumViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class AlbumViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AlbumViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.media.viewmodel.AlbumViewModel";
}
