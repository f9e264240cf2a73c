/*
 * Declares the app's general session store: login tokens with their type and expiry, the push
 * device id, and the chosen policy, policy member and dependant. It also holds cached lists of
 * policies, zones, panels, OP plans and dependants, plus flags for OTP, notifications, bank
 * details and dismissed broadcasts. Callers write through put or set methods and read through
 * properties or getters. The interface fixes only types and nullability, so callers must treat
 * every nullable property as possibly absent. clearStoredData and deleteTokenInfo are its two bulk
 * removal methods.
 */
package com.welvizo.insurer.sdk.core.persistent

import com.welvizo.insurer.sdk.auth.data.model.MemberPolicyDataModel
import com.welvizo.insurer.sdk.auth.data.model.PolicyDataModel
import com.welvizo.insurer.sdk.clinics.data.network.model.ZoneDataModel
import com.welvizo.insurer.sdk.dashboard.data.model.MobileDependantDetailDataModel
import com.welvizo.insurer.sdk.dashboard.data.model.MobileMemberOPPlanDetailDataModel
import com.welvizo.insurer.sdk.dashboard.data.model.MobileMemberPanelDetailDataModel

interface CommonStorage {

    fun setupSplashTemporaryData()

    /*
* ---------------------------- Basic Stuff Variable ----------------------------
* */
    fun setLaunchingFirstTime(isFirstTime: Boolean)

    /*
    * ---------------------------- UserName ----------------------------
    * */
    fun putMemberUsername(memberName: String)

    /**
     * This is non-null, unlike token and refreshToken below, so an implementation must supply some
     * value when no username is stored.
     */
    val username: String

    /*
    * ---------------------------- AUTH TOKEN ----------------------------
    * */
    fun putToken(token: String)

    fun putRefreshToken(token: String)

    /**
     * Nullable, so callers must handle a session that has no access token.
     */
    val token: String?

    val refreshToken: String?

    /*
* ---------------------------- Push Device Id ----------------------------
* */
    fun putPushDeviceId(deviceId: String)

    val pushDeviceId: String

    /*
    * ---------------------------- Token Type ----------------------------
    * */
    fun putTokenType(tokenType: String)

    val tokenType: String?

    /*
    * ---------------------------- Token Expiration Timestamp ----------------------------
    * */
    fun putTokenExpirationTime(
        expiration: Int,
        startTime: Long
    )

    /**
     * It is read back as a single Int, although it is written from an Int expiration and a Long
     * start time. How the two inputs combine is left to the implementation.
     */
    val tokenExpirationTime: Int

    /*
    * ---------------------------- Header Maps ----------------------------
    * */
    val headerMapsWithOtpToken: Map<String, String>

    /*
    * ---------------------------- Deletion Logic ----------------------------
    * */
    fun clearStoredData()

    /**
     * Which keys this removes, compared with clearStoredData, is decided by the implementation.
     */
    fun deleteTokenInfo()

    /*
    * ---------------------------- Policy Holder And Policy Member Data ----------------------------
    * */
    fun putPolicyList(policyList: List<PolicyDataModel>)

    fun putPolicyMemberList(policyMemberList: List<MemberPolicyDataModel>)

    /**
     * The policy id is an Int, while policy member ids are passed as Strings.
     * putFromNotPolicyMemberId is the exception and takes an Int.
     */
    fun putPolicyId(int: Int)

    fun putPolicyMemberId(policyMemberID: String)

    fun putPolicyMemberName(policyMemberName: String)

    fun putPolicyNumber(policyNumber: String)


    fun storeSelectedPolicyHolder(selectedPolicyHolder: PolicyDataModel)

    /**
     * The result is always a non-null String. A caller that omits the argument passes "0", and
     * because Kotlin overrides inherit an interface's default values, implementations cannot
     * change that default.
     */
    fun getPolicyMemberID(defaultValue: String? ="0"): String
    /*
        * ---------------------------- Policy Holder And Policy Member Data ----------------------------
        * */
    fun putDependentsAvailable(isAvailable: Boolean)

    fun putFromNotPolicyMemberId(policyMemberId: Int)

    fun putNRIC(nric: String)

    fun putMemberName(memberName: String)

    fun putPolicyHolderSelected(policyHolderSelected: Int)

    fun putLoggedInPolicyMemberID(loggdInPolicyMemberID: String)

    fun putLoggedInPolicyMemberCode(loggdInPolicyMemberCode: String)

    val isDependentsAvailable: Boolean

    val isOTPValidated: Boolean

    val OPPlanActive: Boolean

    val policyNumber: String?

    val policyId: Int

    val memberName: String?

    val companyName: String?

    val NRIC: String?

    val zoneList: List<ZoneDataModel>?

    val policyList: List<PolicyDataModel>?

    val memberPolicyDataModels: List<MemberPolicyDataModel>?

    val policyListString: String?

    val policyMemberId: String?

    val loggedInPolicyMemberID: String?

    val policyMemberName: String?

    val policyMemberCode: String?


    val policyHolderSelected: Int

    val fromNotPolicyMemberId: Int

    val isPolicySelected: Boolean

    val memberPanelDetailList: List<MobileMemberPanelDetailDataModel>?

    val OPPlanDetailList: List<MobileMemberOPPlanDetailDataModel>?

    val dependantList: List<MobileDependantDetailDataModel>?

    val dependentId: Int

    val dependantSelectedPosition: Int

    fun getIsSpouseSettingsIM(): Boolean

    fun getIsChildSettingsIM(): Boolean

    fun getIsParentSettingsIM(): Boolean

    fun putDependentId(dependentID : Int)

    fun putDependentName(dependentName : String)

    /**
     * Non-null, while the cached lists and most profile fields above are nullable.
     */
    val dependentName:String
    /**
     * update Otp token in storage
     */
    fun putOtpToken(otpToken: String)

    /**
     * Non-null, so an implementation must return some value even before any OTP token has been
     * stored.
     */
    val otpToken: String

    fun setOTPValidated(isValidated: Boolean)

    fun putCompanyName(
        companyName: String
    )

    fun putMemberPanelDetailList(panelDetailList: List<MobileMemberPanelDetailDataModel>)

    fun putOPPlanDetailList(OPPlanDetailList: List<MobileMemberOPPlanDetailDataModel>)

    fun putDependantList(dependantList: List<MobileDependantDetailDataModel>)

    fun putOPPlanActive(isOPPlanActive: Boolean)

    fun putIsSpouseSettingsIM(isSpouseSettingsIM: Boolean)

    fun putIsChildSettingsIM(isChildSettingsIM: Boolean)

    fun putIsParentSettingsIM(isParentSettingsIM: Boolean)

    fun putIsFromNotification(isFromNotification: Boolean)

    fun putUnreadNotificationCount(unreadNotificationCount: Int)

    fun isBankDetailsRequired(): Boolean

    fun isBankDetailsAlreadySubmitted(): Boolean

    fun putBankDetailsRequired(isBankDetailRequired: Boolean)

    fun putBankDetailsAlreadySubmitted(isBankAlreadySubmitted: Boolean)

    /**
     * A call with no argument passes position 0, and every override inherits this default.
     */
    fun setDependantSelectedPosition(position: Int = 0)

    fun putZoneList(zoneList: List<ZoneDataModel>)

    fun isBroadcastDismissed(): Boolean

    fun setBroadcastDismissed(status: Boolean)

    fun getIsFromNotification(): Boolean
    /**
     * A plain Int with no nullable form, so an unset count must be reported as some number chosen
     * by the implementation.
     */
    val unreadNotificationCount: Int

}
