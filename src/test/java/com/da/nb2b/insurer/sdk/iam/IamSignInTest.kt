/*
 * Drives the sign-in repository against a local mock HTTP server and reads the outcome back from
 * the SDK's shared local storage. Each test queues one canned login reply through signIn, which
 * also checks the outgoing request. A plain token reply stores the token and the user. An OTP
 * reply stores only the OTP method, and an active-session reply stores nothing.
 */
package com.da.nb2b.insurer.sdk.iam

import com.da.nb2b.insurer.sdk.Nb2bTestSdk
import com.da.nb2b.insurer.sdk.core.deps.PhoenixCoreProviderModule
import com.da.nb2b.insurer.sdk.core.storage.Nb2bBiometricStorageImpl
import com.da.nb2b.insurer.sdk.core.storage.Nb2bPermanentStorageImpl
import com.da.nb2b.insurer.sdk.iam.crypto.CryptographyManagerImpl
import com.da.nb2b.insurer.sdk.iam.data.IamRepositoryImpl
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptLoginStatus
import com.da.nb2b.insurer.sdk.membership.data.network.MembershipService
import com.welvizo.insurer.sdk.model.InsurerModel
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IamSignInTest {
    private val server = MockWebServer()
    private lateinit var sdk: Nb2bTestSdk
    private lateinit var repository: IamRepositoryImpl

    @Before
    fun setUp() {
        // Started before the SDK is built from it, so the SDK's clients and the membership service
        // below point at this server.
        server.start()
        sdk = Nb2bTestSdk(server)
        val membershipService = PhoenixCoreProviderModule
            .provideNb2bMembershipApiRetrofit(sdk.apiClient, sdk.networkConfig, sdk.moshi)
            .create(MembershipService::class.java)
        // The biometric and permanent storages get their own preference files, while the local
        // storage is the SDK's, which is the one the tests read back.
        repository = IamRepositoryImpl(
            Nb2bBiometricStorageImpl(Nb2bTestSdk.prefs("bio"), CryptographyManagerImpl(), sdk.moshi),
            sdk.localStorage,
            Nb2bPermanentStorageImpl(Nb2bTestSdk.prefs("permanent")),
            sdk.iamService,
            membershipService,
            InsurerModel("da", "test"),
        )
    }

    @After
    fun tearDown() = server.shutdown()

    private fun signIn(tokenData: String): AdeptLoginStatus {
        // Every reply carries the same expiry fields, and tokenData is spliced in raw after them,
        // so it must be comma-separated JSON members without braces.
        server.enqueue(MockResponse().setBody("""{"data":{"expires_in":300,"refresh_expires_in":900,$tokenData}}"""))
        // getOrThrow turns a failed result into an exception, so a failing sign-in fails the test
        // here rather than at a later cast.
        val status = runBlocking { repository.signInUser("member@example.com", "secret", false, false) }.getOrThrow()
        // This is read only after signInUser returns: takeRequest hands back the first request the
        // server received, and its path and JSON username must match.
        val request = server.takeRequest()
        assertEquals("/v1/external/auth/login", request.path)
        assertEquals("member@example.com", JSONObject(request.body.readUtf8()).getString("username"))
        return status
    }

    @Test
    fun signInWithoutOtpStoresTheTokenAndOpensTheTermsFirst() {
        val status = signIn(""""access_token":"a1","refresh_token":"r1","token_type":"Bearer","user_id":"u1"""")

        assertTrue(status is AdeptLoginStatus.OpenTermCondition)
        val token = sdk.localStorage.getTokenModel()
        assertEquals("a1" to "r1", token.accessToken to token.refreshToken)
        assertEquals("u1", sdk.localStorage.getUserHolderModel().iamUserId)
        assertEquals("member@example.com", sdk.localStorage.getUserHolderModel().username)
    }

    @Test
    fun signInThatRequiresOtpHandsOverTheSessionAndStoresNoToken() {
        val status = signIn(""""require_opt":true,"otp_session":"s1","otp_key":"k1","otp_method":"SMS"""")

        val otpMap = (status as AdeptLoginStatus.RequestOTP).otpMap
        assertEquals("s1", otpMap["otp_session"])
        // The map's keys differ in case: the session sits under otp_session and the key under
        // OTP_KEY.
        assertEquals("k1", otpMap["OTP_KEY"])
        assertEquals("SMS", sdk.localStorage.getUserHolderModel().otpMethod)
        assertEquals("", sdk.localStorage.getTokenModel().accessToken)
    }

    @Test
    fun signInIntoAnActiveSessionAsksToConfirmAndStoresNothing() {
        // activeSessionExists wins over the access token in the same reply, so the expected status
        // is the confirmation and no token is stored.
        val status = signIn(""""activeSessionExists":true,"access_token":"a1"""")

        val confirmation = status as AdeptLoginStatus.ActiveSessionConfirmation
        assertEquals("secret", confirmation.password)
        assertEquals("", sdk.localStorage.getTokenModel().accessToken)
        assertEquals("", sdk.localStorage.getUserHolderModel().username)
    }
}
