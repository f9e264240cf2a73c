/*
 * Backs a claim detail screen: it loads a claim, loads migrated claim details, uploads pending
 * documents and updates the remark, resolves document URLs for a viewer, and deletes the claim.
 * Each action posts Loading where it applies, runs the use case on dispatcher.io, and posts
 * Content or a result state through postValue. Each Error state carries a lambda that reruns the
 * same call with the same arguments. loadClaimDetail must succeed first, because the update and
 * delete paths read the uuid of the claim it stores.
 */
package com.da.b2b.feature.claim.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvizo.insurer.sdk.AdeptInsurerSdk
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.livedata.toSingleEvent
import com.welvizo.lib.core.utils.isNegative
import com.da.b2b.feature.claim.base.BaseUploadViewModel
import com.da.b2b.feature.claim.model.ClaimChangeUiState
import com.da.b2b.feature.claim.model.ClaimDetailUiState
import com.da.b2b.feature.claim.model.ClaimDocPathsUiState
import com.da.b2b.feature.claim.model.MigrateClaimDetailUiState
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimDetailModel
import com.da.nb2b.insurer.sdk.claim.domain.model.SupportingDocModel
import com.da.nb2b.insurer.sdk.claim.domain.usecase.DeleteClaimUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetClaimDetailUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetClaimDocumentPathsUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetMigrateClaimDetail
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UpdatePendingClaimDocsUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UpdatePendingClaimRemarkUseCase
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UploadFilesClaimUseCase
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishClaimModel
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.MigratedClaimTypeInPatient
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.MigratedClaimTypePanel
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetInsurerContactUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Two Nb2bLocalStorage parameters are injected, and this class reads only nb2bLocalStorage, for
 * the selected NRIC; every coroutine here is launched on dispatcher.io.
 */
class ClaimDetailViewModel @Inject constructor(
    val localStorage: Nb2bLocalStorage,
    private val getClaimDetailUseCase: GetClaimDetailUseCase,
    private val getMigrateClaimDetail: GetMigrateClaimDetail,
    private val deleteClaimUseCase: DeleteClaimUseCase,
    private val getClaimDocumentPathsUseCase: GetClaimDocumentPathsUseCase,
    private val updateRemarkUseCase: UpdatePendingClaimRemarkUseCase,
    private val updateDocsUseCase: UpdatePendingClaimDocsUseCase,
    private val uploadFilesClaimUseCase: UploadFilesClaimUseCase,
    private val getInsurerContactUseCase: GetInsurerContactUseCase,
    override val dispatcher: CoroutinesDispatcherProvider,
    val insurerSdk: AdeptInsurerSdk,
    private val nb2bLocalStorage: Nb2bLocalStorage
) :
    BaseUploadViewModel() {
    private val _detailUiState = MutableLiveData<ClaimDetailUiState>()
    /**
     * Observers get the view returned by toSingleEvent, and only this class posts to the mutable
     * source behind it.
     */
    val detailUiState: LiveData<ClaimDetailUiState> = _detailUiState.toSingleEvent()

    private val _migrateClaimDetailInfo = MutableLiveData<MigrateClaimDetailUiState>()
    val migrateClaimDetailInfo: LiveData<MigrateClaimDetailUiState> = _migrateClaimDetailInfo.toSingleEvent()

    private val _claimChangedUiState = MutableLiveData<ClaimChangeUiState>()
    val claimChangedUiState: LiveData<ClaimChangeUiState> = _claimChangedUiState.toSingleEvent()
    private val _docPathsUiState = MutableLiveData<ClaimDocPathsUiState>()
    val docPathsUiState: LiveData<ClaimDocPathsUiState> = _docPathsUiState.toSingleEvent()

    /**
     * Assigned only when loadClaimDetail succeeds; reading it earlier throws
     * UninitializedPropertyAccessException, which covers deleteClaim, updateRemark and the
     * document upload path.
     */
    private lateinit var claimDetailModel: ClaimDetailModel


    fun loadClaimDetail(claimId: String) {
        _detailUiState.postValue(ClaimDetailUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            when (val result = getClaimDetailUseCase(claimId)) {
                is BaseStateResult.Error -> {
                    // Retrying calls loadClaimDetail again, so Loading is posted again before the
                    // new request.
                    _detailUiState.postValue(ClaimDetailUiState.Error(result.reason) {
                        loadClaimDetail(claimId)
                    })
                }

                is BaseStateResult.Success -> {
                    // Stored before Content is posted so later actions on the screen use this
                    // claim's uuid.
                    claimDetailModel = result.data
                    // Only the success path waits 300 ms before posting; errors are posted at
                    // once.
                    delay(300L)
                    // The submit reason is flagged for display whenever its name is non-empty.
                    _detailUiState.postValue(
                        ClaimDetailUiState.Content(
                            claimDetailModel = claimDetailModel,
                            isShowClaimSubmitReason = claimDetailModel.submitReason.name.isNotEmpty()
                        )
                    )
                }
            }
        }
    }

    fun getMigrateClaimInfo(model: JellyfishClaimModel) {
        // This branch is taken only when the insurer code equals "dacareadept", ignoring case; any
        // other insurer gets the passed model back as Content with no Loading and no request.
        if (isDaCareAdept()) {
            _migrateClaimDetailInfo.postValue(MigrateClaimDetailUiState.Loading)
            viewModelScope.launch(dispatcher.io) {
                // The two flags come from the runtime type of claimType, so a type that is neither
                // panel nor in-patient sends both as false.
                when (val result = getMigrateClaimDetail(
                    nric = nb2bLocalStorage.getUserHolderModel().selectedNRIC,
                    claimId = model.claimId,
                    isPanelClaim = model.claimType is MigratedClaimTypePanel,
                    isInpatient = model.claimType is MigratedClaimTypeInPatient,
                )) {
                    is BaseStateResult.Error -> {
                        _migrateClaimDetailInfo.postValue(MigrateClaimDetailUiState.Error(result.reason) {
                            getMigrateClaimInfo(model)
                        })
                    }

                    is BaseStateResult.Success -> {
                        delay(300L)
                        _migrateClaimDetailInfo.postValue(
                            MigrateClaimDetailUiState.Content(
                                result.data
                            )
                        )
                    }
                }
            }
        } else
            _migrateClaimDetailInfo.postValue(MigrateClaimDetailUiState.Content(model))
    }

    /**
     * Loading is posted once here and covers the whole chain of upload, document update and remark
     * update.
     */
    fun updateMemberRemarkAndDocument(newRemark: String) {
        _claimChangedUiState.postValue(ClaimChangeUiState.Loading)
        // upload pending supporting docs first, then update the remark
        if (getPendingUploadModels().isNotEmpty())
            viewModelScope.launch(dispatcher.io) {
                // Uploaded file data from the first call feeds updateDocsUseCase together with the
                // stored claim uuid.
                when (val result = uploadFilesClaimUseCase(uploadModels)) {
                    is BaseStateResult.Error -> {
                        _claimChangedUiState.postValue(ClaimChangeUiState.Error(result.reason) {
                            updateMemberRemarkAndDocument(newRemark)
                        })
                    }

                    is BaseStateResult.Success -> {
                        // update claim pending docs
                        when (val updateClaimResult =
                            updateDocsUseCase(claimDetailModel.uuid, result.data)) {
                            is BaseStateResult.Success -> {
                                // update remark once the documents are updated
                                if (newRemark.isEmpty()) {
                                    // When the remark is empty, the flow ends after the documents
                                    // with ClaimPendingUpdated; otherwise the remark update runs
                                    // with showProgress false, because Loading is already showing.
                                    _claimChangedUiState.postValue(ClaimChangeUiState.ClaimPendingUpdated)
                                } else {
                                    updateRemark(newRemark, showProgress = false)
                                }
                            }

                            is BaseStateResult.Error -> {
                                // Retrying reruns the whole chain, including the file upload.
                                _claimChangedUiState.postValue(ClaimChangeUiState.Error(updateClaimResult.reason) {
                                    updateMemberRemarkAndDocument(newRemark)
                                })
                            }
                        }
                    }
                }
            }
        else {
            // With nothing pending, only the remark is sent, even when newRemark is empty.
            updateRemark(newRemark, showProgress = false)
        }
    }

    fun getClaimSupportDocumentPaths(
        docs: List<SupportingDocModel>,
        selectedUUID: String,
        isPdf: Boolean
    ) {
        // Unlike the other actions, no Loading state is posted before this request.
        viewModelScope.launch(dispatcher.io) {
            // For example, with docs A (image/jpeg), B (application/pdf) and C (image/png): with
            // isPdf true and C selected, only C is kept; with isPdf false, B is dropped because
            // its contentType ends with "pdf" in any case, leaving [A, C].
            val filteredDocs: List<SupportingDocModel> = if (isPdf) {
                docs.filter { it.uuid == selectedUUID }
            } else {
                docs.filterNot { it.contentType.endsWith("pdf", ignoreCase = true) }
            }
            when (val result = getClaimDocumentPathsUseCase(filteredDocs)) {
                is BaseStateResult.Success -> {
                    // With [A, C] returned and C selected, the index is 1; if the selected uuid is
                    // absent, indexOfFirst gives -1, takeUnless turns it to null, and the index
                    // falls back to 0.
                    val selectedIndex =
                        result.data.indexOfFirst { it.uuid == selectedUUID }.takeUnless { it.isNegative() } ?: 0
                    // Paths keep the order returned by the use case, which the selected index
                    // refers to.
                    val paths = result.data.map { it.url }
                    _docPathsUiState.postValue(ClaimDocPathsUiState.Content(paths, selectedIndex, isPdf))
                }

                is BaseStateResult.Error -> {
                    _docPathsUiState.postValue(ClaimDocPathsUiState.Error(result.reason) {
                        getClaimSupportDocumentPaths(
                            docs,
                            selectedUUID,
                            isPdf
                        )
                    })
                }
            }
        }
    }

    /**
     * Deletes the claim stored by loadClaimDetail, then posts DeleteResult with whatever the use
     * case returns.
     */
    fun deleteClaim() {
        _claimChangedUiState.postValue(ClaimChangeUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            when (val deleteResult =
                deleteClaimUseCase(claimUUID = claimDetailModel.uuid)) {
                is BaseStateResult.Success -> {
                    _claimChangedUiState.postValue(ClaimChangeUiState.DeleteResult(deleteResult.data))
                }

                is BaseStateResult.Error -> {
                    _claimChangedUiState.postValue(ClaimChangeUiState.Error(deleteResult.reason) {
                        deleteClaim()
                    })
                }
            }
        }
    }

    /**
     * showProgress is false when the combined upload flow has already posted Loading, and true on
     * retry, so a retried request shows progress again.
     */
    private fun updateRemark(newRemark: String, showProgress: Boolean) {
        // display loading state only when requested (e.g. on retry)
        if (showProgress)
            _claimChangedUiState.postValue(ClaimChangeUiState.Loading)
        viewModelScope.launch(dispatcher.io) {
            // update claim remark
            when (val updateClaimResult = updateRemarkUseCase(
                claimUuid = claimDetailModel.uuid,
                remark = newRemark
            )) {
                is BaseStateResult.Success -> {
                    _claimChangedUiState.postValue(ClaimChangeUiState.ClaimPendingUpdated)
                }

                is BaseStateResult.Error -> {
                    _claimChangedUiState.postValue(ClaimChangeUiState.Error(updateClaimResult.reason) {
                        // Retrying repeats only the remark request, not any earlier document
                        // upload.
                        updateRemark(newRemark, showProgress = true)
                    })
                }
            }
        }
    }

    /**
     * Decides whether getMigrateClaimInfo fetches from the backend or reuses the given model.
     */
    private fun isDaCareAdept() =
        insurerSdk.getInsurerModel().insurerCode.equals("dacareadept", ignoreCase = true)

    /**
     * Both contact getters simply return values held by the injected contact use case.
     */
    fun getSupportPhoneNumber() = getInsurerContactUseCase.supportPhoneNumber
    fun getSupportEmail() = getInsurerContactUseCase.supportContactEmail
}
