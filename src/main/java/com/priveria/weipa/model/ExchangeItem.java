/*
 * Pairs an int day value with a creation time string.
 */
package com.priveria.weipa.model;

public class ExchangeItem {
    public int day;
    public String created_at;
}
