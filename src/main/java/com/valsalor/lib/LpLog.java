/*
 * Thin static front for android.util.Log: e and i pass tag and message straight through, and the
 * lazily made singleton holds no state.
 */
package com.valsalor.lib;

import android.util.Log;

public class LpLog {
	// singleton
	private static LpLog m_sInstance;

	public static LpLog getInstance() {
		if (m_sInstance == null) {
			m_sInstance = new LpLog();
		}
		return m_sInstance;
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}
}
