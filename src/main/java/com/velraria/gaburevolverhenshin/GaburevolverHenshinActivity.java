/*
 * Runs a toy belt screen: picking an item in the grid plays an insert sequence of animations and
 * sounds, after which the gun and drill buttons start chained sound sequences. The flags
 * statusInsertCard, clickAttack and clickTunel pick which sequence a tap starts, and resetAll
 * switches them to attack mode when a finish sound ends. Two players are shared: mpOther plays
 * one-shot chains that advance from their completion listeners, and mpWaiting plays a looping
 * background sound. Delayed steps are posted through three handler and runnable pairs, and back
 * either closes the grid or launches ExitActivity.
 */
package com.velraria.gaburevolverhenshin;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizLogLevel;
import com.velraria.gaburevolverhenshin.adapter.AllAdapter;
import com.velraria.gaburevolverhenshin.util.DataCollection;
import com.velraria.gaburevolverhenshin.util.GoogleAnalyticsRequest;

import java.io.IOException;
import java.util.ArrayList;

public class GaburevolverHenshinActivity extends Activity {
    /**
     * Static, so it outlives single instances: onCreate adds each instance and onDestroy removes
     * it, which lets finishAll reach every live screen.
     */
    private static ArrayList<GaburevolverHenshinActivity> activities = new ArrayList<GaburevolverHenshinActivity>();
    RelativeLayout btnGun, btnTunel;
    ImageView imGun, imGaburevolver, imDrill, imZyudenchi, btnZyudenchi;
    GridView gvZyudenchi;
    
    // ads 
    AdView adView;
    
    Animation blinkAlpha,moveOut,moveIn;
    
    // action animation
    Animation.AnimationListener blinkAnimList = new Animation.AnimationListener() {
		@Override
		public void onAnimationStart(Animation animation) {
			
		}
		@Override
		public void onAnimationRepeat(Animation animation) {
		}
		@Override
		public void onAnimationEnd(Animation animation) {
		}
	};
	
	Animation.AnimationListener moveOutAnimList = new Animation.AnimationListener() {
		@Override
		public void onAnimationStart(Animation animation) {
			
		}
		@Override
		public void onAnimationRepeat(Animation animation) {
		}
		@Override
		public void onAnimationEnd(Animation animation) {
			insertItem();
		}
	};
		
	Animation.AnimationListener moveAnimList = new Animation.AnimationListener() {
		
		@Override
		public void onAnimationStart(Animation animation) {
			
		}
		
		@Override
		public void onAnimationRepeat(Animation animation) {
		}
		
		@Override
		public void onAnimationEnd(Animation animation) {
			myHandlerOther = new Handler();
			myRunnableOther = new Runnable() {
				@Override
				public void run() {
					closeItem();
				}
			};
			myHandlerOther.postDelayed(myRunnableOther, 1000);
		}
	};
	/**
	 * False from defaultData until resetAll sets it at the end of a finish chain; after that, a
	 * grid pick slides the old item out through outItem before inserting the new one.
	 */
	Boolean statusInsertCard = false;
	/**
	 * True only while the grid was opened by btnZyudenchi, so back closes the grid instead of
	 * leaving.
	 */
	Boolean statusHorActive = false;
	
    String LOG_TAG = "AdsHenshinBelt";
	
	// sound player
    MediaPlayer mpOther = null,mpWaiting = null;
    
    // Handler 
	private Handler myHandlerOther, myHandlerAds, myHandlerBlink;
	/**
	 * Each posting replaces both the handler and the runnable field, so removeCallbacks on a pair
	 * cancels only the runnable posted last through it.
	 */
	private Runnable myRunnableOther, myRunnableAds, myRunnableBlink;
	
    // click status
	int selectZ = 0, tempSelectZ = 0, clickAttack = 0, clickTunel = 0;
	
	/**
	 * Static, so it can be called without an instance; it finishes each instance still in the
	 * list.
	 */
	public static void finishAll() {
		   for (Activity activity : activities) {
	            activity.finish();
	        }
			}
    
    /**
     * Stops and releases both players, and later sounds create new players.
     */
    private void clearSound(){
    	if (mpOther != null) {
			mpOther.stop();
			mpOther.release();
			mpOther = null;
		}
		if (mpWaiting != null) {
			mpWaiting.stop();
			mpWaiting.release();
			mpWaiting = null;
		}
    }
    
    /**
     * Start state: grid hidden, gun and drill disabled until closeItem enables them after an
     * insert.
     */
    private void defaultData(){
		statusInsertCard = false;
		gvZyudenchi.setVisibility(GridView.GONE);
		btnGun.setEnabled(false);
		btnTunel.setEnabled(false);
    }
    
	@Override
    public void onBackPressed() {
		// Cancels the latest pending step of each pair before either path, so no delayed sound or
		// image change runs after the grid closes or the screen leaves.
		myHandlerAds.removeCallbacks(myRunnableAds);
		myHandlerOther.removeCallbacks(myRunnableOther);
		myHandlerBlink.removeCallbacks(myRunnableBlink);
		if(statusHorActive){
			gvZyudenchi.setVisibility(GridView.GONE);	
			statusHorActive = false;
		}else{
			clearSound();
	        super.onBackPressed();
	        // ExitActivity starts in a fresh task (NEW_TASK with CLEAR_TASK) and at once moves
	        // that task back and finishes, so the app disappears without animation.
	        Intent intent = new Intent(GaburevolverHenshinActivity.this,ExitActivity.class);
	        intent.addCategory(Intent.CATEGORY_HOME);
	        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
	        		| Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION
	        		| Intent.FLAG_ACTIVITY_CLEAR_TASK);
	        startActivity(intent);
			finish();
		}
	}
	   
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activities.add(this);
		// Replaces the handler for every thread in the process, so uncaught exceptions go first to
		// MyUncaughtExceptionHandler.
		Thread.setDefaultUncaughtExceptionHandler(new MyUncaughtExceptionHandler());
        setContentView(R.layout.layout_gaburevolver);
        
        // set image
        imGaburevolver = (ImageView) findViewById(R.id.im_gaburevolver);
        imGun = (ImageView) findViewById(R.id.im_gun);
        imDrill = (ImageView) findViewById(R.id.im_tunel);
        imZyudenchi = (ImageView) findViewById(R.id.im_zyudenchi);
        btnZyudenchi = (ImageView) findViewById(R.id.btn_card);
        btnGun = (RelativeLayout) findViewById(R.id.rl_gun);
        btnTunel = (RelativeLayout) findViewById(R.id.rl_tunel);
        gvZyudenchi = (GridView) findViewById(R.id.lvGrid);
        // Grid positions index insertZyudenchi, soundInsertItem and soundAttack as well as the
        // icon array, so those arrays must be at least as long as iconZyudenchi.
        AllAdapter adapZyudenchi = new AllAdapter(DataCollection.iconZyudenchi, this, DataCollection.nameZyudenchi, 0);
        gvZyudenchi.setAdapter(adapZyudenchi);
        
        // Needs the views found above, so it must follow the findViewById calls.
        defaultData();
        
        // moveIn's end schedules closeItem 1000 ms later, moveOut's end calls insertItem, and the
        // blink listener does nothing.
        moveIn = AnimationUtils.loadAnimation(this, R.anim.left_in);
		moveIn.setAnimationListener(moveAnimList);
			
		moveOut = AnimationUtils.loadAnimation(this, R.anim.left_out);
		moveOut.setAnimationListener(moveOutAnimList);
			
		blinkAlpha = AnimationUtils.loadAnimation(this, R.anim.alpha_blink);
		blinkAlpha.setAnimationListener(blinkAnimList);
		
		gvZyudenchi.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				statusHorActive = false;
				selectZ = position;
				btnZyudenchi.setImageResource(DataCollection.iconZyudenchi[selectZ]);
				gvZyudenchi.setVisibility(GridView.GONE);
				// Before any finish chain has ended the item goes straight in; afterwards the old
				// item first slides out and moveOut's listener inserts the new one.
				if(!statusInsertCard){
					insertItem();
				}else{
					outItem();
				}
			}
		});   
        
		
		//handler runnable
		mpOther = new MediaPlayer();
		mpWaiting = new MediaPlayer();
		
		// These placeholder runnables keep the fields non-null, so onBackPressed, onDestroy and
		// blinkAnimationClear can call removeCallbacks before anything has been posted.
		myHandlerAds = new Handler();
		myRunnableAds = new Runnable() {
			@Override
			public void run() {
			}
		};
		
		myHandlerOther = new Handler();
		myRunnableOther = new Runnable() {
			@Override
			public void run() {
			}
		};	
		
		myHandlerBlink = new Handler();
		myRunnableBlink = new Runnable() {
			@Override
			public void run() {
			}
		};
		
        
        // set button
        btnZyudenchi.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				statusHorActive = true;
				gvZyudenchi.setVisibility(GridView.VISIBLE);
			}});
        
        // Shows the pressed gun image for 500 ms; with clickAttack 0 (set by insertItem) the tap
        // plays the henshin finish, otherwise the full attack chain.
        btnGun.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				imGun.setImageResource(R.drawable.im_gun_click);
				myHandlerOther = new Handler();
				myRunnableOther = new Runnable() {
					@Override
					public void run() {
						imGun.setImageResource(R.drawable.im_gun_normal);				
					}
				};
				myHandlerOther.postDelayed(myRunnableOther, 500);
				if(clickAttack == 0){
					soundFinish(0);
				}else{
					soundAttack(0);
				}
			}
		});
		// The roll sound's completion starts a looping waiting sound chosen by clickTunel, and the
		// drill blinks every 1750 ms until resetAll clears it.
		btnTunel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				soundInsert(4);
				blinkAnimation();
			}
		});
        
        RelativeLayout btnShare = (RelativeLayout) findViewById(R.id.rl_share);
        RelativeLayout btnRingtone = (RelativeLayout) findViewById(R.id.rl_ringtone);
        
        btnShare.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				goToShare();
			}
		});
        btnRingtone.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				goToRingtone();
			}
		});
        
		GoogleAnalyticsRequest.setRequestAnalytics(this, "Gaburevolver");
		buildAds();
		}
    
    /**
     * The banner stays hidden until an ad loads or opens, so no empty space shows when no ad
     * arrives.
     */
    private void buildAds() {
        // google ads
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setVisibility(View.GONE);
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
        	public void onAdOpened() {
        		adView.setVisibility(View.VISIBLE);
        	}
        	public void onAdLoaded() {
        		adView.setVisibility(View.VISIBLE);
        	}
        });   
    }
    // fungsi menuju ke halaman ringtone
	private void goToRingtone(){
		Intent in = new Intent(GaburevolverHenshinActivity.this,RingtoneActivity.class);
		startActivity(in);
		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
	}
	// fungsi menjalankan share
	private void goToShare(){
		// Plain text lets any app that accepts ACTION_SEND text appear in the chooser.
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = "Check out ~ Super Sentai Kyouryuger Gaburevolver Henshin ~  in http://henshin-apps.example";
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Gaburevolver Henshin");
		startActivity(Intent.createChooser(sharingIntent, "Share using"));
	}
	@Override
	public void onDestroy() {
	super.onDestroy();
	activities.remove(this);
	// Done on every destroy of this screen; AdBuddiz keeps its state at class level, not per
	// instance.
	AdBuddiz.onDestroy();
	// Destroy ads
	if (adView != null) 
		adView.destroy();
	// Stops the sounds and the pending steps, which would otherwise go on after the screen is gone.
	clearSound();
	myHandlerAds.removeCallbacks(myRunnableAds);
	myHandlerOther.removeCallbacks(myRunnableOther);
	myHandlerBlink.removeCallbacks(myRunnableBlink);
	}
	 
	/**
	 * The banner is paused before the activity pauses and resumed after it resumes, mirroring the
	 * lifecycle order.
	 */
	@Override
	public void onPause() {
	if (adView != null) 
		adView.pause();
	super.onPause(); 
	}
	 
	@Override
	public void onResume() {
	super.onResume();
	 
	if (adView != null) 
		adView.resume();
	}
	/**
	 * Loops by recursion: the completion listener calls this method again, which releases the
	 * finished player and plays the sound with a new one. Any failure while preparing is
	 * swallowed, leaving the loop silent.
	 */
	private void soundWaiting(){
		if (mpWaiting != null) {
			mpWaiting.release();
		}
		mpWaiting = new MediaPlayer();
		
		Uri mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.w_01_gabutyra);
		try {
			mpWaiting.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mpWaiting.setDataSource(getApplicationContext(), mUri);
			mpWaiting.prepare();
			mpWaiting.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {	
					soundWaiting();
				}
			});
			mpWaiting.start();
		} catch (Exception e) {
		}	
	}
	/**
	 * Runs when a finish sound completes: marks an item as inserted, switches gun and drill to
	 * attack mode, stops the blinking and shows an interstitial 10 s later.
	 */
	private void resetAll(){

		statusInsertCard = true;
		clickAttack = 1;
		clickTunel = 1;	
		blinkAnimationClear();
		myHandlerAds = new Handler();
		myRunnableAds = new Runnable() {
			@Override
			public void run() {
				showAds();
			}
		};
		myHandlerAds.postDelayed(myRunnableAds, 10000);
	}
	
	/**
	 * The log level and key are set on each call, before caching and showing the ad.
	 */
	private void showAds(){
		AdBuddiz.setLogLevel(AdBuddizLogLevel.Info);
		AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
		
		AdBuddiz.cacheAds(this);
		
		AdBuddiz.showAd(this);
	}
	
	/**
	 * Timeline: open belt image and open sound now; after 850 ms the item slides in with the
	 * insert sound; moveIn's end waits 1000 ms and calls closeItem. Zeroing the click flags makes
	 * the next gun tap play the henshin finish.
	 */
	private void insertItem(){
		clickAttack = 0;
		clickTunel = 0;
		imGaburevolver.setImageResource(R.drawable.im_gaburevolver_open);
		imZyudenchi.setImageResource(DataCollection.insertZyudenchi[selectZ]);
		imGun.setVisibility(ImageView.GONE);
		imDrill.setVisibility(ImageView.GONE);
		btnGun.setEnabled(false);
		btnTunel.setEnabled(false);
		soundInsert(0);
		
		myHandlerOther = new Handler();
		myRunnableOther = new Runnable() {
			@Override
			public void run() {
			imZyudenchi.startAnimation(moveIn);
			soundInsert(1);
			}
		};
		myHandlerOther.postDelayed(myRunnableOther, 850);
		// Remembered so a later outItem slides out this item, not the newly picked one.
		tempSelectZ = selectZ;
	}
	
	/**
	 * The image is set from tempSelectZ, so the previously inserted item slides out; insertItem
	 * then runs from moveOut's listener with the new selectZ.
	 */
	private void outItem(){
		imGaburevolver.setImageResource(R.drawable.im_gaburevolver_open);
		imZyudenchi.setImageResource(DataCollection.insertZyudenchi[tempSelectZ]);
		imGun.setVisibility(ImageView.GONE);
		imDrill.setVisibility(ImageView.GONE);
		btnGun.setEnabled(false);
		btnTunel.setEnabled(false);
		imZyudenchi.startAnimation(moveOut);
	}
	
	/**
	 * Ends every insert: gun and drill become usable, and sound 2 chains into the picked item's
	 * own sound.
	 */
	private void closeItem(){
		imGaburevolver.setImageResource(R.drawable.im_gaburevolver_close);
		imGun.setVisibility(ImageView.VISIBLE);
		imDrill.setVisibility(ImageView.VISIBLE);
		btnGun.setEnabled(true);
		btnTunel.setEnabled(true);
		soundInsert(2);
	}
	
	/**
	 * Removing the pending runnable first keeps a single blink loop running even when the drill is
	 * tapped again; the loop reposts itself every 1750 ms until blinkAnimationClear.
	 */
	private void blinkAnimation(){
		myHandlerBlink.removeCallbacks(myRunnableBlink);
		imDrill.startAnimation(blinkAlpha);
		myHandlerBlink = new Handler();
		myRunnableBlink = new Runnable() {
			@Override
			public void run() {
				blinkAnimation();
			}
		};
		myHandlerBlink.postDelayed(myRunnableBlink, 1750);
	}
	
	private void blinkAnimationClear(){
		myHandlerBlink.removeCallbacks(myRunnableBlink);
		imDrill.clearAnimation();
	}
	
	/**
	 * id 0 open, 1 insert, 2 chains to 3, 3 the item sound at selectZ, 4 roll then waiting loop.
	 * Example: closeItem plays 2, whose completion plays 3, which has no follow-up.
	 */
	private void soundInsert(final int id){
		if (mpOther != null) {
			mpOther.release();
		}
		mpOther = new MediaPlayer();
		Uri mUri = null;
		switch(id){
		case 0:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.open_gun);
			break;
		case 1:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.insert_item);
			break;
		case 2:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.gaburincho);
			break;
		case 3:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + DataCollection.soundInsertItem[selectZ]);
			break;
		case 4:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.rool_gun);
			break;
		}
		try {
			mpOther.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mpOther.setDataSource(getApplicationContext(), mUri);
			mpOther.prepare();
			 mpOther.setOnCompletionListener(new OnCompletionListener() {
		         @Override
		         public void onCompletion(MediaPlayer mp) {
		             switch(id){
		               case 2:
		            	   soundInsert(3);
		            	   break;
		               case 4:
		            	   // clickTunel is 0 after insertItem and 1 after resetAll, so the drill's
		            	   // loop switches once a finish chain has ended.
		            	   if(clickTunel == 0){
		            		   soundWaiting();
		            	   }else{
		            		   soundWaitingAttack();
		            	   }
		            	   break;
		             }
		         }
		     });
			mpOther.start();
		} catch (Exception e) {
		}	
	}
	
	/**
	 * Same recursive loop as soundWaiting, with the attack waiting sound.
	 */
	private void soundWaitingAttack(){
		if (mpWaiting != null) {
			mpWaiting.release();
		}
		mpWaiting = new MediaPlayer();
		
		Uri mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.attack_hahaha);
		try {
			mpWaiting.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mpWaiting.setDataSource(getApplicationContext(), mUri);
			mpWaiting.prepare();
			mpWaiting.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {	
					soundWaitingAttack();
				}
			});
			mpWaiting.start();
		} catch (Exception e) {
		}	
	}
	
	/**
	 * Stops the waiting loop first so it does not overlap. Chain: 0 → 1 → 2 (soundAttack[selectZ])
	 * → soundFinish(1) → resetAll, so one gun tap in attack mode plays four sounds in a row.
	 */
	private void soundAttack(final int id){
		if (mpWaiting != null) {
			mpWaiting.stop();
			mpWaiting.release();
			mpWaiting = null;
		}
		if (mpOther != null) {
			mpOther.release();
		}
		mpOther = new MediaPlayer();
		Uri mUri = null;
		switch(id){
		case 0:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.vamola);
			break;
		case 1:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.attack_end_after_vamola);
			break;
		case 2:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + DataCollection.soundAttack[selectZ]);
			break;
		}
		try {
			mpOther.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mpOther.setDataSource(getApplicationContext(), mUri);
			mpOther.prepare();
			 mpOther.setOnCompletionListener(new OnCompletionListener() {
		         @Override
		         public void onCompletion(MediaPlayer mp) {
		             switch(id){
		               case 0:
		            	   soundAttack(1);
		            	   break;
		               case 1:
		            	   soundAttack(2);
		            	   break;
		               case 2:
		            	   soundFinish(1);
		            	   break;
		             }
		         }
		     });
			mpOther.start();
		} catch (Exception e) {
		}	
	}
	/**
	 * Both ids end in resetAll; after id 0 it sets clickAttack to 1, so the next gun tap plays the
	 * attack chain instead of this finish.
	 */
	private void soundFinish(final int id){
		if (mpWaiting != null) {
			mpWaiting.stop();
			mpWaiting.release();
			mpWaiting = null;
		}
		if (mpOther != null) {
			mpOther.release();
		}
		mpOther = new MediaPlayer();
		Uri mUri = null;
		switch(id){
		case 0:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.henshin_finish);
			break;
		case 1:
			mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.attack_finish);
			break;
		}
		try {
			mpOther.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mpOther.setDataSource(getApplicationContext(), mUri);
			mpOther.prepare();
			 mpOther.setOnCompletionListener(new OnCompletionListener() {
		         @Override
		         public void onCompletion(MediaPlayer mp) {
		        	 resetAll();
		         }
		     });
			mpOther.start();
		} catch (Exception e) {
		}	
	}
	
/**
 * Prints every uncaught exception, first dumping the heap when memory ran out, then hands it on to
 * the handler that was the default before the app's, so the app still ends.
 */
public static class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler{
		private final Thread.UncaughtExceptionHandler defaultHandler;
		
		public MyUncaughtExceptionHandler() {
			// A handler set by an earlier activity is skipped, so each exception is handed on once.
			Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
			defaultHandler = current instanceof MyUncaughtExceptionHandler ? ((MyUncaughtExceptionHandler) current).defaultHandler : current;
		}
		
		@Override
		public void uncaughtException(Thread thread, Throwable ex) {
			// Compares the exact class, so only an OutOfMemoryError itself, not a subclass,
			// triggers the heap dump; a failed dump is printed and the handling goes on.
			if(ex.getClass().equals(OutOfMemoryError.class)) {
				try {
					Debug.dumpHprofData("/sdcard/dump.hprof");
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			ex.printStackTrace();
			// Null when no default handler existed before, in which case the exception is only
			// printed.
			if (defaultHandler != null) {
				defaultHandler.uncaughtException(thread, ex);
			}
		}
	}

}
