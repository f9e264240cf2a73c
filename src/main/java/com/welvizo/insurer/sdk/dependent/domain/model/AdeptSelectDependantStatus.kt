/*
 * States of selecting a dependant: in progress, success with a message, or failure with its cause.
 */
package com.welvizo.insurer.sdk.dependent.domain.model

sealed class AdeptSelectDependantStatus {

  class SelectDependentSuccess(val message: String) : AdeptSelectDependantStatus()

  class SelectDependentError(
    val throwable: Throwable
  ) : AdeptSelectDependantStatus()

  object InProgress : AdeptSelectDependantStatus()

}
