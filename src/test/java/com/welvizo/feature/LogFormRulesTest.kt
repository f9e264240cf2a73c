/*
 * Checks RequestLogViewModel's form rules under Robolectric, building it from proxy fakes whose
 * answers read this test's mutable fields, so a test can reshape the backend between calls. One
 * UnconfinedTestDispatcher serves as Main and as all three provider dispatchers, and
 * advanceUntilIdle drains anything still scheduled. The log use case records its calls, so a test
 * can check whether saveRequestLog was reached and with which model.
 */
package com.welvizo.feature

import com.welvizo.feature.log.viewmodel.RequestLogViewModel
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel
import com.welvizo.insurer.sdk.country.domain.model.CountryCodeUiState
import com.welvizo.insurer.sdk.country.domain.model.CountryModel
import com.welvizo.insurer.sdk.log.domain.model.AdeptRequestLogStatus
import com.welvizo.insurer.sdk.log.domain.model.SaveLogModel
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.insurer.sdk.upload.domain.AdeptUploadStatus
import com.welvizo.insurer.sdk.upload.domain.FileUploadModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The LOG request form's rules that live in its view model: phone length, attachments on submit. */
@RunWith(RobolectricTestRunner::class)
class LogFormRulesTest {

    private val dispatcher = UnconfinedTestDispatcher()
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Both fields are read inside the fake lambdas on every call, not at construction, so changing
     * them mid-test changes the next answer.
     */
    private var uploadFails = false
    /**
     * The assertions read a minimum phone length of 8 from the checked Singapore row and 9 from
     * Malaysia once it is selected.
     */
    private var countries = listOf(
        CountryModel("+65", "Singapore", 1, 8, 8, true, isChecked = true),
        CountryModel("+60", "Malaysia", 2, 10, 9, true)
    )

    /**
     * The upload fake names the file from its second argument, so "referral.pdf" comes back as id
     * 7 with path "files/referral.pdf".
     */
    private val viewModel = RequestLogViewModel(
        dependantUseCase = fake(),
        insurerModel = InsurerModel("ic", "app"),
        logUseCase = fake(calls) { _, _ -> Result.success(AdeptRequestLogStatus.SubmitRequestLogSuccess("LOG-1")) },
        countryUseCase = fake { _, _ -> Result.success(countries) },
        uploadUseCase = fake { _, args ->
            if (uploadFails) AdeptUploadStatus.UploadError(Throwable("upload down"))
            else AdeptUploadStatus.UploadSuccess(FileUploadModel(7, args[1] as String, "files/${args[1]}"))
        },
        dispatcher = CoroutinesDispatcherProvider(dispatcher, dispatcher, dispatcher)
    )

    /**
     * Main must be the test dispatcher so viewModelScope work runs on it. Resetting it afterwards
     * keeps it from leaking into later tests.
     */
    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun thePhoneLengthFollowsTheChosenCountry() {
        // collect observes while the block runs, then idles the main looper, so only the final
        // state is asserted.
        val states = viewModel.countryUiState.collect {
            viewModel.fetchCountryCodes()
            dispatcher.scheduler.advanceUntilIdle()
        }
        assertEquals("+65", (states.last() as CountryCodeUiState.SelectedCountry).country.countryCode)
        assertEquals(8, viewModel.getPhoneNumberMinLength())

        viewModel.setSelected(1)
        assertEquals(9, viewModel.getPhoneNumberMinLength())
    }

    @Test
    fun withNoCountryCheckedTheCodeIsAnError() {
        // With no row checked, the fetch is expected to end in Error, and the minimum length falls
        // back to 0.
        countries = countries.map { it.copy(isChecked = false) }
        val states = viewModel.countryUiState.collect {
            viewModel.fetchCountryCodes()
            dispatcher.scheduler.advanceUntilIdle()
        }
        assertTrue(states.last() is CountryCodeUiState.Error)
        assertEquals(0, viewModel.getPhoneNumberMinLength())
    }

    @Test
    fun theRequestIsSentOnlyOnceEveryAttachmentIsUploaded() {
        // The PDF stays pending in the view model until a submit uploads it.
        viewModel.addPendingPdfFile("JVBERi0=", "referral.pdf")

        // A failed upload must surface as a submit error before any save call is made.
        uploadFails = true
        val failed = viewModel.submitLogViewState.collect { viewModel.submitRequestLog(request) }
        assertTrue(failed.last() is AdeptRequestLogStatus.SubmitRequestLogError)
        assertTrue(calls.of("saveRequestLog").isEmpty())

        uploadFails = false
        // On retry the upload succeeds. single().single() demands exactly one save call with
        // exactly one argument.
        viewModel.submitRequestLog(request)
        val sent = calls.of("saveRequestLog").single().single() as SaveLogModel
        assertEquals(listOf(ClaimFileUploadModel(7, "referral.pdf", "files/referral.pdf")), sent.requestLogUploadedDocumentsForms)
    }

    /**
     * This is declared below the tests but initialised with the instance, before any test runs.
     */
    private val request = SaveLogModel(
        admissionDate = "01/03/2024", countryCode = "+65", diagnosisDetails = "Observation", dischargeDate = "03/03/2024",
        email = "alice@example.test", employmentLessThan1Year = false, hospital = "H1", hospitalName = "General Hospital",
        medicalConditions = "Fever", phone = "91234567"
    )
}
