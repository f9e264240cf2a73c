/*
 * Converts notification data into domain models through two map overloads, chosen at compile time
 * by the argument type: one for a single notification and one for paging info. Neither keeps
 * state, so they can be called independently.
 */
package com.da.nb2b.insurer.sdk.membership.data.mapper

import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.membership.data.model.NotificationDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.NotificationPagerDataModel
import com.da.nb2b.insurer.sdk.membership.domain.model.NotificationModel
import com.da.nb2b.insurer.sdk.membership.domain.model.NotificationPagerModel
import javax.inject.Inject

class NotificationDataMapper @Inject constructor(){

    fun map(input: NotificationDataModel) = with(input) {
        // Every field except id turns null into an empty string.
        NotificationModel(
            id = id,
            category = category.orEmpty(),
            title = title.orEmpty(),
            body = body.orEmpty(),
            status = status.orEmpty(),
            type = type.orEmpty(),
            description = description.orEmpty(),
            insertDateTime = insertDateTime.orEmpty(),
            updateDateTime = updateDateTime.orEmpty(),
            categoryIdentifier = categoryIdentifier.orEmpty()
        )
    }

    fun map(input: NotificationPagerDataModel) = with(input){
        // size and number are passed through as they are, while the two totals go through
        // orDefault(0).
        NotificationPagerModel(
            size = size,
            number = number,
            totalItems = totalItems.orDefault(0),
            totalPages = totalPages.orDefault(0)
        )
    }

}
