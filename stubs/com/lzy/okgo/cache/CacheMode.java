/* Stand-in for OkGo 3.x (not served): cache modes; the stand-in never caches. */
package com.lzy.okgo.cache;

public enum CacheMode {
    /**
     * Only NO_CACHE exists in this stub, unlike OkGo, which also offers modes such as DEFAULT,
     * IF_NONE_CACHE_REQUEST and FIRST_CACHE_THEN_REQUEST.
     */
    NO_CACHE
}
