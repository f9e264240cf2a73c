package com.welvizo.insurer.sdk.ecard.data.mapper

import com.welvizo.insurer.sdk.ecard.data.network.model.response.ECardData
import com.welvizo.insurer.sdk.ecard.domain.model.ECardDetailColumnModel
import com.welvizo.insurer.sdk.ecard.domain.model.ECardDetailModel
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault
import javax.inject.Inject

internal class ECardDetailResponseMapper @Inject constructor(
    private val insurerModel: InsurerModel
) : Mapper<ECardData, ECardDetailModel> {
    override fun map(input: ECardData): ECardDetailModel {
        // A missing column list maps to an empty list, never null.
        val eCardDetailsColumns = input.eCardDetails ?: emptyList()
        // isLegacy is identical for every column. It is true only when the insurer code equals
        // "ntuc" exactly, with a case-sensitive match.
        val detailsColumns = eCardDetailsColumns.map { response ->
            ECardDetailColumnModel(
                id = response.id.orDefault(0),
                column1 = response.column1.orEmpty(),
                column2 = response.column2.orEmpty(),
                column3 = response.column3.orEmpty(),
                column4 = response.column4.orEmpty(),
                rowNumber = response.rowNumber.orEmpty(),
                isLegacy = (insurerModel.insurerCode == "ntuc")
            )
        }
        // Null fields become 0 or an empty string, so the model never holds nulls. For example, a
        // missing policyMemberId gives 0. The model id comes from input.id.
        return ECardDetailModel(
            policyMemberId = input.policyMemberId ?: 0,
            companyName = input.companyName.orEmpty(),
            memberName = input.memberName.orEmpty(),
            nric = input.nric.orEmpty(),
            policyNumber = input.policyNumber.orEmpty(),
            effectiveDate = input.effectiveDate.orEmpty(),
            id = input.id.orEmpty(),
            eCardNote = input.eCardNote.orEmpty(),
            planClassificationName = input.planClassificationName.orEmpty(),
            ecardColumnDetails = detailsColumns
        )

    }
}
