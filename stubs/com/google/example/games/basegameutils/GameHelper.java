/*
 * Stand-in for Google Play Games sign-in: the service is not rebuilt here. Signing in succeeds at
 * once and reports to the listener; signing out ends it.
 */
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;

public class GameHelper {
	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private GameHelperListener mListener;
	private boolean mSignedIn;

	public GameHelper(Activity activity, int clientsToUse) {
	}

	public void setup(GameHelperListener listener) {
		mListener = listener;
	}

	public void onStart(Activity activity) {
		mSignedIn = true;
		mListener.onSignInSucceeded();
	}

	public void onStop() {
		mSignedIn = false;
	}

	/** Signing in here never asks the player to resolve anything, so no result is its own. */
	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
	}

	public boolean isSignedIn() {
		return mSignedIn;
	}
}
