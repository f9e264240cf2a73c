/*
 * Checks the claim repository end to end against MockWebServer. repository builds a
 * ClaimRepositoryImpl on Nb2bTestSdk with a stored user. Each test enqueues canned JSON, calls the
 * repository or use case under runBlocking, then reads the recorded requests. claimsPage fakes a
 * page of size 2 out of 3 items, so two pages complete the list. Responses are served in enqueue
 * order and takeRequest returns requests in arrival order, so calls and checks must stay in the
 * same sequence.
 */
package com.da.nb2b.insurer.sdk.claim

import com.da.nb2b.insurer.sdk.Nb2bTestSdk
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.data.ClaimRepositoryImpl
import com.da.nb2b.insurer.sdk.claim.data.mapper.ClaimDetailDataMapper
import com.da.nb2b.insurer.sdk.claim.data.mapper.DiagnosisDataMapper
import com.da.nb2b.insurer.sdk.claim.data.mapper.DiagnosisHolderDataMapper
import com.da.nb2b.insurer.sdk.claim.data.mapper.ListClaimDataMapper
import com.da.nb2b.insurer.sdk.claim.data.mapper.LogDataMapper
import com.da.nb2b.insurer.sdk.claim.domain.model.ListClaimHolderModel
import com.da.nb2b.insurer.sdk.claim.domain.usecase.impl.SearchClaimUseCaseImpl
import com.da.nb2b.insurer.sdk.core.deps.PhoenixCoreProviderModule
import com.da.nb2b.insurer.sdk.membership.domain.model.UserHolderModel
import com.da.nb2b.insurer.sdk.upload.data.network.UploadFileService
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClaimRulesTest {
    /**
     * A new server for each test instance, started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    private fun repository(enableOtpForFeature: Boolean = false): ClaimRepositoryImpl {
        val sdk = Nb2bTestSdk(server, enableOtpForFeature)
        // Stores member m1, whose id later shows in the query and in the X-UserID header.
        sdk.localStorage.putUserHolderModel(UserHolderModel(username = "member", memberId = "m1"))
        // The upload service is needed only to construct the repository; it shares the public
        // client.
        val uploadService = PhoenixCoreProviderModule
            .providePhoenixAwsUploadRetrofit(sdk.publicClient, sdk.networkConfig, sdk.moshi)
            .create(UploadFileService::class.java)
        return ClaimRepositoryImpl(
            sdk.claimService, uploadService, DiagnosisHolderDataMapper(DiagnosisDataMapper()),
            ListClaimDataMapper(), ClaimDetailDataMapper(DiagnosisDataMapper()), LogDataMapper(),
            sdk.localStorage, sdk.networkConfig, sdk.appConfig, RuntimeEnvironment.getApplication(),
        )
    }

    /**
     * Each uuid becomes a paid, approved claim; the day of insert_date_time is 0 followed by the
     * page number, so only pages 1 to 9 give a valid day.
     */
    private fun claimsPage(number: Int, vararg uuids: String) = MockResponse().setBody(
        """{"page":{"number":$number,"size":2,"total_items":3},"data":[${
            uuids.joinToString(",") {
                """{"uuid":"$it","insert_date_time":"2024-01-0$number","member_batch_status":"PAID_TO_MEMBERS","claim_status":"APPROVED"}"""
            }
        }]}"""
    )

    @Test
    fun claimCallsGoUnderTheSecurePathOnlyWhenFeatureOtpIsOn() {
        // Two empty pages, one for each call below.
        server.enqueue(claimsPage(1))
        server.enqueue(claimsPage(1))

        // Each call builds its own SDK with a different flag, but both reach the same server.
        runBlocking { repository(enableOtpForFeature = true).searchClaims(2, 1, "") }
        runBlocking { repository(enableOtpForFeature = false).searchClaims(2, 1, "") }

        // The OTP-on call arrived first, so its path carries the secure prefix; the second has the
        // plain path.
        assertTrue(server.takeRequest().path!!.startsWith("/secure/v1/claims?"))
        assertTrue(server.takeRequest().path!!.startsWith("/v1/claims?"))
    }

    @Test
    fun claimsComePageByPageUntilTheTotalIsLoaded() {
        val searchClaims = SearchClaimUseCaseImpl(repository())
        server.enqueue(claimsPage(1, "c1", "c2"))
        server.enqueue(claimsPage(2, "c3"))

        // Calls with size 2, page 1 and search text flu; the cast fails the test if the result is
        // not Success.
        val first = runBlocking { searchClaims(2, 1, "flu") } as BaseStateResult.Success<ListClaimHolderModel>
        val request = server.takeRequest()
        assertEquals(
            listOf("1", "2", "flu", "m1"),
            listOf("page", "size", "search_text", "member_id").map { request.requestUrl!!.queryParameter(it) },
        )
        assertEquals("m1", request.getHeader("X-UserID"))
        // Page 1 of size 2 out of 3 items leaves one more to load.
        assertTrue(first.data.ableToLoadMore())
        // PAID_TO_MEMBERS maps to the label Paid, and the submission date comes from
        // insert_date_time.
        assertEquals(listOf("Paid", "2024-01-01"), first.data.claims[0].let { listOf(it.claimStatus, it.submissionDate) })

        // The next page comes from the returned page number: 1 + 1 = 2.
        val next = first.data.paginationModel.number + 1
        val second = runBlocking { searchClaims(2, next, "flu") } as BaseStateResult.Success<ListClaimHolderModel>
        assertEquals("2", server.takeRequest().requestUrl!!.queryParameter("page"))
        // The merged list keeps the second page's pagination, page 2 of size 2, which covers all 3
        // items, so no more can load.
        val merged = second.data.copy(claims = first.data.claims + second.data.claims)
        assertEquals(listOf("c1", "c2", "c3"), merged.claims.map { it.uuid })
        assertFalse(merged.ableToLoadMore())
    }

    @Test
    fun claimDetailIsMappedForTheScreens() {
        server.enqueue(MockResponse().setBody("""{"data":{"date_of_visit_start":"2024-02-01","claim_type":"OP",
            "member_batch_status":"paid_to_members","claim_status":"APPROVED","incurred_amount":80.5,
            "claim_payment":[{"payee_type":"PROVIDER","payment_date":"2024-02-09"},{"payee_type":"member","payment_date":"2024-02-10"}],
            "submit_reason":"OTHER","manual_submit_reason":"lost receipt",
            "diagnosis":[{"diagnosis_code":"J10","description":"Flu"}],"notifications":[{"email_id":7,"subject":"Paid"}]}}"""))

        val detail = runBlocking { repository().getClaimDetail("u1") }

        // Detail requests carry the source_system=MOBILE query.
        assertEquals("/v1/claims/u1?source_system=MOBILE", server.takeRequest().path)
        // The lower-case batch status still maps to Paid.
        assertEquals("Paid", detail.claimStatus)
        // The payment date comes from the member payee's payment, not from the PROVIDER payment
        // listed first.
        assertEquals("2024-02-10", detail.claimPaymentDate)
        // No incurred date or receipt amount: the visit start and the incurred amount stand in.
        assertEquals(listOf("2024-02-01", "OP", 80.5), listOf(detail.incurredDate, detail.benefitType, detail.memberInputReceiptAmount))
        // submit_reason becomes the name and manual_submit_reason the extra info.
        assertEquals(listOf("OTHER", "lost receipt"), listOf(detail.submitReason.name, detail.submitReason.extraInfo))
        assertEquals("J10", detail.diagnosis.single().diagnosisCode)
        // email_id 7 is read as a Long.
        assertEquals(7L, detail.notifications.single().emailId)
    }
}
