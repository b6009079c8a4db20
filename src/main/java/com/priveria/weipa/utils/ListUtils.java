/*
 * Builds mutable ArrayLists; toArrayList copies the array's elements, so later changes to the list
 * leave the array untouched.
 */
package com.priveria.weipa.utils;

import java.util.ArrayList;
import java.util.Arrays;

public class ListUtils {

    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<>();
    }

    public static <T> ArrayList<T> toArrayList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
