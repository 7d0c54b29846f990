/*
 * Sends one screen-view hit to Google Analytics through the application's tracker, named after the
 * screen string the caller passes in.
 */
package com.velraria.gaburevolverhenshin.util;

import android.app.Activity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GoogleAnalyticsRequest {

	
	/**
	 * The Activity's Application must be an AppController; otherwise the cast throws
	 * ClassCastException.
	 */
	public static void setRequestAnalytics(Activity mActivity, String nameScreen) {
        AppController application = (AppController) mActivity.getApplication();
        Tracker mTracker = application.getTracker(AppController.TrackerName.APP_TRACKER);
        // String.valueOf turns a null screen name into the text "null".
        mTracker.setScreenName(String.valueOf(nameScreen));
        mTracker.send(new HitBuilders.AppViewBuilder().build());
        mTracker.enableAdvertisingIdCollection(true);
     }
}
