/*
 * Empty class that declares no fields or methods.
 */
package com.tallalia.daikuan.bean;

public class VideoIndexBean {
}
