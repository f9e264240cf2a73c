/*
 * Collects five of the six BenefitTag constants, leaving out OtherBenefits, into one shared
 * read-only list.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

object BenefitTagV4Object {

  val tagToDisplayLimitPerYear = listOf(
      BenefitTag.OP_GP,
      BenefitTag.OP_SP,
      BenefitTag.OP,
      BenefitTag.Dental,
      BenefitTag.Flex
  )
}
