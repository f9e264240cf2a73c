package com.welvizo.insurer.sdk.dependent.domain.model

/**
 * @property id - dependant id, will be -1 if no such user is available
 */
data class DependantLoginModel(
  val clientId: String,
  val hasUserLoggedIn: Boolean,
  val id: Int,
  val username: String
) {

  /**
   * Only -1 marks a missing user. Any other value, including zero, counts as valid.
   */
  fun isValidId() = id != -1

  /**
   * Ignores clientId and hasUserLoggedIn, so a model with only those set still counts as default.
   */
  fun isDefault() = username == "" && id == -1

  companion object {
    val DEFAULT = DependantLoginModel(
        hasUserLoggedIn = false,
        clientId = "",
        username = "",
        id = -1
    )
  }
}
