/*
 * Turns numbers into short display strings: counts get a 万, w or y suffix, and byte sizes get B,
 * KB, MB or GB.
 */
package com.priveria.weipa.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

public class NumberFormatUtils {

    /**
     * 当大于等于10000时添加转换单位
     */
    public static String formatCount(String number) {
        // Non-numeric input makes the BigDecimal constructor throw NumberFormatException. Values
        // below 10000 come back unchanged, including 1000 to 9999, which enter the outer block but
        // match neither branch.
        BigDecimal bdn = new BigDecimal(number);
        BigDecimal bdThousandBase = new BigDecimal("1000");
        String suffix = number;
        if (bdn.compareTo(bdThousandBase) >= 0) {
            BigDecimal bdMyraiadeBase = new BigDecimal("10000");
            BigDecimal bdHundredMillionBase = new BigDecimal("100000000");
            String postfixType = "";

            if (bdn.compareTo(bdHundredMillionBase) >= 0) {//>=1y
                postfixType = Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage())
                        ? "y" : "y";
                // Three decimals, e.g. 150000000 gives 1.500y.
                suffix = bdn.divide(bdHundredMillionBase, 3, RoundingMode.HALF_UP) + postfixType;
            } else if (bdn.compareTo(bdMyraiadeBase) >= 0) {
                //>=1w
                postfixType = Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage())
                        ? "万" : "w";
                // One decimal rounded half up, e.g. 12345 gives 1.2万 in a Chinese locale and 1.2w
                // elsewhere.
                suffix = bdn.divide(bdMyraiadeBase, 1, RoundingMode.HALF_UP) + postfixType;
            }
        }
        return suffix;
    }

    /**
     * @param size 字节
     * @return 转为合适的单位
     */
    public static String formatFileSize(Long size) {

        final int GB = 1024 * 1024 * 1024;//定义GB的计算常量
        final int MB = 1024 * 1024;//定义MB的计算常量
        final int KB = 1024;//定义KB的计算常量
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        String resultSize = "";
        // Integer division picks the largest unit whose quotient is at least 1; e.g. 1536 bytes
        // gives 1.50KB and 1023 gives 1023B.
        if (size / GB >= 1) {//如果当前Byte的值大于等于1GB
            resultSize = df.format((float) size / GB) + "GB";//将单位改为GB，将Bytes转化为GB
        } else if (size / MB >= 1) {//如果当前Byte的值大于等于1MB
            resultSize = df.format((float) size / MB) + "MB";//将单位改为MB，将Bytes转化为MB
        } else if (size / KB >= 1) {//如果当前Byte的值大于等于1KB
            resultSize = df.format((float) size / KB) + "KB";//将单位改为KB，将Bytes转化为KB
        } else {
            resultSize = size + "B";//显示Bytes
        }

        return resultSize;
    }

}
