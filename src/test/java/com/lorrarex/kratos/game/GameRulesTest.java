package com.lorrarex.kratos.game;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.BlackJackPointNumView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Rules the game code works out itself. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void blackjackTotalsCountAnAceAsElevenOrOneAndFacesAsTen() {
        BlackJackPointNumView points = new BlackJackPointNumView(RuntimeEnvironment.getApplication());
        // Card 27 is the heart ace, card 26 the club king.
        points.updatePoints(Arrays.asList("27", "26"), 0);
        assertEquals(View.VISIBLE, points.findViewById(R.id.or).getVisibility());
        assertEquals("21", text(points, R.id.first_num));
        assertEquals("11", text(points, R.id.second_num));

        // 10, queen and 5 of clubs: 25 is a bust, shown with no number; no ace, so one total only.
        points.updatePoints(Arrays.asList("23", "25", "18"), 0);
        assertEquals(View.GONE, points.findViewById(R.id.or).getVisibility());
        assertEquals("", text(points, R.id.second_num));
    }
}
