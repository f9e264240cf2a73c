/*
 * Delivers each value set after an observer is registered at most once to that observer. Every
 * observer is wrapped so that it forwards only while marked pending. setValue marks every
 * registered wrapper pending before passing the value on, so any repeat delivery that LiveData
 * makes without a new setValue is dropped. With PreferFirstObserver, a value set while nobody is
 * registered is handed to the first observe caller.
 */
package com.welvizo.lib.core.livedata

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

open class LiveEvent<T>(
  private val config: LiveEventConfig = LiveEventConfig.Normal
) : MediatorLiveData<T>() {

  private val observers: ArraySet<ObserverWrapper<T>> = ArraySet()
  private var hasValueWithoutFirstObserver = false

  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    // Registering the same observer instance again is ignored.
    if (observers.find { it.observer === observer } != null) return
    val wrapper = ObserverWrapper(observer)
    // Only the first lifecycle-bound observer takes the held value, because the flag is cleared
    // here; observeForever never checks it.
    if (hasValueWithoutFirstObserver) {
      hasValueWithoutFirstObserver = false
      wrapper.newValue()
    }
    observers.add(wrapper)
    super.observe(owner, wrapper)
  }

  override fun observeForever(observer: Observer<in T>) {
    if (observers.find { it.observer === observer } != null) return
    val wrapper = ObserverWrapper(observer)
    observers.add(wrapper)
    super.observeForever(wrapper)
  }

  override fun removeObserver(observer: Observer<in T>) {
    // Accepts either the wrapper, which is what the superclass itself holds, or the caller's
    // original observer, which is found by a scan.
    if (observer is ObserverWrapper<*> && observers.remove(observer as ObserverWrapper<T>)) {
      super.removeObserver(observer)
      return
    }
    val iterator = observers.iterator()
    while (iterator.hasNext()) {
      val wrapper = iterator.next()
      if (wrapper.observer == observer) {
        iterator.remove()
        super.removeObserver(wrapper)
        break
      }
    }
  }

  override fun setValue(t: T?) {
    // The flag is set only when no wrapper exists, so the value has no one to be marked pending
    // for yet.
    if (config == LiveEventConfig.PreferFirstObserver && observers.isEmpty()) {
      hasValueWithoutFirstObserver = true
    }
    observers.forEach { it.newValue() }
    super.setValue(t)
  }

  private class ObserverWrapper<T>(val observer: Observer<in T>) : Observer<T> {

    private var pending = false

    /**
     * Calls that arrive without a preceding newValue are dropped.
     */
    override fun onChanged(t: T) {
      if (pending) {
        pending = false
        observer.onChanged(t)
      }
    }

    fun newValue() {
      pending = true
    }
  }
}
