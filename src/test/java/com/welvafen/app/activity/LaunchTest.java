/*
 * Robolectric tests of SplashActivity's two launch paths and of IndexActivity's tabs. The
 * Constants.FIRST_SHRED boolean in SharedUtil chooses the path. While it is false, a five-page
 * guide is shown, and a tap on the last page or a left fling there sets the flag and opens
 * IndexActivity. Once it is true, the guide is GONE and IndexActivity opens after a delay, unless
 * back is pressed first.
 */
package com.welvafen.app.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.welvafen.app.R;
import com.welvafen.app.utils.Constants;
import com.welvafen.app.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstRunShowsGuideAndTapOnLastPageOpensIndex() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        ViewPager pager = (ViewPager) splash.findViewById(R.id.viewpager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(5, pager.getAdapter().getCount());

        // After three seconds the gold sound has been played through the activity's SoundPool, but
        // the guide has started nothing and waits for the user.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Reads the private SoundPool by its field name, so renaming that field makes
        // getDeclaredField throw NoSuchFieldException.
        Field player = SplashActivity.class.getDeclaredField("actionMusicPlayer");
        player.setAccessible(true);
        assertTrue(shadowOf((SoundPool) player.get(splash)).wasResourcePlayed(R.raw.gold));
        assertNull("the guide waits for the user", shadowOf(splash).getNextStartedActivity());

        pager.setCurrentItem(4);
        // idle lets the pager settle on page 4, the last of its five pages, before the tap.
        shadowOf(getMainLooper()).idle();
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        assertTrue(SharedUtil.getBoolean(splash, Constants.FIRST_SHRED, false));
        assertEquals(IndexActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leftFlingOpensIndexOnlyOnLastPage() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        ViewPager pager = (ViewPager) splash.findViewById(R.id.viewpager);
        // On the first page a left fling starts nothing.
        flingLeft(splash);
        assertNull(shadowOf(splash).getNextStartedActivity());

        pager.setCurrentItem(4);
        shadowOf(getMainLooper()).idle();
        flingLeft(splash);
        // Leaving the guide stores the flag, so the next launch takes the delayed path.
        assertTrue(SharedUtil.getBoolean(splash, Constants.FIRST_SHRED, false));
        assertEquals(IndexActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sends the touches to the activity itself, so its own gesture handling sees them: down at x
     * 300, move to 200, up at 50, all at y 200 within 20 ms. That is a 250-pixel leftward swipe.
     */
    private void flingLeft(SplashActivity splash) {
        long t = SystemClock.uptimeMillis();
        splash.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
        splash.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 200, 0));
        splash.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 50, 200, 0));
    }

    @Test
    public void laterRunOpensIndexAfterTwoAndAHalfSeconds() {
        SharedUtil.putBoolean(RuntimeEnvironment.getApplication(), Constants.FIRST_SHRED, true);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(View.GONE, splash.findViewById(R.id.viewpager).getVisibility());
        // At 2.4 s the splash has not finished yet, and by 2.6 s it has opened the index, so the
        // delay lies between those two times.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertFalse(splash.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(IndexActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringTheDelayOpensNothing() {
        SharedUtil.putBoolean(RuntimeEnvironment.getApplication(), Constants.FIRST_SHRED, true);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back is pressed and the activity is torn down. After three more seconds nothing has been
        // started, so the pending open does not fire.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void tabsSwitchTheFragmentShown() {
        IndexActivity index = Robolectric.setupActivity(IndexActivity.class);
        // idle lets the fragment transaction posted during setup commit before the container is
        // checked.
        shadowOf(getMainLooper()).idle();
        assertTrue(index.getSupportFragmentManager().findFragmentById(R.id.fl_menu_container) instanceof HomeListFragment);

        index.findViewById(R.id.r_menu_2).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(index.getSupportFragmentManager().findFragmentById(R.id.fl_menu_container) instanceof ConvertFragment);

        index.findViewById(R.id.r_menu_3).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(index.getSupportFragmentManager().findFragmentById(R.id.fl_menu_container) instanceof MoreFragment);
        // The selected tab's icon switches to its checked drawable.
        assertEquals(R.mipmap.more_checked, shadowOf(((android.widget.ImageView) index.findViewById(R.id.i_menu_3)).getDrawable()).getCreatedFromResId());

        index.findViewById(R.id.r_menu_1).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(index.getSupportFragmentManager().findFragmentById(R.id.fl_menu_container) instanceof HomeListFragment);
    }
}
