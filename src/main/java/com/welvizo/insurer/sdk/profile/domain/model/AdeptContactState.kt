/*
 * Sealed result states for checking which contact details are editable and for updating email and
 * phone, so a `when` can cover every outcome.
 */
package com.welvizo.insurer.sdk.profile.domain.model

sealed class AdeptContactState {
  object InProgress : AdeptContactState()

  class CheckContactEditableSuccess(
    val isContactEditable: Boolean,
    val isEmailEditable: Boolean,
    val isPhoneNumberEditable: Boolean,
  ) : AdeptContactState()

  object UpdateEmailPhoneSuccess : AdeptContactState()

  class UpdateEmailPhoneError(val throwable: Throwable) : AdeptContactState()

  class CheckContactEditableError(val throwable: Throwable) : AdeptContactState()
}
