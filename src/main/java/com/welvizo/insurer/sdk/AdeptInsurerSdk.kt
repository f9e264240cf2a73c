/*
 * Exposes the insurer model and the authentication use case to code using the SDK.
 */
package com.welvizo.insurer.sdk

import com.welvizo.insurer.sdk.auth.domain.usecase.AuthUseCase
import com.welvizo.insurer.sdk.model.InsurerModel

interface AdeptInsurerSdk {
    fun getInsurerModel(): InsurerModel
    fun getAuthUseCase(): AuthUseCase
}
