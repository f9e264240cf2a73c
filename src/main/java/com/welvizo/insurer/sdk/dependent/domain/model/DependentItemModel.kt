/*
 * Domain record for one dependant on a policy, identified to BaseModel by dependentID.
 */
package com.welvizo.insurer.sdk.dependent.domain.model

import com.welvizo.lib.core.base.BaseModel

/**
 * dependantLoginModel defaults to the shared DEFAULT instance, whose id is -1 and whose username
 * is empty.
 */
data class DependentItemModel(

  val dependentEmail: String,

  val dependentID: Int,

  val dependentName: String,

  val dependentRelationship: String,

  val insurerPanelCodes: List<String>,

  val isActive: Boolean,

  val isRegistered: Boolean,

  val isWelcomeEmailSent: Boolean,

  val logoPath: String,

  val lstPlanPanelMap: List<String>,

  val policyHolderID: Int,

  val policyMemberCode: String,

  val policyName: String,

  val policyNumber: String,

  val policyPeriod: String,

  val registeredEmail: String,

  val dependantLoginModel: DependantLoginModel = DependantLoginModel.DEFAULT
) : BaseModel(id = dependentID) {

  /**
   * copy() is shallow, so the duplicate shares the same lists and login model.
   */
  override fun duplicate(): BaseModel = copy()
}
