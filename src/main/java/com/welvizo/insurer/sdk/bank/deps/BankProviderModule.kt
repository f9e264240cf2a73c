/*
 * Dagger module that builds one BankService per singleton component from the Retrofit instance
 * marked with the base-API qualifier.
 */
package com.welvizo.insurer.sdk.bank.deps

import com.welvizo.insurer.sdk.bank.data.network.BankService
import com.welvizo.lib.core.deps.BaseApiRetrofitQualifier
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object BankProviderModule {
  @Provides
  @Singleton
  fun providesBankService(@BaseApiRetrofitQualifier retrofit: Retrofit): BankService {
    return retrofit.create(BankService::class.java)
  }
}
