/*
 * Implements AdeptInsurerSdk by holding the injected AuthUseCase and InsurerModel and returning
 * those same instances on every call.
 */
package com.welvizo.insurer.sdk

import com.welvizo.insurer.sdk.auth.domain.usecase.AuthUseCase
import com.welvizo.insurer.sdk.model.InsurerModel
import javax.inject.Inject

class AdeptInsurerSdkImp @Inject constructor(
    private val mAuthUseCase: AuthUseCase,
    private val mInsurerModel: InsurerModel
) : AdeptInsurerSdk {
    override fun getInsurerModel(): InsurerModel {
        return mInsurerModel
    }

    override fun getAuthUseCase(): AuthUseCase {
        return mAuthUseCase
    }

}
