/*
 * A pair of int values, person and day, read through getters.
 */
package com.priveria.weipa.model;

public class RewardRules {
    public int person;
    public int day;

    public int getPerson() {
        return person;
    }

    public int getDay() {
        return day;
    }
}
