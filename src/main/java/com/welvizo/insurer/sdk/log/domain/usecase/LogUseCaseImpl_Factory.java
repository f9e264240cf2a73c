/*
 * Builds a LogUseCaseImpl around a LogRepository; get() fetches the repository from its provider
 * and delegates to newInstance, which callers may also use directly with a repository in hand.
 */
package com.welvizo.insurer.sdk.log.domain.usecase;

import com.welvizo.insurer.sdk.log.domain.repository.LogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogUseCaseImpl_Factory implements Factory<LogUseCaseImpl> {
  private final Provider<LogRepository> logRepositoryProvider;

  public LogUseCaseImpl_Factory(Provider<LogRepository> logRepositoryProvider) {
    this.logRepositoryProvider = logRepositoryProvider;
  }

  @Override
  public LogUseCaseImpl get() {
    // Nothing is cached here: every get() yields a new LogUseCaseImpl.
    return newInstance(logRepositoryProvider.get());
  }

  public static LogUseCaseImpl_Factory create(Provider<LogRepository> logRepositoryProvider) {
    return new LogUseCaseImpl_Factory(logRepositoryProvider);
  }

  public static LogUseCaseImpl newInstance(LogRepository logRepository) {
    return new LogUseCaseImpl(logRepository);
  }
}
