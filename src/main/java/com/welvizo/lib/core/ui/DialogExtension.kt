/*
 * Extension functions on Activity that build and show modal dialogs from view-binding layouts.
 * Each function inflates its layout, wraps it in an AlertDialog with the DialogAnimation window
 * animation and a transparent window background, sets the texts, and wires click listeners. Most
 * listeners run the caller's lambda first and then close the dialog. The dialog is created before
 * the listeners are attached because each listener captures it in order to close it, and show is
 * called last. The info and success dialogs share one layout, and the success variant also fills
 * its header text and icon.
 */
package com.welvizo.lib.core.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.welvizo.lib.core.R
import com.welvizo.lib.core.databinding.DialogDocumentImagePickerBinding
import com.welvizo.lib.core.databinding.DialogDownloadHospitalizationFormBinding
import com.welvizo.lib.core.databinding.DialogFeatureLayoutBinding
import com.welvizo.lib.core.databinding.LayoutInfoDialogBinding
import com.welvizo.lib.core.utils.toDp
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * When isCancelable is false, only the CTA button closes the dialog. A back press or an outside
 * tap closes it without calling onCtaClicked.
 */
fun Activity.showInfoDialog(
    message: String,
    ctaText: String,
    isCancelable: Boolean = true,
    onCtaClicked: (() -> Unit)? = null,
) {
    val binding = LayoutInfoDialogBinding.inflate(layoutInflater)
    val dialog = AlertDialog.Builder(this).setView(binding.root).create().apply {
        setCancelable(isCancelable)
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        // The transparent background removes the default dialog frame, so only the inflated
        // layout's own background and shape are drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    binding.btnCta.text = ctaText
    binding.btnCta.setOnClickListener {
        onCtaClicked?.invoke()
        dialog.dismiss()
    }
    binding.tvMessage.text = message

    dialog.show()
}

/**
 * This dialog cannot be cancelled, so it closes only when the user picks an attachment type or
 * taps Cancel. Tapping Cancel does not invoke the callback, so the caller receives nothing in that
 * case.
 */
fun Activity.showAttachmentChooserDialog(
    callback: ((AttachmentType) -> Unit)? = null,
) {
    val binding = DialogDocumentImagePickerBinding.inflate(layoutInflater)
    val dialog = AlertDialog.Builder(this).setView(binding.root).create().apply {
        setCancelable(false)
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    binding.llCamera.setOnClickListener {
        callback?.invoke(AttachmentType.CAMERA)
        dialog.dismiss()
    }
    binding.llPhoto.setOnClickListener {
        callback?.invoke(AttachmentType.PHOTO)
        dialog.dismiss()
    }
    binding.llPdfDocument.setOnClickListener {
        callback?.invoke(AttachmentType.PDF)
        dialog.dismiss()
    }
    binding.btnCancel.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}

fun Activity.showFeatureDialog(
    title: String? = null,
    message: CharSequence,
    cancelable: Boolean = true,
    positiveText: String,
    positiveAction: () -> Unit,
    negativeText: String? = null,
    negativeAction: (() -> Unit)? = null,
) {
    val binding = DialogFeatureLayoutBinding.inflate(layoutInflater)
    val dialog = AlertDialog.Builder(this).setView(binding.root).create().apply {
        setCancelable(cancelable)
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    // Both null and "" count as no title. For example, title = "" hides the title view and its top
    // divider.
    val hasTitle = !title.isNullOrEmpty()
    binding.tvTitle.isVisible = hasTitle
    binding.vTopDivider.isVisible = hasTitle
    // A null title is shown as an empty string. The view is already hidden in that case.
    binding.tvTitle.text = title ?: ""
    binding.tvMessage.text = message
    // This lets clickable spans inside a CharSequence message, such as a spanned string with
    // links, respond to taps.
    binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
    binding.btnPositive.text = positiveText
    binding.btnPositive.setOnClickListener {
        positiveAction()
        dialog.dismiss()
    }
    // The negative button appears only when its text is non-empty. Otherwise negativeAction is
    // never used and the positive button takes the whole row.
    if (!negativeText.isNullOrEmpty()) {
        binding.btnNegative.isVisible = true
        binding.btnNegative.text = negativeText
        binding.btnNegative.setOnClickListener {
            negativeAction?.invoke()
            // The negative button closes the dialog with cancel(), while the positive button uses
            // dismiss(). This way, a negative tap ends the dialog the same way a back press would
            // on a cancelable dialog.
            dialog.cancel()
        }
    } else {
        binding.btnNegative.isVisible = false
        binding.vButtonsDivider.isVisible = false
        // Positive button takes the full width, so round only its bottom corners
        binding.btnPositive.shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
            .setTopLeftCornerSize(0f)
            .setTopRightCornerSize(0f)
            .setBottomLeftCornerSize(16.toDp().toFloat())
            .setBottomRightCornerSize(16.toDp().toFloat())
            .build()
    }
    dialog.show()
}

/**
 * The download button does not close the dialog. onLinkClicked can run several times, and only
 * btnDismiss closes the dialog because it cannot be cancelled.
 */
fun Activity.showDownloadClaimFormDialog(
    linkText: String = getString(R.string.claim_download_form_text),
    onLinkClicked: (() -> Unit)? = null,
) {
    val binding = DialogDownloadHospitalizationFormBinding.inflate(layoutInflater)
    val dialog = AlertDialog.Builder(this).setView(binding.root).create().apply {
        setCancelable(false)
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    binding.btnDownload.text = linkText
    binding.btnDownload.setOnClickListener {
        onLinkClicked?.invoke()
    }
    binding.btnDismiss.setOnClickListener {
        dialog.dismiss()
    }

    dialog.show()
}


/**
 * The success dialog reuses the info-dialog layout and overrides tvInfo and tvIcon with success
 * strings. Its CTA and cancel behaviour match showInfoDialog.
 */
fun Activity.showSuccessDialog(
    message: String,
    ctaText: String,
    isCancelable: Boolean = true,
    onCtaClicked: (() -> Unit)? = null,
) {
    val binding = LayoutInfoDialogBinding.inflate(layoutInflater)
    val dialog = AlertDialog.Builder(this).setView(binding.root).create().apply {
        setCancelable(isCancelable)
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    binding.tvInfo.text = getString(R.string.common_success)
    binding.tvIcon.text = getString(R.string.ic_success_sign)
    binding.btnCta.text = ctaText
    binding.btnCta.setOnClickListener {
        onCtaClicked?.invoke()
        dialog.dismiss()
    }
    binding.tvMessage.text = message

    dialog.show()
}
