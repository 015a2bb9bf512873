/*
 * Wraps a Play Games GameHelper bound to ValsaLor.getActivity() and forwards the activity
 * lifecycle to it. The requested clients must be set before onCreate, because the helper receives
 * them when it is built. setUp must then run before onStart, so the helper has this listener to
 * report sign-in to.
 */
package com.valsalor.gameservices;

import android.content.Intent;
import android.os.Bundle;

import com.google.example.games.basegameutils.GameHelper;
import com.valsalor.lib.LpLog;
import com.valsalor.lib.ValsaLor;

/**
 * Play Games sign-in for ValsaLor.getActivity(). Subclasses get onSignInSucceeded and
 * onSignInFailed from the helper.
 */
public abstract class ValsaLorServices implements GameHelper.GameHelperListener {
	private static final String TAG = "ValsaLorServices";

	/**
	 * Package-private and null until onCreate, so every other method needs onCreate to have run
	 * first.
	 */
	GameHelper mHelper;
	private int mRequestedClients;

	public void setRequestedClients(int clients) {
		mRequestedClients = clients;
	}

	public void onCreate(Bundle savedInstanceState) {
		mHelper = new GameHelper(ValsaLor.getActivity(), mRequestedClients);
	}

	public void setUp() {
		mHelper.setup(this);
	}

	public void onStart() {
		mHelper.onStart(ValsaLor.getActivity());
	}

	public void onStop() {
		mHelper.onStop();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		mHelper.onActivityResult(requestCode, resultCode, data);
	}

	public void setUpLoginSuccess() {
		LpLog.i(TAG, "signed in to Play Games");
	}
}
