package com.valsalor.lib;

import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;

public class LpFacebook {
	// singleton
	private static LpFacebook m_sInstance;

	private CallbackManager mCallbackManager;

	public static LpFacebook getInstance() {
		if (m_sInstance == null) {
			m_sInstance = new LpFacebook();
		}
		return m_sInstance;
	}

	/** ValsaLor.fbId must be set first. */
	public void init() {
		FacebookSdk.setApplicationId(ValsaLor.fbId);
		FacebookSdk.sdkInitialize(ValsaLor.getActivity());
		mCallbackManager = new CallbackManager();
	}

	/** The SDK ignores request codes that it did not issue. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		mCallbackManager.onActivityResult(requestCode, resultCode, data);
	}
}
