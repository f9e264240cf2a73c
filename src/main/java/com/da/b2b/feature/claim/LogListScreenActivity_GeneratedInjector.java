/*
 * Declares how the generated component injects a LogListScreenActivity; Hilt_LogListScreenActivity
 * calls it once.
 */
package com.da.b2b.feature.claim;

public interface LogListScreenActivity_GeneratedInjector {
  void injectLogListScreenActivity(LogListScreenActivity logListScreenActivity);
}
