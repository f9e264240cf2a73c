package com.welvizo.lib.core.livedata

enum class LiveEventConfig {
  /**
   * A value set while no observer is registered is dropped.
   */
  Normal,
  /**
   * A value set while nobody observes is kept until the first observer arrives.
   */
  PreferFirstObserver
}
