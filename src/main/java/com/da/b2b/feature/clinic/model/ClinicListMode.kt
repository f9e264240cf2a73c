/*
 * Three clinic list modes, each paired with a distinct integer viewMode from one to three.
 */
package com.da.b2b.feature.clinic.model

enum class ClinicListMode(val viewMode: Int) {
    NORMAL(1),
    PAGER(2),
    DROPDOWN(3),
}
