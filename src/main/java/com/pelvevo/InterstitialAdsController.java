package com.pelvevo;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pelvevo.game.GameState;
import com.pjmasks.jungleadventure.teamupp.R;

/**
 * Rotates interstitial requests over up to four ad slots. SEQUENCE starts each request at _i.
 * FALLBACK always starts at the first slot. In both modes a slot that isn't ready passes the
 * request on to the next non-null slot.
 */
public class InterstitialAdsController {
    private AdSlotBase[] allSlots;
    private AdSlotBase[] slots;
    private Activity _activity;

    private String _adUnitID;
    private String _tag = "AdsController";
    private boolean _enabled = false;
    // number of ad slots this controller manages; reduced for every disabled slot
    private int _N = 4;
    public enum AdOrder{SEQUENCE, FALLBACK }
    private AdOrder _mode = AdOrder.SEQUENCE;
    // next ad to show
    private int _i = 0;
    // number of times a displayAd request has failed
    private int _number_of_fails = 0;

    // constructor
    public InterstitialAdsController(Activity androidContext) {
        // get the ad unit id
        _adUnitID = androidContext.getString(R.string.admob_id);
        //no other ad networks yet! :(
        String start_app_id = androidContext.getString(R.string.startapp_id);
        String fan_ad_id = androidContext.getString(R.string.facebook_audience_network_id);
        String mobile_core_id = androidContext.getString(R.string.mobilecore_id);

        // the activity in which the ads will be shown
        _activity = androidContext;
        // initialize objects and parse the configuration
        slots = new AdSlotBase[_N];
        allSlots = new AdSlotBase[_N];

        // Create the adSlots
        allSlots[0] = new AdSlot();
        allSlots[1] = new AdSlot();
        allSlots[2] = new AdSlot();
        allSlots[3] = new AdSlot();
        // for each adSlot in allSlots
        // initialize it and add it to the active adSlots
        for(int i = 0; i < slots.length; ++i){
            // call the init function
            allSlots[i].init();
            // Every slot starts active in creation order. parseConfig may then reorder or drop
            // them.
            slots[i] = allSlots[i];
        }

        // Parsing runs after init, so every slot has already started loading and parsing only
        // rearranges references.
        parseConfig(androidContext.getString(R.string.interstitial_ads_control));
    }


    private int alreadyShown = 0;

    // show the ad, or every few calls a video ad instead
    public final void showInterstitial(boolean isInGame) {
        if (!isInGame) {
            // When the option is "true", every video_ads_frequency-th out-of-game request plays a
            // video instead. With a frequency of 3, calls one and two show interstitials, and the
            // third plays a video and resets the count. Requests made in game do nothing.
            if (GameState.getInstance().activity.getString(R.string.show_video_ads_with_interstitials).equals("true") && alreadyShown == Integer.parseInt(GameState.getInstance().activity.getString(R.string.video_ads_frequency)) - 1) {
                VideoAdsController.showVideoAd(false);
                alreadyShown = 0;
            } else {
                // we must reset the number of fails
                _number_of_fails = 0;
                if (_mode == AdOrder.SEQUENCE) {
                    slots[_i].show();
                } else if (_mode == AdOrder.FALLBACK) {
                    _i = 0;
                    slots[_i].show();
                }
                alreadyShown++;
            }
        }
    }

    // parses the ad order configuration: mode followed by the position of each slot
    public final void parseConfig(String config) {
        try {
            String[] adsControlConfig = config.toLowerCase().split(";");
            if (adsControlConfig.length == slots.length + 1) {
                if (adsControlConfig[0].equals("sequence")) {
                    _mode = AdOrder.SEQUENCE;
                } else {
                    _mode = AdOrder.FALLBACK;
                }
                int active_index = slots.length - 1;
                for (int i = 0; i < slots.length; i++) {
                    if (Integer.parseInt(adsControlConfig[i + 1]) > 0) {
                        slots[Integer.parseInt(adsControlConfig[i + 1]) - 1] = allSlots[i];
                    } else {
                        slots[active_index] = null;
                        _N--;
                        active_index--;

                    }
                }
            }
        } catch (Exception e) {
        }
    }

    // Begin ad network classes
    //AdMob Class
    final class AdSlot
            extends AdSlotBase {
        private InterstitialAd interstitialAd;

        @Override
        public final void init() {
            super.init();
            this.interstitialAd = new InterstitialAd(_activity);
            this.interstitialAd.setAdUnitId(_adUnitID);
            this.interstitialAd.setAdListener(new AdListener() {
                //the handler for onAdClosed
                @Override
                public final void onAdClosed() {
                    // Fetch the next ad right after close so the slot is ready again.
                    AdSlot.this.loadAd();
                }

                //the handler for onAdFailedToLoad
                @Override
                public final void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                }
            });
            this.loadAd();
        }


        // show the ad
        @Override
        public final void show() {
            //show must be dispatched via activities uithread
            _activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (AdSlot.this.interstitialAd.isLoaded()) {
                        AdSlot.this.interstitialAd.show();
                        // increment _i
                        _i = (_i + 1) % _N;
                    } else {
                        // Reload so that a later request can find this slot ready.
                        AdSlot.this.loadAd();
                        _number_of_fails += 1;
                        if (_number_of_fails < _N) {
                            //try showing nextAds if this ad isn't ready
                            for (int i = 0; i < slots.length; i++) {
                                _i = (_i + 1) % _N;
                                // Disabled slots are null and are skipped. Each further show runs
                                // as a new UI-thread task.
                                if(slots[_i] != null){
                                    slots[_i].show();
                                    break;
                                }
                            }
                        }
                    }
                }
            });
        }

        //loads an ad
        public final void loadAd() {
            AdRequest adRequest = new AdRequest.Builder().addKeyword("pj masks").addKeyword("dragon ball Z").addKeyword("super adventure").addKeyword("fighting games").build();
            this.interstitialAd.loadAd(adRequest);
        }
    }
    //represents Ad Slots
    // base class
    abstract class AdSlotBase {
        public void init() {
        }

        public abstract void show();
    }
}
