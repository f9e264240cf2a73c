/*
 * Runs Robolectric checks on shared core helpers. They cover masking of an NRIC query value, list
 * item diffing, a two-decimal amount input filter, one-shot events, hiding the loading dialog on
 * two activity types, and skipping an unreadable picked image.
 */
package com.welvizo.lib.core

import android.widget.EditText
import com.da.b2b.feature.idleMain
import com.welvizo.feature.auth.TermConditionScreenActivity
import com.welvizo.feature.policy.contactus.ContactUsActivityV4
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.BaseStringModel
import com.welvizo.lib.core.base.SpacerModel
import com.welvizo.lib.core.base.viewmodel.BaseUploadViewModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.Event
import com.welvizo.lib.core.model.ImageModel
import com.welvizo.lib.core.utils.DecimalDigitsInputFilter
import com.welvizo.lib.core.utils.maskQueryNricString
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibCoreRulesTest {

    @Test
    fun nricInErrorReportQueriesIsMaskedButTheLastFourCharacters() {
        // "S1234567D" has nine characters: the first five become asterisks and "567D" stays, while
        // other parameters are left as they are.
        assertEquals("a=1&nric=*****567D", "a=1&nric=S1234567D".maskQueryNricString())
        // The key is matched regardless of case, and masking stops at the next "&".
        assertEquals("NRIC=*****567D&page=2", "NRIC=S1234567D&page=2".maskQueryNricString())
        // Too short to mask, or no nric at all: left as it is.
        assertEquals("nric=567D", "nric=567D".maskQueryNricString())
        assertEquals("page=2&size=20", "page=2&size=20".maskQueryNricString())
    }

    @Test
    fun listItemsAreTheSameItemByClassAndComparable() {
        val callback = BaseDiffCallback<BaseModel>()
        val item = BaseStringModel("Outpatient", "OP")
        // Changing isChecked keeps it the same item, but the contents now differ.
        assertTrue(callback.areItemsTheSame(item, item.copy(isChecked = true)))
        assertFalse(callback.areContentsTheSame(item, item.copy(isChecked = true)))
        // duplicate() gives an item with equal contents.
        assertTrue(callback.areContentsTheSame(item, item.duplicate()))
        // A different first argument makes a different item, even with the same "OP".
        assertFalse(callback.areItemsTheSame(item, BaseStringModel("Inpatient", "OP")))
        // Equal comparable values of different item types are different items.
        val otherType = object : BaseModel(30) {
            override fun duplicate(): BaseModel = this
        }
        assertFalse(callback.areItemsTheSame(SpacerModel(30), otherType))
    }

    @Test
    fun amountFieldTakesAtMostTwoDecimalDigits() {
        val field = EditText(RuntimeEnvironment.getApplication()).apply {
            // The filter is the only one on the field, so every setText and append goes through
            // it.
            filters = arrayOf(DecimalDigitsInputFilter())
        }
        field.setText("12.3")
        field.append("4")
        // After "12.34", a third decimal digit is refused.
        field.append("5")
        assertEquals("12.34", field.text.toString())
        field.setText("12")
        field.append(".")
        // A second decimal point and a letter are both refused, so "12." stays.
        field.append(".")
        field.append("a")
        assertEquals("12.", field.text.toString())
    }

    @Test
    fun eventContentIsHandedOutOnce() {
        val event = Event("open clinic")
        assertEquals("open clinic", event.getContentIfNotHandled())
        // The second read gives null because the content was already handed out, but peekContent
        // still returns it.
        assertNull(event.getContentIfNotHandled())
        assertEquals("open clinic", event.peekContent())
    }

    @Test
    fun loadingDialogHiddenRightAfterItIsShownGoesAway() {
        val v4 = Robolectric.buildActivity(ContactUsActivityV4::class.java).setup().get()
        // The dialog is hidden right after it is shown. idleMain is called before the lookup by
        // the "LoadingDialogFragmentTag" tag.
        v4.showProgress()
        v4.hideProgress()
        idleMain()
        assertNull(v4.supportFragmentManager.findFragmentByTag("LoadingDialogFragmentTag"))
        // The same check is run on a second activity type.
        val v3 = Robolectric.buildActivity(TermConditionScreenActivity::class.java).setup().get()
        v3.showProgress()
        v3.hideProgress()
        idleMain()
        assertNull(v3.supportFragmentManager.findFragmentByTag("LoadingDialogFragmentTag"))
    }

    @Test
    fun unreadablePickedImageIsSkippedAndTheListStillUpdates() {
        // The upload-changed callback may come from the IO dispatcher's thread, so the test waits
        // on a latch for up to ten seconds.
        val changed = CountDownLatch(1)
        val viewModel = object : BaseUploadViewModel() {
            override val dispatcher = CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.IO)
            override val limitUploadCount = 5
            override fun onUploadFilesChanged() = changed.countDown()
            override fun onUploadFilesProcessing() {}
        }
        // The path names a file that does not exist, so the image cannot be read.
        viewModel.addPendingUploadDocuments(listOf(ImageModel(1, "scan.jpg", "/sdcard/missing/scan.jpg")), RuntimeEnvironment.getApplication())
        assertTrue(changed.await(10, TimeUnit.SECONDS))
        // The unreadable image is dropped from the pending list, yet onUploadFilesChanged is still
        // called.
        assertTrue(viewModel.pendingUploadModels.isEmpty())
    }
}
