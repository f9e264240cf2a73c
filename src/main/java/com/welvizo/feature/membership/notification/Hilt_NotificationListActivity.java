/*
 * Base activity that injects NotificationListActivity's fields at most once. The constructor
 * registers a listener that calls inject() when a context becomes available. inject() then obtains
 * the component from this activity and passes the activity to its injector.
 */
package com.welvizo.feature.membership.notification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvizo.lib.core.base.BaseActivityV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationListActivity extends BaseActivityV4 {
    /**
     * Guards inject(), so repeated context callbacks or direct calls inject only the first time.
     */
    private boolean injected = false;

    /**
     * The package-private constructor limits subclasses to this package.
     */
    Hilt_NotificationListActivity() {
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
        if (injected) {
            return;
        }
        injected = true;
        // Requires this object to implement GeneratedComponentManagerHolder and its component to
        // implement the injector interface. Otherwise the explicit casts throw ClassCastException.
        NotificationListActivity_GeneratedInjector injector = ((NotificationListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent());
        // The unchecked cast relies on the runtime object actually being a
        // NotificationListActivity.
        NotificationListActivity activity = UnsafeCasts.<NotificationListActivity>unsafeCast(this);
        injector.injectNotificationListActivity(activity);
    }
}
