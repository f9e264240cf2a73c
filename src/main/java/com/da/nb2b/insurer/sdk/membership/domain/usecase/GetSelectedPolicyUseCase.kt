/*
 * The success value is nullable, so callers must handle null as well as failure.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase

interface GetSelectedPolicyUseCase {
    suspend operator fun invoke(): Result<String?>
}
