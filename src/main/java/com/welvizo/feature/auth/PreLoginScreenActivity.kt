/*
 * Builds the pre-login screen: it inflates the view binding, wires the login and sign-up controls
 * to the navigator, and fills the introduction and terms text from the insurer model returned by
 * the injected sdk. The terms line is a title followed by a tappable link. The link's color,
 * underline and the view's opacity depend on the insurer code, and "ntuc" also swaps the sign-up
 * text colors. The sdk must be injected before onCreate reads it.
 */
package com.welvizo.feature.auth

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import com.welvizo.feature.auth.databinding.ActivityPreloginScreenBinding
import com.welvizo.insurer.sdk.AdeptInsurerSdk
import com.welvizo.lib.core.utils.getColorFromAttr
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class PreLoginScreenActivity : Hilt_PreLoginScreenActivity() {

    /**
     * Assigned in onCreate before setupListeners runs, because that method reads it.
     */
    private lateinit var binding: ActivityPreloginScreenBinding

    @Inject
    lateinit var sdk: AdeptInsurerSdk

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreloginScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupListeners()
        // Only the "ntuc" code swaps the two sign-up texts to secondary and on-surface colors;
        // every other code keeps the colors set by the layout.
        if (sdk.getInsurerModel().insurerCode == "ntuc") {
            binding.tvNoAccount.setTextColor(getColorFromAttr(R.attr.colorSecondary))
            binding.tvSignUp.setTextColor(getColorFromAttr(R.attr.colorOnSurface))
        }
    }


    private fun setupListeners() {
        binding.btnLogin.setOnClickListener {
            navigator.openLoginScreen(this, false)
        }
        binding.tvSignUp.setOnClickListener {
            navigator.openSignUpScreen(this, false)
        }
        // The introduction message is formatted with the insurer name as its argument.
        binding.tvIntroduce.text =
            getString(R.string.splash_introduce_message, sdk.getInsurerModel().insurerName)

        setupTermCondition(sdk.getInsurerModel().insurerAppName)
    }


    private fun setupTermCondition(appName: String) {
        // The link color is on-surface for "ntuc", "axa" and "alz", and secondary for any other
        // code.
        var colorApp = when (sdk.getInsurerModel().insurerCode) {
            "ntuc", "axa", "alz" -> getColorFromAttr(R.attr.colorOnSurface)
            else -> getColorFromAttr(R.attr.colorSecondary)
        }

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(getString(R.string.login_term_condition_title, appName))

        val textColorSpan: CharacterStyle = ForegroundColorSpan(colorApp)
        // Taken after the title is appended, so this position and the two below are equal, and
        // every span starts at the link's first character. For example, a 30-character title with
        // a 6-character link gives spans over 30..36.
        val spannableStartPosition: Int = spannableStringBuilder.length

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigator.openTermConditionScreen(this@PreLoginScreenActivity, isConfirmed = false)
            }

            // Overriding without calling super leaves out ClickableSpan's default link styling;
            // the underline is set only for "axa" and "ntuc".
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText =
                    sdk.getInsurerModel().insurerCode == "axa" || sdk.getInsurerModel().insurerCode == "ntuc"
            }
        }
        val startPosition: Int = spannableStringBuilder.length
        val underlinedSpan: CharacterStyle = UnderlineSpan()
        val underlineSpanPosition: Int = spannableStringBuilder.length
        spannableStringBuilder.append(getString(R.string.login_term_condition_link))
        spannableStringBuilder.setSpan(
            underlinedSpan,
            underlineSpanPosition,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            clickableSpan,
            startPosition,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            textColorSpan,
            spannableStartPosition,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // An immutable copy of the builder's content is passed to the view.
        val str = SpannedString(spannableStringBuilder)

        binding.tvTermCondition.apply {
            setText(str, TextView.BufferType.NORMAL)
            // Without a link movement method the ClickableSpan never receives taps; the
            // transparent highlight hides the press highlight.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        if (sdk.getInsurerModel().insurerCode == "ntuc") {
            // For "ntuc" the whole terms view, title included, is drawn at 30% opacity.
            binding.tvTermCondition.alpha = ALPHA_GROUPCARE
        }
    }

    companion object {
        private const val ALPHA_GROUPCARE: Float = 0.3f
    }

}
