/*
 * Binds one dependant row that has an editable email field and lets the user send or resend the
 * welcome email. The registered and welcomeEmailSent flags decide which controls appear. Each
 * button first runs validateEmail, which writes any error into tlDependantEmail. Only when that
 * error is empty does the button pass DependentHandler a copy of the model that carries the typed
 * email.
 */
package com.welvizo.feature.membership.dependent.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.membership.R
import com.welvizo.feature.membership.databinding.ViewDependantItemHolderV4Binding
import com.welvizo.feature.membership.dependent.adapter.listener.DependentHandler
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.hideErrorViewOnTextChanged
import com.welvizo.lib.core.utils.isValidEmail
import com.da.nb2b.insurer.sdk.membership.domain.model.DependentModel
import com.da.nb2b.insurer.sdk.membership.domain.model.RelationTypeEnum

internal class DependantViewHolder(
    private val binding: ViewDependantItemHolderV4Binding
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(
        model: BaseModel,
        dependentHandler: DependentHandler
    ) {
        if (model is DependentModel) {
            binding.tvDependantName.text = model.givenName
            binding.tvDependantType.text =
                (RelationTypeEnum.values().find { it.name.equals(model.relation, true) }
                    ?: RelationTypeEnum.UNKNOWN).displayTitle
            binding.tvRegisterStatus.isVisible = model.registered

            // A registered dependant's email field cannot be focused or edited, and neither button
            // shows.
            binding.edDependantEmail.isFocusable = !model.registered
            binding.edDependantEmail.isFocusableInTouchMode = !model.registered
            binding.edDependantEmail.isCursorVisible = !model.registered

            // For example, registered=false with welcomeEmailSent=true shows only the resend
            // button, while registered=true shows neither button.
            binding.btnSendEmail.isVisible =
                !model.registered && !model.welcomeEmailSent

            binding.btnResendEmail.isVisible = !model.registered && model.welcomeEmailSent

            binding.btnSendEmail.setOnClickListener {
                // The click learns what validateEmail found from the error text on
                // tlDependantEmail, not from a return value.
                validateEmail()

                if (binding.tlDependantEmail.error?.isNotEmpty() == true) {
                    return@setOnClickListener
                }

                // The copy takes the field's text at the moment of the click, so edits made since
                // binding are sent instead of the model's stored email.
                dependentHandler.onSendEmail(
                    model.copy(primaryEmail = binding.edDependantEmail.text.toString())
                )
            }

            binding.btnResendEmail.setOnClickListener {
                validateEmail()

                if (binding.tlDependantEmail.error?.isNotEmpty() == true) {
                    return@setOnClickListener
                }

                dependentHandler.onResendEmail(
                    model.copy(primaryEmail = binding.edDependantEmail.text.toString())
                )
            }

            // Each bind overwrites the field with the model's email, so text typed in a recycled
            // row does not carry over to another dependant.
            binding.edDependantEmail.setText(model.primaryEmail)
        }
    }

    /**
     * Sets an empty-email or invalid-email error on tlDependantEmail and attaches
     * hideErrorViewOnTextChanged to the field; text that passes both checks leaves the error as it
     * is.
     */
    private fun validateEmail() {

        val email = binding.edDependantEmail.text

        // Checked first, so an empty field shows the empty-email message instead of the
        // invalid-email one.
        if (email.isNullOrEmpty()) {

            binding.tlDependantEmail.error =
                binding.tlDependantEmail.context.getString(R.string.dependent_register_screen_empty_email_error)
            binding.tlDependantEmail.hideErrorViewOnTextChanged(
                binding.edDependantEmail
            )

            return
        }

        if (!binding.edDependantEmail.text.toString().isValidEmail()) {

            binding.tlDependantEmail.error =
                binding.tlDependantEmail.context.getString(R.string.dependent_register_screen_invalid_email_error)
            binding.tlDependantEmail.hideErrorViewOnTextChanged(
                binding.edDependantEmail
            )
            return
        }
    }

    companion object {
        fun onCreateViewHolder(
            parent: ViewGroup
        ): RecyclerView.ViewHolder {
            val binding = ViewDependantItemHolderV4Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DependantViewHolder(
                binding
            )
        }
    }
}
