/*
 * Throwable whose message is supplied directly through an overridden property.
 */
package com.welvizo.insurer.sdk.core.network.model

class OtpTokenThrowable(override val message: String?): Throwable()
