/*
 * Unit-level Robolectric tests of two view models, built from fakes with directDispatchers so
 * their coroutines finish inside each call. For each action, the shared collect helper returns the
 * states a view-model flow emits while that action runs, and the tests assert on the list or its
 * last item. The OTP test checks how SettingsViewModel reads the method stored in FakeStorage and
 * what it sends through AuthUseCase. The dependant test checks where SelectDependantViewModel
 * leads after a member is picked, given that member's policies and the features of their plan.
 */
package com.welvizo.feature.membership

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel
import com.da.nb2b.insurer.sdk.iam.domain.usecase.AuthUseCase
import com.da.nb2b.insurer.sdk.membership.domain.model.DependentHolderModel
import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipModel
import com.da.nb2b.insurer.sdk.membership.domain.model.RelationTypeEnum
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetMembershipDetailUseCase
import com.da.nb2b.insurer.sdk.policy.domain.model.CompanyPolicyModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum
import com.da.nb2b.insurer.sdk.policy.domain.model.PolicyHolderModel
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetAllPlansSettingsUseCase
import com.da.nb2b.insurer.sdk.policy.domain.usecase.StoreSelectedPlanUseCase
import com.welvizo.feature.FakeStorage
import com.welvizo.feature.companyPolicy
import com.welvizo.feature.directDispatchers
import com.welvizo.feature.feature
import com.welvizo.feature.membership
import com.welvizo.feature.membership.dependent.model.DependentFeatureUiState
import com.welvizo.feature.membership.dependent.viewmodel.SelectDependantViewModel
import com.welvizo.feature.membership.otp.OtpMethod
import com.welvizo.feature.membership.settings.model.OtpSettingUiState
import com.welvizo.feature.membership.settings.viewmodel.SettingsViewModel
import com.welvizo.feature.fake
import com.welvizo.feature.collect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MembershipRulesTest {

    /**
     * Records each type the fake updateOtpSetting accepts; the failing variant returns an error
     * without recording anything.
     */
    private val sentOtpTypes = mutableListOf<String>()

    /**
     * `AuthUseCase by fake()` delegates every other member to a fake and overrides only
     * updateOtpSetting, which succeeds or fails according to updateFails.
     */
    private fun settings(storage: FakeStorage, updateFails: Boolean = false) = SettingsViewModel(
        biometricAuthenticator = fake(),
        localStorage = storage,
        appConfigModel = Nb2bAppConfigModel(appName = "test", appVersion = "1.0", device = "robolectric"),
        authUseCase = object : AuthUseCase by fake() {
            override suspend fun updateOtpSetting(type: String) =
                if (updateFails) BaseStateResult.Error(IllegalStateException("offline"))
                else BaseStateResult.Success(type.also { sentOtpTypes += it })
        },
        dispatcher = directDispatchers,
    )

    @Test
    fun otpMethodIsReadFromTheStoredMemberAndSavedByItsType() {
        val storage = FakeStorage()
        // copy changes only otpMethod and keeps the rest of the stored member.
        storage.holder = storage.holder.copy(otpMethod = "SMS")
        val viewModel = settings(storage)
        // Exactly one state is expected, which shows that getOtpSetting emits once per call.
        assertEquals(listOf(OtpMethod.SMS), viewModel.otpSettingViewState.collect { viewModel.getOtpSetting() })
        // A method the app does not know reads as none rather than failing.
        storage.holder = storage.holder.copy(otpMethod = "PIGEON")
        assertEquals(listOf(OtpMethod.NONE), viewModel.otpSettingViewState.collect { viewModel.getOtpSetting() })

        val updates = viewModel.updateOtpSettingViewState.collect { viewModel.updateOtpSetting(OtpMethod.BOTH) }
        // The enum value reaches the use case as its name, "BOTH".
        assertEquals(listOf("BOTH"), sentOtpTypes)
        assertTrue(updates.last() is OtpSettingUiState.Success)

        // Shares the same storage but is built with a failing update, so only the error path
        // differs.
        val failing = settings(storage, updateFails = true)
        val failures = failing.updateOtpSettingViewState.collect { failing.updateOtpSetting(OtpMethod.EMAIL) }
        assertTrue(failures.last() is OtpSettingUiState.Error)
    }

    /**
     * Builds a view model whose membership lookup always returns picked and whose plan settings
     * offer planFeatures, then returns the last state emitted by selectMemberId.
     */
    private fun destinationAfterPicking(
        picked: MembershipModel,
        planFeatures: List<FeatureEnum>,
        storage: FakeStorage,
        requested: FeatureEnum,
    ): DependentFeatureUiState {
        val viewModel = SelectDependantViewModel(
            localStorage = storage,
            getDependentsUseCase = fake(),
            getMembershipDetailUseCase = object : GetMembershipDetailUseCase {
                // Ignores both ids and always answers with the picked membership.
                override suspend fun invoke(memberId: String?, relationMemberId: String?) = BaseStateResult.Success(picked)
            },
            storeSelectedPlanUseCase = object : StoreSelectedPlanUseCase {
                // Storing the selected plan is a no-op here; the test checks selection through
                // FakeStorage instead.
                override fun invoke(companyPolicyModel: CompanyPolicyModel) = Unit
            },
            getAllPlansSettingsUseCase = object : GetAllPlansSettingsUseCase {
                // Each listed feature becomes a plan feature, and the two empty lists leave
                // everything else in the plan blank.
                override suspend fun invoke(policyId: String, relationType: RelationTypeEnum?) =
                    BaseStateResult.Success(PolicyHolderModel(planFeatures.map { feature(it) }, emptyList(), emptyList()))
            },
            dispatcher = directDispatchers,
        )
        return viewModel.dependentFeatureState.collect { viewModel.selectMemberId(picked.id, requested, picked.id) }.last()
    }

    @Test
    fun pickingAMemberReturnsToTheRequestedFeatureOnlyWhenTheirPlanOffersIt() {
        val storage = FakeStorage()
        // Stores one dependant, D1 on policy P1, so picking D1 has a stored entry to mark as
        // selected.
        storage.holder = storage.holder.copy(dependents = listOf(DependentHolderModel(
            givenName = "Kid", memberId = "D1", nric = "", primaryEmail = "", relation = "CHILD", selectedPolicyId = "P1",
            policyHolderId = "H1", selectedPolicyName = "Plan P1", selectedPolicyExternalId = "P1",
        )))
        val dependant = membership("D1", listOf(companyPolicy("P1", selected = true)))

        // The plan offers FLEX_WALLET and FLEX_WALLET is requested, so the state is OpenFeature
        // carrying that feature.
        val open = destinationAfterPicking(dependant, listOf(FeatureEnum.FLEX_WALLET), storage, FeatureEnum.FLEX_WALLET)
        assertEquals(FeatureEnum.FLEX_WALLET, (open as DependentFeatureUiState.OpenFeature).feature)
        // The picked dependant becomes the selected member.
        assertEquals(false, storage.holder.selected)
        assertEquals(listOf(true), storage.holder.dependents.map { it.selected })

        // The plan offers only VIEW_BENEFITS, so a FLEX_WALLET request falls back to
        // OpenDashboard.
        val missing = destinationAfterPicking(dependant, listOf(FeatureEnum.VIEW_BENEFITS), storage, FeatureEnum.FLEX_WALLET)
        assertTrue(missing is DependentFeatureUiState.OpenDashboard)

        // The plan still offers FLEX_WALLET, but the dependant's only policy is inactive, and the
        // result is still OpenDashboard.
        val expired = membership("D1", listOf(companyPolicy("P1", active = false, selected = true)))
        assertTrue(destinationAfterPicking(expired, listOf(FeatureEnum.FLEX_WALLET), storage, FeatureEnum.FLEX_WALLET)
            is DependentFeatureUiState.OpenDashboard)
    }
}
