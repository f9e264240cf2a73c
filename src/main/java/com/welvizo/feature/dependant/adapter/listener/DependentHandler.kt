/*
 * Callback a dependant row uses to ask for that dependant's registration.
 */
package com.welvizo.feature.dependant.adapter.listener

import com.welvizo.insurer.sdk.dependent.domain.model.DependentItemModel

interface DependentHandler {
    fun onRegisterDependent(model: DependentItemModel)
}
