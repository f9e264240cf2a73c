/*
 * Base class for BankDetailScreenActivity that runs Hilt member injection once. The constructor
 * registers a listener that calls inject when the activity's context becomes available. inject
 * uses a flag so that later calls do nothing.
 */
package com.welvizo.feature.bank;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BankDetailScreenActivity extends BaseActivity {
    private boolean injected = false;

    Hilt_BankDetailScreenActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BankDetailScreenActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag is set before injecting, so repeated calls from the listener or elsewhere
        // inject only once. The casts require this activity to hold a component that implements
        // BankDetailScreenActivity_GeneratedInjector.
        if (!injected) {
            injected = true;
            ((BankDetailScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBankDetailScreenActivity((BankDetailScreenActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
