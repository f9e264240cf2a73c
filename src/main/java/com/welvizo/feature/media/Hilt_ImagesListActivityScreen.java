/*
 * Base for ImagesListActivityScreen that injects it once. The constructor registers a context
 * listener, the listener calls inject(), and inject() gets the component from this activity and
 * passes the activity to ImagesListActivityScreen_GeneratedInjector.
 */
package com.welvizo.feature.media;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ImagesListActivityScreen extends BaseActivity {

    /**
     * It is set before injecting and never reset, so any later inject() call, from the listener or
     * elsewhere, does nothing.
     */
    private boolean injected = false;

    Hilt_ImagesListActivityScreen() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Inject as soon as a context is attached to the activity.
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
            injected = true;
            ((ImagesListActivityScreen_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(
                    this)).generatedComponent()).injectImagesListActivityScreen(
                    (ImagesListActivityScreen) UnsafeCasts.unsafeCast(this));
        }
    }
}
