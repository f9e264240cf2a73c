/*
 * Decides whether the device is rooted and reports one RootDetectStatusEnum to the handler,
 * checking a 12-hour result cache in SharedPreferences first. checkRootedDevice chooses a path by
 * network state and store type: offline and HUAWEI paths use the RootBeer check, and the GOOGLE
 * path requests a Play Integrity token built around a fresh nonce. The token is decrypted and
 * verified with keys from RootDetectorConfig, its package, nonce and verdict fields are compared,
 * and the result goes to the handler and into the cache. Only results from the Play Integrity
 * callbacks are cached; RootBeer, no-network and Play-services-missing results are not.
 */
package com.da.b2b.feature.devices.thirdparty

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Base64
import android.util.Log
import com.welvizo.lib.core.thirdparty.DeviceTypeEnum
import com.welvizo.lib.core.thirdparty.RootDetectHandler
import com.welvizo.lib.core.thirdparty.RootDetectStatusEnum
import com.welvizo.lib.core.thirdparty.RootDetector
import com.welvizo.lib.core.thirdparty.RootDetectorConfig
import com.welvizo.lib.core.utils.isNetworkConnected
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.scottyab.rootbeer.RootBeer
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.Key
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import org.jose4j.jwe.JsonWebEncryption
import org.jose4j.jws.JsonWebSignature
import org.jose4j.jwx.JsonWebStructure
import org.jose4j.lang.JoseException
import org.json.JSONObject

/**
 * The injected SharedPreferences is the state shared by getCachedRootState and cachedNetworkCall,
 * through a timestamp key and a status-name key.
 */
class RootDetectorByPlayIntegrity @Inject constructor(
    @ApplicationContext private val context: Context,
    private val configModel: RootDetectorConfig,
    private val rememberedPreferences: SharedPreferences,
) : RootDetector {

    /**
     * Stops at the first step that yields a result: cache hit, then offline handling, then the
     * store-specific check. The handler may be called before this returns or later from the
     * integrity task listeners.
     */
    override fun checkRootedDevice(detectHandler: RootDetectHandler, activity: Activity) {

        //check cache first for 12 hour
        val cacheResponse = getCachedRootState()
        // A hit skips all network and RootBeer work, so a fresh check runs only once the last
        // cached Play Integrity result is more than 12 hours old.
        if (cacheResponse != null) {
            detectHandler.onRootChecked(cacheResponse)
            return
        }

        // Neither result here is cached, so the next call tries again.
        if (!context.isNetworkConnected()) {
            // handle no internet network
            if (configModel.supportRootBeer) checkRootedDeviceOffline(detectHandler)
            else detectHandler.onRootChecked(RootDetectStatusEnum.NETWORK_REQUIRE)
            return
        }

        // Only GOOGLE and HUAWEI are matched; for any other storeEnum value this returns without
        // calling the handler.
        if (configModel.storeEnum == DeviceTypeEnum.GOOGLE) checkRootedGoogleSafety(
            detectHandler,
            activity
        )
        else if (configModel.storeEnum == DeviceTypeEnum.HUAWEI) checkRootedDeviceOffline(
            detectHandler
        )
    }


    /**
     * Runs RootBeer in the calling thread; the result is sent to the handler but not written to
     * the cache.
     */
    private fun checkRootedDeviceOffline(detectHandler: RootDetectHandler) {
        val rootBeer = RootBeer(context)
        if (rootBeer.isRooted) detectHandler.onRootChecked(RootDetectStatusEnum.ROOTED)
        else detectHandler.onRootChecked(RootDetectStatusEnum.ROOT_SAFE)
    }


    private fun checkRootedGoogleSafety(
        detectHandler: RootDetectHandler, activity: Activity
    ) {

        //check for google service available
        val googleAvailability = GoogleApiAvailability.getInstance()

        // Anything other than SUCCESS goes to the else branch below.
        if (googleAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {

            val nonce = getNonce()

            // getNonce returns a 1-byte array only when its SecureRandom algorithm is missing, so
            // size 1 marks a failed random source; the bytes themselves are not used further.
            if (nonce.size == 1)
                if (configModel.supportRootBeer) checkRootedDeviceOffline(detectHandler)
                else detectHandler.onRootChecked(RootDetectStatusEnum.UNKNOWN)
            else {

                // A separate 24-byte draw, encoded URL-safe without padding or line breaks: 24
                // bytes give exactly 32 characters. The same string is later compared with the
                // nonce inside the token.
                val nonce24Str: String = getNonceString()

                val integrityManager = IntegrityManagerFactory.create(activity)

                val integrityTokenResponse = integrityManager
                    .requestIntegrityToken(
                        IntegrityTokenRequest.builder().setNonce(nonce24Str).build()
                    )

                // Any exception while reading or decrypting the token, such as a JoseException or
                // JSONException thrown by decryptIntegrityToken, is reported and cached as
                // UNKNOWN.
                integrityTokenResponse.addOnSuccessListener { response ->
                    try {
                        val compactToken = response.token()
                        val expectedPackageName: String = activity.packageName

                        decryptIntegrityToken(
                            nonce24Str, compactToken, expectedPackageName, detectHandler
                        )
                    } catch (t: Exception) {
                        t.printStackTrace()
                        detectHandler.onRootChecked(RootDetectStatusEnum.UNKNOWN)
                        cachedNetworkCall(RootDetectStatusEnum.UNKNOWN)
                    }

                }

                // The RootBeer fallback result is not cached, while UNKNOWN is.
                integrityTokenResponse.addOnFailureListener { e ->
                    e.printStackTrace()
                    if (configModel.supportRootBeer) checkRootedDeviceOffline(detectHandler)
                    else {
                        detectHandler.onRootChecked(RootDetectStatusEnum.UNKNOWN)
                        cachedNetworkCall(RootDetectStatusEnum.UNKNOWN)
                    }
                }
            }

        } else {
            if (configModel.supportRootBeer) checkRootedDeviceOffline(detectHandler)
            else detectHandler.onRootChecked(RootDetectStatusEnum.UNKNOWN)
        }


    }


    /**
     * The Base64-decoded decryption key bytes are used directly as an AES key, and the
     * verification key must be an X.509-encoded EC public key.
     */
    @Throws(JoseException::class)
    private fun decryptIntegrityToken(
        nonce24Str: String,
        integrityToken: String,
        expectedPackageName: String?,
        detectHandler: RootDetectHandler
    ) {
        val base64DecryptionKey = configModel.base64OfEncodedDecryptionKey
        val base64VerificationKey = configModel.base64OfEncodedVerificationKey

        val decryptionKeyBytes = Base64.decode(base64DecryptionKey, Base64.DEFAULT)
        val decryptionKey: Key =
            SecretKeySpec(decryptionKeyBytes, 0, decryptionKeyBytes.size, "AES")

        // Instantiate verifier for the verification key
        val verificationKeyBytes = Base64.decode(base64VerificationKey, Base64.DEFAULT)
        val ecKeyFactory = KeyFactory.getInstance("EC")
        val verificationKey: PublicKey =
            ecKeyFactory.generatePublic(X509EncodedKeySpec(verificationKeyBytes))

        // The token is nested: the outer JWE, decrypted with the AES key, yields a compact JWS
        // whose payload is read with the EC key; jose4j checks the signature when that payload is
        // read.
        val jwe: JsonWebStructure =
            JsonWebStructure.fromCompactSerialization(integrityToken)
        (jwe as JsonWebEncryption).key = decryptionKey
        val innerJwsString = jwe.payload

        val jws: JsonWebStructure = JsonWebStructure
            .fromCompactSerialization(innerJwsString)
        (jws as JsonWebSignature).key = verificationKey

        val decodedIntegrityToken = jws.payload

        Log.d("nightowl", "decryptIntegrityToken: $decodedIntegrityToken")
        // getJSONObject and getString throw when a field is missing; the caller's catch turns that
        // into UNKNOWN.
        val json = JSONObject(decodedIntegrityToken)
        val requestDetails = json.getJSONObject("requestDetails")
        val packageName = requestDetails.getString("requestPackageName")
        val nonce = requestDetails.getString("nonce")

        val appIntegrity = json.getJSONObject("appIntegrity")
        val appRecognitionVerdict = appIntegrity.getString("appRecognitionVerdict")


        val deviceIntegrity = json.getJSONObject("deviceIntegrity")
        var deviceRecognitionVerdict = ""
        // If the array is absent the string stays empty and the result below is ROOTED. A present
        // array is matched as JSON text, e.g. ["MEETS_BASIC_INTEGRITY","MEETS_DEVICE_INTEGRITY"]
        // contains the label and gives ROOT_SAFE.
        if (deviceIntegrity.has("deviceRecognitionVerdict"))
            deviceRecognitionVerdict =
                deviceIntegrity.getJSONArray("deviceRecognitionVerdict").toString()


        // Package, nonce and app verdict are checked before the device verdict, so an app not
        // recognised by Play gives UNKNOWN even on a device that meets integrity.
        if (packageName != expectedPackageName || nonce != nonce24Str || appRecognitionVerdict != "PLAY_RECOGNIZED")
            detectHandler.onRootChecked(RootDetectStatusEnum.UNKNOWN)
                .also { cachedNetworkCall(RootDetectStatusEnum.UNKNOWN) }
        else if (deviceRecognitionVerdict.contains("MEETS_DEVICE_INTEGRITY"))
            detectHandler.onRootChecked(RootDetectStatusEnum.ROOT_SAFE)
                .also { cachedNetworkCall(RootDetectStatusEnum.ROOT_SAFE) }
        else
            detectHandler.onRootChecked(RootDetectStatusEnum.ROOTED)
                .also { cachedNetworkCall(RootDetectStatusEnum.ROOTED) }
    }

    /**
     * Android O and later use the strong SecureRandom, earlier versions SHA1PRNG. If the algorithm
     * is missing, one zero byte is encoded instead, giving a 2-character string.
     */
    private fun getNonceString() = try {
        val nonce = ByteArray(NONCE_BYTES_SIZE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            SecureRandom.getInstanceStrong().nextBytes(nonce)
        else
            SecureRandom.getInstance(RANDOM_ALGO).nextBytes(nonce)
        Base64.encodeToString(nonce, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    } catch (e: NoSuchAlgorithmException) {
        Base64.encodeToString(ByteArray(NONCE_BYTES_DEFAULT),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    private fun getNonce() = try {
        val nonce = ByteArray(NONCE_BYTES_SIZE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            SecureRandom.getInstanceStrong().nextBytes(nonce)
        else
            SecureRandom.getInstance(RANDOM_ALGO).nextBytes(nonce)
        nonce
    } catch (e: NoSuchAlgorithmException) {
        ByteArray(NONCE_BYTES_DEFAULT)
    }


    /**
     * The cache is valid while now is within 12 hours of the stored time; with no stored time the
     * default 0 makes it expired. On a hit the stored name is turned back into the enum with
     * valueOf.
     */
    private fun getCachedRootState(): RootDetectStatusEnum? {
        val cachedTime =
            rememberedPreferences.getLong(KEY_ROOT_CHECKED_TIME, DEFAULT_TIME)
        val nowTime = System.currentTimeMillis()
        if (nowTime > cachedTime + HALF_DAY_IN_MILLISECONDS) return null

        val cachedStatus = rememberedPreferences.getString(KEY_ROOT_STATE, "")
        return RootDetectStatusEnum.valueOf(cachedStatus ?: "")
    }

    /**
     * Storing the current time restarts the 12-hour window; apply writes in the background.
     */
    private fun cachedNetworkCall(state: RootDetectStatusEnum) {
        with(rememberedPreferences.edit()) {
            putLong(KEY_ROOT_CHECKED_TIME, System.currentTimeMillis())
            putString(KEY_ROOT_STATE, state.name)
            apply()
        }
    }


    companion object {
        /**
         * A 24-byte nonce is used for Play Integrity; the 1-byte default is the fallback whose
         * size checkRootedGoogleSafety treats as failure.
         */
        private const val NONCE_BYTES_SIZE = 24
        private const val NONCE_BYTES_DEFAULT = 1
        private const val RANDOM_ALGO = "SHA1PRNG"


        /**
         * 43,200,000 ms fits in an Int and is widened to Long when added to the stored timestamp.
         */
        private const val HALF_DAY_IN_MILLISECONDS = 1000 * 60 * 60 * 12
        private const val DEFAULT_TIME = 0L
        private const val KEY_ROOT_CHECKED_TIME = "KEY_ROOT_CHECKED_TIME"
        private const val KEY_ROOT_STATE = "KEY_ROOT_STATE"
    }

}
