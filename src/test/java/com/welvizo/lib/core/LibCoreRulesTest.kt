package com.welvizo.lib.core

import android.widget.EditText
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.BaseStringModel
import com.welvizo.lib.core.base.SpacerModel
import com.welvizo.lib.core.livedata.Event
import com.welvizo.lib.core.utils.DecimalDigitsInputFilter
import com.welvizo.lib.core.utils.maskQueryNricString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibCoreRulesTest {

    @Test
    fun nricInErrorReportQueriesIsMaskedButTheLastFourCharacters() {
        assertEquals("a=1&nric=*****567D", "a=1&nric=S1234567D".maskQueryNricString())
        assertEquals("NRIC=*****567D&page=2", "NRIC=S1234567D&page=2".maskQueryNricString())
        // Too short to mask, or no nric at all: left as it is.
        assertEquals("nric=567D", "nric=567D".maskQueryNricString())
        assertEquals("page=2&size=20", "page=2&size=20".maskQueryNricString())
    }

    @Test
    fun listItemsAreTheSameItemByClassAndComparable() {
        val callback = BaseDiffCallback<BaseModel>()
        val item = BaseStringModel("Outpatient", "OP")
        assertTrue(callback.areItemsTheSame(item, item.copy(isChecked = true)))
        assertFalse(callback.areContentsTheSame(item, item.copy(isChecked = true)))
        assertTrue(callback.areContentsTheSame(item, item.duplicate()))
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
            filters = arrayOf(DecimalDigitsInputFilter())
        }
        field.setText("12.3")
        field.append("4")
        field.append("5")
        assertEquals("12.34", field.text.toString())
        field.setText("12")
        field.append(".")
        field.append(".")
        field.append("a")
        assertEquals("12.", field.text.toString())
    }

    @Test
    fun eventContentIsHandedOutOnce() {
        val event = Event("open clinic")
        assertEquals("open clinic", event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
        assertEquals("open clinic", event.peekContent())
    }
}
