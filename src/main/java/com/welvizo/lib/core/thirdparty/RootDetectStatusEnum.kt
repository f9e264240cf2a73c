package com.welvizo.lib.core.thirdparty

/**
 * The names are also what gets cached, so renaming one breaks reading an older cache.
 */
enum class RootDetectStatusEnum {
    ROOTED,
    ROOT_SAFE,
    UNKNOWN,
    NETWORK_REQUIRE
}
