// Stand-in for the Singular attribution SDK (com.singular.sdk, not served by Maven Central): there is
// no Singular host here, so init keeps the config, nothing is reported and no link is resolved.
package com.singular.sdk

import android.content.Context

object Singular {
    private var config: SingularConfig? = null

    @JvmStatic
    fun init(context: Context, config: SingularConfig): Boolean {
        this.config = config
        return true
    }
}
