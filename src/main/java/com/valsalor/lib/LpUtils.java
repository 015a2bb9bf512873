/*
 * Platform helpers called with JSON arguments: sharing to Twitter, clearing the Cocos2d-x
 * preferences file and a one-time rate prompt. It also offers static checks for installed packages
 * and network connectivity. Most methods reach Android through ValsaLor.getActivity(), so
 * ValsaLor.setActivity must have run before they are called. The constructor registers the single
 * instance with AndroidNDKHelper, and setUpPC hands the current activity to the native
 * setUpFromJNI.
 */
package com.valsalor.lib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.valsalor.ndkwrapper.AndroidNDKHelper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class LpUtils {
	// singleton
	private static LpUtils m_sInstance;

	public static LpUtils getInstance() {
		if (m_sInstance == null) {
			m_sInstance = new LpUtils();
		}
		return m_sInstance;
	}

	private LpUtils() {
		AndroidNDKHelper.SetNDKReceiver(this);
	}

	/**
	 * The JSON argument is ignored; only the current activity is passed to native code.
	 */
	public void setUpPC(JSONObject jobj) {
		setUpFromJNI(ValsaLor.getActivity());

	}

	/** Check if application installed */
	public static boolean isAppInstalled(String packageName) {
		Context ctx = ValsaLor.getActivity();
		PackageManager pm = ctx.getPackageManager();
		boolean app_installed = false;
		// getPackageInfo throws NameNotFoundException for an unknown package. The result is
		// therefore true only when the lookup returns, and the GET_ACTIVITIES flag affects only
		// what info it fills.
		try {
			pm.getPackageInfo(packageName,
					PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}

	/** Check network connectivity */
	public static boolean isNetworkAvailable() {
		Context ctx = ValsaLor.getActivity();
		ConnectivityManager connectivityManager = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, for example in airplane
		// mode. The null check makes that case return false instead of throwing.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * The JSON argument is ignored and a fixed message is posted. The Twitter app's activity is
	 * named explicitly. If starting it throws for any reason, the catch opens the web compose page
	 * instead, and that second startActivity has no guard of its own.
	 */
	public void shareIntend(JSONObject jObj) throws JSONException {
		String message = "Your message to post";
		try {
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.setClassName("com.twitter.android",
					"com.twitter.android.PostActivity");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
			ValsaLor.getActivity().startActivity(sharingIntent);
		}

		catch (final Exception e) {
			Log.e("In Exception", "Comes here");
			Intent i = new Intent();

			i.putExtra(Intent.EXTRA_TEXT, message);
			i.setAction(Intent.ACTION_VIEW);
			i.setData(Uri.parse("https://mobile.twitter.com/compose/tweet"));

			ValsaLor.getActivity().startActivity(i);
		}
	}

	public void shareTwitter(JSONObject jObj) throws JSONException,
			UnsupportedEncodingException {

		// Both keys are read before any intent is built, so a missing "image" or "text" throws
		// JSONException with nothing launched.
		String imagePath = jObj.getString("image");
		String text = jObj.getString("text");
		File imageFileToShare = new File(imagePath);
		Uri uri = Uri.fromFile(imageFileToShare);
		try {
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			// Naming the exact component makes startActivity fail when that activity is absent,
			// which sends control to the web fallback.
			shareIntent.setClassName("com.twitter.android",
					"com.twitter.android.composer.ComposerActivity");

			shareIntent.putExtra(Intent.EXTRA_TEXT, text);
			shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
			shareIntent.setType("image/*");

               ValsaLor.getActivity().startActivity(shareIntent);
         
            
		} catch (Exception e) {
		     // The fallback carries only the text, URL-encoded as UTF-8 (for example "a b" becomes
		     // "a+b"); the image is dropped.
		     String tweetUrl = String.format("https://twitter.com/intent/tweet?text=%s", 
			                                 URLEncoder.encode(text, "UTF-8"));
	        Intent shareIntent = 
	            new Intent(Intent.ACTION_VIEW, Uri.parse(tweetUrl));
        	ValsaLor.getActivity().startActivity(shareIntent);
		}

	}
	
	public void deleteAllLocalData(JSONObject jObj)
			throws JSONException {
		// clear() followed by commit() removes every key in this preferences file in one
		// synchronous write.
		String PREFS_NAME = "Cocos2dxPrefsFile";
		SharedPreferences settings = ValsaLor.getActivity().getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.clear();
		
		editor.commit();
		LpLog.e("LpUtils","delete all local data roi nha");
	}

	
	/**
	 * The dialog is built on every call but shown only while "rated_pref" is false. The flag is
	 * set only by the Rate button, so tapping Later lets the prompt appear again on the next call.
	 */
	public void rateAlert(JSONObject jObj) throws JSONException {
		final SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(ValsaLor.getActivity());
		final SharedPreferences.Editor editor = settings.edit();
		boolean rated = settings.getBoolean("rated_pref", false);

		String title = jObj.getString("title");
		String message = jObj.getString("message");
		AlertDialog.Builder builder = LpUtils.getAlertDialogBuilder(ValsaLor.getActivity());
		builder.setMessage(message).setTitle(title);
		builder.setPositiveButton("Rate",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int id) {
						// The preference write and the store launch are posted to the UI thread.
						ValsaLor.getActivity().runOnUiThread(new Runnable() {
							public void run() {

								editor.putBoolean("rated_pref", true);
								editor.commit();
								String url = "market://details?id="
										+ ValsaLor.getActivity().getPackageName();
								Uri uri = Uri.parse(url);
								Intent intent = new Intent(Intent.ACTION_VIEW)
										.setData(uri);
								ValsaLor.getActivity().startActivity(intent);
							}
						});
					}
				});

		builder.setNegativeButton("Later",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {

					}
				});

		AlertDialog dialog = builder.create();
		if (!rated)
			dialog.show();
	}

	@SuppressLint("NewApi")
	public static AlertDialog.Builder getAlertDialogBuilder(Activity activity) {
		AlertDialog.Builder bld;
		// Build.VERSION.SDK is a string and is parsed to int. Levels below 11 get the default
		// dialog theme; higher levels get the Holo light theme.
		if (Integer.parseInt(Build.VERSION.SDK) < Build.VERSION_CODES.HONEYCOMB)
			bld = new AlertDialog.Builder(activity);
		else
			bld = new AlertDialog.Builder(activity,
					AlertDialog.THEME_HOLO_LIGHT);
		return bld;
	}

	/**
	 * Implemented in native code, which must already be loaded into the process or the JVM raises
	 * UnsatisfiedLinkError.
	 */
	public native void setUpFromJNI(Activity cppReceiver);

}
