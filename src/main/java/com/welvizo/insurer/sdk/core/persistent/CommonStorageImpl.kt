/*
 * Keeps session, policy and member state in one injected SharedPreferences file. Single values sit
 * under the string keys in the companion object. Lists are stored as JSON strings that the
 * injected Moshi instance writes and reads. Every write goes through the private edit helper,
 * which applies its changes on one editor and commits them at once. Getters read preferences on
 * every access and this class keeps no copy, so a read returns the last committed write, or a
 * fixed default when the key is absent. storeSelectedPolicyHolder writes a group of related keys
 * together, and putPolicyList calls it when given exactly one policy.
 */
package com.welvizo.insurer.sdk.core.persistent

import android.content.SharedPreferences
import com.welvizo.insurer.sdk.auth.data.model.MemberPolicyDataModel
import com.welvizo.insurer.sdk.auth.data.model.PolicyDataModel
import com.welvizo.insurer.sdk.clinics.data.network.model.ZoneDataModel
import com.welvizo.insurer.sdk.dashboard.data.model.MobileDependantDetailDataModel
import com.welvizo.insurer.sdk.dashboard.data.model.MobileMemberOPPlanDetailDataModel
import com.welvizo.insurer.sdk.dashboard.data.model.MobileMemberPanelDetailDataModel
import com.welvizo.lib.core.deps.CommonSharePreferences
import com.welvizo.lib.core.utils.orDefault
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject

/**
 * Every key below lives in the preferences instance qualified by CommonSharePreferences, so
 * anything else written to that same file shares its lifetime with these values.
 */
class CommonStorageImpl @Inject constructor(@CommonSharePreferences private val preferences: SharedPreferences, private val moshi: Moshi) :
    CommonStorage {

    override fun clearStoredData() {
        // Removes every key in the file in one commit, not only the ones named here. Afterwards
        // the getters return their defaults: empty strings, 0 or -1 for numbers, false for flags
        // and empty lists.
        edit { it.clear() }
    }

    override fun putToken(token: String) {
        edit { it.putString(KEY_ACCESS_TOKEN, token) }
    }

    override val token: String get() {
        // Returns an empty string rather than null when no token has been stored, so callers check
        // for emptiness.
        return preferences.getString(KEY_ACCESS_TOKEN, EMPTY_STRING).orEmpty()
    }

    override fun putRefreshToken(token: String) {
        edit { it.putString(KEY_REFRESH_TOKEN, token) }
    }

    override val refreshToken: String get() {
        return preferences.getString(KEY_REFRESH_TOKEN, EMPTY_STRING).orEmpty()
    }

    override fun putTokenType(tokenType: String) {
        edit { it.putString(KEY_TOKEN_TYPE, tokenType) }
    }

    override val tokenType: String get() {
        return preferences.getString(KEY_TOKEN_TYPE, EMPTY_STRING).orEmpty()
    }

    override val policyMemberId: String get() {
        return preferences.getString(KEY_POLICY_MEMBER_ID, EMPTY_STRING).orEmpty()
    }

    override fun putPolicyMemberId(policyMemberId: String) {
        edit { it.putString(KEY_POLICY_MEMBER_ID, policyMemberId) }
    }

    override fun putPolicyId(policyID: Int) {
        edit { it.putInt(KEY_POLICY_ID, policyID) }
    }

    override val policyMemberCode: String get() {
        return preferences.getString(KEY_POLICY_MEMBER_CODE, EMPTY_STRING).orEmpty()
    }

    /**
     * The duration and its start time are committed together so they never get out of step. This
     * class reads back only the duration.
     */
    override fun putTokenExpirationTime(time: Int, startTime: Long) {
        edit {
            it.putInt(KEY_TOKEN_EXPIRATION_TIME, time)
            it.putLong(KEY_TOKEN_START_TIME, startTime)
        }
    }

    override val tokenExpirationTime: Int get() {
        // -1 signals that no expiration time is stored, either because none was written or because
        // deleteTokenInfo removed it.
        return preferences.getInt(KEY_TOKEN_EXPIRATION_TIME, -1)
    }

    override fun deleteTokenInfo() {
        // The four removals share one commit. The token start time, the OTP token and all policy
        // and member keys are left in place.
        edit {
            it.remove(KEY_ACCESS_TOKEN)
            it.remove(KEY_TOKEN_EXPIRATION_TIME)
            it.remove(KEY_TOKEN_TYPE)
            it.remove(KEY_REFRESH_TOKEN)
        }
    }

    override fun putDependentId(dependentId: Int) {
        edit { it.putInt(KEY_DEPENDENT_ID, dependentId) }
    }

    override val dependentId: Int get() {
        // Defaults to 0, unlike the selection getters that use -1.
        return preferences.getInt(KEY_DEPENDENT_ID, 0)
    }

    override fun putPolicyHolderSelected(policyHolderSelected: Int) {
        edit {
            it.putInt(KEY_POLICY_HOLDER_SELECTED, policyHolderSelected)
        }
    }

    override val policyHolderSelected: Int get() {
        // -1 means no policy holder has been chosen. storeSelectedPolicyHolder fills this in.
        return preferences.getInt(KEY_POLICY_HOLDER_SELECTED, -1)
    }

    override fun putLoggedInPolicyMemberCode(policyMemberCode: String) {
        edit { it.putString(KEY_POLICY_MEMBER_CODE, policyMemberCode) }
    }

    override fun putLoggedInPolicyMemberID(policyMemberID: String) {
        edit { it.putString(KEY_LOGGED_IN_POLICY_MEMBER_ID, policyMemberID) }
    }

    override val loggedInPolicyMemberID: String get() {
        // "0" is the fallback twice over: once as the preferences default and once through
        // orDefault.
        return preferences.getString(KEY_LOGGED_IN_POLICY_MEMBER_ID, "0").orDefault("0")
    }

    /**
     * Reads the same key as policyMemberId but lets the caller pick the fallback. For example,
     * getPolicyMemberID("7") returns "7" until a member id is stored. A null def is passed through
     * to getString, and def.orEmpty() is what orDefault receives.
     */
    override fun getPolicyMemberID(def: String?): String {
        return preferences.getString(KEY_POLICY_MEMBER_ID, def).orDefault(def.orEmpty())
    }

    /**
     * Raw JSON of the stored policy list, under the same key that policyList decodes. Empty when
     * nothing is stored.
     */
    override val policyListString: String get() {
        return preferences.getString(KEY_LOGIN_POLICY_LIST, EMPTY_STRING).orEmpty()
    }

    override val policyList: List<PolicyDataModel> get() {
        val policyListString = preferences.getString(KEY_LOGIN_POLICY_LIST, EMPTY_STRING).orEmpty()

        // Returns early when nothing is stored, so Moshi never parses an empty string.
        if (policyListString.isEmpty()) return emptyList()

        // The element type has to be given explicitly, because List::class.java alone loses
        // PolicyDataModel to erasure and Moshi could not pick the element adapter.
        val listType = Types.newParameterizedType(List::class.java, PolicyDataModel::class.java)

        return try {
            val adapter = moshi.adapter<List<PolicyDataModel>>(listType)
            // fromJson yields null for a JSON null literal. orEmpty turns that into an empty list.
            adapter.fromJson(policyListString).orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
    }

    override fun putPolicyList(policies: List<PolicyDataModel>) {
        val type = Types.newParameterizedType(List::class.java, PolicyDataModel::class.java)
        val adapter = moshi.adapter<List<PolicyDataModel>>(type)

        try {
            if (policies.isNotEmpty()) {
                // With exactly one policy, that policy is selected automatically. Its selection
                // keys are committed before the list itself. With two or more policies the
                // selection keys stay as they were. An empty list is still stored, as "[]".
                if (policies.size == 1)
                    storeSelectedPolicyHolder(policies.first())
            }
            // Serialization runs inside the edit block. If toJson throws, the edit never commits
            // and the list key stays unchanged, even when the selection above has already been
            // committed.
            edit { it.putString(KEY_LOGIN_POLICY_LIST, adapter.toJson(policies)) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setupSplashTemporaryData() {
        // This takes two separate commits. The first sets the first-launch flag to true. The
        // second clears the selected plan id and resets the from-notification flag.
        setLaunchingFirstTime(true)
        edit {
            it.putString(KEY_SELECTED_PLAN_ID, EMPTY_STRING)
            it.putBoolean(KEY_IS_FROM_NOTIFICATION, false)
        }
    }

    override fun setLaunchingFirstTime(isFirstTime: Boolean) {
        edit { it.putBoolean(KEY_LAUNCHING_FIRST_TIME, isFirstTime) }
    }

    override fun setBroadcastDismissed(needShow: Boolean) {
        // The argument is stored exactly as passed, and isBroadcastDismissed reads it back with
        // false as the default.
        edit { it.putBoolean(KEY_BROADCAST_DISMISS, needShow) }
    }

    override fun isBroadcastDismissed(): Boolean {
        return preferences.getBoolean(KEY_BROADCAST_DISMISS, false)
    }

    override fun setOTPValidated(validated: Boolean) {
        edit { it.putBoolean(KEY_OTP_VALIDATED, validated) }
    }

    override val isOTPValidated: Boolean get() {
        return preferences.getBoolean(KEY_OTP_VALIDATED, false)
    }

    override val pushDeviceId: String get() {
        return preferences.getString(KEY_PUSH_DEVICE_ID, EMPTY_STRING).orEmpty()
    }

    override fun putPushDeviceId(deviceId: String) {
        edit { it.putString(KEY_PUSH_DEVICE_ID, deviceId) }
    }

    override fun putMemberUsername(memberName: String) {
        // Writes the key that username reads. This is a different key from the one memberName
        // reads.
        edit { it.putString(KEY_MEMBER_USERNAME, memberName) }
    }

    override fun putMemberName(name: String) {
        edit {
            it.putString(KEY_MEMBER_NAME, name)
        }
    }

    override val memberName: String get() {
        return preferences.getString(KEY_MEMBER_NAME, EMPTY_STRING).orEmpty()
    }

    override fun putOPPlanActive(opPlanActive: Boolean) {
        edit {
            it.putBoolean(KEY_OP_PLAN_ACTIVE, opPlanActive)
        }
    }

    override fun putCompanyName(companyName: String) {
        edit {
            it.putString(KEY_COMPANY_NAME, companyName)
        }
    }

    override fun putPolicyMemberName(policyMemberName: String) {
        edit {
            it.putString(KEY_POLICY_MEMBER_NAME, policyMemberName)
        }
    }

    override fun putPolicyNumber(policyNumber: String) {
        edit {
            it.putString(KEY_POLICY_NUMBER, policyNumber)
        }
    }

    override fun putNRIC(nric: String) {
        edit {
            it.putString(KEY_NRIC, nric)
        }
    }

    override val username: String get() {
        return preferences.getString(KEY_MEMBER_USERNAME, EMPTY_STRING).orEmpty()
    }

    override fun putPolicyMemberList(policyMembers: List<MemberPolicyDataModel>) {
        val type = Types.newParameterizedType(List::class.java, MemberPolicyDataModel::class.java)
        val adapter = moshi.adapter<List<MemberPolicyDataModel>>(type)

        try {
            // A serialization failure is caught and printed, leaving the previous list untouched.
            edit { it.putString(KEY_POLICY_MEMBER_LIST, adapter.toJson(policyMembers)) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Decodes the same way as policyList, but from the policy member list key. A missing, empty or
     * unparseable value gives an empty list.
     */
    override val memberPolicyDataModels: List<MemberPolicyDataModel> get() {
        val memberPolicyList = preferences.getString(KEY_POLICY_MEMBER_LIST, EMPTY_STRING).orEmpty()

        if (memberPolicyList.isEmpty()) return emptyList()

        val listType = Types.newParameterizedType(List::class.java, MemberPolicyDataModel::class.java)

        return try {
            val adapter = moshi.adapter<List<MemberPolicyDataModel>>(listType)
            adapter.fromJson(memberPolicyList).orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
    }

    override fun storeSelectedPolicyHolder(policy: PolicyDataModel) {
        // The holder id goes in its own commit first. The five keys below follow in a second
        // commit.
        putPolicyHolderSelected(policy.policyHolderID)
        edit {
            // The member id is stored three times: as a string for policyMemberId, as an int for
            // dependentId and as a string for loggedInPolicyMemberID. For example, policyMemberID
            // 42 gives "42", 42 and "42", and isPolicySelected becomes true.
            it.putString(KEY_POLICY_MEMBER_ID, policy.policyMemberID.toString())
            it.putInt(KEY_POLICY_ID, policy.policyID)
            it.putInt(KEY_DEPENDENT_ID, policy.policyMemberID)
            it.putString(KEY_LOGGED_IN_POLICY_MEMBER_ID, policy.policyMemberID.toString())
            it.putBoolean(KEY_IS_POLICY_SELECTED, true)
        }
    }

    override val policyId: Int get() {
        // Defaults to 0 when no policy has been selected.
        return preferences.getInt(KEY_POLICY_ID, 0)
    }

    /**
     * Decoded the same way as the other stored lists. A missing or bad value gives an empty list.
     */
    override val dependantList: List<MobileDependantDetailDataModel> get() {
        val dependentsListString = preferences.getString(KEY_DEPENDENT_DETAIL_LIST, EMPTY_STRING).orEmpty()

        if (dependentsListString.isEmpty()) return emptyList()

        val listType = Types.newParameterizedType(List::class.java, MobileDependantDetailDataModel::class.java)

        return try {
            val adapter = moshi.adapter<List<MobileDependantDetailDataModel>>(listType)
            adapter.fromJson(dependentsListString).orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
    }

    override fun putDependantList(dependants: List<MobileDependantDetailDataModel>) {
        val type = Types.newParameterizedType(List::class.java, MobileDependantDetailDataModel::class.java)
        val adapter = moshi.adapter<List<MobileDependantDetailDataModel>>(type)

        try {
            // Failures are caught and printed, leaving the previous dependant list in place.
            edit { it.putString(KEY_DEPENDENT_DETAIL_LIST, adapter.toJson(dependants)) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override val isPolicySelected: Boolean get() {
        // Within this class the flag is set to true only by storeSelectedPolicyHolder, and it goes
        // back to false only when clearStoredData wipes the file.
        return preferences.getBoolean(KEY_IS_POLICY_SELECTED, false)
    }

    override fun setDependantSelectedPosition(position: Int) {
        edit { it.putInt(KEY_DEPENDENT_SELECTION_POSITION, position) }
    }

    override val dependantSelectedPosition: Int get() {
        // -1 means no dependant position has been stored.
        return preferences.getInt(KEY_DEPENDENT_SELECTION_POSITION, -1)
    }

    override val OPPlanActive: Boolean get() {
        return preferences.getBoolean(KEY_OP_PLAN_ACTIVE, false)
    }

    override val companyName: String get() {
        return preferences.getString(KEY_COMPANY_NAME, EMPTY_STRING).orEmpty()
    }

    override val policyMemberName: String get() {
        return preferences.getString(KEY_POLICY_MEMBER_NAME, EMPTY_STRING).orEmpty()
    }

    override val policyNumber: String get() {
        return preferences.getString(KEY_POLICY_NUMBER, EMPTY_STRING).orEmpty()
    }

    override val NRIC: String get() {
        return preferences.getString(KEY_NRIC, EMPTY_STRING).orEmpty()
    }

    override val dependentName: String get() {
        return preferences.getString(KEY_DEPENDENT_NAME, EMPTY_STRING).orEmpty()
    }

    override fun putDependentName(dependentName: String) {
        edit {
            it.putString(KEY_DEPENDENT_NAME, dependentName)
        }
    }

    override val isDependentsAvailable: Boolean get() {
        return preferences.getBoolean(KEY_IS_DEPENDENTS_AVAILABLE, false)
    }

    override fun putDependentsAvailable(available: Boolean) {
        edit { it.putBoolean(KEY_IS_DEPENDENTS_AVAILABLE, available) }
    }

    override fun putIsFromNotification(isFromNotification: Boolean) {
        edit {
            it.putBoolean(KEY_IS_FROM_NOTIFICATION, isFromNotification)
        }
    }

    override fun putFromNotPolicyMemberId(fromNotPolicyMemberId: Int) {
        edit { it.putInt(KEY_FROM_NOT_POLICY_MEMBER_ID, fromNotPolicyMemberId) }
    }

    override fun getIsFromNotification(): Boolean {
        return preferences.getBoolean(KEY_IS_FROM_NOTIFICATION, false)
    }

    override val fromNotPolicyMemberId: Int get() {
        // -1 means no member id from a notification has been stored.
        return preferences.getInt(KEY_FROM_NOT_POLICY_MEMBER_ID, -1)
    }

    override fun isBankDetailsAlreadySubmitted(): Boolean {
        return preferences.getBoolean(KEY_BANK_DETAIL_SUBMITTED, false)
    }

    override fun putBankDetailsAlreadySubmitted(isSubmitted: Boolean) {
        edit {
            it.putBoolean(KEY_BANK_DETAIL_SUBMITTED, isSubmitted)
        }
    }

    override fun putIsParentSettingsIM(isParentSettingsIM: Boolean) {
        edit { it.putBoolean(KEY_PARENT_SETTINGS_IM, isParentSettingsIM) }
    }

    override fun getIsParentSettingsIM(): Boolean {
        return preferences.getBoolean(KEY_PARENT_SETTINGS_IM, false)
    }

    override fun putIsChildSettingsIM(isChildSettingsIM: Boolean) {
        edit { it.putBoolean(KEY_CHILD_SETTINGS_IM, isChildSettingsIM) }
    }

    override fun getIsChildSettingsIM(): Boolean {
        return preferences.getBoolean(KEY_CHILD_SETTINGS_IM, false)
    }

    override fun putIsSpouseSettingsIM(isSpouseSettingsIM: Boolean) {
        edit { it.putBoolean(KEY_SPOUSE_SETTINGS_IM, isSpouseSettingsIM) }
    }

    override fun getIsSpouseSettingsIM(): Boolean {
        return preferences.getBoolean(KEY_SPOUSE_SETTINGS_IM, false)
    }

    override fun isBankDetailsRequired(): Boolean {
        return preferences.getBoolean(KEY_BANK_DETAILS_REQUIRED, false)
    }

    override fun putBankDetailsRequired(required: Boolean) {
        edit { it.putBoolean(KEY_BANK_DETAILS_REQUIRED, required) }
    }

    override val unreadNotificationCount: Int get() {
        // Defaults to 0, so a fresh or cleared store reports no unread notifications.
        return preferences.getInt(KEY_UNREAD_NOTIFICATION_COUNT, 0)
    }

    override fun putUnreadNotificationCount(count: Int) {
        edit { it.putInt(KEY_UNREAD_NOTIFICATION_COUNT, count) }
    }

    /**
     * Zone list, decoded the same way as the other stored lists. A missing or bad value gives an
     * empty list.
     */
    override val zoneList: List<ZoneDataModel> get() {
        val zoneListString = preferences.getString(KEY_ZONE_LIST, EMPTY_STRING).orEmpty()

        if (zoneListString.isEmpty()) return emptyList()

        val listType = Types.newParameterizedType(List::class.java, ZoneDataModel::class.java)

        return try {
            val adapter = moshi.adapter<List<ZoneDataModel>>(listType)
            adapter.fromJson(zoneListString).orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
    }

    override fun putZoneList(zones: List<ZoneDataModel>) {
        val type = Types.newParameterizedType(List::class.java, ZoneDataModel::class.java)
        val adapter = moshi.adapter<List<ZoneDataModel>>(type)

        try {
            // A serialization failure is caught and printed, leaving the stored zones unchanged.
            edit { it.putString(KEY_ZONE_LIST, adapter.toJson(zones)) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Panel details, decoded the same way as the other stored lists. A missing or bad value gives
     * an empty list.
     */
    override val memberPanelDetailList: List<MobileMemberPanelDetailDataModel> get() {
        val mobileMemberPanelString = preferences.getString(KEY_CLINIC_PANEL_LIST, EMPTY_STRING).orEmpty()

        if (mobileMemberPanelString.isEmpty()) return emptyList()

        val listType = Types.newParameterizedType(List::class.java, MobileMemberPanelDetailDataModel::class.java)

        return try {
            val adapter = moshi.adapter<List<MobileMemberPanelDetailDataModel>>(listType)
            adapter.fromJson(mobileMemberPanelString).orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
    }

    override fun putMemberPanelDetailList(panels: List<MobileMemberPanelDetailDataModel>) {
        val type = Types.newParameterizedType(List::class.java, MobileMemberPanelDetailDataModel::class.java)
        val adapter = moshi.adapter<List<MobileMemberPanelDetailDataModel>>(type)

        try {
            // A serialization failure is caught and printed, leaving the stored panels unchanged.
            edit { it.putString(KEY_CLINIC_PANEL_LIST, adapter.toJson(panels)) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Plan details, decoded the same way as the other stored lists. A missing or bad value gives
     * an empty list.
     */
    override val OPPlanDetailList: List<MobileMemberOPPlanDetailDataModel> get() {
        val mobileMemberOPPlanString = preferences.getString(KEY_OP_PLAN_DETAIL_LIST, EMPTY_STRING).orEmpty()

        if (mobileMemberOPPlanString.isEmpty()) return emptyList()

        val listType = Types.newParameterizedType(List::class.java, MobileMemberOPPlanDetailDataModel::class.java)

        return try {
            val adapter = moshi.adapter<List<MobileMemberOPPlanDetailDataModel>>(listType)
            adapter.fromJson(mobileMemberOPPlanString).orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
    }

    override fun putOPPlanDetailList(planDetails: List<MobileMemberOPPlanDetailDataModel>) {
        val type = Types.newParameterizedType(List::class.java, MobileMemberOPPlanDetailDataModel::class.java)
        val adapter = moshi.adapter<List<MobileMemberOPPlanDetailDataModel>>(type)

        try {
            // A serialization failure is caught and printed, leaving the stored plan details
            // unchanged.
            edit { it.putString(KEY_OP_PLAN_DETAIL_LIST, adapter.toJson(planDetails)) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun putOtpToken(otpToken: String) {
        edit { it.putString(KEY_OTP_TOKEN, otpToken) }
    }

    override val otpToken: String get() {
        return preferences.getString(KEY_OTP_TOKEN, EMPTY_STRING).orEmpty()
    }

    /**
     * The map is rebuilt on every access from the currently stored OTP token. If none is stored,
     * the OTP-Token header is still included, with an empty value.
     */
    override val headerMapsWithOtpToken: Map<String, String> get() {
        return mapOf(
                "Content-Type" to "application/json",
                "OTP-Token" to otpToken
        )
    }

    /**
     * Each call opens a fresh editor, runs the block and commits synchronously on the calling
     * thread. The Boolean result of commit is ignored. If the block throws, commit is never
     * reached and nothing from that block is written, which the list writers depend on.
     */
    private inline fun edit(block: (SharedPreferences.Editor) -> Unit) {
        preferences.edit().apply {
            block(this)
        }.commit()
    }

    companion object {
        /**
         * Default for string reads, so a missing key comes back as an empty string rather than
         * null.
         */
        private const val EMPTY_STRING = ""

        /**
         * These strings are the names under which values already sit on devices. Renaming one
         * leaves the old value unread and makes the getter return its default.
         */
        private const val KEY_ACCESS_TOKEN = "accessToekn"
        private const val KEY_REFRESH_TOKEN = "refreshToken"
        private const val KEY_TOKEN_EXPIRATION_TIME = "accessToKenExpireTime"
        private const val KEY_TOKEN_TYPE = "tokenType"
        private const val KEY_TOKEN_START_TIME = "startTime"
        private const val KEY_DEPENDENT_ID = "dependentId"
        private const val KEY_POLICY_HOLDER_SELECTED = "policyHolderSelected"
        private const val KEY_POLICY_MEMBER_CODE = "policyMemberCode"
        private const val KEY_POLICY_MEMBER_ID = "policyMemberId"
        private const val KEY_POLICY_ID = "policyId"
        private const val KEY_LOGGED_IN_POLICY_MEMBER_ID = "loggedInPolicyMemberID"
        private const val KEY_FROM_NOT_POLICY_MEMBER_ID = "fromNotPolicyMemberID"
        private const val KEY_LOGIN_POLICY_LIST = "loginPolicyList"
        private const val KEY_LAUNCHING_FIRST_TIME = "isLaunchingFirstTime"
        private const val KEY_SELECTED_PLAN_ID = "selectedPlanID"
        private const val KEY_IS_FROM_NOTIFICATION = "isFromNotification"
        private const val KEY_BROADCAST_DISMISS = "broadCastDismiss"
        private const val KEY_OTP_VALIDATED = "iSOTPValidated"
        private const val KEY_OTP_TOKEN = "otpToken"
        private const val KEY_PUSH_DEVICE_ID = "onesignalDeviceId"
        /**
         * This key backs username and is separate from the key below, which backs memberName.
         */
        private const val KEY_MEMBER_USERNAME = "member_name"
        private const val KEY_MEMBER_NAME = "memberName"
        private const val KEY_OP_PLAN_ACTIVE = "oPPlanActive"
        private const val KEY_COMPANY_NAME = "companyName"
        private const val KEY_POLICY_MEMBER_NAME = "policyMemberName"
        private const val KEY_POLICY_NUMBER = "policyNumber"
        private const val KEY_NRIC = "nric"
        private const val KEY_IS_DEPENDENTS_AVAILABLE = "isDependentsAvailable"
        private const val KEY_DEPENDENT_DETAIL_LIST = "mobileDependentDetailsList"
        private const val KEY_IS_POLICY_SELECTED = "loginPolicySelect"
        private const val KEY_DEPENDENT_SELECTION_POSITION = "dependentSelectedPosition"
        private const val KEY_DEPENDENT_NAME = "dependentname"
        private const val KEY_POLICY_MEMBER_LIST = "PolicyMemberList"
        private const val KEY_CLINIC_PANEL_LIST = "clinicPanelList"
        private const val KEY_ZONE_LIST = "zoneList"
        private const val KEY_OP_PLAN_DETAIL_LIST = "OPPlanDetailList"
        private const val KEY_BANK_DETAIL_SUBMITTED = "bankDetailsAlreadySubmitted"
        private const val KEY_BANK_DETAILS_REQUIRED = "bankDetailsRequired"
        private const val KEY_UNREAD_NOTIFICATION_COUNT = "PREFS_UNREAD_NOTIF_COUNT"
        private const val KEY_PROFILE_EMAIL = "profile_email"
        private const val KEY_PROFILE_COUNTRY_CODE = "profile_country_code"
        private const val KEY_PROFILE_MOB_NO = "profile_mob_no"
        private const val KEY_PARENT_SETTINGS_IM = "isParentSettingsAvailableForInsuredMember"
        private const val KEY_CHILD_SETTINGS_IM = "isChildSettingsAvailableForInsuredMember"
        private const val KEY_SPOUSE_SETTINGS_IM = "isSpouseSettingsAvailableForInsuredMember"
    }
}
