package com.welvizo.feature.policy.benefit.adapter.viewholder

import android.content.Context
import android.view.View

import com.welvizo.feature.policy.benefit.view.LimitItemView
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitSubLimitModel

object ViewHolderUtils {

    /**
     * Creates a list of LimitItemView for AMTYEAR type limits.
     *
     * @param context The Android context.
     * @param limitItem The BenefitSubLimitModel containing limit details.
     * @return A List of LimitItemView objects.
     */
    fun createLimitPerYearItemView(
        context: Context,
        limitItem: BenefitSubLimitModel
    ): List<LimitItemView> = buildList {
        // Item 1 - Max amount allow per year
        add(
            LimitItemView(context).apply {
                id = View.generateViewId()
                bind("Maximum ${limitItem.displayingTitle}", limitItem.value, limitItem)
            }
        )

        // A value that does not parse as a number gives only the maximum row; a numeric value adds
        // the used and balance rows, three rows in all.
        when (limitItem.value.toDoubleOrNull()) {
            null -> {

            }

            else -> {
                // Item 2 - Amount spent so far
                add(
                    LimitItemView(context).apply {
                        id = View.generateViewId()
                        bind("Used", limitItem.used.toString(), limitItem)
                    }
                )

                // Item 3 - Total balance to spend
                add(
                    LimitItemView(context).apply {
                        id = View.generateViewId()
                        bind("Balance", limitItem.balance.toString(), limitItem)
                    }
                )
            }
        }
    }

    /**
     * Plain concatenation with no rounding: 12.5 and "USD" give "12.5 USD".
     */
    fun formatCurrency(value: Double, unit: String): String =
        "${value} $unit"

    fun formatDouble(value: String): String = try {
        // The value is parsed as a Double before formatting; input that cannot be parsed is
        // returned unchanged.
        LimitItemView.DECIMAL_FORMAT.format(value.toDouble())
    } catch (e: Exception) {
        value
    }
}
