/*
 * The store kinds that RootDetectorConfig.storeEnum can select.
 */
package com.welvizo.lib.core.thirdparty

enum class DeviceTypeEnum {
    GOOGLE,
    HUAWEI
}
