/*
 * Base for the game's buttons: the touch handler either runs onClick or plays the shared click
 * sound, and every event counts as handled. Subclasses leave a level through leave and open Play
 * Games views through openPlayGames.
 */
package com.pelvevo.scene;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.pelvevo.game.GameState;
import com.pelvevo.game.InputManager;

/**
 * A sprite that clicks when touched down and acts when the touch is lifted.
 */
public abstract class TouchButton extends org.a.c.e.b_2 {
    public TouchButton(float pX, float pY, org.a.f.c.c.c region, org.a.f.e.e vbom) {
        super(pX, pY, region, vbom);
    }

    protected abstract void onClick();

    @Override
    public boolean a(org.a.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.g()) {
            onClick();
        } else if (pSceneTouchEvent.f()) {
            GameState.getInstance().clickSound.e();
        }
        // Returns true even when neither check matches.
        return true;
    }

    // leaves the finished level, showing an interstitial on the way out
    static void leave(BaseScene next) {
        GameState.getInstance().activity.showInterstitialIfReady();
        InputManager.getInstance().setScene(next);
    }

    // opens a Play Games view once the client is connected; until then a touch connects it
    static void openPlayGames(boolean leaderboards) {
        GoogleApiClient client = GameState.getInstance().googleApiClient;
        // When the client is not connected, nothing opens and connect is called; a later touch,
        // once connected, opens the view. Both views use request code 5001.
        if (client.isConnected()) {
            GameState.getInstance().activity.startActivityForResult(leaderboards ? Games.Leaderboards.getAllLeaderboardsIntent(client) : Games.Achievements.getAchievementsIntent(client), 5001);
        } else {
            client.connect();
        }
    }
}
