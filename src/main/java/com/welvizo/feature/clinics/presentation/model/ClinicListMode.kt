/*
 * Three list display modes, each carrying an integer viewMode code.
 */
package com.welvizo.feature.clinics.presentation.model

enum class ClinicListMode(val viewMode: Int) {
    NORMAL(1),
    PAGER(2),
    DROPDOWN(3),
}
