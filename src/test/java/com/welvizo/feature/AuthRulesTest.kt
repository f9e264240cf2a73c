/*
 * Drives the login, OTP, policy and register view models with fakes of AuthUseCase and
 * AdeptInsurerSdk, and checks what they send and emit. Each test sets the answers it needs in a
 * map keyed by method name, then calls the view model. Results are read back as arguments from
 * calls or as the last entry collected from uiState. Every dispatcher, Main included, is one
 * unconfined test dispatcher, so launched work starts on the test thread at once.
 */
package com.welvizo.feature

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvizo.feature.auth.authenticator.BiometricAuthenticator
import com.welvizo.feature.auth.viewmodel.LoginViewModel
import com.welvizo.feature.auth.viewmodel.OtpViewModel
import com.welvizo.feature.auth.viewmodel.PolicyViewModel
import com.welvizo.feature.auth.viewmodel.RegisterViewModel
import com.welvizo.insurer.sdk.AdeptInsurerSdk
import com.welvizo.insurer.sdk.auth.domain.model.AdeptForgotUserState
import com.welvizo.insurer.sdk.auth.domain.model.AdeptLoginStatus
import com.welvizo.insurer.sdk.auth.domain.model.AdeptOtpStatus
import com.welvizo.insurer.sdk.auth.domain.model.AdeptRegisterState
import com.welvizo.insurer.sdk.auth.domain.model.MemberPolicyDetailModel
import com.welvizo.insurer.sdk.auth.domain.model.OtpLoginModel
import com.welvizo.insurer.sdk.auth.domain.model.PolicyHolderModel
import com.welvizo.insurer.sdk.auth.domain.model.RegisterModel
import com.welvizo.insurer.sdk.auth.domain.model.RegisterOtpModel
import com.welvizo.insurer.sdk.auth.domain.usecase.AuthUseCase
import com.welvizo.insurer.sdk.country.domain.model.CountryModel
import com.welvizo.insurer.sdk.model.InsurerModel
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
import org.robolectric.RuntimeEnvironment

/**
 * The V3 sign-in screens' rules that live in their view models: login retry and remembering,
 * the OTP screen's three modes, policy selection's modes, and the register form's phone rules.
 */
@RunWith(RobolectricTestRunner::class)
class AuthRulesTest {

    private val dispatcher = UnconfinedTestDispatcher()
    private val dispatchers = CoroutinesDispatcherProvider(dispatcher, dispatcher, dispatcher)
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * A method name without an entry answers null, so each test sets only the answers its path
     * reaches.
     */
    private val answers = mutableMapOf<String, Any?>()
    private val auth: AuthUseCase = fake(calls) { name, _ -> answers[name] }
    /**
     * The SDK hands back the faked AuthUseCase for getAuthUseCase and an InsurerModel for any
     * other call.
     */
    private val sdk: AdeptInsurerSdk = fake { name, _ ->
        if (name == "getAuthUseCase") auth else InsurerModel("ic", "app")
    }

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aFailedLoginKeepsTheTypedCredentialsForTheRetryAndForgettingClearsTheStoredNames() {
        val viewModel = LoginViewModel(
            sdk, dispatchers,
            BiometricAuthenticator(RuntimeEnvironment.getApplication(), fake(), InsurerModel("ic", "app")),
            fake()
        )
        answers["signInUser"] = Result.failure<AdeptLoginStatus>(Throwable("down"))

        val states = viewModel.uiState.collect { viewModel.doLogin("amy", "secret") }

        assertEquals(listOf("amy", "secret", false, false), calls.of("signInUser").single())
        val error = states.last() as AdeptLoginStatus.LoginError
        // The error carries the typed username and password, so the retry needs no new input.
        assertEquals("amy" to "secret", error.username to error.password)

        viewModel.updateRememberUsername(false)
        // Turning remembering off stores an empty value under both the username and the NRIC, once
        // each.
        assertEquals(listOf(listOf<Any?>("")), calls.of("storeRememberUsername"))
        assertEquals(listOf(listOf<Any?>("")), calls.of("storeRememberNric"))
    }

    @Test
    fun eachOtpModeVerifiesAndResendsThroughItsOwnCall() {
        val viewModel = OtpViewModel(auth, sdk, dispatchers)
        answers["verifyLoginOTP"] = Result.success(AdeptOtpStatus.OpenDashboard)
        answers["verifyRegisterOTP"] = Result.success(AdeptOtpStatus.OtpRegisterSuccess("registered"))
        answers["verifyFeatureOTP"] = Result.failure<AdeptOtpStatus>(Throwable("wrong code"))
        answers["requestResendRegisterOTP"] = Result.success(AdeptOtpStatus.OtpResendSuccess("k2", "sent"))
        // Registration fields travel in the bundle under these keys, and the same six feed both
        // the verify and the resend for that mode.
        val register = arrayOf("NRIC" to "S1", "DOB" to "01-Jan-1990", "EMAIL_ID" to "a@b.c",
            "HAND_PHONE_NO" to "9123", "COUNTRY_CODE" to "+65", "MEMBER_ID" to "77")

        // postValue hands out only the latest value, so each call is watched on its own.
        fun result(call: () -> Unit) = viewModel.uiState.collect(call).last()

        // The menu key picks the mode; login mode also needs USER_NAME and PASSWORD to build
        // OtpLoginModel.
        assertEquals(AdeptOtpStatus.OpenDashboard, result {
            viewModel.verifyOtp("123456", "k1", bundleOf("menu" to "LoginOTP", "USER_NAME" to "amy", "PASSWORD" to "pw"))
        })
        assertTrue(result { viewModel.verifyOtp("123456", "k1", bundleOf("menu" to "RegistrationOTP", *register)) }
            is AdeptOtpStatus.OtpRegisterSuccess)
        // A failed verifyFeatureOTP becomes OtpError, not an exception.
        assertTrue(result { viewModel.verifyOtp("123456", "k1", bundleOf("menu" to "FeatureOTP", "FEATURE_NAME" to "E-Card")) }
            is AdeptOtpStatus.OtpError)
        // "sms" picks the SMS channel only, ignoring case.
        assertTrue(result { viewModel.resendOtp(bundleOf("menu" to "RegistrationOTP", "SelectedOTPOption" to "sms", *register)) }
            is AdeptOtpStatus.OtpResendSuccess)
        // Without a mode nothing is verified, and a resend is an error.
        assertTrue(viewModel.uiState.collect { viewModel.verifyOtp("123456", "k1", Bundle()) }.isEmpty())
        assertTrue(result { viewModel.resendOtp(Bundle()) } is AdeptOtpStatus.OtpError)

        // OtpLoginModel takes the key first, then the code, then the user name and password.
        assertEquals(OtpLoginModel("k1", "123456", "amy", "pw"), calls.of("verifyLoginOTP").single()[0])
        assertEquals(RegisterOtpModel("S1", "01-Jan-1990", "a@b.c", "9123", "77", "123456", "+65"),
            calls.of("verifyRegisterOTP").single()[0])
        assertEquals(listOf("E-Card", "123456"), calls.of("verifyFeatureOTP").single())
        // Selecting sms sets the fifth argument false and leaves the sixth true, while BOTH in the
        // policy test sets both to true.
        assertEquals(RegisterModel("S1", "01-Jan-1990", "a@b.c", "9123", false, true, "+65", "77"),
            calls.of("requestResendRegisterOTP").single()[0])
        // Three verifies and one resend make four, so the calls made with an empty bundle reach no
        // use case at all.
        assertEquals(4, calls.size)
    }

    @Test
    fun policySelectionStoresTheOneMatchingPolicyAndTheMemberModesUseTheSelectedMember() {
        // The third dependency is built from the same calls list and answer map as auth.
        val viewModel = PolicyViewModel(sdk, auth, fake(calls) { name, _ -> answers[name] }, dispatchers)
        // The two holders differ only in policyMemberID, 100 and 101, so the stored one shows
        // which entry was picked.
        answers["getPolicyHolders"] = listOf(
            PolicyHolderModel("Co", 1, "Holder", 10, 100, "Gold"),
            PolicyHolderModel("Co", 1, "Holder", 10, 101, "Gold")
        )
        answers["getMemberPolicyDetails"] = listOf(
            MemberPolicyDetailModel(1, "Co", "A", "Amy", "I1", "S1", 1, 500, "P1", "amy"),
            MemberPolicyDetailModel(1, "Co", "B", "Ben", "I2", "S2", 1, 501, "P1", "ben")
        )
        answers["signUpPolicyMember"] = Result.success(AdeptRegisterState.VerifyRegisterOTP(emptyMap()))
        answers["retrievePolicyMemberUserName"] = Result.success(AdeptForgotUserState.RetrieveUsernameSuccess("sent"))

        // Login and dashboard modes: the policy matching holder, policy and member ids is stored.
        val policies = viewModel.loadPolicies()
        assertTrue(!viewModel.isPolicySelected())
        viewModel.updateSelectedPolicy(policies[1])
        viewModel.storeSelectedPolicy()
        assertEquals(101, (calls.of("setSelectedPolicyHolder").single()[0] as PolicyHolderModel).policyMemberID)

        // Register and retrieve-username modes send the selected member's id.
        viewModel.updateMemberPolicyDetail(viewModel.loadMemberPolicyDetail()[1])
        // The member picked at index 1 has id 501, and SelectedOTPOption BOTH is expected to set
        // both flags in the register model.
        val form = bundleOf("NRIC" to "S2", "DOB" to "02-Feb-1992", "EMAIL_ID" to "b@c.d",
            "HAND_PHONE_NO" to "9876", "COUNTRY_CODE" to "+65", "SelectedOTPOption" to "BOTH")
        viewModel.requestRegisterPolicy(form)
        viewModel.requestRetrieveUsernamePolicy(form)

        // The selected member's 501 arrives as the string "501", after the form's fields and the
        // country code.
        assertEquals(RegisterModel("S2", "02-Feb-1992", "b@c.d", "9876", true, true, "+65", "501"),
            calls.of("signUpPolicyMember").single()[0])
        // Retrieving the username sends the date of birth, phone, country code and member id, and
        // leaves out the NRIC and email.
        assertEquals(listOf("02-Feb-1992", "9876", "+65", "501"), calls.of("retrievePolicyMemberUserName").single())
    }

    @Test
    fun theRegisterFormsPhoneLengthFollowsTheCheckedCountry() {
        // The fourth and fifth numbers are the maximum and minimum phone lengths: the +60 entry's
        // 10 and 9 come back below as min 9 and max 10.
        val countries = listOf(
            CountryModel("+65", "Singapore", 1, 8, 8, true, isChecked = true),
            CountryModel("+60", "Malaysia", 2, 10, 9, true)
        )
        // The country use case answers the same success for every call.
        val viewModel = RegisterViewModel(dispatchers, fake { _, _ -> Result.success(countries) }, auth, sdk)
        answers["signUpUser"] = Result.success(AdeptRegisterState.SelectPolicy(emptyMap()))

        viewModel.loadCountryCodes()
        assertEquals(8 to 8, viewModel.getPhoneNumberMinLength() to viewModel.getPhoneNumberMaxLength())
        // setSelected takes the list index, so 1 picks +60.
        viewModel.setSelected(1)
        assertEquals(9 to 10, viewModel.getPhoneNumberMinLength() to viewModel.getPhoneNumberMaxLength())
        // Each label joins the code and the name with two spaces.
        assertEquals(listOf("+65  Singapore", "+60  Malaysia"), viewModel.getCountryModels())

        // The register model gets the selected entry's country code, +60, appended after the
        // form's fields.
        viewModel.doRegister("S1", "01-Jan-1990", "a@b.c", "123456789", true, false)
        assertEquals(RegisterModel("S1", "01-Jan-1990", "a@b.c", "123456789", true, false, "+60"),
            calls.of("signUpUser").single()[0])
    }
}
