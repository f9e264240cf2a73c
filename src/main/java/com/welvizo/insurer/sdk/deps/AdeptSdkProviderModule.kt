/*
 * Provides three singleton SharedPreferences, told apart by qualifier annotations and each backed
 * by EncryptedSharedPreferences. Each provider first deletes an older preferences file stored
 * under another name, discarding its values instead of copying them, then opens or creates the
 * encrypted file. All three use one master key from MasterKeys with the AES256-GCM spec,
 * encrypting keys with AES256-SIV and values with AES256-GCM. With @Singleton, this
 * delete-then-create runs once per component, not on every injection.
 */
package com.welvizo.insurer.sdk.deps

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.welvizo.lib.core.deps.CommonSharePreferences
import com.welvizo.lib.core.deps.RememberSharePreferences
import com.welvizo.lib.core.deps.SecuredSharePreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
internal object AdeptSdkProviderModule {

    /**
     * The first three name the encrypted files that are kept; the last three name the older files
     * the providers delete.
     */
    private const val ENCRYPTED_REMEMBERED_PREFERENCES = "encrypted_remember_preferences"
    private const val ENCRYPTED_PREFERENCES = "encrypted_preferences"
    private const val SECURED_BIOMETRIC_PREFERENCES = "secured_biometric_prefs"
    private const val MyPREFERENCES = "MyPrefs"
    private const val REMEMBER_ME_PREFERENCES = "rememberMe"
    private const val SECURED_PREFERENCES = "biometric_prefs"

    @RememberSharePreferences
    @Provides
    @Singleton
    fun providesRememberMeSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        deletePreference(REMEMBER_ME_PREFERENCES, context)
        return createEncryptedSharedPreferences(ENCRYPTED_REMEMBERED_PREFERENCES, context)
    }

    @CommonSharePreferences
    @Provides
    @Singleton
    fun providesSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        deletePreference(MyPREFERENCES, context)
        return createEncryptedSharedPreferences(ENCRYPTED_PREFERENCES, context)
    }

    @SecuredSharePreferences
    @Provides
    @Singleton
    fun providesSecuredSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        deletePreference(SECURED_PREFERENCES, context)
        return createEncryptedSharedPreferences(SECURED_BIOMETRIC_PREFERENCES, context)
    }

    /**
     * deleteSharedPreferences returns false when nothing was deleted; the result is ignored, so a
     * missing old file is not an error.
     */
    private fun deletePreference(name: String, context: Context) {
        context.deleteSharedPreferences(name)
    }

    private fun createEncryptedSharedPreferences(name: String, context: Context): SharedPreferences =
        EncryptedSharedPreferences.create(
            name,
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
}
