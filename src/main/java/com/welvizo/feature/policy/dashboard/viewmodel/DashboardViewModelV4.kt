/*
 * Drives a policy dashboard: it loads membership details, works out which policy is selected,
 * fetches that policy's plan settings and panel provider types, and publishes each outcome on its
 * own LiveData stream. Control runs getMembershipDetails, then getFeatures, then
 * handleActivePolicy, and finally getProviderTypes when clinic features exist; the later steps
 * decide together what the feature and provider states show. Work runs on the io dispatcher and
 * results go out with postValue, and most error states carry a lambda that re-runs the call that
 * failed. State shared between calls includes policyHolderModel, hasVcEntryPoint,
 * shouldShowBiometric and the policy id stored with the decommission message.
 */
package com.welvizo.feature.policy.dashboard.viewmodel

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.welvizo.feature.policy.dashboard.model.ECardUiState
import com.welvizo.feature.policy.dashboard.model.FeatureUiState
import com.welvizo.feature.policy.dashboard.model.InsurerPhoneState
import com.welvizo.feature.policy.dashboard.model.LogoutUiState
import com.welvizo.feature.policy.dashboard.model.MembershipUiState
import com.welvizo.feature.policy.dashboard.model.NotificationUiState
import com.welvizo.feature.policy.dashboard.model.PolicyUiState
import com.welvizo.feature.policy.dashboard.model.ProviderTypeUiState
import com.welvizo.feature.policy.dashboard.model.StatusNotification
import com.welvizo.feature.policy.dashboard.model.SwitchPolicyState
import com.welvizo.feature.policy.dashboard.model.UserHolderUiState
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.BaseStringModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.welvizo.lib.core.thirdparty.AppUpdate
import com.welvizo.lib.core.thirdparty.OnInsurerHelplineListener
import com.welvizo.lib.core.utils.emptyString
import com.welvizo.lib.core.utils.isMultipleElements
import com.welvizo.lib.core.utils.isNegative
import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.iam.domain.biometric.AdeptBiometricAuthenticator
import com.da.nb2b.insurer.sdk.iam.domain.usecase.AuthUseCase
import com.da.nb2b.insurer.sdk.membership.domain.model.DecommissionMessageModel
import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipModel
import com.da.nb2b.insurer.sdk.membership.domain.model.MembershipPolicyModel
import com.da.nb2b.insurer.sdk.membership.domain.model.RelationTypeEnum
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetDecommissionMessageUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetDependentsUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetMembershipDetailUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetSelectedPolicyUseCase
import com.da.nb2b.insurer.sdk.membership.domain.usecase.notification.GetNotificationsCountUseCase
import com.da.nb2b.insurer.sdk.notification.domain.usecase.NotificationTokenUseCase
import com.da.nb2b.insurer.sdk.policy.domain.model.CompanyPolicyModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FileMenuModel
import com.da.nb2b.insurer.sdk.policy.domain.model.PolicyHolderModel
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetAllPlansSettingsUseCase
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetECardUseCase
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetPanelsUseCase
import com.da.nb2b.insurer.sdk.policy.domain.usecase.StoreSelectedPlanUseCase
import com.da.nb2b.insurer.sdk.provider.domain.model.BaseFilterModel
import com.da.nb2b.insurer.sdk.provider.domain.model.FilterType
import com.da.nb2b.insurer.sdk.provider.domain.model.MenuCollectionModel
import com.da.nb2b.insurer.sdk.provider.domain.model.SupportedProvider
import com.da.nb2b.insurer.sdk.provider.domain.usecase.StoreProviderTypesUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The first five constructor dependencies are public vals, so the screen can reach the biometric
 * authenticator, local storage, app config, plan store use case and insurer model directly; the
 * rest are used only inside this class.
 */
class DashboardViewModelV4 @Inject constructor(
    val biometricAuthenticator: AdeptBiometricAuthenticator,
    val localStorage: Nb2bLocalStorage,
    val appConfigModel: Nb2bAppConfigModel,
    val storeSelectedPlanUseCase: StoreSelectedPlanUseCase,
    val insurerModel: InsurerModel,
    private val authUseCase: AuthUseCase,
    private val getMembershipDetailUseCase: GetMembershipDetailUseCase,
    private val getDependentsUseCase: GetDependentsUseCase,
    private val getAllPlansSettingsUseCase: GetAllPlansSettingsUseCase,
    private val getPanelsUseCase: GetPanelsUseCase,
    private val getNotificationsCountUseCase: GetNotificationsCountUseCase,
    private val getECardUseCase: GetECardUseCase,
    private val storeProviderTypesUseCase: StoreProviderTypesUseCase,
    private val getCurrentPolicy: GetSelectedPolicyUseCase,
    private val tokenUseCase: NotificationTokenUseCase,
    private val decommissionMessage: GetDecommissionMessageUseCase,
    private val dispatcher: CoroutinesDispatcherProvider,
    private val appUpdate: AppUpdate,
) : ViewModel() {
    /**
     * Stays null until a plan settings load succeeds in handleActivePolicy, and then holds the
     * latest successful result.
     */
    var policyHolderModel: PolicyHolderModel? = null
        private set
    /**
     * Written by shouldVerifyBiometric from launch extras and overwritten by
     * updateShouldShowBiometric; nothing else in this class reads it.
     */
    var shouldShowBiometric = false
        private set

    /**
     * The first value is the policy id and the second the loaded message; a default
     * DecommissionMessageModel is a placeholder meaning that id has no message loaded yet.
     */
    private val _uiDecommissionState = MutableLiveData<Pair<String, DecommissionMessageModel>>()
    val uiDecommissionState =
        _uiDecommissionState.toSingleEvent()

    /**
     * Each private MutableLiveData below is written only inside this class, and observers read the
     * public stream built from it with toSingleEvent.
     */
    private val _membershipState = MutableLiveData<MembershipUiState>()
    val membershipState = _membershipState.toSingleEvent()

    private val _userHolderState = MutableLiveData<UserHolderUiState>()
    val userHolderState = _userHolderState.toSingleEvent()

    private val _logoutState = MutableLiveData<LogoutUiState>()
    val logoutState = _logoutState.toSingleEvent()

    private val _policyState = MutableLiveData<PolicyUiState>()
    val policyState = _policyState.toSingleEvent()

    private val _featureState = MutableLiveData<FeatureUiState>()
    val featureState = _featureState.toSingleEvent()

    private val _providerState = MutableLiveData<ProviderTypeUiState>()
    val providerState = _providerState.toSingleEvent()

    private val _notificationState = MutableLiveData<NotificationUiState>()
    val notificationState = _notificationState.toSingleEvent()

    private val _eCardState = MutableLiveData<ECardUiState>()
    val eCardState = _eCardState.toSingleEvent()

    private val _insurerPhoneNumberState = MutableLiveData<InsurerPhoneState>()
    val insurerPhoneNumberState = _insurerPhoneNumberState.toSingleEvent()

    /**
     * Posting any Unit here starts a fresh selected policy lookup; switchMap drops the previous
     * inner liveData, and a failed lookup emits nothing.
     */
    val getSelectedPolicyEvent = MutableLiveData<Unit>()
    val getSelectedPolicyState: LiveData<String> = getSelectedPolicyEvent.switchMap {
        liveData { getCurrentPolicy().onSuccess { emit(it.orEmpty()) } }
    }

    private val onSwitchPolicy = MutableLiveData<StatusNotification>()
    /**
     * Driven by processNotificationInfo; it compares the notification's policy id with the
     * currently selected one to decide whether a switch is needed.
     */
    val getSwitchPolicyState: LiveData<SwitchPolicyState> = onSwitchPolicy.switchMap { response ->
        liveData {
            val currentPolicyId = getCurrentPolicy().getOrNull()
            // Example: current id "P1" with notification id "P1" gives NoProcess, while
            // notification "P2" or a failed lookup (null current id) gives Process.
            val policyModel: SwitchPolicyState = if (currentPolicyId != null && currentPolicyId == response.policyId) {
                SwitchPolicyState.NoProcess(response)
            } else {
                SwitchPolicyState.Process(response)
            }
            emit(policyModel)
        }
    }

    /**
     * Recomputed on each successful plan settings load; it becomes true when any feature is
     * VIDEO_CONSULTATION or CHILD_VIDEO_CONSULTATION.
     */
    var hasVcEntryPoint = false

    /**
     * A null bundle or a missing key counts as false, so biometric verification is shown only when
     * the extra is true and biometric login is enabled.
     */
    fun shouldVerifyBiometric(extra: Bundle?) {
        shouldShowBiometric = extra?.getBoolean("SHOULD_SHOW_BIOMETRIC_VERIFY")
            .orDefault(false) && biometricAuthenticator.isBiometricLoginEnabled
    }

    fun updateShouldShowBiometric(isShow: Boolean) {
        shouldShowBiometric = isShow
    }

    /**
     * Loading is posted before the coroutine starts, so observers see it before any result.
     */
    fun getMembershipDetails() {
        _membershipState.postValue(MembershipUiState.Loading)

        viewModelScope.launch(dispatcher.io) {
            when (val membershipStateResult = getMembershipDetailUseCase.invoke()) {
                is BaseStateResult.Success -> {
                    _membershipState.postValue(
                        MembershipUiState.Content(
                            membershipStateResult.data
                        )
                    )
                    // Runs on the io coroutine; every state that getFeatures touches is posted,
                    // except the inactive policy pair, which switches to main.
                    getFeatures(membershipStateResult.data)
                }

                is BaseStateResult.Error -> {
                    _membershipState.postValue(
                        MembershipUiState.Error(
                            membershipStateResult.reason
                        )
                    )
                }
            }
        }
    }

    /**
     * Posts no loading state, so observers keep the previous count until the new result arrives.
     */
    fun loadNotificationsCount() {
        viewModelScope.launch(dispatcher.io) {
            when (val notificationsCountResult = getNotificationsCountUseCase.invoke()) {
                is BaseStateResult.Success -> {
                    _notificationState.postValue(
                        NotificationUiState.Content(
                            notificationsCountResult.data
                        )
                    )
                }

                is BaseStateResult.Error -> {
                    _notificationState.postValue(
                        NotificationUiState.Error(
                            notificationsCountResult.reason
                        ) {
                            // The retry lambda re-runs the whole load.
                            loadNotificationsCount()
                        }
                    )
                }
            }
        }
    }

    /**
     * isUpdateLoading defaults to false, so retries started from the error lambda do not post
     * Loading again.
     */
    fun loadECardClassification(
        eCardModel: FeatureModel,
        isUpdateLoading: Boolean = false
    ) {
        if (isUpdateLoading) {
            _eCardState.postValue(ECardUiState.Loading)
        }

        viewModelScope.launch(dispatcher.io) {
            when (val eCardResult = getECardUseCase.invoke()) {
                is BaseStateResult.Success -> {
                    // The use case result only signals success. The shown card takes its image
                    // from app config for this insurer code and has its loading/error status cleared.
                    _eCardState.postValue(
                        ECardUiState.Content(
                            eCardModel.copy(
                                status = emptyString(),
                                backgroundRes = appConfigModel.getDashboardECardImage.invoke(insurerModel.insurerCode)
                            )
                        )
                    )
                }

                is BaseStateResult.Error -> {
                    _eCardState.postValue(
                        ECardUiState.Error(
                            eCardResult.reason
                        ) {
                            // Retries with the same card model and without a Loading state.
                            loadECardClassification(eCardModel)
                        }
                    )
                }
            }
        }
    }

    /**
     * Reads the current value, which does not include values posted but not yet dispatched. The
     * call returns early only when the id matches and a real message is already held. Example:
     * holding ("P1", loaded message), a call with "P1" returns; a call with "P2", or with "P1"
     * while only the placeholder is held, posts ("P2", placeholder) and fetches.
     */
    fun checkDecommissionMessage(policyId: String) {
        // skip when the message for this policy is already loaded
        if (policyId == _uiDecommissionState.value?.first &&
            _uiDecommissionState.value?.second != DecommissionMessageModel()
        ) {
            return
        }

        // refresh new policy id before get actual data
        _uiDecommissionState.postValue(policyId to DecommissionMessageModel())

        viewModelScope.launch(dispatcher.io) {
            // A failed fetch is ignored, so the placeholder posted above stays in place.
            decommissionMessage.invoke().fold({
                _uiDecommissionState.postValue(policyId to it)
            }, {})
        }
    }

    /**
     * Resets the message to the default, so the next checkDecommissionMessage call fetches again
     * for any id.
     */
    fun clearDecommissionMessageState() {
        _uiDecommissionState.postValue("" to DecommissionMessageModel())
    }

    /**
     * Picks one of three paths: no policies at all, a policy already marked selected, or a list
     * for the user to choose a policy from.
     */
    internal fun getFeatures(membershipModel: MembershipModel) {
        when {
            // Feature state is not posted on this path; only policy, user holder and provider
            // states change.
            membershipModel.policies.isEmpty() -> {
                _policyState.postValue(PolicyUiState.NoPolicy)
                _userHolderState.postValue(UserHolderUiState.Content(localStorage.getUserHolderModel()))
                _providerState.postValue(ProviderTypeUiState.NoContent)
            }

            else -> with(membershipModel.combinedPolicies.firstOrNull { it.selected }) {
                when {
                    // already selected user
                    this != null -> {
                        // Active and inactive policies both load plan settings through
                        // handleActivePolicy; they differ only in the policy states they post.
                        if (policyActive) {
                            _policyState.postValue(PolicyUiState.SelectedPolicy(this))
                            handleActivePolicy(this, membershipModel)
                        } else {
                            val policy: CompanyPolicyModel = this
                            // Two postValue calls in a row can merge so that only the last value
                            // is delivered. Setting value on the main dispatcher sends
                            // SelectedPolicy and then InActivePolicy in that order.
                            viewModelScope.launch(dispatcher.main) {
                                _policyState.value = PolicyUiState.SelectedPolicy(policy)
                                _policyState.value = PolicyUiState.InActivePolicy(policy)
                            }
                            _userHolderState.postValue(UserHolderUiState.Content(localStorage.getUserHolderModel()))
                            handleActivePolicy(this, membershipModel)
                        }
                        // Runs for both active and inactive selected policies, after plan settings
                        // loading has started.
                        loadDependent()
                    }

                    else -> {
                        // none selected user
                        _policyState.postValue(PolicyUiState.SelectPolicy(
                            mutableListOf<BaseModel>().apply {
                                val groupedData =
                                    membershipModel.combinedPolicies.groupBy { it.companyName }
                                groupedData.forEach {
                                    add(BaseStringModel(it.key))
                                    val children = mutableListOf<CompanyPolicyModel>()
                                    // Matching policies are searched across all companies, not
                                    // only the current group, and external ids are compared
                                    // case-insensitively; the result of isMultipleElements on
                                    // those matches becomes showRelation.
                                    it.value.forEach { child ->
                                        val isMultipleChild =
                                            membershipModel.combinedPolicies.filter { secondChild ->
                                                secondChild.policyExternalId.equals(
                                                    child.policyExternalId,
                                                    true
                                                )
                                            }
                                        children.add(
                                            child.copy(
                                                showRelation = isMultipleChild.isMultipleElements()
                                            )
                                        )
                                    }
                                    addAll(children)
                                }
                            }
                        )
                        )
                    }
                }
            }
        }
        // Runs after every branch, keyed by the selected policy's id, or by an empty id when none
        // is selected.
        checkDecommissionMessage(membershipModel.combinedPolicies.firstOrNull { it.selected }?.policyId.orEmpty())
    }

    /**
     * Stores the selected plan and clears the stored provider types before loading settings, so
     * provider types from an earlier policy are not kept while the new ones load.
     */
    private fun handleActivePolicy(
        selectedPolicy: CompanyPolicyModel,
        membershipModel: MembershipModel
    ) {
        storeSelectedPlanUseCase.invoke(selectedPolicy)

        storeProviderTypes(
            emptyList(),
            emptyList()
        )

        viewModelScope.launch(dispatcher.io) {
            getAllPlansSettingsUseCase.invoke(
                selectedPolicy.policyId
            ).run {
                when (this) {
                    is BaseStateResult.Success -> {
                        policyHolderModel = data
                        hasVcEntryPoint = data.features.any { item ->
                            item.featureEnum == FeatureEnum.VIDEO_CONSULTATION || item.featureEnum == FeatureEnum.CHILD_VIDEO_CONSULTATION
                        }

                        // When a PANEL_CLINIC feature exists, getProviderTypes sets both feature
                        // and provider states from the panel result; otherwise both are posted
                        // here.
                        if (data.features.hasClinicFeature()) {
                            // get panels api
                            getProviderTypes(
                                selectedPolicy.policyId,
                                data.features,
                                data.fileMenus
                            )
                        } else {
                            _providerState.postValue(ProviderTypeUiState.NoContent)
                            _featureState.postValue(
                                FeatureUiState.Content(
                                    data.features,
                                    data.fileMenus
                                )
                            )
                        }
                    }

                    is BaseStateResult.Error -> {
                        _featureState.postValue(
                            FeatureUiState.Error(reason) {
                                // Retrying re-runs getFeatures, which posts the policy state again
                                // and calls loadDependent again, not just the settings load.
                                getFeatures(membershipModel)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * The dependents API is called only when the stored user holder is selected and its relation
     * is MAIN; otherwise the stored holder is posted as it is.
     */
    internal fun loadDependent() {
        viewModelScope.launch(dispatcher.io) {
            when {
                // check for already dependent
                localStorage.getUserHolderModel().selected &&
                        localStorage.getUserHolderModel()
                            .selectedRelation == RelationTypeEnum.MAIN -> {
                    // get from API
                    getDependentsUseCase().run {
                        when (this) {
                            is BaseStateResult.Success -> {
                                // On success it posts the holder read again from local storage,
                                // not the use case's data.
                                _userHolderState.postValue(
                                    UserHolderUiState.Content(
                                        localStorage.getUserHolderModel()
                                    )
                                )
                            }

                            is BaseStateResult.Error -> {
                                _userHolderState.postValue(
                                    UserHolderUiState.Error(reason) {
                                        loadDependent()
                                    }
                                )
                            }
                        }
                    }
                }

                else -> _userHolderState.postValue(UserHolderUiState.Content(localStorage.getUserHolderModel()))
            }
        }
    }

    /**
     * policyId is used only by the retry lambda; the panel request itself takes no arguments here.
     */
    internal fun getProviderTypes(
        policyId: String,
        features: List<FeatureModel>,
        fileMenus: List<FileMenuModel>
    ) {
        viewModelScope.launch(dispatcher.io) {
            when (val panel = getPanelsUseCase.invoke()) {
                is BaseStateResult.Success -> {
                    // Provider types are stored before the branches below, so they are saved even
                    // when the screen shows no provider content.
                    storeProviderTypes(panel.data.panelIds, panel.data.menuCollections)
                    when {
                        // With no panel ids the feature list is shown unchanged, clinic tile
                        // included.
                        panel.data.panelIds.isEmpty() -> {
                            _providerState.postValue(ProviderTypeUiState.NoContent)
                            _featureState.postValue(FeatureUiState.Content(features, fileMenus))
                        }

                        // When the menu collections pass this check, a provider section is shown
                        // and the PANEL_CLINIC tile is removed from the features.
                        panel.data.menuCollections.shouldRemoveLocateClinicTile() -> {
                            _providerState.postValue(
                                ProviderTypeUiState.Content(
                                    panel.data.menuCollections
                                )
                            )
                            _featureState.postValue(
                                FeatureUiState.Content(
                                    features.filter {
                                        it.featureEnum != FeatureEnum.PANEL_CLINIC
                                    },
                                    fileMenus
                                )
                            )
                        }

                        else -> {
                            _providerState.postValue(ProviderTypeUiState.NoContent)
                            _featureState.postValue(FeatureUiState.Content(features, fileMenus))
                        }
                    }
                }

                is BaseStateResult.Error -> {
                    // still load generally features
                    _featureState.postValue(FeatureUiState.Content(features, fileMenus))

                    _providerState.postValue(
                        ProviderTypeUiState.Error(panel.reason) {
                            getProviderTypes(policyId, features, fileMenus)
                        }
                    )
                }
            }
        }
    }

    /**
     * Flattens the items of every collection and keeps enabled items with non-negative ids, each
     * becoming an unselected PROVIDER_TYPE filter. Example: collections [[id 3 enabled, id -1
     * enabled], [id 5 disabled]] give a single filter for id 3.
     */
    private fun storeProviderTypes(panelIds: List<Int>, providerTypes: List<MenuCollectionModel>) {
        storeProviderTypesUseCase.invoke(
            panelIds,
            providerTypes.flatMap {
                it.items
            }.filter { type ->
                type.isEnable && !type.id.isNegative()
            }.map {
                BaseFilterModel(
                    it.id,
                    it.name,
                    it.code,
                    false,
                    FilterType.PROVIDER_TYPE
                )
            }
        )
    }

    /**
     * An empty list gives false, and several collections (by isMultipleElements) give true. For
     * one collection, items that are both UNKNOWN provider and disabled are dropped first, and
     * isMultipleElements is checked on what remains.
     */
    private fun List<MenuCollectionModel>.shouldRemoveLocateClinicTile(): Boolean {
        return when {
            isEmpty() -> false
            isMultipleElements() -> true
            else -> this.first().items.filterNot {
                it.supportedProvider == SupportedProvider.UNKNOWN && !it.isEnable
            }.isMultipleElements()
        }
    }

    private fun List<FeatureModel>.hasClinicFeature(): Boolean =
        any { it.featureEnum == FeatureEnum.PANEL_CLINIC }


    /**
     * InProgress is posted before the request starts. Local storage is cleared here only when
     * logout fails; on success nothing is cleared in this class.
     */
    fun logoutCurrentUser() {
        _logoutState.postValue(LogoutUiState.InProgress)
        viewModelScope.launch(dispatcher.io) {
            when (val logoutResult = authUseCase.logoutUser()) {
                is BaseStateResult.Success -> {
                    _logoutState.postValue(LogoutUiState.Success)
                }

                is BaseStateResult.Error -> {
                    localStorage.clearStoredData()
                    _logoutState.postValue(LogoutUiState.Error(logoutResult.reason))
                }
            }
        }
    }

    /**
     * Runs without waiting, and the result of saving the token is ignored.
     */
    fun saveFirebaseToken() {
        viewModelScope.launch(dispatcher.io) {
            tokenUseCase.saveTokenInfo()
        }
    }

    /**
     * OTP is required only when app config enables it for features and local storage does not yet
     * record it as validated.
     */
    fun shouldShowOtpScreen(): Boolean =
        appConfigModel.enableOtpForFeature && !localStorage.isOTPValidated()

    /**
     * Posting here starts the getSwitchPolicyState comparison for this notification.
     */
    fun processNotificationInfo(statusNotification: StatusNotification) {
        onSwitchPolicy.postValue(statusNotification)
    }

    fun loadInsurerHelpline() {
        // For the insurer code "gel" (case-insensitive), the number is fetched through appUpdate
        // with Loading shown first. Other insurers get the helpline from the insurer model
        // straight away.
        if (insurerModel.insurerCode.equals("gel", true)) {
            _insurerPhoneNumberState.postValue(InsurerPhoneState.Loading)
            appUpdate.loadInsurerHelpline(object : OnInsurerHelplineListener {
                override fun run(phoneNumber: String) {
                    _insurerPhoneNumberState.postValue(InsurerPhoneState.Content(phoneNumber))
                }
            })
        } else {
            _insurerPhoneNumberState.postValue(InsurerPhoneState.Content(insurerModel.insurerHelpline))
        }
    }

    /**
     * Reads policies from the user holder in local storage, not from the last membership result.
     */
    fun getPolicyInfo(): List<MembershipPolicyModel> {
        return localStorage.getUserHolderModel().policies
    }
}
