/*
 * Outcomes emitted while fetching and registering dependants.
 */
package com.welvizo.insurer.sdk.dependent.domain.model

/**
 * Sealed, so a when over these states can be exhaustive.
 */
sealed class AdeptDependantStatus {

  object InProgress : AdeptDependantStatus()

  class FetchDependantsSuccess(
    val dependants: List<DependentItemModel>
  ) : AdeptDependantStatus()

  class RequireOTP(
    val message: String
  ) : AdeptDependantStatus()

  class FetchDependantsError(
    val throwable: Throwable
  ) : AdeptDependantStatus()

  class RegisterDependentSuccess(val message: String) : AdeptDependantStatus()

  /**
   * Carries the dependant that failed, so the caller can tell which registration to report or
   * retry.
   */
  class RegisterDependentError(
    val dependant: DependentItemModel,
    val throwable: Throwable
  ) : AdeptDependantStatus()

}
