/*
 * Checks that two calls rejected at the same moment lead to one token refresh and two successful
 * retries. The dispatcher holds each call that lacks the new token at a latch until both have
 * arrived, so both 401s are in flight together. The refresh reply is delayed by 300 ms so the
 * second rejection arrives while it is still open. Calls that bear the new token get a list with
 * one reason. The test then asserts one refresh, the new stored token, and a refresh body holding
 * the old refresh token with no Authorization header.
 */
package com.da.nb2b.insurer.sdk.core

import com.da.nb2b.insurer.sdk.Nb2bTestSdk
import com.da.nb2b.insurer.sdk.iam.data.model.TokenDataModel
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun twoCallsRejectedAtOnceShareOneRefreshOnThePublicClientAndBothRetry() {
        val refreshes = AtomicInteger()
        // Counted down once for each rejected first attempt; each attempt waits here up to 5
        // seconds, so neither 401 is sent before the other call arrives.
        val bothRejected = CountDownLatch(2)
        var refreshRequest: RecordedRequest? = null
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path == "/v1/external/auth/refresh-token") {
                    refreshes.incrementAndGet()
                    refreshRequest = request
                    // Keeps the refresh open long enough for the other rejected call to reach the
                    // authenticator in the meantime.
                    Thread.sleep(300)
                    return MockResponse().setBody(
                        """{"data":{"access_token":"new","refresh_token":"r2","token_type":"Bearer","expires_in":300,"refresh_expires_in":900}}"""
                    )
                }
                if (request.getHeader("Authorization") == "Bearer new") {
                    return MockResponse().setBody("""{"data":[{"name":"OTHER","value":"Other"}]}""")
                }
                // The five-second bound lets a lone request still get its 401 if the second call
                // never comes.
                bothRejected.countDown()
                bothRejected.await(5, TimeUnit.SECONDS)
                return MockResponse().setResponseCode(401)
            }
        }
        server.start()
        val sdk = Nb2bTestSdk(server)
        // Seeds access token old and refresh token r1, which the first calls and the refresh send.
        sdk.localStorage.putTokenModel(TokenDataModel("old", "", 0, 300, false, "r1", "Bearer"))

        // On Dispatchers.IO the two async calls run on separate threads, which they need in order
        // to block in the dispatcher at the same time.
        val reasons = runBlocking(Dispatchers.IO) {
            List(2) { async { sdk.claimService.getSubmitClaimReason("m1").data!!.single().value } }.awaitAll()
        }

        assertEquals(listOf("Other", "Other"), reasons)
        assertEquals(1, refreshes.get())
        assertEquals("new", sdk.localStorage.getTokenModel().accessToken)
        // The refresh body holds the fixed client id and the stored refresh token r1.
        assertEquals("""{"client_id":"b2b.member.app","refresh_token":"r1"}""", refreshRequest!!.body.readUtf8())
        // The refresh goes out on the public client, without the old bearer token.
        assertNull(refreshRequest!!.getHeader("Authorization"))
    }
}
