/*
 * Submission result with a boolean data flag, a message, a handshake string and a code.
 */
package com.priveria.weipa.model;

public class SubmitModel {
    public boolean data;
    public String message;
    public String handshake;
    public int code;
}
