/*
 * Holds one app feature's availability, OTP and waiting-period settings for an insured member. The
 * feature code is passed to the base model as its key.
 */
package com.welvizo.insurer.sdk.dashboard.domain.model

import com.welvizo.lib.core.base.BaseModel

data class InsuredMemberMAppFeatureModel(
    val isOTPRequired: Boolean,
    val isWaitingPeriodCompleted: Boolean,
    val isFeatureAvailable: Boolean,
    val mobileAppFeatureCode: String,
    val sortOrder: Int,
    val waitingPeriod: Int,
    val waitingPeriodMessage: String,
    val appFeatureEnum: AppFeatureEnum
) : BaseModel(mobileAppFeatureCode){
    /**
     * Passes every property to copy by position, so the result equals this instance; the argument
     * order must follow the constructor if fields change.
     */
    override fun duplicate(): BaseModel {
        return copy(
            isOTPRequired,
            isWaitingPeriodCompleted,
            isFeatureAvailable,
            mobileAppFeatureCode,
            sortOrder,
            waitingPeriod,
            waitingPeriodMessage,
            appFeatureEnum
        )
    }
}
