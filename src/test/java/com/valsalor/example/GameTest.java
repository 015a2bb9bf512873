/*
 * Runs the game activity under Robolectric and checks what each engine call through
 * AndroidNDKHelper does: Twitter sharing, clearing saved game data, the rating dialog, device
 * queries and handing the activity to the engine. Each test starts a fresh activity. engineCalls
 * posts the call and drains the main looper, so its effects are visible before asserting. started
 * pops the next recorded activity launch.
 */
package com.valsalor.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.facebook.FacebookSdk;
import com.valsalor.lib.LpUtils;
import com.valsalor.ndkwrapper.AndroidNDKHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

/** The game started as GameActivity, and the LpUtils calls as the engine makes them. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private GameActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	/**
	 * ReceiveCppMessage only posts to the main looper, so without idle the receiver would not yet
	 * have run when the asserts check.
	 */
	private void engineCalls(String method, String params) {
		AndroidNDKHelper.ReceiveCppMessage(method, params);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Intent started() {
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Makes Robolectric resolve started intents against registered activities, and registers only
	 * a browser for https VIEW intents. Intents aimed at the Twitter app then no longer resolve,
	 * while https links still do.
	 */
	private void twitterMissing() {
		shadowOf(activity.getApplication()).checkActivities(true);
		ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("https");
		ShadowPackageManager pm = shadowOf(activity.getPackageManager());
		pm.addActivityIfNotPresent(browser);
		pm.addIntentFilterForActivity(browser, filter);
	}

	@Test
	public void startUpInitialisesFacebookWithTheFbId() {
		// Clearing the id first means the assert can pass only if creating the activity sets it
		// again.
		FacebookSdk.setApplicationId(null);
		Robolectric.buildActivity(GameActivity.class).create();
		assertEquals(GameActivity.FB_ID, FacebookSdk.getApplicationId());
	}

	@Test
	public void shareTwitterUsesTheAppElseTheWebIntent() {
		engineCalls("shareTwitter", "{\"image\":\"/tmp/shot.png\",\"text\":\"a b&c\"}");
		Intent app = started();
		assertEquals("com.twitter.android.composer.ComposerActivity", app.getComponent().getClassName());
		assertEquals("a b&c", app.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(Uri.parse("file:///tmp/shot.png"), app.getParcelableExtra(Intent.EXTRA_STREAM));

		twitterMissing();
		engineCalls("shareTwitter", "{\"image\":\"/tmp/shot.png\",\"text\":\"a b&c\"}");
		// The web fallback form-encodes the text: each space becomes "+" and "&" becomes "%26".
		assertEquals("https://twitter.com/intent/tweet?text=a+b%26c", started().getDataString());
	}

	@Test
	public void shareIntendUsesTheAppElseTheComposePage() {
		engineCalls("shareIntend", "{}");
		assertEquals("com.twitter.android.PostActivity", started().getComponent().getClassName());

		twitterMissing();
		engineCalls("shareIntend", "{}");
		Intent web = started();
		assertEquals("https://mobile.twitter.com/compose/tweet", web.getDataString());
		assertEquals("Your message to post", web.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void deleteAllLocalDataClearsTheGamePrefs() {
		SharedPreferences prefs = activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
		// Two different keys are written, so an empty map afterwards shows the whole file was
		// cleared, not one entry.
		prefs.edit().putInt("highScore", 12).putString("player", "ann").commit();
		engineCalls("deleteAllLocalData", "{}");
		assertTrue(prefs.getAll().isEmpty());
	}

	@Test
	public void rateAlertShowsUntilRated() {
		String params = "{\"title\":\"Like it?\",\"message\":\"Rate us\"}";
		engineCalls("rateAlert", params);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Like it?", shadowOf(dialog).getTitle());
		assertEquals("Rate us", shadowOf(dialog).getMessage());
		// Declining leaves the player unrated, so the next call shows the dialog again.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		engineCalls("rateAlert", params);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());

		// Accepting opens the store page for this package and sets rated_pref in the default
		// preferences. After that, rateAlert shows no new dialog, so the latest dialog is the one
		// just dismissed and is not showing.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=" + activity.getPackageName(), started().getDataString());
		assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("rated_pref", false));
		engineCalls("rateAlert", params);
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void answersAboutThisDevice() {
		assertTrue(LpUtils.isAppInstalled(activity.getPackageName()));
		assertFalse(LpUtils.isAppInstalled("com.twitter.android"));
		// Robolectric starts with an active network, so the check is true until the active network
		// info is set to null.
		assertTrue(LpUtils.isNetworkAvailable());
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(LpUtils.isNetworkAvailable());
	}

	@Test
	public void setUpPCHandsTheActivityToTheEngine() {
		engineCalls("setUpPC", "{}");
		// The receiver logs under tag "engine". An empty AndroidNDKHelper log shows the call found
		// a receiver and did not throw, since that helper logs only on those two failures.
		assertEquals("set up with " + GameActivity.class.getName(), ShadowLog.getLogsForTag("engine").get(0).msg);
		assertTrue(ShadowLog.getLogsForTag("AndroidNDKHelper").isEmpty());
	}
}
