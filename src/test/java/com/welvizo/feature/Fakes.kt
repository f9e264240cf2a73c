package com.welvizo.feature

import androidx.lifecycle.LiveData
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation

/**
 * A use case answering from [answer] by method name and arguments (a suspend call's continuation
 * left off); every call is recorded in [calls].
 */
inline fun <reified T : Any> fake(
    calls: MutableList<Pair<String, List<Any?>>> = mutableListOf(),
    noinline answer: (String, List<Any?>) -> Any? = { _, _ -> null }
): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
    val arguments = args.orEmpty().filterNot { it is Continuation<*> }
    // Functions taking or returning inline classes such as Result carry a "-hash" suffix.
    val name = method.name.substringBefore('-')
    calls += name to arguments
    answer(name, arguments).let { answered ->
        // A Result crosses the JVM call unboxed: its value, or the failure it holds.
        if (answered?.javaClass == Result::class.java) RESULT_VALUE.get(answered) else answered
    }
} as T

val RESULT_VALUE = Result::class.java.getDeclaredField("value").apply { isAccessible = true }

/** The arguments of each call to [name]. */
fun MutableList<Pair<String, List<Any?>>>.of(name: String) = filter { it.first == name }.map { it.second }

/** Every value the live data hands out while [block] runs and the main looper drains. */
fun <T> LiveData<T>.collect(block: () -> Unit): List<T> {
    val seen = mutableListOf<T>()
    observeForever { seen += it }
    block()
    shadowOf(Looper.getMainLooper()).idle()
    return seen
}
