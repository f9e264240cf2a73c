/*
 * Checks that the clinics cluster mapper maps each clinic in a parsed page and copies the page's
 * record counts.
 */
package com.welvizo.insurer.sdk.clinics

import com.welvizo.insurer.sdk.clinics.data.mapper.ClinicMapper
import com.welvizo.insurer.sdk.clinics.data.mapper.ClinicsClusterMapper
import com.welvizo.insurer.sdk.clinics.data.network.model.response.ClinicApiResponseData
import com.welvizo.lib.core.deps.SharedCoreProviderModule
import org.junit.Assert.assertEquals
import org.junit.Test

class ClinicsClusterMapperTest {

    @Test
    fun clinicsMapWithTitleCasedStatusAndServerTotals() {
        val page = SharedCoreProviderModule.providesNb2bMoshi().adapter(ClinicApiResponseData::class.java).fromJson(
            """{"draw":2,"recordsFiltered":5,"recordsTotal":40,"data":[{"code":"C1","distance":1.5,"id":1,"is24Hours":true,
              "latitude":1.3,"longitude":103.8,"name":"Clinic One","rowId":1,"status":"open now","postalcode":"123456"},
              {"code":"C2","distance":2.0,"id":2,"is24Hours":false,"latitude":1.3,"longitude":103.9,"name":"Clinic Two",
              "rowId":2,"status":""}]}"""
        )!!

        // ClinicsClusterMapper uses ClinicMapper for each element of the page's data array.
        val cluster = ClinicsClusterMapper(ClinicMapper()).map(page)

        // "open now" becomes "Open now": only the first letter is upper-cased. An empty status
        // stays empty.
        assertEquals(listOf("Open now", ""), cluster.clinics.map { it.status })
        // The JSON key postalcode maps to postalCode, and the second clinic, which has no
        // postalcode, gets "".
        assertEquals(listOf("123456", ""), cluster.clinics.map { it.postalCode })
        // filteredClinics comes from recordsFiltered (5) and totalClinics from recordsTotal (40),
        // not from the two clinics in the list.
        assertEquals(5, cluster.filteredClinics)
        assertEquals(40, cluster.totalClinics)
    }
}
