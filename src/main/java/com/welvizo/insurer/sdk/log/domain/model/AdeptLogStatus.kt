/*
 * States for fetching logs: loading, a list of LogModel on success, or the failure's Throwable.
 */
package com.welvizo.insurer.sdk.log.domain.model

sealed class AdeptLogStatus {
  object InProgress : AdeptLogStatus()
  class FetchLogSuccess(val logs: List<LogModel>) : AdeptLogStatus()
  class FetchLogError(val throwable: Throwable) : AdeptLogStatus()
}
