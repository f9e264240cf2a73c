/*
 * Tests GetStartedViewModel's routing on its own, without screens. route builds the view model on
 * one StandardTestDispatcher with a fake lookup that checks the NRIC and returns the given
 * policies. It collects every UI state, calls validateMemberByNric, and drains the main looper and
 * the test scheduler. It then asserts that the first state is Loading and returns the last, which
 * each case casts to the state it expects.
 */
package com.da.b2b.feature.starter

import com.da.b2b.feature.fake
import com.da.b2b.feature.idleMain
import com.da.b2b.feature.starter.model.GetStartedUiState
import com.da.b2b.feature.starter.viewmodel.GetStartedViewModel
import com.da.b2b.feature.values
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishPolicyModel
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The NRIC typed on the get-started sheet decides which system's login or sign-up opens.
 */
@RunWith(RobolectricTestRunner::class)
class GetStartedRoutingTest {

    /**
     * One scheduler fills all three dispatcher slots, so advanceUntilIdle runs every coroutine the
     * view model starts.
     */
    private val dispatcher = StandardTestDispatcher()

    /**
     * Only the number and the system vary; accountCreated is true and fullyMigrated false for
     * every policy.
     */
    private fun policy(number: String, system: String) = JellyfishPolicyModel(
        id = number, policyNumber = number, companyName = "Acme", system = system, nric = "S1234567A",
        dob = "1990-01-01", accountCreated = true, fullyMigrated = false,
    )

    private fun route(policies: List<JellyfishPolicyModel>, nric: String = "S1234567A"): GetStartedUiState {
        val viewModel = GetStartedViewModel(
            CoroutinesDispatcherProvider(dispatcher, dispatcher, dispatcher),
            fake("invoke" to { args -> assertEquals(nric, args[0]); BaseStateResult.Success(policies) }),
            Nb2bAppConfigModel(appName = "test", appVersion = "1.0", device = "robolectric"),
            fake(),
            fake(),
            InsurerModel(insurerCode = "da", insurerAppName = "test"),
        )
        // Collection starts before the call, so the Loading state emitted first is not missed.
        val states = viewModel.uiState.values()
        viewModel.validateMemberByNric(nric, isLoginFlow = true)
        // The main looper is idled both before and after the scheduler drains, so work passed
        // between the test dispatcher and the main thread is run in either order.
        idleMain()
        dispatcher.scheduler.advanceUntilIdle()
        idleMain()
        assertEquals(GetStartedUiState.Loading, states.first())
        return states.last()
    }

    @Test
    fun nricRoutesToTheSystemOfItsPolicies() {
        val v4 = policy("P1", "v4")
        // Two V4 policies route to the V4 flow with the first one, not to a pick.
        val nb2b = route(listOf(v4, policy("P2", "v4"))) as GetStartedUiState.OpenNb2bNavigationFlow
        assertEquals(v4, nb2b.policy)
        assertTrue(nb2b.isLoginFlow)

        val legacy = route(listOf(policy("P3", "v3")), nric = "T7654321B") as GetStartedUiState.OpenLegacyNavigationFlow
        assertEquals("T7654321B", legacy.nric)

        // Policies of both systems are offered for a pick; those without a number are left out.
        val multiple = route(listOf(v4, policy("", "v3"), policy("P4", "v3"))) as GetStartedUiState.MultiplePolicy
        // The policy with an empty number is dropped, leaving P1 and P4 in input order.
        assertEquals(listOf("P1", "P4"), multiple.policies.map { it.policyNumber })

        // An empty policy list for the NRIC yields PolicyNricNotFound.
        assertEquals(GetStartedUiState.PolicyNricNotFound, route(emptyList()))
    }
}
