/*
 * Declares the member-injection entry point for BankDetailScreenActivity.
 */
package com.welvizo.feature.bank;

public interface BankDetailScreenActivity_GeneratedInjector {
    void injectBankDetailScreenActivity(BankDetailScreenActivity bankDetailScreenActivity);
}
