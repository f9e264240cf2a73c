/*
 * When invoked, clears the dashboard view model's decommission message state if the message is
 * forced, then starts an ACTION_VIEW intent for the message's app link; the pair's first value is
 * never read.
 */
package com.welvizo.feature.policy.dashboard

import android.content.Intent
import android.net.Uri

import com.da.nb2b.insurer.sdk.membership.domain.model.DecommissionMessageModel

internal class DecommissionLinkAction(
    private val message: Pair<String, DecommissionMessageModel>,
    private val activity: DashboardScreenActivityV4
) : () -> Unit {
    override fun invoke() {
        if (message.second.force) {
            activity.dashboardViewModel.clearDecommissionMessageState()
        }
        val link = message.second.appLink
        val uri = Uri.parse(link)
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
