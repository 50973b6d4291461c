/*
 * Hook that maps an image URL to the URL actually loaded.
 */
package com.ixlavia.androidbase.widget.imageloader.config;

/**
 * Rewrites an image URL before the image is loaded.
 */
public interface ImageInterceptor {
    String InterceptorUrl(String url);
}
