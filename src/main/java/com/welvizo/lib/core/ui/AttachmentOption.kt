/*
 * The three attachment choices: upload photo, capture photo, upload PDF.
 */
package com.welvizo.lib.core.ui

enum class AttachmentOption {
    UPLOAD_PHOTO,
    CAPTURE_PHOTO,
    UPLOAD_PDF
}
