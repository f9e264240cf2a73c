/*
 * Describes one feature entry of a plan with its FeatureType and resolved FeatureEnum; code goes
 * to BaseModel, and the enum alone decides whether OTP is required.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.emptyString

import java.io.Serializable

data class FeatureModel(
    val childEnabled: Boolean,
    val code: String,
    val displayName: String,
    val displayOrder: Int,
    val id: Int,
    val mainEnabled: Boolean,
    val parentEnabled: Boolean,
    val planSettingFeatureId: Int,
    val platform: String,
    val spouseEnabled: Boolean,
    val type: FeatureType,
    val featureEnum: FeatureEnum,
    val backgroundRes: Int = -1,
    val status: String = emptyString(),
    val tag: String = emptyString(),
    val link: String = emptyString(),
) : BaseModel(code), Serializable {

    override fun duplicate(): BaseModel {
        return copy()
    }

    /**
     * True only for SUBMIT_CLAIM, VIEW_BENEFITS, CHECK_CLAIM_STATUS and MEMBER_PROFILE;
     * UNSUPPORTED_FEATURE and every other entry give false.
     */
    fun isRequireOTP(): Boolean {
        return listOf(
            FeatureEnum.SUBMIT_CLAIM,
            FeatureEnum.VIEW_BENEFITS,
            FeatureEnum.CHECK_CLAIM_STATUS,
            FeatureEnum.MEMBER_PROFILE,
        ).contains(featureEnum)
    }
}
