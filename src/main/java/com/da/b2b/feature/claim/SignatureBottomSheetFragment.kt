/*
 * Lets the user give a signature either by drawing on a pad or by picking an image, then passes it
 * to the host activity through OnSignatureResult and dismisses itself. The host is captured in
 * onAttach, and the view is inflated under a theme chosen from the injected insurer code.
 * onViewCreated wires a two-button top menu that flips a view switcher between the drawing page
 * (child 0) and the image page (child 1). The pad and picker callbacks toggle the hint, clear and
 * submit controls, and the picked Uri is kept in the image submit button's tag until submit reads
 * it.
 */
package com.da.b2b.feature.claim

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.ui.DoubleFilterView
import com.welvizo.lib.core.utils.setDebounceListener
import com.da.b2b.feature.claim.databinding.SignatureBottomSheetViewBinding
import com.williamww.silkysignature.UI.SilkySignaturePad
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignatureBottomSheetFragment: Hilt_SignatureBottomSheetFragment() {

    companion object {
        const val BITMAP_QUALITY = 100
    }

    private lateinit var binding: SignatureBottomSheetViewBinding

    private var onSignatureResult: OnSignatureResult? = null

    @Inject
    lateinit var insurerModel: InsurerModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement OnSignatureResult, or this cast throws
        // ClassCastException during attach.
        onSignatureResult = context as OnSignatureResult
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The comparison ignores case, so "GEL" or "gel" selects the first style; any other code,
        // including an empty one, gets the second.
        val newContext = ContextThemeWrapper(activity, if (insurerModel.insurerCode.equals("gel", true)) R.style.AdeptThemeV4_GreatEastern else R.style.AdeptThemeV4_DaCareV4)
        // Cloning the inflater into the themed context makes the layout resolve theme attributes
        // from the chosen style instead of the activity's theme.
        val localInflater = inflater.cloneInContext(newContext)
        binding = SignatureBottomSheetViewBinding.inflate(localInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewTopMenu.bind(
            DoubleFilterView.FilterModeEnum.BOTH_ENABLE,
            onFirstBtnClick = {
                binding.viewSwitchSignature.displayedChild = 0
            }, onLastBtnClick = {
                binding.viewSwitchSignature.displayedChild = 1
            })
        // onStartSigning hides the hint, onSigned enables clear and submit, and onClear returns
        // the drawing page to its empty state.
        binding.signaturePad.setOnSignedListener(object : SilkySignaturePad.OnSignedListener {
            override fun onStartSigning() {
                binding.hintSignature.visibility = View.GONE
            }

            override fun onSigned() {
                binding.submitSignature.isEnabled = true
                binding.clearSignature.isEnabled = true
                binding.clearSignature.visibility = View.VISIBLE
                binding.submitSignature.isEnabled = true
            }

            override fun onClear() {
                binding.clearSignature.isEnabled = false
                binding.clearSignature.visibility = View.GONE
                binding.submitSignature.isEnabled = false
                binding.hintSignature.visibility = View.VISIBLE
            }

        })
        // Submit is disabled together with the clear, so an empty pad cannot be submitted.
        binding.clearSignature.setDebounceListener {
            binding.signaturePad.clear()
            binding.submitSignature.isEnabled = false
        }
        binding.hintImageSignature.setDebounceListener {
            pickMedia.launch("image/*")
        }
        // The submit button's tag still holds the old Uri after this reset, but submit stays
        // disabled until a new pick sets a fresh tag.
        binding.clearImageSignature.setDebounceListener {
            binding.imageSignature.setImageResource(0)
            binding.clearImageSignature.isEnabled = false
            binding.clearImageSignature.visibility = View.GONE
            binding.submitImageSignature.isEnabled = false
            binding.hintImageSignature.visibility = View.VISIBLE
        }
        binding.submitSignature.setDebounceListener(onSubmitSignatureListener)
        binding.submitImageSignature.setDebounceListener(onSubmitImageListener)
    }

    /**
     * The bitmap is read from the pad at click time, so it reflects whatever was drawn when submit
     * was pressed.
     */
    private val onSubmitSignatureListener: View.OnClickListener by lazy {
        View.OnClickListener {
            onSignatureResult?.onSignatureResult(signature = binding.signaturePad.signatureBitmap)
            dialog?.dismiss()
        }
    }

    /**
     * The Uri comes from the tag set in the picker callback and is passed as imageUri, leaving
     * signature null.
     */
    private val onSubmitImageListener: View.OnClickListener by lazy {
        View.OnClickListener {
            it?.let { view ->
                onSignatureResult?.onSignatureResult(view.tag as Uri?)
            }
            dialog?.dismiss()
        }
    }

    /**
     * The launcher is registered in a property initializer because registration must happen before
     * the fragment is created; GetContent returns null when the user cancels.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        // Callback is invoked after the user selects a media item or closes the
        // photo picker.
        if (uri != null) {
            binding.imageSignature.setImageURI(uri)
            binding.clearImageSignature.isEnabled = true
            binding.clearImageSignature.visibility = View.VISIBLE
            binding.submitImageSignature.isEnabled = true
            binding.hintImageSignature.visibility = View.GONE
            binding.submitImageSignature.tag = uri
        } else {
            // On cancel, submit is disabled only if no earlier pick stored a Uri, so a previous
            // selection keeps its state.
            if (binding.submitImageSignature.tag == null)
                binding.submitImageSignature.isEnabled = false
            Log.d("PhotoPicker", "No media selected")
        }
    }

    interface OnSignatureResult {
        /**
         * Both parameters default to null, and each caller fills exactly one: the drawing page
         * sends a bitmap, the image page sends a Uri.
         */
        fun onSignatureResult(imageUri: Uri? = null, signature: Bitmap? = null)
    }

}
