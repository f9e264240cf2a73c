/*
 * Sets up Hilt field injection for InstructionsActivity once the activity has a context. The
 * constructor registers a context-available listener, and that listener calls inject. inject looks
 * up this activity's component, casts it to the injector for this screen and hands it the
 * activity.
 */
package com.welvizo.feature.instruction;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InstructionsActivity extends BaseActivity {
    /**
     * Set on the first inject so that any later call does nothing.
     */
    private boolean injected = false;

    Hilt_InstructionsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for this callback rather than running in the constructor, when no
        // context is attached yet.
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
            // The flag is set before the component is asked for, and the activity must implement
            // GeneratedComponentManagerHolder, or the cast below throws ClassCastException.
            injected = true;
            ((InstructionsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInstructionsActivity(UnsafeCasts.<InstructionsActivity>unsafeCast(this));
        }
    }
}
