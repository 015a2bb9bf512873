/*
 * Checks that the Play Games helper signs in when the game activity starts and signs out when it
 * stops. It also checks that no sign-in is logged when ValsaLor.frId is empty at start.
 */
package com.valsalor.gameservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valsalor.example.GameActivity;
import com.valsalor.lib.ValsaLor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ValsaLorServicesTest {
	@Test
	public void signsInOnStartAndOutOnStop() {
		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
		assertEquals("signed in to Play Games", ShadowLog.getLogsForTag("ValsaLorServices").get(0).msg);
		assertTrue(ValsaLor.mGameServices.mHelper.isSignedIn());
		game.pause().stop();
		assertFalse(ValsaLor.mGameServices.mHelper.isSignedIn());
	}

	@Test
	public void noSignInWithoutFrId() {
		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).create();
		// The id is cleared after create but before start, so the test expects sign-in to depend
		// on frId as it stands when the activity starts.
		ValsaLor.frId = "";
		game.start();
		assertTrue(ShadowLog.getLogsForTag("ValsaLorServices").isEmpty());
	}
}
