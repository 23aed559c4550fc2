package kotlinx.coroutines

import kotlinx.coroutines.internal.ArrayQueue

/**
 * Base of the event loops: counts the users of the loop and keeps a queue of unconfined tasks.
 */
internal abstract class EventLoop : CoroutineDispatcher() {
    /**
     * Counts the users of this event loop; unconfined users are counted in the upper 32 bits.
     */
    @JvmField
    var useCount = 0L

    // shutdown request (when all users are gone)
    @JvmField
    var isShutdownRequested = false

    /**
     * Unconfined users add 2^32 and plain users add 1, so one unconfined and two plain users give
     * 4294967298.
     */
    fun useCountDelta(unconfined: Boolean) =
        if (unconfined) (1L shl 32) else 1L

    fun incrementUseCount(unconfined: Boolean) {
        useCount += useCountDelta(unconfined)
        if (!unconfined) isShutdownRequested = true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= useCountDelta(unconfined)
        if (useCount > 0) return
        // Reached only when no users remain; the cast throws unless this is an EventLoopImplBase.
        if (isShutdownRequested) (this as EventLoopImplBase).shutdown()
    }

    /**
     * True while any unconfined user is counted, as long as plain users stay below 2^32.
     */
    val isUnconfinedLoopActive: Boolean
        get() = useCount >= useCountDelta(unconfined = true)

    fun processUnconfinedEvent(): Boolean {
        val queue = unconfinedQueue ?: return false
        val task = queue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    fun enqueueUnconfined(task: DispatchedTask<*>) {
        val queue = unconfinedQueue ?: ArrayQueue<DispatchedTask<*>>().also {
            unconfinedQueue = it
        }
        queue.addLast(task)
    }

    @JvmField
    var unconfinedQueue: ArrayQueue<DispatchedTask<*>>? = null
}
