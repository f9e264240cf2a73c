/*
 * Base class for GetStartedActivity that runs field injection once the activity has a context. The
 * constructor registers a listener, and that listener calls inject(). inject() gets the Hilt
 * component held by this activity and passes the activity to injectGetStartedActivity.
 */
package com.da.b2b.feature.starter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GetStartedActivity extends BaseActivityV4 {


    private boolean injected = false;

    Hilt_GetStartedActivity() {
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
        // The flag makes only the first call inject; any later call does nothing.
        if (!injected) {
            injected = true;
            ((GetStartedActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
                    .injectGetStartedActivity(((GetStartedActivity) (UnsafeCasts.<Object>unsafeCast(this))));
        }
    }
}
