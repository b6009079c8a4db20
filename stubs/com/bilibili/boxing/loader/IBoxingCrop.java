/* Stand-in for boxing 1.0.x (not served): the app's crop provider; the stand-in picker never crops, so it has no members. */
package com.bilibili.boxing.loader;

public interface IBoxingCrop {
}
