/*
 * Tests HomeListFragment inside IndexActivity under Robolectric. One test puts the fragment in the
 * tab container, calls showNumAntion and polls the main looper until the balance text reaches
 * 3.00. The other checks how round2 formats numbers.
 */
package com.dorrinor.app.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.dorrinor.app.R;
import com.welvafen.app.activity.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeListFragmentTest {

    @Test
    public void balanceCountsUpToThreeInPlaceOfTheHomeContent() throws Exception {
        IndexActivity index = Robolectric.setupActivity(IndexActivity.class);
        HomeListFragment fragment = new HomeListFragment();
        index.getSupportFragmentManager().beginTransaction().replace(R.id.fl_menu_container, fragment).commit();
        // The commit is queued on the main looper; idling it attaches the fragment, so its views
        // can be found.
        shadowOf(getMainLooper()).idle();

        fragment.showNumAntion();
        assertEquals(View.VISIBLE, index.findViewById(R.id.sl_two).getVisibility());
        assertEquals(View.GONE, index.findViewById(R.id.ll_all).getVisibility());
        TextView balance = (TextView) index.findViewById(R.id.tv_balance);
        // Waits up to 250 rounds of 20 ms, about five seconds, letting queued updates run between
        // sleeps.
        for (int i = 0; i < 250 && !"3.00".equals(balance.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals("3.00", balance.getText().toString());
    }

    @Test
    public void round2CutsToTwoPlacesAndPadsToTwo() {
        HomeListFragment fragment = new HomeListFragment();
        // The cases expect truncation, not rounding: 1.239 gives 1.23 and 2.9999 gives 2.99, while
        // 1.5 is padded to 1.50.
        assertEquals("1.23", fragment.round2(1.239));
        assertEquals("2.99", fragment.round2(2.9999));
        assertEquals("1.50", fragment.round2(1.5));
        assertEquals("3.00", fragment.round2(3));
    }
}
