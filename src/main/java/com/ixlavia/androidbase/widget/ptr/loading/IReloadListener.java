/*
 * Single reload callback, registered on a loading view through setReloadListener.
 */
package com.ixlavia.androidbase.widget.ptr.loading;

public interface IReloadListener {
    void reload();
}
