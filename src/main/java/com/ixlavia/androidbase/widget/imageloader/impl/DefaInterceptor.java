/*
 * Pass-through image interceptor: InterceptorUrl returns the given URL unchanged, null included.
 */
package com.ixlavia.androidbase.widget.imageloader.impl;

import com.ixlavia.androidbase.widget.imageloader.config.ImageInterceptor;

public class DefaInterceptor implements ImageInterceptor{
    @Override
    public String InterceptorUrl(String url) {
        return url;
    }
}
