/*
 * Binds one dependant row and runs its register flow. onBind fills the name and relationship and
 * decides whether the dependant counts as registered. From that it locks or unlocks the email
 * field, shows either the status label or the send button, and picks which email to display.
 * Tapping the button runs validateEmailAndDoRegister, which checks the typed email. Only when the
 * email passes does it forward a copy of the model carrying that email to the DependentHandler.
 */
package com.welvizo.feature.dependant.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.dependant.R
import com.welvizo.feature.dependant.adapter.listener.DependentHandler
import com.welvizo.feature.dependant.databinding.ViewDependantItemHolderBinding
import com.welvizo.insurer.sdk.dependent.domain.model.DependentItemModel
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.hideErrorViewOnTextChanged
import com.welvizo.lib.core.utils.isValidEmail

class DependantVH(private val binding: ViewDependantItemHolderBinding)
    : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ViewDependantItemHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DependantVH(binding)
        }
    }

    fun onBind(
        model: BaseModel,
        dependentHandler: DependentHandler
    ) {
        // Other model types leave the views as last bound, so a recycled holder keeps the previous
        // row's content.
        if (model !is DependentItemModel) {
            return
        }
        binding.tvDependantName.text = model.dependentName
        binding.tvDependantType.text = model.dependentRelationship

        // A dependant with a valid login id counts as registered as well
        val isDependantRegistered = (model.isRegistered || model.dependantLoginModel.isValidId())

        binding.tvRegisterStatus.visibility =
            if (isDependantRegistered) View.VISIBLE
            else View.GONE
        // A registered dependant's email is shown read-only: the field cannot take focus or show a
        // cursor.
        binding.edDependantEmail.isFocusable = !isDependantRegistered
        binding.edDependantEmail.isFocusableInTouchMode = !isDependantRegistered
        binding.edDependantEmail.isCursorVisible = !isDependantRegistered
        binding.btRegisterOrResendEmail.apply {
            // The resend wording is chosen from isWelcomeEmailSent alone. The button is hidden
            // anyway once the dependant counts as registered.
            text = if (model.isWelcomeEmailSent) context.getString(R.string.dependant_register_resend_email)
            else context.getString(R.string.dependant_register_send_email)
            visibility = if (isDependantRegistered) View.GONE
            else View.VISIBLE
            // The listener is replaced on every bind, so it always captures the model of the row
            // now shown.
            setOnClickListener {
                validateEmailAndDoRegister(model, dependentHandler)
            }
        }
        // Each bind overwrites the field, so text typed but not sent is lost when the row is
        // rebound. For a registered dependant whose registeredEmail is empty, the login username
        // is shown instead.
        if (isDependantRegistered) {
            if (model.registeredEmail.isNotEmpty()) {
                binding.edDependantEmail.setText(model.registeredEmail)
            } else {
                binding.edDependantEmail.setText(model.dependantLoginModel.username)
            }
        } else {
            if (model.isWelcomeEmailSent) {
                binding.edDependantEmail.setText(model.dependentEmail)
            } else {
                binding.edDependantEmail.setText(model.dependentEmail)
            }
        }
    }

    private fun validateEmailAndDoRegister(
        model: DependentItemModel,
        dependentHandler: DependentHandler
    ) {
        // Checks run in order: empty, then format. Each failure sets an error on the layout and
        // returns without hiding the keyboard or calling the handler.
        if (binding.edDependantEmail.text.isNullOrEmpty()) {
            binding.tlDependantEmail.apply {
                error = context.getString(R.string.dependent_register_empty_email_error)
                hideErrorViewOnTextChanged(binding.edDependantEmail)
            }
            return
        }

        if (!binding.edDependantEmail.text.toString().isValidEmail()) {
            binding.tlDependantEmail.apply {
                error = context.getString(R.string.dependent_register_invalid_email_error)
                hideErrorViewOnTextChanged(binding.edDependantEmail)
            }
            return
        }

        binding.tlDependantEmail.hideKeyboard()
        // The bound model is left unchanged. The handler gets a copy whose dependentEmail is
        // exactly the typed text, untrimmed.
        dependentHandler.onRegisterDependent(
            model.copy(dependentEmail = binding.edDependantEmail.text.toString())
        )
    }

}
