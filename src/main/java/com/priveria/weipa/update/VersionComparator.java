/*
 * Decides whether a server version string is newer than the current one. Both strings are split on
 * dots and compared segment by segment, with a missing segment taken as "0". Two segments of
 * different length are ordered by length alone; segments of equal length are compared character by
 * character after lowercasing.
 */
package com.priveria.weipa.update;

public class VersionComparator {

    /**
     * Returns true only when the server version compares greater. A null server version, equal
     * versions, or any exception, such as one from a null currentVersion, give false. Example:
     * "1.2" against "1.10" compares "2" with "10"; the shorter left segment gives -1, so the
     * result is true.
     */
    public static boolean isNewerVersion(String currentVersion, String serverVersion) {
        if (serverVersion != null) {
            try {
                // 把版本号都按.分割成数组
                String[] v1s = currentVersion.split("\\.");
                String[] v2s = serverVersion.split("\\.");
                // 逐段比较两个版本号数组
                int compare = compareVersionArrays(v1s, v2s);
                if (compare > 0) {
                    return false;
                } else if (compare < 0) {
                    return true;
                }

            } catch (Exception e) {

            }
        }

        return false;
    }

    /**
     * Example: "1.2" against "1.2.0" pads the third segment of the first version to "0", which
     * equals "0", so the result is 0.
     */
    private static int compareVersionArrays(String[] v1s, String[] v2s) {
        // 取二者的最大长度
        int len = Math.max(v1s.length, v2s.length);
        for (int i = 0; i < len; i++) {
            // 不够的位置填0
            String left = "0";
            String right = "0";
            if (i < v1s.length) {
                left = v1s[i];
            }
            if (i < v2s.length) {
                right = v2s[i];
            }
            int compareSegment = compareVersionSegments(left, right);
            if (compareSegment != 0) {
                return compareSegment;
            }
        }
        // 如果每一位都不存在大小，说明二者相等
        return 0;
    }

    /**
     * When lengths differ, the shorter segment is the smaller one whatever its characters, so "9"
     * is below "10" and "b" is below "aa". When lengths are equal and every character matches,
     * neither length branch runs and 0 is returned.
     */
    private static int compareVersionSegments(String left, String right) {
        // 返回的结果value,value>0,说明前者大，value<0,说明后者大，=0说明相等
        char[] v1s = left.toCharArray();
        char[] v2s = right.toCharArray();
        // 判断两个版本的尾号是否一样，如果是一样，则取的最小的长度就ok
        if (v1s.length == v2s.length) {
            for (int i = 0; i < v1s.length; i++) {
                if (toLowerHash(v1s[i]) > toLowerHash(v2s[i])) {
                    return 1;
                } else if (toLowerHash(v1s[i]) < toLowerHash(v2s[i])) {
                    return -1;
                }
            }
        }

        // 长度不同时，较长的一段数字更大
        if (v1s.length < v2s.length) {
            for (int i = 0; i < v1s.length; i++) {
                if (toLowerHash(v1s[i]) > toLowerHash(v2s[i])) {
                    return -1;
                } else if (toLowerHash(v1s[i]) < toLowerHash(v2s[i])) {
                    return -1;
                }
            }
            return -1;
        }

        if (v1s.length > v2s.length) {
            for (int i = 0; i < v2s.length; i++) {
                if (toLowerHash(v1s[i]) > toLowerHash(v2s[i])) {
                    return 1;
                } else if (toLowerHash(v1s[i]) < toLowerHash(v2s[i])) {
                    return 1;
                }
            }
            return 1;
        }
        return 0;
    }

    /**
     * When lowercasing gives a single character, the hash of that one-character string equals its
     * char code. Characters are therefore compared by code without regard to case, so 'A' and 'a'
     * tie.
     */
    private static int toLowerHash(char ch) {
        return String.valueOf(ch).toLowerCase().hashCode();
    }
}
