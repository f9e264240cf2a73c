/*
 * Builds the SDK's two HTTP stacks from its provider modules and runs the repositories against a
 * MockWebServer, then checks each recorded request and the stored tokens. The base Retrofit's
 * client has only the auth interceptor. The API Retrofit's client adds the API interceptor and a
 * token-refresh authenticator, and that authenticator calls through the base Retrofit. Both
 * repositories share one CommonStorageImpl, so a token written by one call is read by the next.
 * The server answers in enqueue order, so each test queues its responses in the order the code
 * under test sends requests.
 */
package com.welvizo.insurer.sdk.auth

import com.google.gson.Gson
import com.welvizo.insurer.sdk.auth.crypto.CryptographyManagerImpl
import com.welvizo.insurer.sdk.auth.data.AuthRepositoryImpl
import com.welvizo.insurer.sdk.auth.deps.AuthProviderModule
import com.welvizo.insurer.sdk.auth.domain.model.AdeptLoginStatus
import com.welvizo.insurer.sdk.auth.domain.model.AdeptOtpStatus
import com.welvizo.insurer.sdk.balance.data.BalanceRepositoryImpl
import com.welvizo.insurer.sdk.balance.data.mapper.FsaBalanceMapper
import com.welvizo.insurer.sdk.balance.data.mapper.FsaOpPlanMapper
import com.welvizo.insurer.sdk.balance.deps.BalanceProviderModule
import com.welvizo.insurer.sdk.balance.domain.model.AdeptBalanceStatus
import com.welvizo.insurer.sdk.core.deps.CoreNetworkProviderModule
import com.welvizo.insurer.sdk.core.deps.CoreProviderModule
import com.welvizo.insurer.sdk.core.network.authenticator.TokenRefreshAuthenticator
import com.welvizo.insurer.sdk.core.network.interceptor.ApiInterceptor
import com.welvizo.insurer.sdk.core.network.interceptor.AuthInterceptor
import com.welvizo.insurer.sdk.core.network.model.NetworkConfigModel
import com.welvizo.insurer.sdk.core.persistent.CommonStorageImpl
import com.welvizo.insurer.sdk.core.persistent.SecuredStorageImpl
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.deps.SharedCoreProviderModule
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * Sign-in, bearer token, refresh on 401 and the OTP-token rule, through the SDK's clients as its
 * modules build them, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class AuthSessionTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server and request
     * queue.
     */
    private val server = MockWebServer()
    /**
     * The refresh request body must carry this insurerClientId, "client-1".
     */
    private val insurer = InsurerModel(insurerCode = "acme", insurerAppName = "Acme", insurerClientId = "client-1")
    private val moshi = SharedCoreProviderModule.providesNb2bMoshi()
    private lateinit var storage: CommonStorageImpl
    private lateinit var baseRetrofit: Retrofit
    private lateinit var apiRetrofit: Retrofit

    @Before
    fun setUp() {
        // The server must be started before server.url can give a base URL with its port.
        server.start()
        val context = RuntimeEnvironment.getApplication()
        storage = CommonStorageImpl(context.getSharedPreferences("common", 0), moshi)
        // The base URL is the server root, so the request paths checked below are the API paths
        // themselves.
        val config = NetworkConfigModel(baseUrl = server.url("/").toString())
        // The login and token-refresh calls go through this client, and the tests check that those
        // requests carry no Authorization header.
        val baseClient = CoreProviderModule.providesOkHttpClient(CoreNetworkProviderModule.bindsAuthInterceptor(AuthInterceptor()), config)
        baseRetrofit = CoreProviderModule.provideBaseRetrofit(baseClient, config, moshi)
        // The authenticator gets its refresh service from the base Retrofit, so the refresh
        // request goes out on the client without the API interceptor.
        val authenticator = TokenRefreshAuthenticator(storage, CoreProviderModule.providesTokenRefreshService(baseRetrofit), insurer)
        // The API interceptor reads tokens from the shared storage on each call. The authenticator
        // handles 401 responses.
        val apiClient = CoreProviderModule.providesApiOkHttpClient(CoreNetworkProviderModule.bindsApiInterceptor(ApiInterceptor(storage)), authenticator, config)
        apiRetrofit = CoreProviderModule.provideBaseApiRetrofit(apiClient, config, moshi)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Sign-in goes over the base Retrofit and feature-OTP verification over the API Retrofit. The
     * remaining SharedPreferences files are Robolectric's, so they are fresh for each test.
     */
    private fun authRepository(): AuthRepositoryImpl {
        val context = RuntimeEnvironment.getApplication()
        val module = AuthProviderModule()
        return AuthRepositoryImpl(
            storage,
            SecuredStorageImpl(context.getSharedPreferences("secured", 0), CryptographyManagerImpl(Gson()), moshi),
            context.getSharedPreferences("remember", 0),
            module.providesLoginNetworkService(baseRetrofit),
            module.providesOtpFeatureNetworkService(apiRetrofit),
            insurer
        )
    }

    /**
     * Balance calls use the API Retrofit, so they get the bearer token, the OTP-Token header and
     * the 401 refresh.
     */
    private fun balanceRepository() = BalanceRepositoryImpl(
        BalanceProviderModule.providesBalanceService(apiRetrofit), storage, insurer, FsaBalanceMapper(FsaOpPlanMapper())
    )

    private fun json(body: String) = MockResponse().setBody(body).setHeader("Content-Type", "application/json")

    @Test
    fun signInStoresTokensAndApiCallsCarryTheBearerAndFeatureOtpToken() = runBlocking {
        // The sign-in reply has requiresTwoFA false, access and refresh tokens, and a policy list
        // for policyMemberID 7.
        server.enqueue(json("""{"msg":"ok","requiresTwoFA":false,"tokenResponse":{"accessToken":"access-1","refreshToken":"refresh-1",
            "errorType":0,"expiresIn":3600,"httpStatusCode":200,"isError":false,"json":{},"raw":""},
            "policyListResponse":{"messageCount":0,"policyMemberID":7,"memberName":"Ann","policyList":[{"companyName":"Co",
            "policyHolderID":1,"policyHolderName":"Holder","policyID":2,"policyMemberID":7,"policyName":"Plan"}]}}"""))
        // The feature-OTP reply carries token "otp-1", which should be stored.
        server.enqueue(json("""{"statusCode":200,"statusDescription":"OK","data":{"isValid":true,"token":"otp-1"}}"""))
        val repository = authRepository()

        // Sign-in must run first: the verify call that follows sends the access token that sign-in
        // stored.
        val login = repository.signInUser("ann", "secret", isNewSession = false, shouldEncryptUser = false).getOrThrow()
        val otp = repository.verifyFeatureOTP("ClaimSubmission", "123456").getOrThrow()

        assertTrue(login is AdeptLoginStatus.OpenTermCondition)
        assertEquals("access-1", storage.token)
        assertEquals("refresh-1", storage.refreshToken)
        // takeRequest gives requests in arrival order, so the first one is the sign-in.
        val signIn = server.takeRequest()
        assertEquals("/cs/auth/api/Login/SignInUserConcurrentwithotp", signIn.path)
        assertNull(signIn.getHeader("Authorization"))
        assertTrue(signIn.body.readUtf8().contains("\"user\":\"ann\""))
        assertTrue(otp is AdeptOtpStatus.OtpFeatureSuccess)
        val verify = server.takeRequest()
        assertEquals("Bearer access-1", verify.getHeader("Authorization"))
        // The verify body has policyMemberID 7, which comes from the sign-in response.
        assertTrue(verify.body.readUtf8().contains("\"policyMemberID\":7"))
        assertEquals("otp-1", storage.otpToken)
    }

    @Test
    fun unauthorizedCallRefreshesTheTokenOnTheBaseClientAndRetries() = runBlocking {
        // The tokens are stored up front, so the first balance call sends "old".
        storage.putToken("old")
        storage.putRefreshToken("refresh-old")
        // Three responses for three requests: the 401, then the refresh reply, then the retried
        // balance call.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(json("""{"accessToken":"new","refreshToken":"refresh-new","expiresIn":3600}"""))
        server.enqueue(json("""{"statusCode":200,"data":{"flexWalletBalance":"10.00","isFlexWalletApplicable":true,
            "isInsuredMember":true,"openingBalance":"100.00","outPatientPlans":[],"utilizedAmount":"90.00"}}"""))

        val result = balanceRepository().getBalances("").getOrThrow()

        assertTrue(result is AdeptBalanceStatus.GetBalancesSuccess)
        // The first attempt sent the old token and got the 401.
        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"))
        val refresh = server.takeRequest()
        assertEquals("/authentication/api/login/RefreshToken", refresh.path)
        assertNull(refresh.getHeader("Authorization"))
        // The refresh body is exactly the stored refresh token plus the insurer's client id.
        assertEquals("""{"token":"refresh-old","clientId":"client-1"}""", refresh.body.readUtf8())
        // The retried call carries the token from the refresh response.
        assertEquals("Bearer new", server.takeRequest().getHeader("Authorization"))
        assertEquals("refresh-new", storage.refreshToken)
    }

    @Test
    fun rejectedOtpTokenIsClearedAndAsksForANewOtp() = runBlocking {
        storage.putOtpToken("otp-1")
        // The HTTP status is 200. Only errorCode 101 in the body marks the OTP token as rejected.
        server.enqueue(json("""{"statusCode":200,"errorCode":101,"customDescription":"OTP expired"}"""))

        val result = balanceRepository().getBalances("").getOrThrow()

        // The stored OTP token went out in the OTP-Token header.
        assertEquals("otp-1", server.takeRequest().getHeader("OTP-Token"))
        assertEquals("OTP expired", (result as AdeptBalanceStatus.EcardRequireOTP).message)
        // The rejected token is cleared to "", and the result asks for a new OTP with the server's
        // customDescription.
        assertEquals("", storage.otpToken)
    }
}
