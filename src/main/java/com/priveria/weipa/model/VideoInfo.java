/*
 * Declares no members, so instances carry no data.
 */
package com.priveria.weipa.model;

public class VideoInfo {
}
