/*
 * Finishes itself right after creation, first sending its task to the background, so launching it
 * leaves the user outside the app.
 */
package com.velraria.gaburevolverhenshin;

import android.app.Activity;
import android.os.Bundle;

public class ExitActivity extends Activity {

	@Override
    public void onBackPressed() {
        super.onBackPressed();
		moveTaskToBack(true);
		finish();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		onBackPressed();
	}

}
