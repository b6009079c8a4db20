/*
 * Holds a single public, mutable token string and nothing else.
 */
package com.priveria.weipa.ui.login;

public class LoginInfo {
    public String token;
}
