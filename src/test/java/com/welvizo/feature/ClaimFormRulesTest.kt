/*
 * Builds one ClaimSubmissionViewModel per test from fakes. The claim fake answers by method name
 * and fails any other name. The upload fake's outcome follows uploadFails as it stands at each
 * call. Assertions read the view model's own flags and getters, or the argument lists left in
 * calls.
 */
package com.welvizo.feature

import com.welvizo.feature.claim.viewmodel.ClaimSubmissionViewModel
import com.welvizo.insurer.sdk.claim.domain.model.AdeptSubmitClaimStatus
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimSubmitModel
import com.welvizo.insurer.sdk.claim.domain.model.ServiceTypeModel
import com.welvizo.insurer.sdk.clinics.domain.model.SimpleClinicModel
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.insurer.sdk.upload.domain.AdeptUploadStatus
import com.welvizo.insurer.sdk.upload.domain.FileUploadModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.model.PendingUploadModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The claim form's rules that live in its view model: attachments, searches, benefit, submission. */
@RunWith(RobolectricTestRunner::class)
class ClaimFormRulesTest {

    private val dispatcher = UnconfinedTestDispatcher()
    /**
     * Declared above viewModel because its initializer passes calls as a value; Kotlin runs
     * property initializers in order, so a later declaration would still be null there.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Read inside the upload fake at call time, so a test can flip it between submissions.
     */
    private var uploadFails = false
    /**
     * The claim fake returns these two service types, and the benefit test selects inPatient,
     * whose id is 12.
     */
    private val outPatient = ServiceTypeModel("GP visit", 11, "GP", 1, false, true, true, 2, null)
    private val inPatient = ServiceTypeModel("Ward stay", 12, "Hospital", 3, false, false, true, 4, null)

    /**
     * The upload fake echoes args[1] as the file name and as the suffix of the path, with id 7,
     * and the insurer's upload limit of 3 is the cap that the attachment test meets.
     */
    private val viewModel = ClaimSubmissionViewModel(
        dependantUseCase = fake(),
        claimUseCase = fake(calls) { name, _ ->
            when (name) {
                "getMemberClaimServiceType" -> Result.success(AdeptSubmitClaimStatus.ClaimServiceTypesSuccess(listOf(outPatient, inPatient)))
                "submitClaim" -> Result.success(AdeptSubmitClaimStatus.ClaimSubmitSuccess("C-1"))
                else -> Result.failure<Any>(IllegalStateException(name))
            }
        },
        uploadUseCase = fake(calls) { _, args ->
            if (uploadFails) AdeptUploadStatus.UploadError(Throwable("upload down"))
            else AdeptUploadStatus.UploadSuccess(FileUploadModel(7, args[1] as String, "files/${args[1]}"))
        },
        clinicsUseCase = fake(calls),
        bankUseCase = fake { _, _ -> false },
        insurerModel = InsurerModel("ic", "app", insurerUploadLimit = 3),
        dispatcher = CoroutinesDispatcherProvider(dispatcher, dispatcher, dispatcher)
    )

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun attachmentsStopAtTheInsurersLimit() {
        listOf("a.pdf", "b.pdf", "c.pdf").forEach { viewModel.addPendingPdfFile("JVBERi0=", it) }
        // Three files fill the limit of 3, and after this further add the limit still reads as
        // reached, with none left selectable.
        viewModel.addPendingPdfFile("", "empty.pdf")
        assertTrue(viewModel.isReachMaximumUploadFile)
        assertEquals(0, viewModel.documentSelectableLimit)

        // The removal model carries only the name b.pdf, and the selectable count goes back to 3
        // minus 2 held, which is 1.
        viewModel.removePendingUploadModel(PendingUploadModel("b.pdf", ""))
        assertFalse(viewModel.isReachMaximumUploadFile)
        assertEquals(1, viewModel.documentSelectableLimit)
    }

    @Test
    fun searchesNeedEnoughTextAndSkipThePickedEntry() {
        // A clinic search needs four characters, and a diagnosis search needs three.
        assertFalse(viewModel.isClinicQueryAble("Raf"))
        assertTrue(viewModel.isClinicQueryAble("Raff"))
        assertFalse(viewModel.isDiagnosisQueryAble("Fl"))
        assertTrue(viewModel.isDiagnosisQueryAble("Flu"))

        viewModel.setSelectedClinicModel(SimpleClinicModel(1, "Raffles Clinic"))
        // Once a clinic is picked, its exact name no longer counts as a query, so searching it
        // sends no request.
        assertFalse(viewModel.isClinicQueryAble("Raffles Clinic"))
        viewModel.searchClinicOrHospitalByName("Raffles Clinic")
        assertTrue(calls.of("searchClinicHospitalByName").isEmpty())
    }

    @Test
    fun aPickedBenefitIsTheOnlySelectionAndAsksForItsForm() {
        viewModel.getMemberClaimServiceType("01/02/2024")
        // The service types are loaded first, since the selection is expected among
        // getServiceTypeModels.
        viewModel.updateSelectedServiceTypeModel(inPatient, "01/02/2024")

        assertEquals(inPatient.benefitID, viewModel.getSelectedServiceTypeModel()?.benefitID)
        assertEquals(1, viewModel.getServiceTypeModels().count { (it as ServiceTypeModel).isSelected })
        // The configuration lookup gets the benefit id as the string 12, a true flag and the
        // incurred date.
        assertEquals(listOf("12", true, "01/02/2024"), calls.of("getClaimPlanBenefitConfiguration").single())
    }

    @Test
    fun submissionUploadsFirstAndStopsWhenAnUploadFails() {
        viewModel.addPendingPdfFile("JVBERi0=", "receipt.pdf")

        uploadFails = true
        // With uploads failing, the last submit state is an error, submitClaim is never reached,
        // and the PDF stays pending for another try.
        val failed = viewModel.uiSubmitState.collect { viewModel.submitClaim(request) }
        assertTrue(failed.last() is AdeptSubmitClaimStatus.ClaimSubmitError)
        assertTrue(calls.of("submitClaim").isEmpty())
        assertTrue(viewModel.pendingUploadModels.single() is PendingUploadModel)

        uploadFails = false
        viewModel.submitClaim(request)
        // The second attempt uploads and then submits once, and the first argument is expected to
        // be true for the out-patient case.
        val (isOutPatient, sent) = calls.of("submitClaim").single()
        assertEquals(true, isOutPatient)
        // The uploaded file's id 7, name and files/ path from the upload fake come through, with
        // the trailing flag true.
        assertEquals(
            listOf(ClaimFileUploadModel(7, "receipt.pdf", "files/receipt.pdf", true)),
            (sent as ClaimSubmitModel).tpaClaimFileUploads
        )
    }

    /**
     * Declared last but set while the test instance is built, before any test method reads it.
     */
    private val request = ClaimSubmitModel(
        claimServiceType = "GP", claimServiceTypeId = "11", claimantName = "Alice", createdBy = "alice@example.test",
        createdTime = "2024-02-01T10:00:00", diagnosisDescription = "Flu", incurredAmount = "80", incurredDate = "01/02/2024",
        isReferralLetterSubmitted = false, isClaimRelatedToPrevHospitalisation = false, memberRemarks = "",
        modifiedBy = "alice@example.test", modifiedTime = "2024-02-01T10:00:00", parentInpatientPlanID = 1,
        parentOutPatientPlanID = 2, policyMemberID = 5, prevHospitalisationAdmissionDate = "", receiptNumber = "R1",
        serviceProviderName = "Raffles Clinic", visitDateFrom = "", visitDateTo = "", claimOtherInsurer = false, party = ""
    )
}
