/*
 * Drives Home by clicking its views by id and checking its fields and Robolectric's shadowed
 * services: a full-screen start, image cycling with wrap-around, setting the wallpaper with a
 * toast, a store-page intent, and an interstitial shown only after loading.
 */
package com.syvivel.koreangirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import java.time.Duration;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/**
	 * JUnit creates a new test instance per method, so each test gets its own freshly set-up
	 * activity.
	 */
	private final Home home = Robolectric.buildActivity(Home.class).setup().get();

	private void click(int id) {
		home.findViewById(id).performClick();
	}

	@Test
	public void startsFullScreenShowingAnImage() {
		assertNotEquals(0, home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertNotNull(home.display.getDrawable());
	}

	@Test
	public void nextShowsEveryImageOnce() {
		HashSet<Integer> shown = new HashSet<>();
		// One next click per image must give as many distinct tophone values as there are images,
		// so no image repeats within a cycle.
		for (int i = 0; i < home.imageIds.length; i++) {
			click(R.id.next);
			shown.add(home.tophone);
		}
		assertEquals(home.imageIds.length, shown.size());
		assertEquals(home.tophone, shadowOf(home.display.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void prevAndNextStepOneImageAndWrap() {
		int[] clicks = { R.id.next, R.id.prev, R.id.prev, R.id.prev, R.id.prev, R.id.next };
		// Expected imageIds index after each click: prev from index 0 wraps to 31, and next from
		// 31 returns to 0.
		int[] shown = { 3, 2, 1, 0, 31, 0 };
		for (int i = 0; i < clicks.length; i++) {
			click(clicks[i]);
			assertEquals(home.imageIds[shown[i]], home.tophone);
		}
	}

	@Test
	public void setsTheShownImageAsWallpaper() {
		click(R.id.next);
		click(R.id.setwallpaper);
		// Expected ARGB colour of the wallpaper's top-left pixel after one next click.
		int girls4 = 0xffe4ff26;
		assertEquals(girls4, shadowOf(WallpaperManager.getInstance(home)).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
		assertEquals("Home Screen changed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rateOpensTheStorePage() {
		click(R.id.rate);
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.syvivel.koreangirls", intent.getDataString());
	}

	@Test
	public void interstitialIsShownOnceLoaded() {
		// InterstitialAd.loadAd posts its load callback 1000 ms later on the main looper, so no
		// log appears until the looper is idled a second; the one entry is show()'s.
		home.displayInterstitial();
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}
}
