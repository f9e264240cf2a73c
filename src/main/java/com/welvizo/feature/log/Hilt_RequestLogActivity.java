/*
 * Sets up Hilt field injection for RequestLogActivity, whose base is BaseUploadActivity. The
 * constructor adds a context-available listener that calls inject. inject runs once: it takes this
 * activity's component, casts it to the RequestLogActivity injector and passes the activity in.
 */
package com.welvizo.feature.log;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseUploadActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RequestLogActivity extends BaseUploadActivity {
    /**
     * Remembers that injection already ran, so repeated inject calls return at once.
     */
    private boolean injected = false;

    Hilt_RequestLogActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Deferred to this callback because no context is attached while the constructor runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set before the cast chain below, which throws ClassCastException if the activity is
            // not a GeneratedComponentManagerHolder.
            injected = true;
            ((RequestLogActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRequestLogActivity(UnsafeCasts.<RequestLogActivity>unsafeCast(this));
        }
    }
}
