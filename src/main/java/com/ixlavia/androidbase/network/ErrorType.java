/*
 * Source of a ResponseError; SDK is the only value.
 */
package com.ixlavia.androidbase.network;

/**
 * Where a loading failure came from.
 */
public enum ErrorType {
    SDK
}
