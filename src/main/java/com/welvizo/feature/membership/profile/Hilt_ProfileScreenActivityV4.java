/*
 * Injects this Activity's dependencies when its context becomes available. The constructor
 * registers a listener, the listener calls inject(), and inject() hands the Activity to the
 * injector obtained from its component holder.
 */
package com.welvizo.feature.membership.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** AppCompat global injection entry point.*/
public abstract class Hilt_ProfileScreenActivityV4 extends BaseActivityV4 {
    /**
     * Flipped before injecting, so any later call to inject(), whether from the listener or
     * elsewhere, is a no-op.
     */
    private boolean injected = false;

    Hilt_ProfileScreenActivityV4() {
        super();

        // Called from the constructor so the listener exists before the context is made available.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Register HiltComponentManager injection into Activity creation.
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
            // The casts require the runtime object to be a ProfileScreenActivityV4 implementing
            // GeneratedComponentManagerHolder, or a ClassCastException results.
            injected = true;
            ((ProfileScreenActivityV4_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileScreenActivityV4(UnsafeCasts.<ProfileScreenActivityV4>unsafeCast(this));
        }
    }
}
