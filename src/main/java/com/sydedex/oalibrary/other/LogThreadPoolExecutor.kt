/*
 * A thread pool for log-writing tasks whose queue orders waiting tasks by their time string, so
 * entries queued while the core threads are busy run in that order.
 */
package com.sydedex.oalibrary.other

import java.util.Comparator
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class LogThreadPoolExecutor(poolSize: Int = 5) : ThreadPoolExecutor(poolSize, MAX_POOL_SIZE, KEEP_ALIVE,
    TimeUnit.SECONDS, PriorityBlockingQueue(MAX_POOL_SIZE,
        FIFO), sThreadFactory) {
    companion object {
        private const val MAX_POOL_SIZE = 256 //  最大线程数，也用作队列初始容量
        private const val KEEP_ALIVE = 1L //  闲置线程存活时间，单位：秒

        private val sThreadFactory = ThreadFactory { r -> Thread(r, "logRecord") }
        /**
         * Compares two LogRecord2FileTask times as plain strings; any other pair ties, and the
         * queue keeps no order among ties.
         */
        private val FIFO: Comparator<Runnable> = Comparator { r1, r2: Runnable ->
            if (r1 is LogRecord2FileTask && r2 is LogRecord2FileTask) {
                r1.time.compareTo(r2.time)
            } else {
                0
            }
        }
    }
}
