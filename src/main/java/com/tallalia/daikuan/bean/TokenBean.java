/*
 * Holds an access token and its expiry. Gson fills it from access_token and expires_in, and
 * MainViewModel also builds one by hand to carry a failure.
 */
package com.tallalia.daikuan.bean;

public class TokenBean {
    private String access_token;
    private int expires_in;

    public TokenBean(String access_token, int expires_in) {
        this.access_token = access_token;
        this.expires_in = expires_in;
    }

    public String getAccess_token() {
        return access_token;
    }

    public int getExpires_in() {
        return expires_in;
    }
}
