/*
 * LiveData helpers for combining two sources, setting a value in a chain, mapping, and filters
 * that drop repeated values or emit only after a quiet period. Each derived stream observes its
 * source only while it is itself active.
 */
package ru.renrevia.utils

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map as transformationsMap
import java.util.concurrent.TimeUnit

/**
 * zip runs on every emission from either source with the latest value of both, and a source that
 * has not emitted yet passes null.
 */
fun <A, B, R> zipLiveData(a: LiveData<A>, b: LiveData<B>, zip: (A?, B?) -> R): LiveData<R> {
  val data = MediatorLiveData<R>()
  var lastA: A? = null
  var lastB: B? = null

  val update = {
    data.value = zip(lastA, lastB)
  }

  data.addSource(a) {
    lastA = it
    update()
  }
  data.addSource(b) {
    lastB = it
    update()
  }


  return data
}

fun <T> MutableLiveData<T>.putValue(value: T) : MutableLiveData<T> {
  this.value = value
  return this
}

fun <A, B> LiveData<A>.map(mapper: (A) -> B) : LiveData<B> {
  var data = this.transformationsMap { mapper(it) }
  return data
}

/**
 * The first value is always forwarded and later ones only when they differ by equals; postValue
 * delivers them on the main thread afterwards.
 */
fun <T> LiveData<T>.getDistinct(): LiveData<T> {
  val distinctLiveData = MediatorLiveData<T>()
  distinctLiveData.addSource(this, object : Observer<T> {
    private var initialized = false
    private var lastObj: T? = null
    override fun onChanged(obj: T) {
      if (!initialized) {
        initialized = true
        lastObj = obj
        distinctLiveData.postValue(lastObj)
      } else if ((obj == null && lastObj != null) || obj != lastObj) {
        lastObj = obj
        distinctLiveData.postValue(lastObj)
      }
    }
  })
  return distinctLiveData
}

/**
 * Each change cancels the pending post and schedules a new one, so only the last value of a burst
 * is emitted. Example: values at 0 and 200 ms with a 300 ms delay post only the second one, at 500
 * ms.
 */
fun <T> LiveData<T>.debounce(delay: Long, unit: TimeUnit): LiveData<T> {
  val debounceLiveData = MediatorLiveData<T>()
  debounceLiveData.addSource(this, object : Observer<T> {
    // Handler() binds to the looper of the calling thread, so debounce must be called on a thread
    // that has one.
    private val handler = Handler()
    private var lastObj: T? = null
    val function = { debounceLiveData.postValue(lastObj) }
    // one Runnable instance, so removeCallbacks cancels the pending post
    private val runnable = Runnable { function() }
    override fun onChanged(obj: T) {
      handler.removeCallbacks(runnable)
      lastObj = obj
      handler.postDelayed(runnable, unit.toMillis(delay))
    }
  })
  return debounceLiveData
}
