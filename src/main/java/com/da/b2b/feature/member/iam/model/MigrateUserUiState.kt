/*
 * Models user migration as loading, an error, or success carrying the migrated username and
 * password.
 */
package com.da.b2b.feature.member.iam.model

sealed class MigrateUserUiState {
    class Success(val username: String, val password: String) : MigrateUserUiState()
    object Loading : MigrateUserUiState()
    class Error(val throwable: Throwable) : MigrateUserUiState()
}
