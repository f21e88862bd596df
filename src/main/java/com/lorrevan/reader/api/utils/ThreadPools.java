/*
 * Holds process-wide executors in static fields: an unbounded cached pool created at class load,
 * and a fixed-size pool that exists only after initFixedPool.
 */
package com.lorrevan.reader.api.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPools {
    public static ExecutorService cachedPool = Executors.newCachedThreadPool();
    public static ExecutorService fixedPool;
    
    public static void initFixedPool(int number) {
        fixedPool = Executors.newFixedThreadPool(number);
    }
    
    public static void execute( Runnable command) {
        executeCached(command);
    }
    
    public static void executeCached( Runnable command) {
        cachedPool.execute(command);
    }
    
    /**
     * initFixedPool must run first, since fixedPool is null until then; after shutdownFixedPool,
     * new tasks are rejected.
     */
    public static void executeFixed( Runnable command) {
        fixedPool.execute(command);
    }
    
    /**
     * Shutdown lets already submitted tasks finish on the old pool while new tasks go to the fresh
     * one.
     */
    public static void resetCachedPool() {
        if (cachedPool != null) {
            cachedPool.shutdown();
            cachedPool = Executors.newCachedThreadPool();
        }
    }
    
    public static void shutdownFixedPool() {
        if (fixedPool != null) {
            fixedPool.shutdown();
        }
    }
}
