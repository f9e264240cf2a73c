/*
 * Shows one benefit limit as a title plus a "value unit" line. Both bind overloads read the rule
 * type and unit from the model. DOUBLE rules get their value reformatted to two decimals, and
 * visit or day units are dropped from the text.
 */
package com.welvizo.feature.policy.benefit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvizo.feature.policy.databinding.ViewLimitItemBinding
import com.welvizo.lib.core.utils.emptyString
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitSubLimitModel
import com.da.nb2b.insurer.sdk.policy.domain.model.LimitRuleType
import java.text.DecimalFormat

class LimitItemView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    // Inflation waits until the first bind touches binding, then attaches the layout as this
    // view's child.
    private val binding: ViewLimitItemBinding by lazy {
        ViewLimitItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(limitModel: BenefitSubLimitModel) {
        binding.tvLimitTitle.text = limitModel.displayingTitle
        val value = when(limitModel.ruleType) {
            LimitRuleType.DOUBLE -> formatDouble(limitModel.value)
            else -> limitModel.value
        }
        // A dropped unit still leaves the trailing space: value "3" with unit "visit" gives "3 ",
        // since the match ignores case.
        binding.tvLimitValue.text = "$value ${toDisplayUnit(limitModel.unit)}"
    }

    // Title and value come from the caller, but rule type and unit still come from limitModel.
    fun bind(title: String, value: String, limitModel: BenefitSubLimitModel) {
        binding.tvLimitTitle.text = title
        // This local shadows the value parameter.
        val value = when(limitModel.ruleType) {
            LimitRuleType.DOUBLE -> formatDouble(value)
            else -> value
        }
        binding.tvLimitValue.text = "$value ${toDisplayUnit(limitModel.unit)}"
    }

    // Visit and day units are not shown next to the value
    private fun toDisplayUnit(unit: String): String{
        return when {
            unit.equals(VISIT_UNIT, ignoreCase = true)
                    || unit.equals(DAY_UNIT, ignoreCase = true) -> emptyString()
            else -> unit
        }
    }
    // Parses as Double and keeps two decimals, so "12.5" shows as "12.50"; unparsable text is
    // returned unchanged.
    private fun formatDouble(value: String): String {
        try{
            return DECIMAL_FORMAT.format(value.toDouble())
        }
        catch (e: Exception) {
            return value
        }
    }

    companion object {
        private const val VISIT_UNIT = "Visit"
        private const val DAY_UNIT = "Day"
        private const val PERCENTAGE_UNIT = "%"
        /**
         * The "0.00" pattern keeps one integer digit, so 0.5 shows as "0.50". DecimalFormat built
         * this way uses the default locale's decimal separator.
         */
        val DECIMAL_FORMAT = DecimalFormat("0.00")
    }
}
