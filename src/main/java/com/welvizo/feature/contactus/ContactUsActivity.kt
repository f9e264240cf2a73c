/*
 * Shows the insurer's support email and phone number from the injected InsurerModel, under a
 * header whose back action behaves like the system back button. Tapping either row passes that
 * same value to navigator. The view binding is inflated and set as content first, because the
 * header and row setup both read it.
 */
package com.welvizo.feature.contactus

import android.os.Bundle
import com.welvizo.feature.contactus.databinding.ActivityContactUsBinding
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.ui.HeaderView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactUsActivity : Hilt_ContactUsActivity() {

    /**
     * Hilt fills this in during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var insurerModel: InsurerModel

    private lateinit var viewBinding: ActivityContactUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setupHeader()
        initViews()
    }

    private fun setupHeader() {
        viewBinding.headerView.bind(
            title = getString(R.string.title_contact_us),
            onBackClick = { onBackPressed() }
        )
    }

    private fun initViews() {
        with(viewBinding) {
            tvEmailValue.text = insurerModel.insurerContactEmail
            tvPhoneValue.text = insurerModel.insurerContactPhone

            // Each listener reads the model again at click time instead of reusing the displayed
            // text.
            clPhone.setOnClickListener {
                navigator.openSupportPhone(this@ContactUsActivity, insurerModel.insurerContactPhone)
            }
            clEmail.setOnClickListener {
                navigator.openSupportEmail(this@ContactUsActivity, insurerModel.insurerContactEmail)
            }
        }
    }
}
