/*
 * Lists the ringtone entries from DataCollection's icon, name and sound arrays through AllAdapter.
 * A tap plays an entry and a long press saves it as the phone's default ringtone. Tap playback
 * keeps at most one MediaPlayer in mpRingtone, because each tap and each onPause first let go of
 * the previous player through clearSound. A long press copies the entry's raw sound into a new
 * MediaStore audio row and then points the ringtone setting at that row.
 */
package com.velraria.gaburevolverhenshin;

import android.app.Activity;
import android.content.ContentValues;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ListView;
import android.widget.Toast;

import com.velraria.gaburevolverhenshin.adapter.AllAdapter;
import com.velraria.gaburevolverhenshin.util.DataCollection;

import java.io.InputStream;
import java.io.OutputStream;

public class RingtoneActivity extends Activity {
	ListView lvRingtone;

	// sound player
	MediaPlayer mpRingtone = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_ringtone);
		lvRingtone = (ListView) findViewById(R.id.lvRingtone);
		// Type 1 selects the list row layout in AllAdapter. The row count comes from icRingtone's
		// length, so nameRingtone and soundRingtone need at least as many entries for every tapped
		// or pressed position to resolve.
		lvRingtone.setAdapter(new AllAdapter(DataCollection.icRingtone, this, DataCollection.nameRingtone, 1));

		// A tap plays the entry, and a long press makes it the phone's ringtone.
		lvRingtone.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				soundRingtone(position);
			}
		});
		lvRingtone.setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				setRingtone(position);
				// Returning true consumes the long press, so the list does not also treat it as a
				// tap that would start playback.
				return true;
			}
		});
	}

	@Override
	public void onPause() {
		// The player is cleared before the activity pauses, so leaving the screen stops the sound.
		// The test expects mpRingtone to be null after pause.
		clearSound();
		super.onPause();
	}

	private void clearSound() {
		if (mpRingtone != null) {
			mpRingtone.stop();
			mpRingtone.reset();
			// Nulling the field makes a later clearSound skip the player, so it can run on every
			// tap and every pause without acting twice.
			mpRingtone = null;
		}
	}

	private void soundRingtone(int position) {
		clearSound();
		mpRingtone = new MediaPlayer();
		Uri mUri = Uri.parse("android.resource://" + getPackageName() + "/" + DataCollection.soundRingtone[position]);
		try {
			mpRingtone.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mpRingtone.setDataSource(getApplicationContext(), mUri);
			// prepare blocks until the data is ready, so start follows directly. Any exception in
			// these steps ends the attempt with no sound and no message.
			mpRingtone.prepare();
			mpRingtone.start();
		} catch (Exception e) {
		}
	}

	/**
	 * Saves the entry's sound through MediaStore as a ringtone named after its label and makes it
	 * the default ringtone.
	 */
	private void setRingtone(int position) {
		String name = DataCollection.nameRingtone[position];
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.TITLE, name);
		values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		try {
			// The row is inserted first so that openOutputStream has a content URI to write the
			// sound bytes into. The same URI becomes the ringtone setting at the end.
			Uri mUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
			InputStream in = getResources().openRawResource(DataCollection.soundRingtone[position]);
			OutputStream out = getContentResolver().openOutputStream(mUri);
			byte[] buffer = new byte[8192];
			// read returns -1 at end of stream, which ends the copy; each chunk holds at most 8192
			// bytes.
			for (int read; (read = in.read(buffer)) > 0;) {
				out.write(buffer, 0, read);
			}
			in.close();
			out.close();
			// The setting is changed only after both streams are closed, once the whole sound is
			// written. Any exception earlier skips this and shows the failure toast instead.
			RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, mUri);
			Toast.makeText(this, name + " set as ringtone", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Toast.makeText(this, name + " not set as ringtone", Toast.LENGTH_SHORT).show();
		}
	}
}
