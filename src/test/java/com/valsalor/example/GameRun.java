/*
 * Drives one engine call against a fully set-up GameActivity under Robolectric and prints what it
 * caused. The call string is split at its first space into a method name and JSON parameters. The
 * main looper is then drained so the posted dispatch runs. Each started activity, and the latest
 * alert dialog if it is showing, is printed before the activity is torn down.
 */
package com.valsalor.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.valsalor.ndkwrapper.AndroidNDKHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game: GameActivity is started, and the property call, "methodName {json}", is sent as
 * the engine sends it. Run it with mvn -q test -Dtest=GameRun -Dcall='...'.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRun {
	@Test
	public void run() {
		ShadowLog.stream = System.out;
		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();

		String call = System.getProperty("call", "setUpPC {}");
		// With no space, the whole string is the method name and the params default to "{}". For
		// example, "rateAlert {\"title\":\"t\"}" has its space at index 9, so it splits into
		// "rateAlert" and "{\"title\":\"t\"}".
		int space = call.indexOf(' ');
		AndroidNDKHelper.ReceiveCppMessage(space < 0 ? call : call.substring(0, space),
				space < 0 ? "{}" : call.substring(space + 1));
		shadowOf(Looper.getMainLooper()).idle();

		Intent intent;
		while ((intent = shadowOf(game.get()).getNextStartedActivity()) != null) {
			System.out.println("started: action " + intent.getAction() + ", data " + intent.getData()
					+ ", component " + intent.getComponent());
			Bundle extras = intent.getExtras();
			if (extras != null) {
				for (String key : extras.keySet()) {
					System.out.println("  extra " + key + " = " + extras.get(key));
				}
			}
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("dialog: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
		}
		game.pause().stop().destroy();
	}
}
