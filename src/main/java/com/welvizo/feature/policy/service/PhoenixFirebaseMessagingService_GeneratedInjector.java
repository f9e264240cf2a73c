/*
 * Hook through which dependencies are injected into a PhoenixFirebaseMessagingService.
 */
package com.welvizo.feature.policy.service;

public interface PhoenixFirebaseMessagingService_GeneratedInjector {
  void injectPhoenixFirebaseMessagingService(PhoenixFirebaseMessagingService phoenixFirebaseMessagingService);
}
