/*
 * Hands out one shared cached thread pool, created on first use; the synchronized getter keeps two
 * first callers from each building a pool.
 */
package com.galtarel.tiku.helper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    private static ExecutorService executor;

    public static synchronized ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }
}
