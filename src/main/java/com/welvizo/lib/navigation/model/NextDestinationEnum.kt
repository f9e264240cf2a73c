/*
 * Names the four destinations that navigation can be directed to next.
 */
package com.welvizo.lib.navigation.model

enum class NextDestinationEnum {
    DEFAULT, DASHBOARD, CLAIM_LIST, REQUEST_LOG_LIST
}
