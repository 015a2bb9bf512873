/*
 * Holds one process-wide in-app billing helper built from the Play public key. initWithKey creates
 * it and starts setup, whose outcome is only logged. onActivityResult passes results through to
 * it. onDestroy disposes it and clears the field, so initWithKey must run again before either of
 * the other two is used.
 */
package com.valsalor.iapgoogleplay;

import android.content.Intent;

import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.IabResult;
import com.valsalor.lib.LpLog;
import com.valsalor.lib.ValsaLor;

public class LpIAPGooglePlay {
	private static final String TAG = "LpIAPGooglePlay";
	// singleton
	private static LpIAPGooglePlay m_sInstance;

	IabHelper mHelper;

	public static LpIAPGooglePlay getInstance() {
		if (m_sInstance == null) {
			m_sInstance = new LpIAPGooglePlay();
		}
		return m_sInstance;
	}

	public void initWithKey(String base64PublicKey) {
		mHelper = new IabHelper(ValsaLor.getActivity(), base64PublicKey);
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				LpLog.i(TAG, "setup finished: " + result);
			}
		});
	}

	/** The helper ignores request codes that it did not issue. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// handleActivityResult returns true only for results the helper claims as its own; any
		// other result passes through without a log line.
		if (mHelper.handleActivityResult(requestCode, resultCode, data)) {
			LpLog.i(TAG, "onActivityResult handled by IabHelper");
		}
	}

	public void onDestroy() {
		mHelper.dispose();
		mHelper = null;
	}
}
