/*
 * A single shared Boolean signal: update posts true and updateConsumed posts null, so observers
 * can tell a pending signal from a handled one.
 */
package com.welvizo.lib.core.livedata

import androidx.lifecycle.LiveData

class DependentInteractor : LiveData<Boolean>() {

  companion object {
    private var sInstance: DependentInteractor? = null

    /**
     * The first call creates the instance, and later calls return that same one.
     */
    fun get(): DependentInteractor {
      val instance = sInstance ?: DependentInteractor()
      sInstance = instance
      return instance
    }
  }

  fun update() {
    postValue(true)
  }

  fun updateConsumed() {
    postValue(null)
  }
}
