/*
 * Sealed states for loading the member profile and updating panel notifications; each error
 * carries its throwable, and each success carries the loaded model or the result.
 */
package com.welvizo.insurer.sdk.profile.domain.model

sealed class AdeptProfileState {
  object InProgress : AdeptProfileState()

  class MemberProfileSuccess(
    val profileModel: MemberProfileModel
  ) : AdeptProfileState()

  class MemberProfileError(val throwable: Throwable) : AdeptProfileState()

  class UpdatePanelNotificationSuccess(
    val disable: Boolean,
    val message: String
  ) : AdeptProfileState()

  class UpdatePanelNotificationError(val throwable: Throwable) : AdeptProfileState()
}
