/*
 * Lists the modes in which a policy selection screen can be opened.
 */
package com.welvizo.lib.navigation.model

enum class SelectPolicyModeEnum {
    POLICY_HOLDER_DASHBOARD,
    POLICY_HOLDER_LOGIN,
    POLICY_NUMBER_REGISTER,
    POLICY_NUMBER_RETRIEVE_USERNAME
}
