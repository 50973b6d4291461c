/*
 * Declares a single hook for passing any object to a watcher.
 */
package com.ixlavia.androidbase.watch;

public interface IRefWatcher {
    void watch(Object object);
}
