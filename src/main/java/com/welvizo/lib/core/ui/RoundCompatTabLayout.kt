/*
 * Provides a row of equal-weight, pill-backed text tabs that acts as a single-choice selector. The
 * binding inflates into this layout on first use, which the initializer forces. createTabItems
 * builds one text view per title and records each in a shared list. The list lets every tab's
 * click handler clear the others' selected state. Each click reports its tab's index to
 * onTabSelectedListener and then marks that tab selected.
 */
package com.welvizo.lib.core.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.welvizo.lib.core.R
import com.welvizo.lib.core.databinding.ViewCompatTabLayoutBinding

class RoundCompatTabLayout(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes a child of this view the
     * first time binding is read.
     */
    private val binding by lazy {
        ViewCompatTabLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    var onTabSelectedListener: OnTabSelectedListener? = null
    /**
     * Holds every tab created so far, so a click handler can clear the selected state on all of
     * them.
     */
    private val tabItemViews = arrayListOf<AppCompatTextView>()

    constructor(context: Context) : this(context, null)

    init {
        tabItemViews.clear()
        // Reading binding here inflates the layout during construction, before any tabs are added.
        binding.tabLayout.requestFocus()
    }

    /**
     * Exactly one tab starts selected when selection is a valid index; a value such as -1 or
     * titles.size leaves every tab unselected.
     */
    fun createTabItems(titles: ArrayList<String>, selection: Int) {
        titles.forEachIndexed { index, item ->
            val tabItemView = AppCompatTextView(context)
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                this.gravity = Gravity.CENTER
                this.marginStart = context.resources.getDimensionPixelSize(R.dimen.dimen_5dp)
                this.marginEnd = context.resources.getDimensionPixelSize(R.dimen.dimen_5dp)
                // Every tab gets the same weight of 1, so the LinearLayout gives them equal shares
                // of its space.
                this.weight = 1F
            }.also { tabItemLP ->
                tabItemView.gravity = Gravity.CENTER
                tabItemView.layoutParams = tabItemLP
                tabItemView.isClickable = true
                // For titles [A, B, C] and selection 1, only B starts selected.
                tabItemView.isSelected = (selection == index)
                tabItemView.typeface = ResourcesCompat.getFont(
                    context,
                    R.font.poppins_semibold_family
                )
                tabItemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                tabItemView.setBackgroundResource(R.drawable.bg_round_text_view_primary)
                // The first matching state set wins: a selected tab draws white text, and any
                // other tab draws dark gray.
                tabItemView.setTextColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(
                                android.R.attr.state_selected
                            ),
                            intArrayOf(
                                -android.R.attr.state_selected
                            )
                        ),
                        intArrayOf(
                            ContextCompat.getColor(context, R.color.white),
                            ContextCompat.getColor(context, R.color.color_gray_dark)
                        )
                    )
                )

                tabItemView.text = item
                binding.tabLayout.addView(tabItemView)
                tabItemViews.add(tabItemView)
            }

            // Each handler captures its own index and its own view from this loop iteration.
            tabItemView.setOnClickListener {
                // Unselect all tabs
                tabItemViews.forEach {
                    it.isSelected = false
                }

                // Notify the listener and select the clicked tab
                onTabSelectedListener?.onRoundTabSelected(index)
                // The listener runs while every tab is still unselected; the clicked tab is marked
                // selected only after it returns.
                tabItemView.isSelected = true
            }
        }
    }
}
