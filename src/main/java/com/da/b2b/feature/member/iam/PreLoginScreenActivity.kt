/*
 * Shows the screen before login: it fills the version and introduction texts from the injected app
 * config and sends the login and sign-up taps to the injected navigator. The terms line is built
 * as one spannable string in which only the link text after the title is colored, underlined and
 * clickable, and tapping it opens the terms screen. The injected fields are read only after
 * super.onCreate, which is where Hilt injects an activity's fields.
 */
package com.da.b2b.feature.member.iam

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import com.welvizo.lib.core.utils.getColorFromAttr
import com.da.b2b.feature.member.iam.databinding.ActivityPreloginScreenV4Binding
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PreLoginScreenActivity : Hilt_PreLoginScreenActivity() {
    @Inject
    lateinit var appUiConfig: Nb2bAppConfigModel

    @Inject
    lateinit var insurerNavigator: InsurerNavigator

    private lateinit var binding: ActivityPreloginScreenV4Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before appUiConfig or insurerNavigator is read, because the injection happens
        // inside this call.
        super.onCreate(savedInstanceState)

        binding = ActivityPreloginScreenV4Binding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvVersion.text =
                getString(R.string.iam_login_version_text_format, appUiConfig.appVersion)

        setupListeners()
    }

    private fun setupListeners() {
        binding.btnLogin.setOnClickListener {
            insurerNavigator.openLoginScreen(this, clearTask = false)
        }

        binding.tvSignUp.setOnClickListener {
            insurerNavigator.openSignUpScreen(this)
        }

        binding.tvIntroduce.text =
                getString(R.string.iam_splash_introduce_message, appUiConfig.appName)

        // Setup term and condition
        setupTermCondition(appUiConfig.appName)
    }

    private fun setupTermCondition(appName: String) {
        // The color comes from the current theme's attribute, so it follows whichever theme the
        // activity uses.
        val color = this.getColorFromAttr(R.attr.colorNeutralDark1)

        val buttonLabel = SpannableStringBuilder()

        buttonLabel.append(getString(R.string.iam_login_term_condition_title, appName))
        // Only the link text after the title gets the color, click and underline spans
        val linkStart = buttonLabel.length

        val termConditionClickableSpan: ClickableSpan =
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        insurerNavigator.openTermConditionScreen(this@PreLoginScreenActivity, false,false)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Because super is not called, the ClickableSpan's default link styling is
                        // skipped, and the link's look comes only from the spans set below.
                        ds.isUnderlineText = false // Remove underline
                    }
                }
        buttonLabel.append(getString(R.string.iam_login_term_condition_link))
        // All three spans cover the same range, from linkStart to the end of the text. For
        // example, a 30-character title followed by a 10-character link gives the range 30 to 40.
        buttonLabel.setSpan(
                UnderlineSpan(),
                linkStart,
                buttonLabel.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        buttonLabel.setSpan(
                termConditionClickableSpan,
                linkStart,
                buttonLabel.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        buttonLabel.setSpan(
                ForegroundColorSpan(color),
                linkStart,
                buttonLabel.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        binding.tvTermCondition.apply {
            // SpannedString makes a fixed copy of the builder, so later changes to buttonLabel
            // would not reach the view.
            setText(SpannedString(buttonLabel), TextView.BufferType.NORMAL)
            // Without LinkMovementMethod, onClick of the ClickableSpan never fires. The
            // transparent highlight hides the colored box shown while the link is pressed.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }
}
