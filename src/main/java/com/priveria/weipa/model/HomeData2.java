/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.priveria.weipa.model;

public class HomeData2 {
}
