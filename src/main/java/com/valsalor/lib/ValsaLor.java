/*
 * Static hub that holds the current FragmentActivity and configuration strings. It forwards
 * activity lifecycle events to the ads, Facebook, in-app billing and game services helpers.
 * onCreate creates the helper singletons and reads googlePlayPublicKey and gpSV, so both must be
 * set before it runs. Game services exist only when gpSV is true, and onStart/onStop forward to
 * them only when frId is also non-empty.
 */
package com.valsalor.lib;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.valsalor.gameservices.ValsaLorServices;
import com.valsalor.iapgoogleplay.LpIAPGooglePlay;

public class ValsaLor {
	private static String TAG = "ValsaLor";
	/**
	 * Null until setActivity is called; LpUtils reads it through getActivity for every Android
	 * call it makes.
	 */
	private static FragmentActivity mActivity;
	public static String PACKAGE_NAME;

	// token
	public static String googlePlayPublicKey = "";
	public static String fbId = "";
	public static String frId = "";
	public static String paId = "";
	public static String pcId = "";
	public static String appF = "";
	public static String teDv = "";

	// cb id
	public static String cbAppId = "";
	public static String cbAppSign = "";

	// ad id
	public static String unityAdsId = "";
	public static boolean gpSV = false;

	public static ValsaLorServices mGameServices = null;

	public static void setActivity(FragmentActivity activity) {
		mActivity = activity;
	}

	public static FragmentActivity getActivity() {
		return mActivity;
	}

	public static void onCreate(Bundle savedInstanceState) {
		LpLog.e(TAG, "onCreate");
		// ads
		LpAdsManager.getInstance().onCreate();

		// utils
		LpUtils.getInstance();

		// log
		LpLog.getInstance();

		// facebook
		LpFacebook.getInstance().init();

		// iap
		LpIAPGooglePlay.getInstance().initWithKey(googlePlayPublicKey);
		// The null check keeps a second onCreate, such as after the activity is recreated, from
		// building a new services object.
		if (mGameServices == null && gpSV) {
			// game services
			mGameServices = new ValsaLorServices() {
				@Override
				public void onSignInSucceeded() {
					// This refers to the static field, which holds this object by the time sign-in
					// can complete.
					mGameServices.setUpLoginSuccess();
				}

				@Override
				public void onSignInFailed() {

				}
			};
			mGameServices.setRequestedClients(3);
			mGameServices.onCreate(savedInstanceState);
			mGameServices.setUp();

		}

	}

	public static void onSaveInstanceState(Bundle savedInstanceState) {

	}

	public static void onStart() {
		LpLog.i(TAG, "onStart frId " + frId);
		// An empty frId skips forwarding start to game services even when they exist and gpSV is
		// true.
		if (!frId.equals("") ) {
			if(mGameServices != null && gpSV){
				LpLog.i("TAG", "onstar gpsv");
				mGameServices.onStart();
			}
		}
		LpAdsManager.getInstance().onStart();

	}

	public static void onStop() {
		LpLog.i(TAG, "onStop");
		if (!frId.equals("") ) {
			if(mGameServices != null && gpSV){
				mGameServices.onStop();
			}
		}
		LpAdsManager.getInstance().onStop();

	}

	public static void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		LpLog.i(TAG, "onActivityResults");
		// Each result goes to game services (when present), then Facebook, then billing, whatever
		// the request code.
		if(mGameServices != null && gpSV){
			mGameServices.onActivityResult(requestCode, resultCode, data);
		}
		
		LpFacebook.getInstance().onActivityResult(requestCode, resultCode, data);
		LpIAPGooglePlay.getInstance().onActivityResult(requestCode, resultCode,
				data);
	}

	public static void onResume() {
      	LpAdsManager.getInstance().onResume();
	}

	public static void onPause() {
		LpAdsManager.getInstance().onPause();

	}

	/**
	 * Game services receive no destroy call here; only billing and ads do.
	 */
	public static void onDestroy() {
		LpIAPGooglePlay.getInstance().onDestroy();
      
      	LpAdsManager.getInstance().onDestroy();
	}
	private static boolean isFirstLoginGP = false;


}
