/*
 * Injection qualifier that marks a separate binding of the same type.
 */
package com.da.nb2b.insurer.sdk.core.deps

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
internal annotation class PhoenixPublicAwsRetrofitQualifier
