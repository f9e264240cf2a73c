/*
 * Base class for StarterSplashScreenActivity that injects its fields as soon as a context becomes
 * available. The constructor registers the listener before the activity can receive a context.
 * inject() treats this activity as the component holder, gets the component, and passes the
 * activity to injectStarterSplashScreenActivity.
 */
package com.da.b2b.feature.starter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StarterSplashScreenActivity extends BaseActivityV4 {

    private boolean injected = false;

    Hilt_StarterSplashScreenActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag is set before injecting, so a repeated call, even one made during injection,
        // returns without injecting twice.
        if (!injected) {
            injected = true;
            ((StarterSplashScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
                    .injectStarterSplashScreenActivity(((StarterSplashScreenActivity) (UnsafeCasts.<Object>unsafeCast(this))));
        }
    }
}
