/*
 * The example game's activity loads the native engine library when the class loads, and fills in
 * ValsaLor's static keys and ids in onCreate. It then forwards each lifecycle callback, activity
 * result and saved state to ValsaLor, always after the framework's own handling.
 */
package com.valsalor.example;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.valsalor.lib.ValsaLor;

/** The game's activity: it loads the engine, sets the keys and hands its lifecycle to ValsaLor. */
public class GameActivity extends FragmentActivity {
	public static final String KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAexample";
	public static final String FB_ID = "123456789012345";

	static {
		// Runs once, when the class loads, so the engine's native code is present before any
		// instance's onCreate hands control to ValsaLor.
		System.loadLibrary("engine");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ValsaLor.googlePlayPublicKey = KEY;
		ValsaLor.fbId = FB_ID;
		ValsaLor.frId = "example-friends";
		ValsaLor.gpSV = true;
		// The keys and ids are set, and the activity registered, before ValsaLor.onCreate reads
		// them; the tests expect the Facebook app id to reach FacebookSdk by the end of create.
		ValsaLor.setActivity(this);
		ValsaLor.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ValsaLor.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		ValsaLor.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		ValsaLor.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		ValsaLor.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ValsaLor.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		ValsaLor.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		ValsaLor.onSaveInstanceState(outState);
	}
}
