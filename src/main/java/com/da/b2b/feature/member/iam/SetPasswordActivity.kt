/*
 * Lets the user type a new password twice and submit it, together with a session string taken from
 * the launching intent. onCreate inflates the view, then wires the text watchers, the button
 * clicks and the view model observer, in that order. Both the submit button and the error retry go
 * through setPassword, which checks the input on the screen and calls the view model only when
 * every check passes. The observed status then shows or hides progress, routes failures to
 * handleError, and opens the login screen on success.
 */
package com.da.b2b.feature.member.iam

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.welvizo.lib.core.utils.hideErrorViewOnTextChanged
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.showToast
import com.da.b2b.feature.member.iam.databinding.ActivitySetPasswordBinding
import com.da.b2b.feature.member.iam.viewmodel.SetPasswordViewModel
import com.da.lib.navigation.FeatureMemberIamNavigator
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.iam.domain.model.AdeptLoginStatus
import com.da.nb2b.insurer.sdk.iam.domain.model.SetPasswordStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SetPasswordActivity : Hilt_SetPasswordActivity() {

    /**
     * Assigned in onCreate before any setup method reads it, so the setup calls must stay after
     * the inflate.
     */
    private lateinit var binding: ActivitySetPasswordBinding

    private val viewModel: SetPasswordViewModel by viewModels()

    @Inject
    lateinit var insurerNavigator: InsurerNavigator

    companion object{
        /**
         * Intent key for the session that setPassword sends. If the launching intent has no value
         * or an empty one, submitting only shows a toast.
         */
        const val EXTRA_PASSWORD_SESSION = "passwordSession"
    }
    override fun getAnalyticScreenName() = "Login"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUi()
        setupListeners()
        setupObservers()
    }

    private fun setupUi(){
        // The end icon starts hidden, and the watcher below shows it only while the field holds at
        // least one character.
        binding.tlPassword.isEndIconVisible = false
        binding.edPassword.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The TextWatcher signature makes s nullable, so null counts as empty here.
                binding.tlPassword.isEndIconVisible = (s!= null) && s.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.tlConfirmPassword.isEndIconVisible = false
        binding.edConfirmPassword.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tlConfirmPassword.isEndIconVisible = (s!= null) && s.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setupListeners(){
        binding.btnCancel.setOnClickListener {
            finish()
        }
        binding.btnSetPassword.setOnClickListener {
            // The text is read when the button is clicked, so validation always sees what is typed
            // at that moment.
            val password = binding.edPassword.text.toString()
            val confirmPassword = binding.edConfirmPassword.text.toString()
            setPassword(password, confirmPassword)
        }
    }

    private fun setupObservers(){
        viewModel.updatePassState.observe(this){
            // InProgress is matched by equality, while the error and success states are matched by
            // type so their fields can be read.
            if (it == SetPasswordStatus.InProgress){
                showProgress()
            } else if (it is SetPasswordStatus.SetPasswordStatusError){
                hideProgress()
                // Retry resubmits the password carried by the error state
                handleError(it.throwable, binding.root){
                    setPassword(it.password, it.password)
                }
            } else if (it is SetPasswordStatus.SetPasswordStatusSuccess){
                hideProgress()
                (insurerNavigator as FeatureMemberIamNavigator).openLoginScreen(this@SetPasswordActivity, true, true)
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure. For example, "abc" with "" gives the
     * empty-confirmation error, "abc" with "abd" gives the mismatch error on the confirmation
     * field, and "abc" with "abc" moves on to the session check.
     */
    private fun setPassword(password: String, confirmPassword: String){
        // Runs on every call, including retries and calls that fail validation.
        hideKeyboard()
        if (password.isEmpty()){
            binding.edPassword.requestFocus()
            binding.tlPassword.error = "Please enter password"
            binding.tlPassword.hideErrorViewOnTextChanged(binding.edPassword)
        } else if (confirmPassword.isEmpty()){
            binding.edConfirmPassword.requestFocus()
            binding.tlConfirmPassword.error = "Please enter confirm password"
            binding.tlConfirmPassword.hideErrorViewOnTextChanged(binding.edConfirmPassword)
        } else if (password != confirmPassword){
            binding.edConfirmPassword.requestFocus()
            binding.tlConfirmPassword.error = "Confirm password does not match with password"
            binding.tlConfirmPassword.hideErrorViewOnTextChanged(binding.edConfirmPassword)
        } else {
            // A missing extra becomes an empty string, so one isNotEmpty check covers both an
            // absent session and an empty one.
            val session = intent.getStringExtra(EXTRA_PASSWORD_SESSION) ?: ""
            if (session.isNotEmpty()){
                viewModel.setPassword(password, session)
            }else{
                showToast("There is something wrong with your session. Could you please force close app, and restart?")
            }
        }
    }

    private fun openOTP(loginState: AdeptLoginStatus.RequestOTP) {
        hideProgress()
    }
}
