/*
 * Callback a selectable row fires with the member ids of the tapped entry.
 */
package com.welvizo.feature.membership.dependent.adapter.listener

internal interface SelectDependantHandler {
    fun onSelectMemberID(memberId: String, relationMemberId: String)
}
