/*
 * Serializable record of a code, its title and an int is_exchange value.
 */
package com.priveria.weipa.model;

import java.io.Serializable;

public class CodeInfoModel implements Serializable {
    public String code;
    public String title;
    public int is_exchange;
}
