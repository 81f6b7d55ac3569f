/*
 * Helpers for working with futures. getUninterruptibly blocks until a value arrives, swallowing
 * interrupts and restoring the interrupt flag afterwards; getDoneUnchecked builds on it.
 * nonCancellationPropagating wraps an unfinished wb6 in a kc1 and links it through
 * propagateCompletion with cancellation forwarding switched off. fromPublisher and addCallback
 * attach listeners and return the object they create. getColorSpace maps two transfer constants to
 * HDR color spaces.
 */
package unnamed

import android.graphics.ColorSpace
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future

object FutureUtils {
    @JvmField
    var defaultFlag: Boolean? = null

    @JvmStatic
    @Throws(ExecutionException::class)
    fun getUninterruptibly(future: Future<*>): Any? {
        // Interrupts only set this flag, so the loop keeps waiting instead of giving up.
        var wasInterrupted = false
        try {
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    wasInterrupted = true
                }
            }
        } finally {
            // Restored in finally so the flag survives both a normal return and an
            // ExecutionException thrown by get().
            if (wasInterrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    @JvmStatic
    @Throws(ExecutionException::class)
    fun getDoneUnchecked(future: Future<*>): Any? {
        val done = future.isDone
        rj2.z("Future was expected to be done, $future", done)
        // The future is expected to be done, so get() should return at once; the interrupt loop
        // stays as a fallback.
        return getUninterruptibly(future)
    }

    @JvmStatic
    fun immediateValue(value: Any?): ra5 {
        // A null value returns the existing ra5.c instead of building a new ra5.
        if (value == null) {
            return ra5.c
        }
        return ra5(0, value)
    }

    @JvmStatic
    fun nonCancellationPropagating(input: wb6): wb6 {
        // An input that is already done is returned as is, with no wrapper.
        if (input.isDone) {
            return input
        }
        val hc = hc1()

        hc.c = v59()

        val propagatingFuture = kc1(hc)
        // The wrapper is stored in hc before propagateCompletion, so the ji2 callback built from
        // hc can reach it.
        hc.b = propagatingFuture

        hc.a = vl2::class.java

        try {
            propagateCompletion(
                false, input, hc,
                o93.a()
            )

            // The descriptive string replaces the class value only after wiring succeeds.
            hc.a = "nonCancellationPropagating[" + input + "]"
        } catch (t: Exception) {
            // A failure while wiring goes to the wrapper's b method, and the wrapper is still
            // returned instead of throwing.
            propagatingFuture.b(t)
        }
        return propagatingFuture
    }

    @JvmStatic
    fun getColorSpace(transfer: t62?): ColorSpace? {
        // Compared by equality with the w62 constants, so null or any other transfer gives null.
        if (transfer == w62.v) {
            return ColorSpace.get(ColorSpace.Named.BT2020_HLG)
        }
        if (transfer == w62.w) {
            return ColorSpace.get(ColorSpace.Named.BT2020_PQ)
        }
        return null
    }

    @JvmStatic
    fun propagateCompletion(
        propagateCancellation: Boolean,
        input: wb6,
        hc: hc1,
        executor: o93
    ) {
        val callback = ji2(25, hc)
        // The completion listener runs on the given executor.
        input.a(xk4(0, input, callback), executor)
        if (propagateCancellation) {
            // Only reached when propagateCancellation is true, which nonCancellationPropagating
            // never passes.
            hc.a(fy(7, input), o93.a())
        }
    }

    @JvmStatic
    fun fromPublisher(input: ega): g47 {
        val result = g47()
        val completer = vga(11, result)
        // Both callbacks share one completer and differ only by index 0 or 1.
        val firstCallback = x0b(completer, 0)
        val secondCallback = x0b(completer, 1)
        val listener = wd7(firstCallback, secondCallback)
        input.a(listener)
        // A listener tied to the same wd7 is registered on the result after the input is
        // subscribed.
        result.b(v0b(listener, 0))
        return result
    }

    @JvmStatic
    fun addCallback(
        future: wb6,
        function: b70,
        executor: Executor
    ): cu1 {
        // The same cu1 is registered on the future and returned to the caller.
        val cu1 = cu1(function, future)
        future.a(cu1, executor)
        return cu1
    }
}
