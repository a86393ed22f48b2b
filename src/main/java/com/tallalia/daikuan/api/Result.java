/*
 * Response envelope that Gson fills: a status code, a message and a typed data payload.
 */
package com.tallalia.daikuan.api;

public class Result<T> {
    public int code;
    public String msg;
    public T data;
}
