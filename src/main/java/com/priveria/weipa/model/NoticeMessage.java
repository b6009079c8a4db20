/*
 * Empty Serializable class; it holds no state, so serializing it writes only the type.
 */
package com.priveria.weipa.model;

import java.io.Serializable;

public class NoticeMessage implements Serializable {
}
