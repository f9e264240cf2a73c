/*
 * Shows a pre-login screen with the insurer name from the injected SDK, and sends the user to the
 * login, sign-up or terms screens through navigator. onCreate must inflate and assign binding
 * before setupListeners runs, because the lateinit binding is read there and in
 * setupTermCondition. The terms line is one spanned text: a formatted title followed by a link
 * part that is underlined, coloured and clickable.
 */
package com.welvizo.feature.auth.legacy

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import com.welvizo.feature.auth.R
import com.welvizo.feature.auth.databinding.ActivityPreloginScreenLegacyBinding
import com.welvizo.insurer.sdk.AdeptInsurerSdk
import com.welvizo.lib.core.utils.getColorFromAttr
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Activity for the pre-login screen.
 *
 * It provides options for the user to either log in or sign up.
 *
 * @deprecated Don't use, it is for old corvana
 */
@AndroidEntryPoint
@Deprecated(
    message = "Don't use, it is for old corvana",
    replaceWith = ReplaceWith(
        expression = "PreLoginScreenActivity",
        imports = arrayOf("com.welvizo.feature.auth.PreLoginScreenActivity")
    ),
    level = DeprecationLevel.WARNING
)
class PreLoginScreenLegacyActivity : Hilt_PreLoginScreenLegacyActivity() {

    // Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
    private lateinit var binding: ActivityPreloginScreenLegacyBinding

    // Hilt injects this during super.onCreate, so it is only read after that call.
    @Inject
    lateinit var sdk: AdeptInsurerSdk

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreloginScreenLegacyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvInsurerName.text = sdk.getInsurerModel().insurerName

        // The same insurer name is passed as the format argument of the introduction string.
        binding.tvIntroduce.text = getString(
            R.string.splash_introduce_message,
            sdk.getInsurerModel().insurerName
        )

        setupListeners()
    }

    private fun setupListeners() {
        binding.btnLogin.setOnClickListener {
            navigator.openLoginScreen(this, false)
        }

        binding.tvSignUp.setOnClickListener {
            navigator.openSignUpScreen(this, false)
        }

        // The app name, not the insurer name, is the format argument of the terms title.
        setupTermCondition(sdk.getInsurerModel().insurerAppName)
    }

    private fun setupTermCondition(
        appName: String
    ) {
        val spanableCondition = SpannableStringBuilder()
            .append(getString(R.string.login_term_condition_title, appName))

        // The colour comes from the theme attribute colorOnSurface, so it follows the current
        // theme.
        val colorSpan = ForegroundColorSpan(getColorFromAttr(R.attr.colorOnSurface))

        // Nothing is appended between this and spanClickStart, so both equal the title length and
        // all three spans cover only the link text; for a 30-character title and a 10-character
        // link, each span covers [30, 40).
        val spanStart = spanableCondition.length
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigator.openTermConditionScreen(this@PreLoginScreenLegacyActivity, finishSource = false)
            }
        }

        val spanClickStart = spanableCondition.length
        val undeLineSpan = UnderlineSpan()
        spanableCondition.append(getString(R.string.login_term_condition_link))

        // INCLUSIVE_EXCLUSIVE would include text inserted at the span start, but not text inserted
        // at its end.
        spanableCondition.setSpan(
            undeLineSpan,
            spanClickStart,
            spanableCondition.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spanableCondition.setSpan(
            clickSpan,
            spanStart,
            spanableCondition.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spanableCondition.setSpan(
            colorSpan,
            spanStart,
            spanableCondition.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        SpannedString(spanableCondition).run {
            binding.tvTermCondition.apply {
                setText(this@run, TextView.BufferType.NORMAL)
                // Without LinkMovementMethod, taps would not reach the ClickableSpan.
                movementMethod = LinkMovementMethod.getInstance()
                // Hides the highlight that would otherwise show while the link is pressed.
                highlightColor = Color.TRANSPARENT
            }
        }
    }
}
