/*
 * Dagger module that binds AlbumImageRepositoryImpl wherever an AlbumImageRepository is injected.
 */
package com.welvizo.feature.media.deps

import com.welvizo.feature.media.repository.AlbumImageRepository
import com.welvizo.feature.media.repository.AlbumImageRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class MediaBindingModule {
    @Binds
    abstract fun bindAlbumImageRepository(albumImageRepository: AlbumImageRepositoryImpl): AlbumImageRepository
}
