/*
 * Saves panel ids and provider types on the user holder model kept in local storage. The holder is
 * read once, copied with the new values and written back whole, so its other fields keep the
 * values that were read.
 */
package com.da.nb2b.insurer.sdk.provider.domain.usecase

import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.provider.domain.model.BaseFilterModel
import javax.inject.Inject

class StoreProviderTypesUseCaseImpl @Inject constructor(
    val localStorage: Nb2bLocalStorage
) : StoreProviderTypesUseCase {
    override fun invoke(panelIds: List<Int>, providerTypes: List<BaseFilterModel>) {
        val userHolderModel = localStorage.getUserHolderModel()

        // Store on the main user if selected, otherwise on the selected dependents
        if (userHolderModel.selected) {
            // Dependents are left as they are on this path, even ones marked selected.
            localStorage.putUserHolderModel(
                userHolderModel.copy(
                    panelIds = panelIds,
                    providerTypes = providerTypes
                )
            )
        } else {
            // Several selected dependents each get the same values; if none is selected, the
            // holder is written back with no new values.
            val dependentHolderModels = userHolderModel.dependents.map {
                if (it.selected) {
                    it.copy(panelIds = panelIds, providerTypes = providerTypes)
                } else it
            }
            localStorage.putUserHolderModel(
                userHolderModel.copy(dependents = dependentHolderModels)
            )
        }
    }
}
