/*
 * Launches once, then pauses and resumes the activity through the controller. It checks that the
 * banner's load count rises from 1 to 2, while the interstitial becomes a new object loaded once,
 * under the ad unit id from the admob_id_intertitial string.
 */
package com.welnezo.game.monkeybananahunger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;


import org.junit.Test;

/** Every resume requests the banner and a new interstitial; with no ad network none loads. */
public class AdsTest extends GameTestBase {

	@Test
	public void everyResumeRequestsTheBannerAndAnInterstitial() {
		launch();
		AdView banner = activity.findViewById(R.id.adView);
		InterstitialAd interstitial = activity.interstitial;
		assertEquals(1, banner.getLoadCount());
		assertEquals(1, interstitial.getLoadCount());
		assertEquals(activity.getString(R.string.admob_id_intertitial), interstitial.getAdUnitId());

		controller.pause().resume();
		assertEquals(2, banner.getLoadCount());
		// A resume replaces the interstitial instead of reloading the old one, so the new object's
		// count is 1.
		assertNotSame(interstitial, activity.interstitial);
		assertEquals(1, activity.interstitial.getLoadCount());
	}
}
