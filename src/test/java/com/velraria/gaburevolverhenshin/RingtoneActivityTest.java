/*
 * Checks the ringtone screen from outside: how the main screen opens it, what its list holds, tap
 * playback with one player at a time, and the long-press save through Robolectric's content
 * resolver. It reuses the main test's start, image and sounds helpers, so expected values are
 * built the same way there and here.
 */
package com.velraria.gaburevolverhenshin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velraria.gaburevolverhenshin.util.DataCollection;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RingtoneActivityTest {

	static byte[] readAll(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		// read returns -1 at end of stream, which ends the loop, so each side is read whole before
		// the comparison.
		for (int read; (read = in.read(buffer)) > 0;) {
			out.write(buffer, 0, read);
		}
		in.close();
		return out.toByteArray();
	}

	@Test
	public void ringtoneButtonOpensTheListOfAllEntries() {
		GaburevolverHenshinActivity main = GaburevolverHenshinActivityTest.start();
		main.findViewById(R.id.rl_ringtone).performClick();
		ShadowActivity shadowMain = shadowOf(main);
		Intent intent = shadowMain.getNextStartedActivity();
		assertEquals(RingtoneActivity.class.getName(), intent.getComponent().getClassName());
		// Opening the ringtone screen must use the left slide animations for both the entering and
		// the leaving screen.
		assertEquals(R.anim.trans_left_in, shadowMain.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.trans_left_out, shadowMain.getPendingTransitionExitAnimationResourceId());

		RingtoneActivity activity = Robolectric.buildActivity(RingtoneActivity.class, intent).setup().get();
		ListAdapter adapter = activity.lvRingtone.getAdapter();
		assertEquals(62, adapter.getCount());
		// Position 61 is the last of the 62 rows.
		View row = adapter.getView(61, null, activity.lvRingtone);
		assertEquals(R.drawable.ic_logo_kyoryuger, GaburevolverHenshinActivityTest.image((ImageView) row.findViewById(R.id.im_icon)));
		assertEquals("Zyudench Attack", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void tapPlaysTheEntryStoppingThePreviousOneUntilLeaving() {
		// This class has no setUp, so the provider is set here. A 300 ms duration with no
		// preparation delay lets prepare and start succeed.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		ActivityController<RingtoneActivity> controller = Robolectric.buildActivity(RingtoneActivity.class).setup();
		RingtoneActivity activity = controller.get();
		activity.lvRingtone.performItemClick(null, 3, 3);
		MediaPlayer first = activity.mpRingtone;
		assertEquals(GaburevolverHenshinActivityTest.sounds(DataCollection.soundRingtone[3]).get(0), shadowOf(first).getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());

		activity.lvRingtone.performItemClick(null, 50, 50);
		MediaPlayer second = activity.mpRingtone;
		// The second tap resets the first player to IDLE before it creates the next one.
		assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(first).getState());
		assertEquals(GaburevolverHenshinActivityTest.sounds(DataCollection.soundRingtone[50]).get(0), shadowOf(second).getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(second).getState());

		controller.pause();
		// Pause resets the playing player and drops the reference.
		assertNull(activity.mpRingtone);
		assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(second).getState());
	}

	@Test
	public void longPressSavesTheSoundAndSetsItAsRingtone() throws Exception {
		RingtoneActivity activity = Robolectric.buildActivity(RingtoneActivity.class).setup().get();
		ListView list = activity.lvRingtone;
		// The listener is called directly with position 24, with no view, since it uses only the
		// position.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 24, 24);

		// The default ringtone read back must be the row that setRingtone inserted.
		Uri uri = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE);
		Cursor cursor = activity.getContentResolver().query(uri,
				new String[] {MediaStore.MediaColumns.TITLE, MediaStore.Audio.Media.IS_RINGTONE}, null, null, null);
		assertTrue(cursor.moveToFirst());
		// Entry 24 = 2 × 12 is item 12's own entry, so its title is "12 " followed by that item's
		// name.
		assertEquals("12 Deinosgrander", cursor.getString(0));
		assertEquals(1, cursor.getInt(1));
		cursor.close();
		// The row's content must match the raw resource byte for byte.
		assertArrayEquals(readAll(activity.getResources().openRawResource(R.raw.z_12_deinosgrander)),
				readAll(activity.getContentResolver().openInputStream(uri)));
		assertEquals("12 Deinosgrander set as ringtone", ShadowToast.getTextOfLatestToast());
	}
}
