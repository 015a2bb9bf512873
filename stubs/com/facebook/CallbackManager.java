/*
 * Stand-in for the Facebook SDK's CallbackManager: it opens no Facebook screen, so no activity
 * result is its own.
 */
package com.facebook;

import android.content.Intent;

public class CallbackManager {
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
