/*
 * Three states for updating the one-time-password setting: loading, a success message, or an
 * error.
 */
package com.welvizo.feature.membership.settings.model

sealed class OtpSettingUiState {
    object Loading : OtpSettingUiState()
    class Success(val message: String) : OtpSettingUiState()
    class Error(val throwable: Throwable) : OtpSettingUiState()
}
