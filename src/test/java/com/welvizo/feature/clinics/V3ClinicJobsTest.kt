package com.welvizo.feature.clinics

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.location.LocationManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.welvizo.feature.clinics.presentation.ClinicFilterDialog
import com.welvizo.feature.clinics.presentation.ClinicFilterFragment
import com.welvizo.feature.clinics.presentation.ClinicOpHoursBottomSheetFragment
import com.welvizo.feature.devices.base.BaseMapsFragment
import com.welvizo.feature.devices.presentation.ClinicDetailsFragment
import com.welvizo.feature.devices.presentation.ClinicMapsFragment
import com.welvizo.feature.devices.presentation.ClinicNavHostActivity
import com.welvizo.feature.tapWithFinger
import com.welvizo.feature.v3.entries
import com.welvizo.feature.v3.find
import com.welvizo.feature.v3.signInAlice
import com.welvizo.feature.v3.tapEntry
import com.welvizo.feature.v3.texts
import com.welvizo.mybenefits.mobile.AppDriver
import com.welvizo.mybenefits.mobile.R
import com.welvizo.mybenefits.mobile.reseedBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A V3 member finds a clinic, from the dashboard's General Practitioner tile: the stand-in's clinics as
 * markers and as list rows with their distances from the device's place, a search by name, one with
 * no match, the speciality filter, and a clinic's details with its opening hours and the route.
 */
@RunWith(RobolectricTestRunner::class)
class V3ClinicJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppDriver.startBackend()
    }

    @Before
    fun freshBackend() = StubBackend.reset()

    @Before
    fun locationOn() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    private val driver = AppDriver()

    /** The screen the clinic host shows now. */
    private fun Activity.screen(): Fragment? = (this as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.navFragmentContainerView)?.childFragmentManager?.fragments?.firstOrNull()

    /** The map's markers' titles and its lines, once the map is ready. */
    private fun Fragment.markers() = runCatching { (this as BaseMapsFragment).mMap.markers.mapNotNull { it.title }.toSet() }.getOrNull()

    private fun Fragment.routes() = runCatching { (this as BaseMapsFragment).mMap.polylines.size }.getOrDefault(0)

    private fun rows(activity: Activity, listId: Int) = entries(activity, listId).map { it.texts() }

    private fun Activity.search(text: String) {
        val field = findViewById<EditText>(R.id.tvAutoCompleteSearch)
        field.requestFocus()
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMemberFindsAClinicAndItsRoute() {
        val dashboard = driver.signInAlice()
        // At a phone's width the tile's name stands on one or two lines, not a few letters a line.
        val gp = dashboard.window.decorView.find { it is TextView && it.text.toString() == "General Practitioner" } as TextView
        assertTrue("${gp.lineCount} lines", gp.lineCount in 1..2)
        dashboard.window.decorView.tap("General Practitioner")

        // The GP clinics as markers and, in the list view, as rows with their distances, nearest first.
        val clinics = driver.runUntil { it is ClinicNavHostActivity && (it.screen() as? ClinicMapsFragment)?.markers()?.size == 2 }
        assertEquals(setOf("Riverside Family Clinic", "Eastwood Children's Clinic"), clinics.screen()!!.markers())
        clinics.findViewById<View>(R.id.imgRight).performClick()
        val list = rows(clinics, R.id.rvClinics)
        assertEquals(listOf("Riverside Family Clinic", "Eastwood Children's Clinic"), list.map { it.first() })
        assertTrue(list.toString(), "0.91 kms" in list[0] && "12.85 kms" in list[1])

        // A clinic's details: its opening hours, and the route drawn from the device's place.
        tapEntry(clinics, R.id.rvClinics, "Riverside Family Clinic")
        val details = driver.runUntil { (it.screen() as? ClinicDetailsFragment)?.routes() == 1 }
            .screen() as ClinicDetailsFragment
        assertEquals("Riverside Family Clinic", details.requireView().findViewById<TextView>(R.id.tvClinicName).text.toString())
        assertEquals("Remarks: Walk-ins welcome", details.requireView().findViewById<TextView>(R.id.tvClinicRemarks).text.toString())
        details.requireView().findViewById<View>(R.id.expand_operatinghrs).performClick()
        val hours = driver.runUntil { sheet(details)?.let { s -> entriesIn(s, R.id.rvOperatingHours).isNotEmpty() } == true }.let { sheet(details)!! }
        assertEquals(listOf("Monday", "08:30 - 12:30  14:00 - 17:30"), entriesIn(hours, R.id.rvOperatingHours)[0].texts().map { it.trim() })
        ShadowDialog.getLatestDialog().dismiss()
        clinics.onBackPressed()

        // Back on the list, its two clinics stand without "No clinic found" under them.
        driver.runUntil { it.screen() is ClinicMapsFragment }
        assertEquals(2, rows(clinics, R.id.rvClinics).size)
        assertFalse("\"No clinic found\" under the list", clinics.findViewById<View>(R.id.tvNoClinic).isShown)

        // A search by name, then one that matches nothing.
        clinics.findViewById<View>(R.id.imgRight).performClick()
        clinics.search("Eastwood")
        driver.runUntil { rows(it, R.id.rvMapSearchClinics).map { r -> r.first() } == listOf("Eastwood Children's Clinic") }
        clinics.search("Nowhere")
        driver.runUntil { rows(it, R.id.rvMapSearchClinics) == listOf(listOf(it.getString(R.string.clinic_no_clinic_found_message))) }
        assertEquals(View.VISIBLE, clinics.findViewById<View>(R.id.tvNoClinic).visibility)
        assertEquals("No clinic found", clinics.findViewById<TextView>(R.id.tvNoClinic).text.toString())
        clinics.findViewById<EditText>(R.id.tvAutoCompleteSearch).setText("")
        clinics.currentFocus?.clearFocus()

        // The filters, each opened by one finger tap: any type, Paediatrics and East leave the one children's clinic.
        clinics.findViewById<View>(R.id.imgFilter).performClick()
        val filter = driver.runUntil { it.screen() is ClinicFilterFragment }.screen()!!
        for ((field, pick) in listOf(R.id.tvPanelType to "All", R.id.tvSpeciality to "Paediatrics", R.id.tvZone to "East")) {
            filter.requireView().findViewById<View>(field).tapWithFinger()
            driver.runUntil(5) { filter.childFragmentManager.fragments.any { f -> f is ClinicFilterDialog } }
            filter.childFragmentManager.fragments.first { it is ClinicFilterDialog }.requireView().tap(pick)
            driver.runUntil { filter.requireView().findViewById<TextView>(field).text.toString() == pick && filter.childFragmentManager.fragments.none { f -> f is ClinicFilterDialog } }
        }
        filter.requireView().findViewById<View>(R.id.btnApply).performClick()
        driver.runUntil { (it.screen() as? ClinicMapsFragment)?.markers() == setOf("Eastwood Children's Clinic") }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun turningThePhoneWithAFilterListOpenClosesTheList() {
        driver.signInAlice().window.decorView.tap("General Practitioner")
        val clinics = driver.runUntil { it is ClinicNavHostActivity && it.screen() is ClinicMapsFragment }
        clinics.findViewById<View>(R.id.imgFilter).performClick()
        val filter = driver.runUntil { it.screen() is ClinicFilterFragment }.screen()!!
        filter.requireView().findViewById<View>(R.id.tvSpeciality).tapWithFinger()
        driver.runUntil { filter.childFragmentManager.fragments.any { f -> f is ClinicFilterDialog && f.view != null } }
        val turned = driver.rotate()
        val shown = { turned.screen()?.takeIf { it is ClinicFilterFragment && it.view != null } }
        driver.runUntil { it === turned && shown()?.childFragmentManager?.fragments?.none { f -> f is ClinicFilterDialog } == true }
        // The filter screen still opens its lists.
        shown()!!.requireView().findViewById<View>(R.id.tvSpeciality).tapWithFinger()
        driver.runUntil { shown()!!.childFragmentManager.fragments.any { f -> f is ClinicFilterDialog && f.view != null } }
    }

    /** The backend back at its seed, plus [count] GP clinics beyond its own, each a little further north. */
    private fun seedClinics(count: Int) = reseedBackend("v3", "clinics", count) { k ->
        addProperty("id", 400 + k)
        addProperty("code", "C-P$k")
        addProperty("name", "Panel Clinic $k")
        addProperty("latitude", 1.3 + k / 100.0)
    }

    /** The GP clinics' map at its first page of 30, from Alice's dashboard, the backend seeded with [count] more clinics. */
    private fun gpClinicsWith(count: Int): Activity {
        seedClinics(count)
        driver.signInAlice().window.decorView.tap("General Practitioner")
        return driver.runUntil { it is ClinicNavHostActivity && (it.screen() as? ClinicMapsFragment)?.markers()?.size == 30 }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMemberScrollsForMoreClinicsAfterAClinicsDetails() {
        // The first page of the 42 GP clinics, then a clinic's details from the list view.
        val clinics = gpClinicsWith(40)
        clinics.findViewById<View>(R.id.imgRight).performClick()
        tapEntry(clinics, R.id.rvClinics, "Riverside Family Clinic")
        driver.runUntil { it.screen() is ClinicDetailsFragment }
        clinics.onBackPressed()

        // Back on the list, scrolling to its end brings the next page.
        driver.runUntil { it.screen() is ClinicMapsFragment }
        val list = clinics.findViewById<RecyclerView>(R.id.rvClinics)
        driver.runUntil(10) { list.scrollBy(0, 300); list.adapter!!.itemCount == 42 }

        // Scrolled to its end, the list's last row shows whole on screen and a finger on it opens that clinic.
        driver.runUntil(10) { list.scrollBy(0, 300); !list.canScrollVertically(1) }
        val last = list.findViewHolderForAdapterPosition(41)!!.itemView
        val name = last.texts().first()
        assertEquals("$name's height on screen", last.height, Rect().also { last.getGlobalVisibleRect(it) }.height())
        last.tapWithFinger()
        val details = driver.runUntil { it.screen() is ClinicDetailsFragment }.screen()!!
        assertEquals(name, details.requireView().findViewById<TextView>(R.id.tvClinicName).text.toString())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSearchListDraggedToItsEndTwiceWhileAPageLoadsAsksThatPageOnce() {
        val clinics = gpClinicsWith(72)
        clinics.search("Panel Clinic")
        val list = clinics.findViewById<RecyclerView>(R.id.rvMapSearchClinics)
        driver.runUntil { list.isShown && list.adapter!!.itemCount == 30 }

        // The stand-in answers one request at a time under its class lock; held here, the next page stays in flight
        // while the finger drags the list to its end, a little back, and to its end again.
        synchronized(StubBackend::class.java) {
            list.scrollBy(0, 10_000)
            Thread.sleep(1000)
            list.scrollBy(0, -300)
            list.scrollBy(0, 10_000)
            Thread.sleep(1000)
        }

        // The page after the first 30 was asked once: 60 rows, each clinic once.
        driver.runUntil { list.adapter!!.itemCount >= 60 }
        driver.runUntilQuiet(2)
        val names = rows(clinics, R.id.rvMapSearchClinics).map { it.first() }
        assertEquals(names.distinct(), names)
        assertEquals(60, names.size)
    }

    /** The opening hours sheet over the details, once shown. */
    private fun sheet(details: Fragment): View? = details.childFragmentManager.fragments.filterIsInstance<ClinicOpHoursBottomSheetFragment>().firstOrNull()?.view

    /** The entries of the list [listId] under [view] (a sheet's), laid out or else bound by the list's adapter. */
    private fun entriesIn(view: View, listId: Int): List<View> {
        val list = view.findViewById<RecyclerView>(listId)
        val adapter = list.adapter!!
        return (0 until adapter.itemCount).map { position ->
            list.findViewHolderForAdapterPosition(position)?.itemView
                ?: adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
    }

    /** Taps the text [text] under this view: the view itself when it takes taps, else its nearest parent that does. */
    private fun View.tap(text: String) {
        var view = find { it is TextView && it.text.toString() == text } ?: throw AssertionError("no \"$text\" in ${texts()}")
        while (!view.hasOnClickListeners() && view !is CompoundButton) view = view.parent as View
        view.performClick()
    }
}
