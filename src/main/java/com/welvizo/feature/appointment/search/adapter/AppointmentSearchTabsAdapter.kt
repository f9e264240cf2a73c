/*
 * ViewPager2 adapter that serves pages from a fixed list of fragments, one page per element.
 */
package com.welvizo.feature.appointment.search.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per tab fragment, in the list's order.
 */
class AppointmentSearchTabsAdapter(
    activity: FragmentActivity,
    private val tabFragments: List<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = tabFragments.size

    /**
     * Returns the fragment already in the list at that index; position must lie in 0 until
     * tabFragments.size.
     */
    override fun createFragment(position: Int): Fragment = tabFragments[position]
}
