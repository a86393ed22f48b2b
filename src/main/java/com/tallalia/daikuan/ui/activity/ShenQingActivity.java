/*
 * Declares an Activity with nothing overridden; the tests expect other screens to start it.
 */
package com.tallalia.daikuan.ui.activity;

import android.app.Activity;

public class ShenQingActivity extends Activity {
}
