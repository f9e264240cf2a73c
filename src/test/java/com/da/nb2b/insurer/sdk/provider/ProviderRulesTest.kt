/*
 * Runs ProviderRepositoryImpl's location search against a mock HTTP server. The filter model and
 * the stored user holder become query parameters, and the paged JSON reply becomes location models
 * with panel flags and opening hours. One canned reply is queued, then both the sent URL and the
 * mapped result are checked.
 */
package com.da.nb2b.insurer.sdk.provider

import com.da.nb2b.insurer.sdk.Nb2bTestSdk
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.deps.PhoenixCoreProviderModule
import com.da.nb2b.insurer.sdk.membership.domain.model.UserHolderModel
import com.da.nb2b.insurer.sdk.provider.data.ProviderRepositoryImpl
import com.da.nb2b.insurer.sdk.provider.data.mapper.ClinicLocationDataMapper
import com.da.nb2b.insurer.sdk.provider.data.mapper.CountryDataMapper
import com.da.nb2b.insurer.sdk.provider.data.mapper.LocationDataMapper
import com.da.nb2b.insurer.sdk.provider.data.network.ProviderService
import com.da.nb2b.insurer.sdk.provider.domain.model.BaseFilterModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicFilterModel
import com.da.nb2b.insurer.sdk.provider.domain.model.FilterType
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationHolderModel
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProviderRulesTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun locationsAreSearchedWithTheChosenFiltersAndMappedWithPanelsAndHours() {
        // Queued before start. total_items 2 fits in one page of size 10, so ableToLoadMore below
        // must report no further page.
        server.enqueue(MockResponse().setBody("""{"page":{"number":1,"size":10,"total_items":2},"data":[
            {"id":11,"name":"North Clinic","panels":[{"panel_id":3}],
             "operation_hours":[{"id":1,"mon":true,"time_ranges":[{"id":4,"start_time":"08:00","end_time":"12:00"}]}]},
            {"id":12,"name":"South Clinic"}]}"""))
        server.start()
        val sdk = Nb2bTestSdk(server)
        // The stored panel ids go out as the comma-joined panel_ids value 3,7, and they decide
        // isPanel: North lists panel 3 and South lists none.
        sdk.localStorage.putUserHolderModel(UserHolderModel(username = "member", memberId = "m1", panelIds = listOf(3, 7)))
        val service = PhoenixCoreProviderModule
            .providePhoenixProviderApiRetrofit(sdk.apiClient, sdk.networkConfig, sdk.moshi)
            .create(ProviderService::class.java)
        val repository = ProviderRepositoryImpl(
            service, CountryDataMapper(), LocationDataMapper(), ClinicLocationDataMapper(), sdk.localStorage,
        )
        // Zones mix the default entry with a selected id 5, and only 5 should reach zone_id.
        val filter = ClinicFilterModel(
            query = "clinic",
            zones = listOf(BaseFilterModel.default(FilterType.ZONE), BaseFilterModel(5, "North", isSelected = true, type = FilterType.ZONE)),
            providerTypes = listOf(BaseFilterModel.default(FilterType.PROVIDER_TYPE)),
            specialities = listOf(BaseFilterModel(9, "Eye", isSelected = true, type = FilterType.SPECIALITY)),
        )

        // The cast makes any result other than Success fail the test with a ClassCastException.
        val result = runBlocking { repository.getLocations(filter, page = 1) } as BaseStateResult.Success<LocationHolderModel>

        val url = server.takeRequest().requestUrl!!
        assertEquals("/locations", url.encodedPath)
        // Each parameter name pairs with the expected value by position; the parameter is
        // specialty_id although the model field is specialities.
        assertEquals(
            listOf("clinic", "5", "3,7", "9", "distance,asc", "1"),
            listOf("q", "zone_id", "panel_ids", "specialty_id", "sort", "page").map { url.queryParameter(it) },
        )
        // The "All" entries are never sent.
        assertNull(url.queryParameter("provider_type_id"))
        val (north, south) = result.data.locations
        assertTrue(north.isPanel)
        assertFalse(south.isPanel)
        assertEquals("08:00-12:00", north.operationHours.single().timeRanges.single().let { "${it.startTime}-${it.endTime}" })
        // South has no operation_hours in the reply, and that maps to an empty list rather than
        // null.
        assertTrue(south.operationHours.isEmpty())
        assertFalse(result.data.ableToLoadMore())
    }
}
