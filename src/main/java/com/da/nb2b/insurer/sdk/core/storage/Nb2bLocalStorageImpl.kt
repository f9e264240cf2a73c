/*
 * Keeps session data as JSON strings and plain values in the SharedPreferences selected by
 * Nb2bEncryptedPreferencesQualifier. Each model has a put method that serializes it with Moshi
 * under its own key and a get method that parses it back. Empty, missing or unparsable data falls
 * back to that model's DEFAULT constant. Every new instance resets the OTP flag to false, and all
 * writes go through the synchronous edit helper.
 */
package com.da.nb2b.insurer.sdk.core.storage

import android.content.SharedPreferences
import com.welvizo.lib.core.utils.emptyString
import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.iam.data.model.TokenDataModel
import com.da.nb2b.insurer.sdk.iam.domain.model.TokenModel
import com.da.nb2b.insurer.sdk.membership.domain.model.InsurerHolderModel
import com.da.nb2b.insurer.sdk.membership.domain.model.UserHolderModel
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import javax.inject.Inject

class Nb2bLocalStorageImpl @Inject constructor(
    @Nb2bEncryptedPreferencesQualifier
    private val preferences: SharedPreferences,
    private val moshi: Moshi,
) : Nb2bLocalStorage {

    /**
     * Runs on every construction, so a new instance always starts with OTP unvalidated whatever
     * was stored before. It also means the constructor performs a synchronous write.
     */
    init {
        updateOTPValidation(false)
    }

    /**
     * Clear stored data
     *
     **/
    override fun clearStoredData() {
        // Removes every key in this preferences file, including the OTP flag and the Firebase
        // token. The permanent and biometric stores are separate instances and are not touched.
        edit { clear() }
    }

    /**
     * TokenModel operations
     *
     **/
    override fun putTokenModel(token: TokenDataModel) {
        val tokenModelAdapter = moshi.adapter(TokenDataModel::class.java)
        // Only JsonDataException and IOException are caught, so any other exception from toJson or
        // the write reaches the caller.
        try {
            edit { putString(TOKEN_MODEL_KEY, tokenModelAdapter.toJson(token)) }
        } catch (e: JsonDataException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun getTokenModel(): TokenModel {
        val tokenStr: String =
            preferences.getString(TOKEN_MODEL_KEY, "").orEmpty()

        // No stored token gives DEFAULT_TOKEN_MODEL, not a model built from empty fields.
        return if (tokenStr.isEmpty()) {
            TokenModel.DEFAULT_TOKEN_MODEL
        } else {
            try {
                val dataModel = moshi.adapter(TokenDataModel::class.java).fromJson(tokenStr)
                // If the JSON parses to null, each field falls back on its own: the three strings
                // become "" and the expiry gets the 0L default. The result is a TokenModel built
                // from those values, not DEFAULT_TOKEN_MODEL.
                TokenModel(
                    dataModel?.accessToken.orEmpty(),
                    dataModel?.expiresIn.orDefault(0L),
                    dataModel?.refreshToken.orEmpty(),
                    dataModel?.tokenType.orEmpty()
                )
            } catch (e: JsonDataException) {
                // A corrupt stored token is treated as no token. The bad string stays stored until
                // it is overwritten or cleared.
                TokenModel.DEFAULT_TOKEN_MODEL
            } catch (e: IOException) {
                TokenModel.DEFAULT_TOKEN_MODEL
            }
        }
    }

    override fun putUserHolderModel(userHolderDataModel: UserHolderModel) {
        val tokenAdapter = moshi.adapter(UserHolderModel::class.java)
        try {
            edit { putString(USER_HOLDER_KEY, tokenAdapter.toJson(userHolderDataModel)) }
        } catch (e: JsonDataException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun getUserHolderModel(): UserHolderModel {
        val userHolderStr: String = preferences.getString(USER_HOLDER_KEY, "").orEmpty()
        return if (userHolderStr.isEmpty()) {
            UserHolderModel.DEFAULT
        } else {
            try {
                // A parsed null, such as the stored text null, also gives UserHolderModel.DEFAULT.
                moshi.adapter(UserHolderModel::class.java).fromJson(userHolderStr) ?: UserHolderModel.DEFAULT
            } catch (e: JsonDataException) {
                UserHolderModel.DEFAULT
            } catch (e: IOException) {
                UserHolderModel.DEFAULT
            }
        }
    }

    override fun isOTPValidated(): Boolean {
        return preferences.getBoolean(IS_OTP_VALIDATED, false)
    }

    override fun updateOTPValidation(isValidate: Boolean) {
        edit { putBoolean(IS_OTP_VALIDATED, isValidate) }
    }

    override fun putInsurerHolderModel(insurerHolderModel: InsurerHolderModel) {
        val insurerHolderAdapter = moshi.adapter(InsurerHolderModel::class.java)
        try {
            // Unlike the token and user writes, this catch covers every Exception.
            edit { putString(INSURER_HOLDER_MODEL, insurerHolderAdapter.toJson(insurerHolderModel)) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getInsurerHolderModel(): InsurerHolderModel {
        val insurerHolderStr: String = preferences.getString(INSURER_HOLDER_MODEL, "").orEmpty()
        return if (insurerHolderStr.isEmpty()) {
            InsurerHolderModel.DEFAULT
        } else {
            try {
                // Any failure, and a parsed null, gives InsurerHolderModel.DEFAULT. Callers
                // therefore always get a non-null model.
                moshi.adapter(InsurerHolderModel::class.java)
                    .fromJson(insurerHolderStr) ?: InsurerHolderModel.DEFAULT
            } catch (e: Exception) {
                InsurerHolderModel.DEFAULT
            }
        }
    }

    override fun putFirebaseToken(token: String) {
        edit { putString(KEY_FIREBASE_TOKEN, token) }
    }

    override fun getFirebaseToken(): String {
        // Returns "" when no Firebase token has been stored.
        return preferences.getString(KEY_FIREBASE_TOKEN, emptyString()).orEmpty()
    }

    /**
     * Applies the block to one editor and commits it synchronously on the calling thread.
     */
    private inline fun edit(func: SharedPreferences.Editor.() -> Unit) {
        with(preferences.edit()) {
            func()
            commit()
        }
    }

    companion object {
        private const val TOKEN_MODEL_KEY = "token_model_key"
        private const val USER_HOLDER_KEY = "user_holder_key"
        private const val IS_OTP_VALIDATED = "is_otp_validated"
        private const val INSURER_HOLDER_MODEL = "insurer_holder_key"
        private const val KEY_FIREBASE_TOKEN = "KEY_FIREBASE_TOKEN"
    }
}
