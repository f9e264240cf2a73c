/*
 * Callback that receives the model chosen from a dropdown.
 */
package com.welvizo.lib.core.ui

import com.welvizo.lib.core.base.BaseModel

interface DropdownItemHandler {
    fun onItemSelected(model: BaseModel)
}
