package com.valsalor.ndkwrapper;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Hands the native engine's calls to the registered receivers: a call names a public method that
 * takes one JSONObject, and runs on the main thread.
 */
public class AndroidNDKHelper {
	private static final String TAG = "AndroidNDKHelper";
	private static ArrayList<Object> mReceivers = new ArrayList<Object>();

	public static void SetNDKReceiver(Object receiver) {
		mReceivers.add(receiver);
	}

	/** Called by the engine through JNI, from its own thread. */
	public static void ReceiveCppMessage(final String methodName, final String params) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				try {
					JSONObject jObj = new JSONObject(params);
					for (Object receiver : mReceivers) {
						try {
							Method m = receiver.getClass().getMethod(methodName, JSONObject.class);
							m.invoke(receiver, jObj);
							return;
						} catch (NoSuchMethodException e) {
						}
					}
					Log.e(TAG, "no receiver has " + methodName);
				} catch (Exception e) {
					Log.e(TAG, methodName + " failed", e);
				}
			}
		});
	}
}
