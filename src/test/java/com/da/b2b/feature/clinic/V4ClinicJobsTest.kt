package com.da.b2b.feature.clinic

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.StubBackend
import com.da.b2b.feature.devices.base.BaseMapsFragment
import com.da.b2b.feature.devices.presentation.ClinicDetailsFragment
import com.da.b2b.feature.devices.presentation.ClinicMapsFragment
import com.da.b2b.feature.devices.presentation.ClinicNavHostActivity
import com.da.b2b.feature.idleMain
import com.welvizo.feature.entries
import com.welvizo.feature.entryTexts
import com.welvizo.feature.find
import com.welvizo.feature.signInV4
import com.welvizo.feature.tapWithFinger
import com.welvizo.mybenefits.mobile.AppDriver
import com.welvizo.mybenefits.mobile.R
import org.junit.Assert.assertEquals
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

/**
 * A V4 member finds a clinic, from the dashboard's GP clinics: the stand-in's locations as markers
 * and as list rows with their distances from the device's place, a search by name, one with no
 * match, the speciality filter, and a clinic's details with its opening hours and the route.
 */
@RunWith(RobolectricTestRunner::class)
class V4ClinicJobsTest {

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

    private fun rows(activity: Activity, listId: Int) = entries(activity, listId).map { it.entryTexts }

    private fun Activity.search(text: String) {
        val field = findViewById<EditText>(R.id.tvAutoCompleteSearch)
        field.requestFocus()
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** Taps the text [text] under this view: the view itself when it takes taps, else its nearest parent that does. */
    private fun View.tap(text: String) {
        var view = find { it is TextView && it.text.toString() == text } ?: throw AssertionError("no \"$text\" in $entryTexts")
        while (!view.hasOnClickListeners() && view !is CompoundButton) view = view.parent as View
        view.performClick()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMemberFindsAClinicAndItsRoute() {
        driver.signInV4().window.decorView.tap("GP clinics")

        // The GP clinics as markers and, in the list view, as rows with their distances, nearest first.
        val clinics = driver.runUntil { it is ClinicNavHostActivity && (it.screen() as? ClinicMapsFragment)?.markers()?.size == 2 }
        assertEquals(setOf("Riverside Family Clinic", "Eastwood Children's Clinic"), clinics.screen()!!.markers())
        clinics.findViewById<View>(R.id.imgRight).performClick()
        val list = rows(clinics, R.id.rvClinics)
        assertEquals(listOf("Riverside Family Clinic", "Eastwood Children's Clinic"), list.map { it.first() })
        assertTrue(list.toString(), "0.91 kms" in list[0] && "12.85 kms" in list[1])

        // A clinic's details: its opening hours, and the route drawn from the device's place.
        entries(clinics, R.id.rvClinics)[0].findViewById<View>(R.id.tvContent).performClick()
        val details = driver.runUntil { (it.screen() as? ClinicDetailsFragment)?.routes() == 1 }.screen() as ClinicDetailsFragment
        assertEquals("Riverside Family Clinic", details.binding.tvClinicName.text.toString())
        // One finger on "More" opens the hours, a second closes them.
        details.binding.expandOpeningHrs.tapWithFinger()
        driver.runUntil(5) { details.binding.llOperatingHoursDetails.isShown }
        val hours = entries(details.binding.rvOperatingHours).map { it.entryTexts }
        assertEquals(listOf("MON", "08:30 - 12:30 14:00 - 17:30"), hours[0])
        assertEquals(listOf("SAT", "08:30 - 12:30 14:00 - 17:30"), hours[5])
        idleMain() // past the row's debounce
        details.binding.expandOpeningHrs.tapWithFinger()
        driver.runUntil(5) { details.binding.llOperatingHoursDetails.visibility == View.GONE }
        clinics.onBackPressed()

        // Back from the details, the rows show with neither spinner nor "No clinic found" over them.
        driver.runUntil { it.screen() is ClinicMapsFragment && rows(it, R.id.rvClinics).size == 2 }
        assertTrue(listOf(R.id.loadingView, R.id.viewLoadingPagination, R.id.tvNoClinic).none { clinics.findViewById<View>(it).isShown })

        // A search by name, then one that matches nothing.
        clinics.findViewById<View>(R.id.imgRight).performClick()
        clinics.search("Eastwood")
        driver.runUntil { rows(it, R.id.rvMapSearchClinics).map { r -> r.first() } == listOf("Eastwood Children's Clinic") }
        clinics.search("Nowhere")
        driver.runUntil { rows(it, R.id.rvMapSearchClinics) == listOf(listOf(it.getString(R.string.nb2b_clinic_no_clinic_found_message))) }
        assertEquals(View.VISIBLE, clinics.findViewById<View>(R.id.tvNoClinic).visibility)
        clinics.findViewById<EditText>(R.id.tvAutoCompleteSearch).setText("")
        clinics.currentFocus?.clearFocus()

        // The filters, each opened by one finger tap: any type, Paediatrics and East leave the one children's clinic.
        clinics.findViewById<View>(R.id.imgFilter).performClick()
        val filter = driver.runUntil { it.screen() is ClinicFilterFragment }.screen()!!
        driver.runUntil { (filter as ClinicFilterFragment).let { f -> f.isAdded && f.view != null } }
        for ((field, pick) in listOf(R.id.tvProviderType to "All", R.id.tvSpeciality to "Paediatrics", R.id.tvZone to "East")) {
            filter.requireView().findViewById<View>(field).tapWithFinger()
            driver.runUntil(5) { filter.childFragmentManager.fragments.any { f -> f is ClinicFilterDialog } }
            filter.childFragmentManager.fragments.first { it is ClinicFilterDialog }.requireView().tap(pick)
            driver.runUntil { filter.requireView().findViewById<TextView>(field).text.toString() == pick && filter.childFragmentManager.fragments.none { f -> f is ClinicFilterDialog } }
        }
        filter.requireView().findViewById<View>(R.id.btnApply).performClick()
        driver.runUntil { (it.screen() as? ClinicMapsFragment)?.markers() == setOf("Eastwood Children's Clinic") }
    }

    @Test
    fun turningThePhoneWithAFilterListOpenClosesTheList() {
        driver.signInV4().window.decorView.tap("GP clinics")
        driver.runUntil { it is ClinicNavHostActivity && it.screen() is ClinicMapsFragment }.findViewById<View>(R.id.imgFilter).performClick()
        fun filter(activity: Activity) = (activity.screen() as? ClinicFilterFragment)?.takeIf { it.view != null }
        fun list(activity: Activity) = filter(activity)?.childFragmentManager?.fragments?.firstOrNull { it is ClinicFilterDialog }
        filter(driver.runUntil { filter(it) != null })!!.requireView().findViewById<View>(R.id.tvZone).performClick()
        driver.runUntil(5) { list(it) != null }
        val turned = driver.rotate()
        driver.runUntil { it === turned && filter(it) != null && list(it) == null }
        // The field lists the zones again.
        filter(turned)!!.requireView().findViewById<View>(R.id.tvZone).performClick()
        driver.runUntil(5) { list(it)?.view != null }
    }
}
