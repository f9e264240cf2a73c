/*
 * Callback that receives the position of a selected round tab.
 */
package com.welvizo.lib.core.ui

interface OnTabSelectedListener {
    fun onRoundTabSelected(position: Int)
}
