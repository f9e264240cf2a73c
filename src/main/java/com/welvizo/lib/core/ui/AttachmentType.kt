package com.welvizo.lib.core.ui

/**
 * The source picked in the attachment chooser dialog.
 */
enum class AttachmentType {
    CAMERA,
    PHOTO,
    PDF
}
