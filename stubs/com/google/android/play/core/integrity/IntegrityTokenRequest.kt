// Stand-in for Play Integrity (com.google.android.play:integrity): a token request and its nonce.
package com.google.android.play.core.integrity

class IntegrityTokenRequest private constructor(val nonce: String) {

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }

    class Builder internal constructor() {
        private var nonce: String? = null

        fun setNonce(nonce: String) = apply { this.nonce = nonce }

        fun build() = IntegrityTokenRequest(checkNotNull(nonce) { "nonce is required" })
    }
}
