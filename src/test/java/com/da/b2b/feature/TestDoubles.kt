package com.da.b2b.feature

import android.os.Looper
import androidx.lifecycle.LiveData
import java.lang.reflect.Proxy
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * An implementation of interface T that answers each named method with the given function of its
 * arguments; a suspend method's answer is returned at once. Any other call fails the test.
 */
inline fun <reified T> fake(vararg answers: Pair<String, (Array<out Any?>) -> Any?>): T {
    val byName = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        val answer = byName[method.name]
        when {
            answer != null -> answer(args ?: emptyArray())
            method.name == "hashCode" -> System.identityHashCode(proxy)
            method.name == "equals" -> proxy === args?.get(0)
            method.name == "toString" -> "fake ${T::class.java.simpleName}"
            else -> error("unexpected call ${T::class.java.simpleName}.${method.name}")
        }
    } as T
}

/** Every value the LiveData delivers from now on, main-looper work run as the test idles it. */
fun <T> LiveData<T>.values(): List<T> = mutableListOf<T>().also { list -> observeForever { list.add(it) } }

/** Runs the main looper, including work delayed up to a second. */
fun idleMain() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
