/*
 * Bundles one toast's message, optional action label and callback, MessageTypeEnum styling, a
 * required View and a duration.
 */
package com.welvizo.lib.core.model

import android.view.View

data class ToastModel(
    val message: String,
    val actionText: String = "",
    val type: MessageTypeEnum = MessageTypeEnum.NEUTRAL,
    val view: View,
    val onActionClick: (() -> Unit)? = null,
    val duration: Int = -1
)
