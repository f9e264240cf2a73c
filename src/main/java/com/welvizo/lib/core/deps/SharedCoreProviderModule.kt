/*
 * Dagger module that provides one Moshi instance per component. KotlinJsonAdapterFactory lets it
 * handle Kotlin classes reflectively, including constructor defaults and nullability.
 */
package com.welvizo.lib.core.deps

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object SharedCoreProviderModule {

    @Provides
    @Singleton
    fun providesNb2bMoshi(): Moshi {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        return moshi
    }
}
