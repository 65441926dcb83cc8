package com.lantalix.core.utils.extensions

import android.os.Bundle
import android.os.Looper

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

fun <T : Fragment> T.withArguments(bundleOperations: (Bundle) -> Unit) = apply {
    // Replaces any arguments already set with a new Bundle.
    arguments = Bundle().apply(bundleOperations)
}

fun ObservableBoolean.onPropertyChanged(callback: (Boolean) -> Unit) {
    addOnPropertyChangedCallback(
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, index: Int) {
                // The callback gets the current value, not the sender. Each call adds a callback
                // that is never removed.
                callback(get())
            }
        }
    )
}

fun <T> ObservableField<T>.onPropertyChanged(callback: (T?) -> Unit) {
    addOnPropertyChangedCallback(
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                callback(get())
            }
        }
    )
}

/**
 * Observes the LiveData, and executes the observer function anytime the data changes and has not been null.
 */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    this.observe(owner, Observer { if (it != null) observer(it) })
}

/**
 * Observes the LiveData and handles each non-null value once, resetting the value to null afterwards,
 * so that callbacks are not called again for historical data.
 */
fun <T> MutableLiveData<T>.observeAndReset(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, Observer {
        if (it != null) {
            observer.invoke(it)
            // Setting null calls this observer again, and the null check ignores it. This must run
            // on the main thread.
            this.value = null
        }
    })
}

inline fun <T> LiveData<T>.observeForeverExecuteOnce(
    crossinline conditionFunc: (T) -> Boolean,
    crossinline observer: (T) -> Unit
) {
    this.observeForever(object : Observer<T> {
        override fun onChanged(t: T) {
            if (conditionFunc(t)) {
                observer(t)
                // Stays registered with no lifecycle owner until the condition first holds.
                this@observeForeverExecuteOnce.removeObserver(this)
            }
        }
    })
}

/**
 * Sets the value of the LiveData from any thread.
 * If [setOnlyIfDifferent] is true, a non-null value equal to [newValue] is left unchanged.
 */
fun <T> MutableLiveData<T>.setValueSafe(newValue: T, setOnlyIfDifferent: Boolean = false) {
    // The check reads the current value, which a pending post from another thread may not have
    // updated yet.
    if (setOnlyIfDifferent && this.value != null && this.value == newValue) {
        return
    }
    // Set directly on the main thread, otherwise post to it
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = newValue
    } else {
        // Several posts before the main thread runs may merge, so only the last value is
        // delivered.
        this.postValue(newValue)
    }
}


/**
 * Observes the LiveData until it emits true.
 * Then the observer is called, the value is set to null and the owner's observers are removed.
 * It can be used to create an one-time-call observer, ie:
 * liveData.post(true)
 * liveData.observeUntilTrue() {   }
 */
fun MutableLiveData<Boolean>.observeUntilTrue(owner: LifecycleOwner, observer: (Boolean) -> Unit) {
    observe(owner, Observer { status ->
        status?.let {
            if (status) {
                observer.invoke(it)
                this.value = null
                // Removes every observer of this owner, not only this one.
                this.removeObservers(owner)
            }
        }
    })
}

/**
 * This function will observe a LiveData until a condition is met.
 * Each non-null value is passed to the observer; once the condition holds, the owner's observers are removed.
 */
fun <T> LiveData<T>.observeUntil(
    owner: LifecycleOwner,
    condition: (T) -> Boolean,
    observer: (T) -> Unit
) {
    this.observe(owner, Observer { value ->
        value?.let {
            // The value that meets the condition is delivered before the observers are removed.
            observer.invoke(value)
            if (condition.invoke(value)) {
                removeObservers(owner)
            }
        }
    })
}

/**
 * Splits / Chunks a [ByteArray] into multiple smaller [ByteArray] in sequence.
 *
 * @param size the number of bytes for each chunk.
 * @return [List] of the chunked [ByteArray]s. [ByteArray] at last index contains the remainder.
 */
fun ByteArray.chunked(size: Int): List<ByteArray> {
    // For 10 bytes and size 4 the chunks hold 4, 4 and 2 bytes. An empty array gives an empty
    // list.
    val length = this.size
    val result: MutableList<ByteArray> = mutableListOf()
    var index = 0
    // If index + size overflows Int, the end is clamped to length and the negative index ends the
    // loop.
    while (index >= 0 && index < length) {
        val nextIndex = index + size
        result.add(this.copyOfRange(index, if (nextIndex in 0..length) nextIndex else length))
        index = nextIndex
    }
    return result
}

fun ShortArray.toByteArray(): ByteArray {
    val byteArray = ByteArray(this.size * 2)
    for (i in this.indices) {
        val shortValue = this[i]
        byteArray[i * 2] = shortValue.toByte()
        byteArray[i * 2 + 1] = (shortValue.toInt() shr 8).toByte()
        // The receiver is zeroed in place, so it is all zeros once this returns.
        this[i] = 0
    }
    return byteArray
}

fun CoroutineScope.launchPeriodicAsync(
    repeatMillis: Long,
    action: () -> Unit
): Deferred<Unit> = async {
    // Waits before the first run. A non-positive interval runs the action once, immediately.
    if (repeatMillis > 0L) {
        while (isActive) {
            delay(repeatMillis)
            action()
        }
    } else {
        action()
    }
}
