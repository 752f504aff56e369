/*
 * Lazily creates one process-wide thread pool sized from the CPU count and runs submitted tasks on
 * it. destroy() shuts the pool down and clears the singleton, so the next getInstance() builds a
 * new pool.
 */
package com.sydedex.yanan.utils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 功能描述：线程池管理
 */

public class ZFThreadUtil {

    /**
     * No capacity is given, so the queue is bounded only by Integer.MAX_VALUE.
     */
    private BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<Runnable>();
    private ExecutorService executorService = null;


    //线程池处理策略
    private ZFThreadUtil() {
        //获取系统可用核数
        int cpu = Runtime.getRuntime().availableProcessors();

        //创建线程池，AbortPolicy表示如果线程队列满了，抛异常
        executorService = new ThreadPoolExecutor(cpu, 2*cpu, 1, TimeUnit.SECONDS, taskQueue, new ThreadPoolExecutor.AbortPolicy());
    }

    private static volatile ZFThreadUtil instance = null;

    /**
     * Double-checked locking, which relies on instance being volatile.
     */
    public static ZFThreadUtil getInstance() {
        if (instance == null) {
            synchronized (ZFThreadUtil.class) {
                if (instance == null) {
                    instance = new ZFThreadUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 销毁单例
     */
    public static void destroy() {
        if (null != instance) {
            instance.executorService.shutdownNow();
            instance.executorService = null;
            instance = null;
        }
    }

    public void execute(Runnable runnable) {
        // The field is read once into a local, so a concurrent destroy() that clears it cannot
        // cause a null call between the check and execute. A pool that is already shut down
        // rejects the task with AbortPolicy's RejectedExecutionException.
        ExecutorService executorService = this.executorService;
        if (executorService != null) {
            executorService.execute(runnable);
        }
    }

}
