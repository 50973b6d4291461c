/*
 * Empty FileProvider subclass; every behavior is inherited unchanged.
 */
package com.aliyun.svideo.common.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider  extends FileProvider{
}
