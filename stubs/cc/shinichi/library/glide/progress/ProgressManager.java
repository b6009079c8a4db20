/* Stand-in for BigImageViewPager (not served): progress listeners by URL. The stand-in does not hook into
   Glide's downloads, so nothing ever reports progress and listeners are not kept. */
package cc.shinichi.library.glide.progress;

public class ProgressManager {
    public static void addListener(String url, OnProgressListener listener) {
    }
}
