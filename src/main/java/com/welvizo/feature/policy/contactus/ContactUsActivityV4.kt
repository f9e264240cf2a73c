/*
 * Shows the insurer's support phone number and email on a contact screen and lets the user tap
 * either row to call or write. onCreate inflates the binding, sets the header title and back
 * action, starts observing the view model, then asks it for the details. The click handlers read
 * each value back from the text view's tag.
 */
package com.welvizo.feature.policy.contactus

import android.os.Bundle
import androidx.activity.viewModels
import com.welvizo.feature.policy.R
import com.welvizo.feature.policy.databinding.ActivityContactUsV4Binding
import com.welvizo.lib.core.ui.HeaderView
import com.welvizo.lib.core.utils.callPhoneTo
import com.welvizo.lib.core.utils.sendEmailTo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactUsActivityV4 : Hilt_ContactUsActivityV4() {
    private val viewModel: ContactUsViewModel by viewModels()

    private lateinit var viewBinding: ActivityContactUsV4Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityContactUsV4Binding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setupHeader()
        initViews()
        // Requested after initViews attaches the observer; the value is posted, so it reaches the
        // screen on a later main-thread pass.
        viewModel.getContactDetail()
    }

    private fun setupHeader() {
        viewBinding.headerView.bind(getString(R.string.nb2b_title_contact_us), onBackClick = { onBackPressed() })
    }

    private fun initViews() {
        // The pair holds the phone first and the email second. Each value is kept in both text and
        // tag because the click listeners below read the tag.
        viewModel.uiState.observe(this) {
            viewBinding.tvEmailValue.text = it.second
            viewBinding.tvEmailValue.tag = it.second
            viewBinding.tvPhoneValue.text = it.first
            viewBinding.tvPhoneValue.tag = it.first
        }

        viewBinding.clPhone.setOnClickListener {
            callPhoneTo(viewBinding.tvPhoneValue.tag.toString())
        }

        viewBinding.clEmail.setOnClickListener {
            sendEmailTo(viewBinding.tvEmailValue.tag.toString())
        }
    }
}
