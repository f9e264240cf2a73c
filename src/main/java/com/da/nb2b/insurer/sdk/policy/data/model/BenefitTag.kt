/*
 * Lists benefit categories, each with a string value; some values differ from their constant
 * names.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

enum class BenefitTag(val value: String) {
  OP_GP("OP_GP"),
  OP_SP("OP_SP"),
  OP("OP"),
  Dental("DENTAL"),
  Flex("FLEX"),
  OtherBenefits("Other-Benefits"),
}
