/*
 * Runs the game as a full-screen landscape activity: the base-class hooks b, a(options), the three
 * a(callback) overloads and e build the engine options, prepare GameState, load the menu after a
 * two-second timer and lay the render view under a hidden overlay holding share and +1 buttons.
 * Rewarded-video listeners for Vungle, Unity Ads and the callback given to f.a each add 100 to the
 * "coinsCollectedGP" integer in the "play_games" preferences, and refreshCoinBalance moves the
 * whole Tapjoy balance into that same key. After a grant, GameState's coinsDisplay and, for the
 * Tapjoy path, gameScene are told to update when they are set. Lifecycle methods pause and resume
 * the ad SDKs, zero or restore sound levels, pause or resume the game scene and reapply immersive
 * flags. onStart builds a new GoogleApiClient each time and shares it through GameState, and
 * onConnected submits the stored play count to a leaderboard.
 */
package com.pelvevo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.a.a.d;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import billing.BillingHelper;
import billing.BillingResult;
import billing.Purchase;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.PlusOneButton;
import com.jirbo.adcolony.f;
import com.jirbo.adcolony.h;
import com.jirbo.adcolony.n;
import com.jirbo.adcolony.o;
import com.pelvevo.game.GameState;
import com.pelvevo.game.InputManager;
import com.pjmasks.jungleadventure.teamupp.R;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJSpendCurrencyListener;
import com.tapjoy.Tapjoy;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.Hashtable;

import org.a.b.c.i;
import org.a.f.f.e;

/**
 * The two GoogleApiClient interfaces let apiClient, built in onStart with this as both listeners,
 * call onConnected, onConnectionSuspended and onConnectionFailed below.
 */
public class PJCatBoyMasks extends org.a.g.a.b implements GoogleApiClient.ConnectionCallbacks,
	GoogleApiClient.OnConnectionFailedListener {

    public PJCatBoyMasks() {
    }

    /**
     * Static, so it outlives any one activity instance; each onCreate sets it again from
     * R.string.app_name.
     */
    private static String appName;
    /**
     * Stays null until Tapjoy reports a successful connect, because it is created only inside
     * onConnectSuccess.
     */
    public TJPlacement placement;
    /**
     * Static and built only while null, so the tracker and its single screen-view hit are made
     * once per process however many times onCreate runs.
     */
    private static Tracker tracker;
    private LinearLayout.LayoutParams shareParams;
    private ImageButton shareButton;
    private PlusOneButton plusOneButton;
    private FrameLayout adContainer;
    private AdView adView;
    private GoogleApiClient apiClient;
    /**
     * Set in b() and read by GameState.prepare during resource creation, so b() must run before
     * a(OnCreateResourcesCallback).
     */
    private org.a.b.a.a_2 viewport;
    /**
     * showInterstitialIfReady checks this flag; it is passed by value, so showInterstitial cannot
     * change the field through that argument.
     */
    public boolean interstitialShown = false;
    private boolean resolveStarted = false;
    private boolean signingIn = false;
    /**
     * Starts true, so onConnectionFailed acts on only the first failure; it then sets this to
     * false, and every later failure returns early.
     */
    private boolean resolvePending = true;
    private SharedPreferences billingPrefs;
    /**
     * Package-private and assigned in onCreate; every coin grant in this class reads and rewrites
     * "coinsCollectedGP" through it.
     */
    SharedPreferences playGamesPrefs;
    /**
     * Replaced by a new controller on each onStart.
     */
    public InterstitialAdsController interstitialAds;

    @Override
    public synchronized void onWindowFocusChanged(boolean hasFocus)
    {
	super.onWindowFocusChanged(hasFocus);

	// The system can drop these flags when focus leaves, for example for a dialog, so they are set
	// again whenever focus returns; IMMERSIVE_STICKY exists only from API 19 on.
	if (hasFocus && Build.VERSION.SDK_INT >= 19) {
	    getWindow().getDecorView().setSystemUiVisibility(
		    View.SYSTEM_UI_FLAG_LAYOUT_STABLE 
		    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION 
		    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION 
		    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
		    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
		    | View.SYSTEM_UI_FLAG_FULLSCREEN);
	}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	appName = getString(R.string.app_name);
	
	VunglePub.getInstance().init(this, getString(R.string.vungle_id));
	VunglePub.getInstance().setEventListeners(new EventListener() {

	    @Override
	    public void onAdStart() {
		
	    }

	    @Override
	    public void onAdEnd(boolean isDone) {
		
	    }

	    @Override
	    public void onAdUnavailable(String reason) {
		
	    }

	    @Override
	    public void onAdPlayableChanged(boolean isPlayable) {
		
	    }

	    @Override
	    public void onVideoView(boolean isDone, int watchedMillis, int videoMillis) {
		// Grants coins only when the video was watched to the end; the millisecond counts are
		// ignored. Example: a stored 250 becomes 350, written with a synchronous commit.
		if (isDone) {
		    playGamesPrefs.edit().putInt("coinsCollectedGP", playGamesPrefs.getInt("coinsCollectedGP",0) + 100).commit();
		    if(GameState.getInstance().coinsDisplay != null)
			GameState.getInstance().coinsDisplay.update();
		}
	    }
	});
	
	UnityAds.init(this, getString(R.string.unity3d_id), new IUnityAdsListener() {
	    
	    @Override
	    public void onVideoStarted() {
		
	    }
	    
	    @Override
	    public void onVideoCompleted(String placement, boolean skipped) {
		// Unity Ads grants the same 100 coins, but only for a completed video that was not
		// skipped.
		if(!skipped){
		    playGamesPrefs.edit().putInt("coinsCollectedGP", playGamesPrefs.getInt("coinsCollectedGP",0) + 100).commit();
		    if(GameState.getInstance().coinsDisplay != null)
			GameState.getInstance().coinsDisplay.update();
		}
	    }
	    
	    @Override
	    public void onShow() {
		
	    }
	    
	    @Override
	    public void onHide() {
		
	    }
	    
	    @Override
	    public void onFetchFailed() {
		
	    }
	    
	    @Override
	    public void onFetchCompleted() {
		
	    }
	});
	
	// Passes this activity, an option string and two ids from resources to f.a before registering
	// the callbacks below.
	f.a(this, "version:1.0,store:google",getString(R.string.adcolony_app_id),getString(R.string.adcolony_zone_id));
	f.a(new n(){
	    @Override
	    public void a(o reward) {
		// Adds 100 coins only when reward.a() returns true; any other result leaves the counter
		// unchanged.
		if (reward.a())
		{
		    playGamesPrefs.edit().putInt("coinsCollectedGP", playGamesPrefs.getInt("coinsCollectedGP",0) + 100).commit();
		    if(GameState.getInstance().coinsDisplay != null)
			GameState.getInstance().coinsDisplay.update();
		}
	    }
	});
	
	f.a(new h() {
	    @Override
	    public void a(boolean available) {
		// Stores the flag given to this callback in GameState so other code can read it.
		GameState.getInstance().adColonyAvailable = available;
	    } 
	});
	
	Hashtable<String , Object> connectFlags = new Hashtable<String , Object>();
	// The logging option goes in as the string "true", not a Boolean.
	connectFlags.put( "TJC_OPTION_ENABLE_LOGGING" , "true" );
	
	Tapjoy.connect(getApplicationContext(), 
		    getString(R.string.tapjoy_id), 
		    connectFlags, new TJConnectListener() {
		
		@Override
		public void onConnectSuccess() {
		    // The placement exists only after a successful connect; its listener shows content
		    // once ready and sweeps the balance after it is dismissed.
		    placement = new TJPlacement(PJCatBoyMasks.this, "Virtual Good Purchased", new TJPlacementListener() {
		        
		        @Override
		        public void onRequestSuccess(TJPlacement placement) {
		            if(!placement.isContentAvailable()){
		        	// Toasts need a thread with a Looper, so the message is posted to the UI
		        	// thread instead of being shown from the listener's thread.
		        	runOnUiThread(new Runnable(){
		        	    
		        	    @Override
		        	    public void run() {
		        		Toast.makeText(PJCatBoyMasks.this, "I'm sorry. There are no ads at this moment", Toast.LENGTH_SHORT).show();
		        	    }
		        	});
		            }
		        }
		        
		        @Override
		        public void onRequestFailure(TJPlacement placement, TJError error) {
		            
		        }
		        
		        @Override
		        public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
		            
		        }
		        
		        @Override
		        public void onContentShow(TJPlacement placement) {
		            
		        }
		        
		        @Override
		        public void onContentReady(TJPlacement placement) {
		            // Content is shown as soon as it is ready, with no further check.
		            placement.showContent();
		        }
		        
		        @Override
		        public void onContentDismiss(TJPlacement placement) {
		            // new Handler() binds to the looper of the thread that creates it, so it is
		            // built inside runOnUiThread; the balance is swept 3500 ms after the content
		            // closes.
		            runOnUiThread(new Runnable(){
        	    			@Override
        	    			public void run() {
        	    				new Handler().postDelayed( new Runnable(){
        	    					@Override
        	    					public void run() {
        	    						refreshCoinBalance();
        	    					}
        	    				}, 3500);
        	    			}
		            	}
		            );
		        }
		        
		        @Override
		        public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
		            
		        }
		    });
		}
		
		@Override
		public void onConnectFailure() {
		
		}
	});
	// The same sweep also runs in every onResume and after placement content is dismissed.
	refreshCoinBalance();
	
	playGamesPrefs = getSharedPreferences("play_games", MODE_PRIVATE);
	
	billingPrefs = getSharedPreferences("in_app_billing_prefs", MODE_PRIVATE);

	// The tracker turns on advertising-id collection and automatic activity tracking, then sends
	// one screen view named "PJCatBoyMasks".
	if (tracker == null) {
	    GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
	    tracker = analytics.newTracker(getString(R.string.google_analytics_tracking_id));
	    tracker.enableAdvertisingIdCollection(true);
	    tracker.enableAutoActivityTracking(true);
	    tracker.setScreenName("PJCatBoyMasks");
	    tracker.send(new HitBuilders.ScreenViewBuilder().build());

	}
	if (Build.VERSION.SDK_INT >= 19) {
	    View decorView = getWindow().getDecorView();
	    decorView
	    .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

		@Override
		public void onSystemUiVisibilityChange(int visibility) {
		    // Note that system bars will only be "visible" if
		    // none of the
		    // LOW_PROFILE, HIDE_NAVIGATION, or
		    // FULLSCREEN flags
		    // are set.
		    if (Build.VERSION.SDK_INT >= 19) {
			View decorView = getWindow().getDecorView();
			decorView
			.setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
				| View.SYSTEM_UI_FLAG_FULLSCREEN);
		    }
		}
	    });
	}
    }
    /**
     * Spends the whole Tapjoy balance and adds the spent amount to the collected coins.
     */
    public final void refreshCoinBalance() {
	// Two async steps: query the balance, then spend exactly that amount; if either step fails,
	// the coin counter is not touched.
	Tapjoy.getCurrencyBalance(new TJGetCurrencyBalanceListener() {
	    @Override
	    public void onGetCurrencyBalanceResponse(String currencyName, final int balance) {
		Tapjoy.spendCurrency(balance, new TJSpendCurrencyListener(){
		    @Override
		    public void onSpendCurrencyResponse(String currencyName, int remainingBalance) {
			// Adds the queried balance, held final for this inner listener, not remainingBalance.
			// Example: balance 40 and stored 300 give 340; a balance of 0 adds nothing.
			playGamesPrefs.edit().putInt("coinsCollectedGP",
					playGamesPrefs.getInt("coinsCollectedGP", 0) + balance).commit();
			// Each view is refreshed only if GameState currently holds it, since either may be
			// null.
			if(GameState.getInstance().coinsDisplay != null)
			    GameState.getInstance().coinsDisplay.update();
			if(GameState.getInstance().gameScene != null)
			    GameState.getInstance().gameScene.updateCoins();
		    }
		    @Override
		    public void onSpendCurrencyResponseFailure(String error) {
		    }
		});    
	    }
	    @Override
	    public void onGetCurrencyBalanceResponseFailure(String error) {
	    }
	});
    }
    @Override
    public final org.a.b.a_2 a(org.a.b.c.c options) {
		return new org.a.b.b_2(options, 60);
    }
    @Override
    public final org.a.b.c.c b() {
 
	// Any exception in the signature loop is swallowed, so building the options goes on
	// regardless.
	try {
	    PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
	    for (Signature signature : info.signatures) {
		MessageDigest md = MessageDigest.getInstance("SHA");
		md.update(signature.toByteArray());
		Base64.encodeToString(md.digest(), Base64.DEFAULT);
	    }
	} catch (Exception e) {
	    // something wrong
	}

	// A 1200 by 704 region at the origin, kept in the field for GameState.prepare.
	viewport = new org.a.b.a.a_2(0, 0, 1200, 704);
	viewport.a(false);
	org.a.b.c.c options = new org.a.b.c.c(true, org.a.b.c.f.LANDSCAPE_FIXED, new org.a.b.c.a.b(), viewport);
	
	// Failures in these settings are ignored so the options are still returned. Calls after the
	// one that throws are skipped.
	try {
	    options.b().b(true);
	    options.b().a(true);
	    options.a(i.SCREEN_ON);
	    options.a().a(true);
	    options.c().a(true);
	    
	} catch (Exception e) {
	}
	
	return options;
    }

    public final void showInterstitialIfReady() {
	// Does nothing once interstitialShown is true.
	if (!interstitialShown) {
	    interstitialAds.showInterstitial(interstitialShown);
	    
	}
    }    

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
	// An exception while routing the key, such as one from a missing current scene, is swallowed;
	// the method returns false in every case, reporting the key as unhandled.
	try {
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
		InputManager.getInstance().getCurrentScene().onBackKeyPressed();
	    } else {
		InputManager.getInstance().getCurrentScene().onKeyDown(keyCode, event);
	    }
	} catch (Exception e) {

	}
	return false;
    }
    @Override
    protected void onPause() {
	super.onPause();

	// Pauses Vungle here; onResume resumes it.
	VunglePub.getInstance().onPause();
	f.c();
	
	// Sets the two levels that onResume restores from "sound_music" and "sound_effects" to 0; an
	// exception is ignored.
	try {
	    f_3.i().a(0f);
	    f_3.h().a(0f);
	} catch (Exception e) {
	}
	// Pauses only a running scene: not one already showing its pause menu, one that has finished,
	// or one after game over.
	if(GameState.getInstance().gameScene != null && !GameState.getInstance().gameScene.pauseMenu.visible && !GameState.getInstance().gameScene.finished && !GameState.getInstance().gameOver)
	    GameState.getInstance().gameScene.pause();
	
    }

    @Override
    protected synchronized void onResume() {
	super.onResume();
	
	VunglePub.getInstance().onResume();
	UnityAds.changeActivity(this);
	f.a(this);
	boolean booleanHasPremium = GameState.getInstance().hasPremium;
	
	try {
	    // Wrapped in a try because plusOneButton stays null if building it failed in e(); 9876 is
	    // the request code given to the button.
	    plusOneButton.initialize("https://play.google.com/store/apps/details?id=" + getPackageName(), 9876);
	} catch (Exception e) {
	}
	
	if (Build.VERSION.SDK_INT >= 19) {
	    View decorView = getWindow().getDecorView();
	    decorView
	    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
		    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
		    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
		    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
		    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
		    | View.SYSTEM_UI_FLAG_FULLSCREEN);
	}
	
	// Missing keys fall back to 0.25 for "sound_music" and 1 for "sound_effects".
	SharedPreferences soundPreferences = getSharedPreferences("sound", MODE_PRIVATE);
	
	try {
	    f_3.i().a(soundPreferences.getFloat("sound_music", 0.25f));
	    f_3.h().a(soundPreferences.getFloat("sound_effects", 1f));
	} catch (Exception e){
	}
	
	// Skips the resume when the user paused the game, so that pause survives leaving and returning
	// to the app.
	if(GameState.getInstance().gameScene != null && !GameState.getInstance().pausedByUser)
	    GameState.getInstance().gameScene.resume();
	
	if(GameState.getInstance().menuScene != null)
	    GameState.getInstance().menuScene.onResume();
	
	// Sweeps any Tapjoy currency earned while the activity was away.
	refreshCoinBalance();
    }

    @Override
    public final void a(org.a.g.a_2.a_3 pOnCreateResourcesCallback) throws IOException {
	// Uses the viewport built in b(); the callback is signalled only after GameState.prepare
	// returns.
	GameState.prepare(f_3, this, viewport, k());

	pOnCreateResourcesCallback.a();
    }

    @Override
    public final void a(org.a.g.a_2.b pOnPopulateSceneCallback) throws IOException {

	InputManager.getInstance().populateScene(pOnPopulateSceneCallback);
    }

    @Override
    public final void a(org.a.g.a_2.c pOnCreateSceneCallback) throws IOException {
	f_3.a(new org.a.c.g.c());
	// switch to the menu after two seconds
	f_3.a(new org.a.b.b.a.b(2.0f, false, new org.a.b.b.a.a_2() {

	    @Override
	    public void a(org.a.b.b.a.b pEngineTimeout) {
		// Calls f_3.b with this same timeout object before the menu scene loads.
		f_3.b(pEngineTimeout);
		InputManager.getInstance().loadMenuScene();
	    }
	}));
	// Scene creation is reported right away; the menu loads later, when the timer fires.
	pOnCreateSceneCallback.a();
    }

    @Override
    protected void onDestroy() {
	adView = null;
	
	System.exit(0);
	
	super.onDestroy();
    }
    public final void releaseAdView() {
	adView = null;
    }
    
    /**
     * Results are ignored, including those for request codes 9001 and 9876 used elsewhere in this
     * class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
	
    }

    @Override
    protected void onStart() {
	super.onStart();
	// Paired with reportActivityStop in onStop.
	GoogleAnalytics.getInstance(this).reportActivityStart(this);
	boolean booleanHasPremium = GameState.getInstance().hasPremium;

	// A new client is built on every start, replacing the one from any earlier start, and is
	// shared through GameState and connected.
	apiClient = new GoogleApiClient.Builder(this)
	.addConnectionCallbacks(this)
	.addOnConnectionFailedListener(this)
	.addApi(Plus.API).addScope(Plus.SCOPE_PLUS_LOGIN)
	.addApi(Games.API).addScope(Games.SCOPE_GAMES)
	.build();

	GameState.getInstance().googleApiClient = apiClient;
	apiClient.connect();
	
	// A new controller replaces the one from any earlier start.
	interstitialAds = new InterstitialAdsController(this);
    }

    @Override
    protected void onStop() {
	GoogleAnalytics.getInstance(this).reportActivityStop(this);
	super.onStop();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
	// Example: on the first failure, with resolvePending true, both flags are cleared and d.a_2.a
	// is called with request code 9001 and "Other error"; on a second failure the check at the
	// next guard returns early, even when resolveStarted is false.
	if (resolveStarted)
	    return;

	if (!resolvePending)
	    return;

	resolvePending = false;
	signingIn = false;
	resolveStarted = d.a_2.a(this, apiClient, result, 9001,
		"Other error");
    }

    @Override
    public void onConnected(Bundle connectionHint) {
	// Submits the "timesPlayedGP" count, 0 if it was never stored, read from the "play_games"
	// preferences of GameState's activity.
	if (apiClient.isConnected()) {

	    SharedPreferences prefs = GameState.getInstance().activity.getSharedPreferences("play_games",
		    MODE_PRIVATE);
	    int timesPlayed = prefs.getInt("timesPlayedGP", 0);

	    Games.Leaderboards.submitScore(
		    apiClient,
		    getString(R.string.leaderboard_times_played),
		    timesPlayed);
	}

    }

    @Override
    public void onConnectionSuspended(int cause) {
	// Reconnects the same client at once, with no delay or retry limit.
	apiClient.connect();
    }

    @Override
    protected final void e() {
	// g is created and bound to f_3 before it is added to the frame as the first child.
	g = new e(this);
	g.a(f_3, this);
	
	FrameLayout.LayoutParams fillWrapLayout = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) org.a.g.a.b.n());
	
	FrameLayout frame = new FrameLayout(this);
	FrameLayout.LayoutParams matchParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
	
	
	DisplayMetrics metrics = new DisplayMetrics();
	getWindowManager().getDefaultDisplay().getMetrics(metrics);
	
	adContainer = new FrameLayout(this);
	FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
	adParams.gravity = Gravity.LEFT;
	// Margins are in dp scaled by density. Example: at density 2.0, 15 and 7 become 30 and 14
	// pixels.
	adParams.leftMargin = (int) (15 * metrics.density);
	adParams.topMargin = (int) (7 * metrics.density);
	
	LinearLayout buttonsHolder = new LinearLayout(this);
	buttonsHolder.setOrientation(LinearLayout.VERTICAL);
	buttonsHolder.setGravity(Gravity.LEFT);
	
	LinearLayout.LayoutParams buttonsHolderParams = new LinearLayout.LayoutParams(
		LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	buttonsHolderParams.gravity = Gravity.LEFT;
	buttonsHolderParams.leftMargin = 0;
	buttonsHolderParams.topMargin = (int) (8 * metrics.density);
	
	adContainer.addView(buttonsHolder);
	
	shareButton = new ImageButton(this);
	
	// The share button's layout params are 0 by 0, with only an 8 dp top margin added.
	shareParams = new LinearLayout.LayoutParams(0, 0);
	shareParams.topMargin = (int) (8 * metrics.density);
	
	shareButton.setImageResource(R.drawable.share_button);
	shareButton.setBackgroundColor(Color.TRANSPARENT);
	shareButton.setScaleType(ImageView.ScaleType.FIT_START);
	shareButton.setPadding(0, 0, (int) (4 * metrics.density), (int) (4 * metrics.density));
	shareButton.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View view) {
        	    // Shares plain text ending in a Play Store link built from getPackageName(), and
        	    // starts the intent directly without a chooser.
        	    Intent shareIntent = new Intent();
        	    shareIntent.setAction(Intent.ACTION_SEND);
        	    shareIntent.putExtra(Intent.EXTRA_TEXT, "I played this game on Android.\n"
        		    + "It's great adventurer with lots of levels and features.\n"
        		    + "Try it now!\n\n"
        		    + "Download from:\n"
        		    + "https://play.google.com/store/apps/details?id=" + getPackageName());
        	    shareIntent.setType("text/plain");
        	    startActivity(shareIntent);
        	}
	});
	
	// If building the +1 button throws, plusOneButton stays null and only the share button is
	// added below.
	try {
	    plusOneButton = new PlusOneButton(this);
	    plusOneButton.setSize(3);
	    plusOneButton.setAnnotation(1);
	} catch (Exception e) {
	    
	}
	
	boolean booleanHasPremium = GameState.getInstance().hasPremium;
	
	if(plusOneButton != null)
	    buttonsHolder.addView(plusOneButton, buttonsHolderParams);
	buttonsHolder.addView(shareButton, shareParams);
	
	frame.addView(g, fillWrapLayout);
	frame.addView(adContainer, adParams);
	
	// The overlay starts hidden; setAdContainerVisible(true) shows it later only while a network
	// is connected.
	adContainer.setVisibility(View.GONE);
	
	// Later children draw above earlier ones, so the overlay sits over the engine view.
	setContentView(frame, matchParams);
    }

    public final void setAdContainerVisible(final boolean visible) {
	// Callers may be off the UI thread, so the change is posted with runOnUiThread. A request to
	// show does nothing without a network, and a request to hide changes nothing if the overlay is
	// already GONE.
	runOnUiThread(new Runnable() {
	    @Override
	    public void run() {
		if (visible) {
		    if(isNetworkAvailable()) {
			adContainer.setVisibility(View.VISIBLE);
		    }
		} else {
		    if (adContainer.getVisibility() != View.GONE)
			adContainer.setVisibility(View.GONE);
		}
	    }
	});
    }
    public final boolean isNetworkAvailable() {
	ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	NetworkInfo ni = cm.getActiveNetworkInfo();
	// getActiveNetworkInfo returns null when no network is active, which counts as unavailable
	// here.
	return ni != null && ni.isConnected();
    }
    public BillingHelper.OnPurchaseFinishedListener purchaseListener = new BillingHelper.OnPurchaseFinishedListener() {
	@Override
	public void onPurchaseFinished(BillingResult result, Purchase purchase) 
	{
	    new StringBuilder("Purchase finished: ").append(result).append(", purchase: ").append(purchase);
	}
    };
    public BillingHelper.QueryInventoryFinishedListener queryListener = new BillingHelper.QueryInventoryFinishedListener() {
    };
}
