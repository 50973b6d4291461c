// Stand-in for the Gensee live/VOD SDK (closed, native, not served): the kind of Gensee site a room belongs to.
package com.gensee.common;

public enum ServiceType {
    TRAINING
}
