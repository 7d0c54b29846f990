/*
 * Pins the ringtone arrays to the item arrays: 62 entries, where entry 2i is item i's insert
 * sound, its icon and its name prefixed by i, and entry 2i+1 is item i's attack sound.
 */
package com.velraria.gaburevolverhenshin.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataCollectionTest {

	@Test
	public void ringtoneEntriesAreEachItemsOwnSoundThenItsAttack() {
		assertEquals(62, DataCollection.soundRingtone.length);
		assertEquals(62, DataCollection.nameRingtone.length);
		for (int i = 0; i < DataCollection.soundInsertItem.length; i++) {
			assertEquals("entry " + 2 * i, DataCollection.soundInsertItem[i], DataCollection.soundRingtone[2 * i]);
			assertEquals("entry " + (2 * i + 1), DataCollection.soundAttack[i], DataCollection.soundRingtone[2 * i + 1]);
			// For example, i = 12 gives entry 24, named "12 " followed by item 12's name.
			assertEquals(i + " " + DataCollection.nameZyudenchi[i], DataCollection.nameRingtone[2 * i]);
			assertEquals(DataCollection.iconZyudenchi[i], DataCollection.icRingtone[2 * i]);
		}
	}
}
