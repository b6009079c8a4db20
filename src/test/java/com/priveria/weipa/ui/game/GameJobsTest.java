package com.priveria.weipa.ui.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hj.chen.lao0713.R;
import com.priveria.weipa.LocalServer;
import com.priveria.weipa.SignedIn;
import com.priveria.weipa.browser.activity.AdWebGameActivity;
import com.priveria.weipa.ui.main.MainActivity3;
import com.priveria.weipa.utils.UrlNavigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import localapi.StoreAccess;

/** A15 games: J73 a game:// link lists the games with the game wallet, and tapping one enters it. */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

    /**
     * Each test gets its own local server through this rule, and me() and the URL assertions read
     * from it.
     */
    @Rule
    public LocalServer local = new LocalServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the signed-in user's record from the server store; the test adds its coin balance to
     * this record and later expects to see it on screen.
     */
    private JsonObject me() {
        return StoreAccess.me(local.server.getStore());
    }

    // J73
    @Test
    public void gameLinkListsTheGamesWithTheWalletAndATapEntersTheGame() {
        MainActivity3 main = SignedIn.main();
        // Test setup: game coins, as after a paid game-coin order.
        me().addProperty("game", 30);
        // Under Robolectric a started activity is only recorded, so the next lines take the intent
        // from the application shadow and build GameActivity from it by hand.
        UrlNavigator.INSTANCE.handleUrl(main, "game://", false, false, "banner");
        Intent intent = shadowOf(app).getNextStartedActivity();
        GameActivity games = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        // The wallet value comes from the server asynchronously, so the test polls until the
        // reward text reads 30 before it touches the list.
        LocalServer.waitFor(() -> "30".contentEquals(((TextView) games.findViewById(R.id.tv_reward_money)).getText()));
        RecyclerView list = games.findViewById(R.id.recyclerView);
        // Runs the work posted to the main looper so the adapter holds both games before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        View row = SignedIn.row(list, 1);
        assertEquals("斗地主", SignedIn.text(row, R.id.tvTitle));
        row.performClick();
        // The tap's outcome is asynchronous; peek waits without taking the intent, which the next
        // line then takes.
        LocalServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent game = shadowOf(app).getNextStartedActivity();
        assertEquals(AdWebGameActivity.class.getName(), game.getComponent().getClassName());
        // The game URL is the server's base URL plus the game page path, and the balance set above
        // travels as a string extra.
        assertEquals(local.baseUrl + "/static/game_g2.html", game.getStringExtra(AdWebGameActivity.URL_KEY));
        assertEquals("30", game.getStringExtra("balance"));
    }
}
