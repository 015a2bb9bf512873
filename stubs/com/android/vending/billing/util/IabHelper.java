/*
 * Stand-in for Google Play's in-app billing helper: the billing service is not rebuilt here.
 * Setup succeeds at once. It launches no purchase, so it issued no request code and takes no
 * activity result, and nothing is ever paid.
 */
package com.android.vending.billing.util;

import android.content.Context;
import android.content.Intent;

public class IabHelper {
	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public IabHelper(Context ctx, String base64PublicKey) {
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		listener.onIabSetupFinished(new IabResult("Setup successful."));
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void dispose() {
	}
}
