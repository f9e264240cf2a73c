/*
 * Converts a service-type record from the data layer into the domain ServiceTypeModel by copying
 * its benefit and plan fields under the same names.
 */
package com.welvizo.insurer.sdk.claim.data.mapper

import com.welvizo.insurer.sdk.claim.data.model.ServiceTypeDataModel
import com.welvizo.insurer.sdk.claim.domain.model.ServiceTypeModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

class ClaimServiceTypeMapper @Inject constructor() : Mapper<ServiceTypeDataModel, ServiceTypeModel> {
    override fun map(input: ServiceTypeDataModel): ServiceTypeModel {
        // Only sortOrder is guarded with orEmpty, so a missing sort order arrives empty. The
        // panel, non-panel and out-patient flags and both plan IDs are copied as they are.
        return ServiceTypeModel(
            benefitDescription = input.benefitDescription,
            benefitID = input.benefitID,
            benefitName = input.benefitName,
            inPatientPlanID = input.inPatientPlanID,
            isNonPanel = input.isNonPanel,
            isOutPatient = input.isOutPatient,
            isPanel = input.isPanel,
            outPatientPlanID = input.outPatientPlanID,
            sortOrder = input.sortOrder.orEmpty()
        )
    }
}
