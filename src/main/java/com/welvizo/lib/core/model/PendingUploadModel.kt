package com.welvizo.lib.core.model

import com.welvizo.lib.core.base.BaseModel

/**
 * Represents a file waiting to be uploaded, with its content encoded as Base64.
 *
 * @param fileName Name of the file; also used as the model's key.
 * @param base64String Base64-encoded content of the file.
 */
data class PendingUploadModel(
    val fileName: String,
    val base64String: String
): BaseModel(fileName){
    /**
     * The key is fileName, so uploads sharing a file name share a key.
     */
    override fun duplicate(): BaseModel {
        return this.copy()
    }
}
