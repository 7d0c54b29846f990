/*
 * Drives the main activity under Robolectric on a simulated sound timeline. Every MediaPlayer
 * source is recorded in played and reported as lasting SOUND_MS, so sounds that follow one another
 * advance on looper time. Helpers start the activity, advance the main looper by exact
 * milliseconds, read which drawable resource an image shows, build expected resource sources, and
 * collect log messages by tag, which is how analytics hits and ad calls are seen. insert leaves an
 * item in a closed, quiet device with played cleared, and later tests start from that state.
 */
package com.velraria.gaburevolverhenshin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class GaburevolverHenshinActivityTest {
	// Every sound lasts 300 ms, as the device would report for the app's sounds.
	static final int SOUND_MS = 300;
	/**
	 * played is an instance field, so each test starts with an empty list. Entries are added in
	 * the order players examine their sources, so comparing lists checks both which sounds played
	 * and their order.
	 */
	final List<DataSource> played = new ArrayList<DataSource>();

	@Before
	public void setUp() {
		// The provider is installed before each test's activity starts, so every source set during
		// the test is recorded and reports 300 ms.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			played.add(source);
			// A zero preparation delay makes prepare finish at once, so only the 300 ms play time
			// moves the timeline.
			return new ShadowMediaPlayer.MediaInfo(SOUND_MS, 0);
		});
	}

	static GaburevolverHenshinActivity start() {
		// setup runs create, start, resume and the visible step, giving a fully shown activity.
		return Robolectric.buildActivity(GaburevolverHenshinActivity.class).setup().get();
	}

	/** Runs the main looper for ms, in small steps so that running animations don't overshoot. */
	static void idle(int ms) {
		long end = SystemClock.uptimeMillis() + ms;
		// uptimeMillis is read again on each pass because idleFor moves the clock forward. For
		// example, idle(25) runs 10, 10 and then 5 ms.
		for (long now; (now = SystemClock.uptimeMillis()) < end;) {
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, end - now)));
		}
	}

	static int image(ImageView view) {
		// Compares drawables by the resource id they were created from, so tests can check against
		// R.drawable constants.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	static List<DataSource> sounds(int... ids) {
		List<DataSource> sounds = new ArrayList<DataSource>();
		for (int id : ids) {
			// The URI is written with the package spelled out, like the app builds it, so
			// DataSource equality matches what the players recorded.
			sounds.add(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
					Uri.parse("android.resource://com.velraria.gaburevolverhenshin/" + id)));
		}
		return sounds;
	}

	static List<String> messages(String tag) {
		List<String> messages = new ArrayList<String>();
		// ShadowLog keeps every message logged during the test, so the order and count of tracker
		// and ad calls can be asserted.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** Picks an item and waits until the device has closed on it and its sound has played. */
	void insert(GaburevolverHenshinActivity activity, int position) {
		activity.btnZyudenchi.performClick();
		activity.gvZyudenchi.performItemClick(null, position, position);
		// 850 + 500 + 1000 + 600 + 100 = 3050 ms. That is past the 2350 ms by which the insertion
		// test hears the item's own sound, so the device is closed and silent when played is
		// cleared.
		idle(850 + 500 + 1000 + 2 * SOUND_MS + 100);
		played.clear();
	}

	@Test
	public void startShowsTheClosedDeviceAndTheBannerOnceLoaded() {
		// Only create runs, so the banner's onAdLoaded, which is posted to the main looper, has
		// not been delivered yet. The idle below delivers it and shows the banner.
		ActivityController<GaburevolverHenshinActivity> controller = Robolectric.buildActivity(GaburevolverHenshinActivity.class).create();
		GaburevolverHenshinActivity activity = controller.get();
		assertEquals(R.drawable.im_gaburevolver_close, image(activity.imGaburevolver));
		assertFalse(activity.btnGun.isEnabled());
		assertFalse(activity.btnTunel.isEnabled());
		assertEquals(View.GONE, activity.gvZyudenchi.getVisibility());
		// The tracker logs each hit as the id, the hit type and "screen=" plus the name, so the
		// suffix checks an appview hit for the Gaburevolver screen.
		assertTrue(messages("Tracker").get(0).endsWith("appview screen=Gaburevolver"));
		assertEquals(View.GONE, activity.adView.getVisibility());
		shadowOf(getMainLooper()).idle();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());

		controller.start().resume().pause().stop().destroy();
		// The banner sees resume, pause and destroy once each, in lifecycle order, and the
		// interstitial SDK sees onDestroy only at destroy.
		assertEquals(Arrays.asList("resume", "pause", "destroy"), messages("AdView"));
		assertEquals(Arrays.asList("onDestroy"), messages("AdBuddiz"));
	}

	@Test
	public void pickingAnItemInsertsItThenClosesTheDevice() {
		GaburevolverHenshinActivity activity = start();
		activity.btnZyudenchi.performClick();
		assertEquals(View.VISIBLE, activity.gvZyudenchi.getVisibility());
		ListAdapter adapter = activity.gvZyudenchi.getAdapter();
		assertEquals(24, adapter.getCount());
		// The cell is built straight from the adapter, so this checks the binding of position 5
		// without laying out the grid.
		View cell = adapter.getView(5, null, activity.gvZyudenchi);
		assertEquals(R.drawable.ic_z_05_dricera, image((ImageView) cell.findViewById(R.id.im_icon)));
		assertEquals("Dricera", ((TextView) cell.findViewById(R.id.tv_name)).getText().toString());

		activity.gvZyudenchi.performItemClick(null, 5, 5);
		// The picked item shows at once on the button, the grid and the device; only the sounds
		// wait on looper time.
		assertEquals(R.drawable.ic_z_05_dricera, image(activity.btnZyudenchi));
		assertEquals(View.GONE, activity.gvZyudenchi.getVisibility());
		assertEquals(R.drawable.im_gaburevolver_open, image(activity.imGaburevolver));
		assertEquals(R.drawable.im_z_05_dricera, image(activity.imZyudenchi));
		// open_gun has been set by 800 ms after the pick, and insert_item follows by 900 ms.
		idle(800);
		assertEquals(sounds(R.raw.open_gun), played);
		idle(100);
		assertEquals(sounds(R.raw.open_gun, R.raw.insert_item), played);
		// The idle above runs the whole slide; the device closes one second after it.
		assertTrue(activity.moveIn.hasEnded());
		// At 1800 ms the gun is still disabled, and by 2000 ms the device is closed with both
		// buttons enabled.
		idle(900);
		assertFalse(activity.btnGun.isEnabled());
		idle(200);
		assertEquals(R.drawable.im_gaburevolver_close, image(activity.imGaburevolver));
		assertTrue(activity.btnGun.isEnabled());
		assertTrue(activity.btnTunel.isEnabled());
		assertEquals(View.VISIBLE, activity.imGun.getVisibility());
		assertEquals(View.VISIBLE, activity.imDrill.getVisibility());
		// SOUND_MS + 50 lets gaburincho end so the item's own sound is set after it.
		idle(SOUND_MS + 50);
		assertEquals(sounds(R.raw.open_gun, R.raw.insert_item, R.raw.gaburincho, R.raw.z_05_dricera), played);
	}

	@Test
	public void gunFinishesFirstThenAttacks() {
		GaburevolverHenshinActivity activity = start();
		insert(activity, 5);
		activity.btnGun.performClick();
		assertEquals(R.drawable.im_gun_click, image(activity.imGun));
		// After 500 ms the gun image has returned to normal, and only the finish sound has been
		// set.
		idle(500);
		assertEquals(R.drawable.im_gun_normal, image(activity.imGun));
		assertEquals(sounds(R.raw.henshin_finish), played);
		// The interstitial is asked for 10 s after the finish sound ends.
		idle(SOUND_MS + 10000 - 600);
		assertTrue(messages("AdBuddiz").isEmpty());
		idle(200);
		assertEquals(1, messages("AdBuddiz").size());

		played.clear();
		activity.btnGun.performClick();
		// Four chained sounds take 4 × 300 = 1200 ms; the extra 100 ms is margin.
		idle(4 * SOUND_MS + 100);
		assertEquals(sounds(R.raw.vamola, R.raw.attack_end_after_vamola, R.raw.attack_05_driin, R.raw.attack_finish), played);

		// In attack mode the next pick first slides the old item out.
		activity.btnZyudenchi.performClick();
		activity.gvZyudenchi.performItemClick(null, 7, 7);
		assertEquals(R.drawable.im_z_05_dricera, image(activity.imZyudenchi));
		assertSame(activity.moveOut, activity.imZyudenchi.getAnimation());
		// By 600 ms the slide out has finished and the new item's image has replaced the old one.
		idle(600);
		assertEquals(R.drawable.im_z_07_ankydon, image(activity.imZyudenchi));
	}

	@Test
	public void drillBlinksAndLoopsTheWaitingSoundUntilTheGun() {
		GaburevolverHenshinActivity activity = start();
		insert(activity, 5);
		activity.btnTunel.performClick();
		assertSame(activity.blinkAlpha, activity.imDrill.getAnimation());
		idle(1000);
		// rool_gun ends at 300 ms, and the waiting sound is then set at 300, 600 and 900 ms, so it
		// loops back to back.
		assertEquals(sounds(R.raw.rool_gun, R.raw.w_01_gabutyra, R.raw.w_01_gabutyra, R.raw.w_01_gabutyra), played);
		long firstBlink = activity.blinkAlpha.getStartTime();
		idle(700);
		// The blink started by 1000 ms is still the current run at 1700 ms, and a newer run has
		// started by 1800 ms.
		assertEquals(firstBlink, activity.blinkAlpha.getStartTime());
		idle(100);
		assertTrue(activity.blinkAlpha.getStartTime() > firstBlink);

		played.clear();
		activity.btnGun.performClick();
		idle(1000);
		// The gun ends the waiting loop, so only henshin_finish is heard in the next second.
		assertEquals(sounds(R.raw.henshin_finish), played);

		// Once attack mode is on, the attack waiting sound loops.
		played.clear();
		activity.btnTunel.performClick();
		idle(700);
		// rool_gun at 0 ms, then the attack waiting sound at 300 and 600 ms.
		assertEquals(sounds(R.raw.rool_gun, R.raw.attack_hahaha, R.raw.attack_hahaha), played);
	}

	@Test
	public void drillPressedAgainStillStopsWithTheGun() {
		GaburevolverHenshinActivity activity = start();
		insert(activity, 5);
		activity.btnTunel.performClick();
		idle(1000);
		activity.btnTunel.performClick();
		// Two more drill presses while the loop runs; the gun below must still silence everything.
		activity.btnTunel.performClick();
		idle(1000);
		activity.btnGun.performClick();
		played.clear();
		// played is cleared after the gun click, so the finish sound is not counted. Once it has
		// ended, the latest blink start is noted.
		idle(SOUND_MS + 50);
		long lastBlink = activity.blinkAlpha.getStartTime();
		idle(2000);
		// Over the next 2000 ms no sound is set and the blink never starts again.
		assertEquals(sounds(), played);
		assertEquals(lastBlink, activity.blinkAlpha.getStartTime());

		// The gun before the drill sound ends starts no waiting loop after the attack.
		activity.btnTunel.performClick();
		activity.btnGun.performClick();
		// The gun is pressed before rool_gun ends. Its sound and the four attack sounds fill 5 ×
		// 300 = 1500 ms, and no waiting sound appears in the remaining 500 ms.
		idle(4 * SOUND_MS + 2000);
		assertEquals(sounds(R.raw.rool_gun, R.raw.vamola, R.raw.attack_end_after_vamola, R.raw.attack_05_driin, R.raw.attack_finish), played);
	}

	@Test
	public void destroyStopsTheSoundsAndPendingSteps() {
		ActivityController<GaburevolverHenshinActivity> controller = Robolectric.buildActivity(GaburevolverHenshinActivity.class).setup();
		GaburevolverHenshinActivity activity = controller.get();
		insert(activity, 5);
		activity.btnTunel.performClick();
		idle(1000);
		activity.btnZyudenchi.performClick();
		activity.gvZyudenchi.performItemClick(null, 7, 7);
		// The pick leaves a slide and later sounds pending; after destroy, 3000 ms of looper time
		// must set no sound at all.
		controller.pause().stop().destroy();
		played.clear();
		idle(3000);
		assertEquals(sounds(), played);
	}

	@Test
	public void backClosesTheGridFirstThenStopsEverythingAndLeaves() {
		GaburevolverHenshinActivity activity = start();
		insert(activity, 5);
		activity.btnZyudenchi.performClick();
		activity.onBackPressed();
		// The first back only hides the open grid and does not leave.
		assertEquals(View.GONE, activity.gvZyudenchi.getVisibility());
		assertFalse(activity.isFinishing());

		activity.btnGun.performClick();
		idle(SOUND_MS + 50);
		activity.btnTunel.performClick();
		// With the finish sound over and the drill loop running, back lets go of both players and
		// finishes the activity.
		activity.onBackPressed();
		assertNull(activity.mpOther);
		assertNull(activity.mpWaiting);
		assertTrue(activity.isFinishing());
		// The gun's interstitial would be due 10 s after its finish sound, well inside these 350 +
		// 10000 ms, so an empty log shows that leaving cancelled it.
		idle(10000);
		assertTrue(messages("AdBuddiz").isEmpty());

		Intent exit = shadowOf(activity).getNextStartedActivity();
		assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
		// ExitActivity finishes itself during create.
		assertTrue(Robolectric.buildActivity(ExitActivity.class, exit).create().get().isFinishing());
	}

	@Test
	public void shareOffersThePlainTextMessage() {
		GaburevolverHenshinActivity activity = start();
		activity.findViewById(R.id.rl_share).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the plain send intent as its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Gaburevolver Henshin"));
		assertEquals("Gaburevolver Henshin", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void finishAllFinishesEveryMainActivity() {
		GaburevolverHenshinActivity first = start();
		GaburevolverHenshinActivity second = start();
		// Both live instances finish, so finishAll reaches every created main activity and not
		// only the latest.
		GaburevolverHenshinActivity.finishAll();
		assertTrue(first.isFinishing());
		assertTrue(second.isFinishing());
	}

	@Test
	public void uncaughtExceptionsArePrintedThenHandedOn() {
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		List<Throwable> handedOn = new ArrayList<Throwable>();
		// This recording handler is in place before start, so it is the one the activity's handler
		// passes exceptions on to.
		Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> handedOn.add(ex));
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			start();
			// A second activity, as after a rotation, prints and hands on each exception only once.
			start();
			Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
			assertTrue(handler instanceof GaburevolverHenshinActivity.MyUncaughtExceptionHandler);
			System.setErr(new PrintStream(printed, true));
			handler.uncaughtException(Thread.currentThread(), new IllegalStateException("broken"));
			handler.uncaughtException(Thread.currentThread(), new OutOfMemoryError("full"));
		} finally {
			System.setErr(err);
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
		// Splitting on the message and subtracting one counts its occurrences; one occurrence
		// gives two pieces, so the result is 1.
		assertEquals(1, printed.toString().split("IllegalStateException: broken").length - 1);
		assertTrue(printed.toString().contains("OutOfMemoryError: full"));
		// Each of the two exceptions reaches the earlier handler exactly once.
		assertEquals(2, handedOn.size());
	}
}
