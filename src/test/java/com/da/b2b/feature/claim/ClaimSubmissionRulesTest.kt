/*
 * Drives ClaimSubmissionViewModel on Robolectric through its public calls. Each dependency except
 * the dispatcher provider is a proxy built by fake, whose answers read mutable fields of the test.
 * One StandardTestDispatcher serves as every coroutine dispatcher, so nothing runs until settle
 * drains it together with the main looper. LiveData states are recorded with values, and the last
 * one is read as the current state. The fakes also record what the view model sends out: submitted
 * collects each submitted claim, and providerTypeLookups collects the arguments of each
 * provider-type check.
 */
package com.da.b2b.feature.claim

import android.net.Uri
import com.da.b2b.feature.claim.model.CheckServiceProviderState
import com.da.b2b.feature.claim.model.CreateUpdateClaimUiState
import com.da.b2b.feature.claim.model.MemberValidationUiState
import com.da.b2b.feature.claim.viewmodel.ClaimSubmissionViewModel
import com.da.b2b.feature.fake
import com.da.b2b.feature.idleMain
import com.da.b2b.feature.values
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimBenefitTypeModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimInitFormModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimReasonModel
import com.da.nb2b.insurer.sdk.claim.domain.model.CreateUpdateClaimModel
import com.da.nb2b.insurer.sdk.claim.domain.model.FileUploadModel
import com.da.nb2b.insurer.sdk.claim.domain.model.SupportingDocModel
import com.da.nb2b.insurer.sdk.membership.domain.model.UserHolderModel
import com.da.nb2b.insurer.sdk.membership.domain.model.ValidateMemberEmployee
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitType
import com.da.nb2b.insurer.sdk.provider.domain.model.AddressModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ContactModel
import com.da.nb2b.insurer.sdk.provider.domain.model.CountryModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationTypeModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules the new-claim form rests on: the incurred date is checked before the form opens, the
 * reason section depends on date, claim type and clinic, and a submission needs bank details.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimSubmissionRulesTest {

    private val dispatcher = StandardTestDispatcher()
    /**
     * The fakes read these fields at each call, so changing one between steps changes what the
     * view model hears next.
     */
    private var sameDateVisited = false
    /**
     * Its fields as the tests use them: valid, policy POL-1, and the period 2024-01-01 to
     * 2024-12-31, which the refusal message quotes.
     */
    private var employee = ValidateMemberEmployee(true, "POL-1", "2024-01-01", "2024-12-31", false)
    private var bankDetailsGiven = true
    /**
     * Holds each provider-type lookup's arguments minus the last one, leaving the date, claim type
     * code and clinic id that the test compares.
     */
    private val providerTypeLookups = mutableListOf<List<Any?>>()
    private val submitted = mutableListOf<CreateUpdateClaimModel>()
    private val inpatient = ClaimBenefitTypeModel("Inpatient", "INPATIENT")
    private val reasons = listOf(ClaimReasonModel("OTHER", "Other"), ClaimReasonModel("LATE", "Late submission"))
    private val clinic = LocationModel(
        address = AddressModel("1", "", 1, 1.3, 103.8, "100001", "Main St", "", CountryModel(1, "SG", name = "Singapore", phoneCode = "+65")),
        code = "CL42", contact = ContactModel("", "", 1, "", ""), generatedCode = "", id = 42, isOpen = true,
        locationType = LocationTypeModel("GP", 1, "Clinic"), name = "Main Street Clinic", operatingHoursInternalRemarks = "",
        operatingHoursRemarks = "", operationHours = emptyList(), practitioners = emptyList(), remarks = "", distance = 0.0,
    )

    /**
     * Each fake answers only its named method and fails the test on any other call, so a bare
     * fake() marks a dependency these flows must leave alone.
     */
    private val viewModel = ClaimSubmissionViewModel(
        fake("getUserHolderModel" to { UserHolderModel(username = "member", memberId = "M-1") }),
        fake("invoke" to { BaseStateResult.Success(sameDateVisited) }),
        fake("invoke" to { BaseStateResult.Success(employee) }),
        fake(),
        fake(),
        fake("invoke" to { args ->
            BaseStateResult.Success((args[0] as List<*>).map { SupportingDocModel("image/jpeg", "", (it as FileUploadModel).fileName, "DOC-1", "") })
        }),
        fake("invoke" to { args -> submitted.add(args[0] as CreateUpdateClaimModel); BaseStateResult.Success(true) }),
        fake("invoke" to { BaseStateResult.Success(bankDetailsGiven) }),
        fake(),
        fake("invoke" to { BaseStateResult.Success(ClaimInitFormModel(listOf(inpatient), reasons)) }),
        fake("invoke" to { args -> providerTypeLookups.add(args.dropLast(1)); BaseStateResult.Success(true) }),
        fake(),
        CoroutinesDispatcherProvider(dispatcher, dispatcher, dispatcher),
        fake(),
    )

    /**
     * Main-looper work and coroutines can each queue work for the other, so the looper runs both
     * before and after the dispatcher drains.
     */
    private fun settle() {
        idleMain()
        dispatcher.scheduler.advanceUntilIdle()
        idleMain()
    }

    private fun validateDate(date: String) {
        viewModel.validateSameDate(date)
        settle()
    }

    @Test
    fun incurredDateIsCheckedBeforeTheFormOpens() {
        // Recording starts before the first call, so every state the validation passes through is
        // kept; the test reads only the last one.
        val validation = viewModel.validationUiState.values()

        // A claim on the same date asks first; confirming goes on to the policy check and the form.
        sameDateVisited = true
        validateDate("2024-05-02")
        // The cast fails the test when the last state is of another kind.
        val sameDate = validation.last() as MemberValidationUiState.SameDateVisitedClaim
        sameDate.onConfirmedAction()
        settle()
        assertTrue(validation.last() is MemberValidationUiState.MemberVerified)
        // The opened form's claim types and reasons are those returned by the init-form fake.
        assertEquals(listOf(inpatient), viewModel.claimTypeState.value)
        assertEquals(reasons, viewModel.getClaimReason())

        // A date outside the policy period is refused with the period, and the form stays closed.
        sameDateVisited = false
        employee = employee.copy(isValid = false)
        validateDate("2025-02-01")
        val refused = validation.last() as MemberValidationUiState.MemberValidation
        // The refused date comes back formatted as day, short month name and year.
        assertEquals("01 Feb 2025", refused.date)
        // The message is also passed as the assertion message, so a failure prints it.
        assertTrue(refused.message, refused.message.contains("from 01 Jan 2024 to 31 Dec 2024"))
    }

    @Test
    fun reasonSectionNeedsDateClaimTypeAndClinic() {
        val reasonStates = viewModel.showClaimReasonState.values()
        validateDate("2024-05-02")
        viewModel.onSelectedClaimType(inpatient)
        settle()
        // The pair's first value stays false while no clinic is chosen, and no lookup has been
        // made yet.
        assertEquals(false, (reasonStates.last() as CheckServiceProviderState.Content).value.first)
        assertTrue(providerTypeLookups.isEmpty())

        viewModel.setSelectedClinicModel(clinic)
        settle()
        assertEquals(true, (reasonStates.last() as CheckServiceProviderState.Content).value.first)
        // Exactly one lookup is made, with the validated date, the claim type's code and the
        // clinic's id.
        assertEquals(listOf<Any?>("2024-05-02", "INPATIENT", 42), providerTypeLookups.single())
    }

    @Test
    fun submissionNeedsBankDetailsAndCarriesTheForm() {
        val submitStates = viewModel.uiSubmitState.values()
        validateDate("2024-05-02")
        viewModel.onSelectedBenefitType(BenefitType.Flex)
        viewModel.setSelectedClinicModel(clinic)
        viewModel.addFileUploads(listOf(FileUploadModel(fileName = "receipt.jpg", fileUri = Uri.parse("content://docs/1"))))
        val form = CreateUpdateClaimModel(
            currencyCode = "SGD", dateOfVisitEnd = "", dateOfVisitStart = "2024-05-02T00:00:00", diagnosis = emptyList(),
            memberInputReceiptAmount = 80.0, incurredDate = "2024-05-02T00:00:00", providerCompanyName = "Main Street Clinic",
            prevHospAdmissionDate = "", receiptNo = "R-7", claimOtherInsurer = false, party = "", claimSubmitReason = "",
        )

        // The bank-details fake answers false, so submission stops before the claim fake is
        // called.
        bankDetailsGiven = false
        viewModel.submitClaim(form, "Fever for two days")
        settle()
        assertEquals(CreateUpdateClaimUiState.RequireSubmitBankDetail, submitStates.last())
        assertTrue(submitted.isEmpty())

        bankDetailsGiven = true
        viewModel.submitClaim(form, "Fever for two days")
        settle()
        assertEquals(CreateUpdateClaimUiState.Success(isLegacyClaim = false), submitStates.last())
        val claim = submitted.single()
        // The benefit type, policy id, clinic id as a Long and the uploaded document id all reach
        // the claim, and the description becomes a single MEMBER remark.
        assertEquals("FLEX", claim.benefitType)
        assertEquals("POL-1", claim.policyId)
        assertEquals(42L, claim.providerCompanyId)
        assertEquals(listOf("DOC-1"), claim.supportingDocs.map { it.uuid })
        assertEquals("MEMBER" to "Fever for two days", claim.remarks.single().let { it.type to it.remarks })
    }
}
