package com.welvizo.mybenefits.mobile

import keystore.AndroidKeyStoreStandIn
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric's host has no "AndroidKeyStore" provider, which the app's encrypted preferences need
 * as soon as the application starts: this puts the stand-in in place before every application is
 * created.
 */
class DeviceKeyStorePlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = AndroidKeyStoreStandIn.install()
}
