/*
 * Checks how the dashboard menu mapper turns member panel details into pages of three menu items.
 * Robolectric supplies the Android resources the mapper is built with.
 */
package com.welvizo.insurer.sdk.dashboard

import com.welvizo.insurer.sdk.dashboard.data.mapper.DashboardMenuMapper
import com.welvizo.insurer.sdk.dashboard.domain.model.MenuModel
import com.welvizo.insurer.sdk.dashboard.domain.model.MobileMemberPanelDetailModel
import com.welvizo.insurer.sdk.model.InsurerModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DashboardMenuMapperTest {

    /**
     * code and name go in the last two arguments, and "P-" plus the code goes in the second.
     */
    private fun panel(code: String, name: String) = MobileMemberPanelDetailModel(true, "P-$code", true, "", code, name)

    @Test
    fun panelsBecomeEnabledMenuPagesOfThreePaddedWithEmptyItems() {
        val mapper = DashboardMenuMapper(RuntimeEnvironment.getApplication().resources, InsurerModel("acme", "Acme"))

        // Six panels go in. SP and OPTICAL appear on no page, so four items remain for the pages.
        val pages = mapper.map(
            listOf(
                panel("gp", "Doctor"), panel("DENTAL", "Dental"), panel("SP", "Doctor"),
                panel("OPTICAL", "Optical"), panel("XRAY", "X-ray"), panel("LAB", "Lab")
            )
        )

        // Four items fill one page of three and part of a second, numbered 0 and 1.
        assertEquals(listOf(0, 1), pages.map { it.id })
        assertEquals(listOf("gp", "DENTAL", "XRAY"), pages[0].items.map { it.providerTypeCode })
        assertEquals(true, pages[0].items.all { it.isEnable })
        // The last page is padded to three items with entries whose provider type code is "".
        assertEquals(listOf("LAB", "", ""), pages[1].items.map { it.providerTypeCode })
        // The padding is MenuModel.DEFAULT_EMPTY_MENU itself.
        assertEquals(MenuModel.DEFAULT_EMPTY_MENU, pages[1].items[2])
    }
}
