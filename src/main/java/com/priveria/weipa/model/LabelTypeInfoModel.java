/*
 * Just a title and an intro string, with no behavior.
 */
package com.priveria.weipa.model;

public class LabelTypeInfoModel {
    public String title;
    public String intro;
}
