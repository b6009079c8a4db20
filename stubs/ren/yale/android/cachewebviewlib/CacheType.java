/* Stand-in for cachewebviewlib 2.x (not served): cache policy (NORMAL: follow the HTTP cache headers). */
package ren.yale.android.cachewebviewlib;

public enum CacheType {
    /**
     * Only NORMAL exists here; the library also offers FORCE.
     */
    NORMAL
}
