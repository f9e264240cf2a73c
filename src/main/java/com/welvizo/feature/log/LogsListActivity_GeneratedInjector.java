/*
 * Declares the one method through which a component injects a LogsListActivity.
 */
package com.welvizo.feature.log;

public interface LogsListActivity_GeneratedInjector {
  void injectLogsListActivity(LogsListActivity logsListActivity);
}
