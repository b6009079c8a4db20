/*
 * Describes a generic type such as List<String> at run time from a raw class and its type
 * arguments. Null arguments become an empty array, and the owner type is always null.
 */
package com.priveria.weipa.utils;

import androidx.annotation.NonNull;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ParameterizedTypeImpl implements ParameterizedType {

    private final Class raw;
    private final Type[] args;

    public ParameterizedTypeImpl(Class raw, Type[] args) {
        this.raw = raw;
        this.args = args != null ?  args : new Type[0];
    }

    @Override
    @NonNull
    public Type[] getActualTypeArguments() {
        return args;
    }

    @Override
    @NonNull
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
