/*
 * Checks AndroidNDKHelper dispatch once a game activity is set up: a setUpAdsNetworkId call
 * reaches its receiver, and failures are logged under the AndroidNDKHelper tag rather than thrown.
 */
package com.valsalor.ndkwrapper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valsalor.example.GameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidNDKHelperTest {
	/**
	 * The five ad network ids that every setUpAdsNetworkId call here carries; only the first test
	 * adds BannerPosition.
	 */
	private static final String IDS = "\"AdmobBannerId\":\"banner-1\",\"AdmobIntersId\":\"i\","
			+ "\"MopubBannerId\":\"m\",\"MopubIntersId\":\"n\",\"VungleAppId\":\"v\"";

	@Before
	public void start() {
		Robolectric.buildActivity(GameActivity.class).setup();
	}

	@Test
	public void engineCallReachesItsReceiver() {
		AndroidNDKHelper.ReceiveCppMessage("setUpAdsNetworkId", "{" + IDS + ",\"BannerPosition\":\"TOP\"}");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("set up ads net workbanner-1", ShadowLog.getLogsForTag("DSAD dsad sad ad as").get(0).msg);
	}

	@Test
	public void failedCallsAreLoggedNotThrown() {
		// Without BannerPosition the call fails inside the receiver and is logged as failed.
		// noSuchMethod matches no receiver and gets its own log line, so the drained looper leaves
		// exactly two entries.
		AndroidNDKHelper.ReceiveCppMessage("setUpAdsNetworkId", "{" + IDS + "}");
		AndroidNDKHelper.ReceiveCppMessage("noSuchMethod", "{}");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, ShadowLog.getLogsForTag("AndroidNDKHelper").size());
	}
}
