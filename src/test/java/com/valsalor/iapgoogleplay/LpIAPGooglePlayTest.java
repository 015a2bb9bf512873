/*
 * Checks the billing helper's life alongside the game activity: it exists after setup, logs
 * exactly one setup message, and is disposed of and cleared on destroy.
 */
package com.valsalor.iapgoogleplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.valsalor.example.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LpIAPGooglePlayTest {
	@Test
	public void billingIsSetUpWithTheGameAndDisposedAfterIt() {
		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
		assertNotNull(LpIAPGooglePlay.getInstance().mHelper);
		// The helper never issued request code 4321. The log count staying at 1 shows
		// handleActivityResult returned false, and that only the setup message was logged.
		shadowOf(game.get()).callOnActivityResult(4321, Activity.RESULT_OK, null);
		assertEquals(1, ShadowLog.getLogsForTag("LpIAPGooglePlay").size());
		assertEquals("setup finished: IabResult: Setup successful.", ShadowLog.getLogsForTag("LpIAPGooglePlay").get(0).msg);

		game.pause().stop().destroy();
		assertNull(LpIAPGooglePlay.getInstance().mHelper);
	}
}
