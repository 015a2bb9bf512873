/*
 * Stand-in for the Facebook SDK, a sign-in service that is not rebuilt here: it keeps the app id
 * that it is initialised with.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
	private static String sApplicationId;

	public static void setApplicationId(String applicationId) {
		sApplicationId = applicationId;
	}

	public static String getApplicationId() {
		return sApplicationId;
	}

	public static void sdkInitialize(Context context) {
	}
}
