/*
 * Robolectric tests of the home screen that IndexActivity shows. startHome builds the activity,
 * drains the main looper and stores it in the field that openedJob and rowName read, so it must
 * run first in any test that uses those helpers. openedJob taps a view and checks that the tap
 * started JobDetailActivity, then hands back the job passed in the "info" extra. Tests move the
 * virtual clock with idleFor to get past the loading delays and the banner's timer.
 */
package com.welvafen.app.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvafen.app.R;
import com.welvafen.app.bean.ZhiWeiInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Set by startHome. openedJob and rowName read it, and each test builds a fresh activity.
     */
    private IndexActivity index;

    private IndexActivity startHome() {
        index = Robolectric.setupActivity(IndexActivity.class);
        // idle runs only the main-looper tasks that are already due and does not move the clock,
        // so the delayed loading is still pending when startHome returns.
        shadowOf(getMainLooper()).idle();
        return index;
    }

    /** The job that a tap on view opens. */
    private ZhiWeiInfo openedJob(View view) {
        view.performClick();
        // getNextStartedActivity removes the intent it returns, so each tap is checked against its
        // own intent. A tap that starts nothing gives null, and getComponent then throws.
        Intent intent = shadowOf(index).getNextStartedActivity();
        assertEquals(JobDetailActivity.class.getName(), intent.getComponent().getClassName());
        return (ZhiWeiInfo) intent.getSerializableExtra("info");
    }

    /** The job name that a limited job's row shows. */
    private String rowName(int rowId) {
        // Expects the row to be a ViewGroup whose first child is the TextView holding the job
        // name.
        return ((TextView) ((ViewGroup) index.findViewById(rowId)).getChildAt(0)).getText().toString();
    }

    @Test
    public void loadingDialogThenContentDatedToday() {
        startHome();
        // The clock has not moved yet, so the content is still hidden and the loading dialog is
        // up.
        assertEquals(View.INVISIBLE, index.findViewById(R.id.ll_all).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // One second of virtual time is enough for the loading delay to pass, which swaps the
        // dialog for the content.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, index.findViewById(R.id.ll_all).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        for (int id : new int[]{R.id.tv_oneTime, R.id.tv_twoTime, R.id.tv_threeTime, R.id.tv_fourTime, R.id.tv_fiveTime}) {
            // Each of the five date fields must read today in LocalDate's ISO form (yyyy-MM-dd).
            assertEquals(LocalDate.now().toString(), ((TextView) index.findViewById(id)).getText().toString());
        }
    }

    @Test
    public void eachLimitedJobOpensTheJobItShows() {
        startHome();
        for (int id : new int[]{R.id.ll_limitOne, R.id.ll_limitTwo, R.id.ll_limitThree, R.id.ll_limitFour, R.id.ll_limitFive}) {
            // The expected name is read from the row itself rather than written into the test, so
            // the check holds whatever jobs the rows are filled with.
            assertEquals(rowName(id), openedJob(index.findViewById(id)).getZhiweiName());
        }
    }

    @Test
    public void bannerAdvancesByItselfAndTapsOpenMappedJobs() {
        startHome();
        ViewPager pager = (ViewPager) index.findViewById(R.id.adv_pager);
        assertEquals(0, pager.getCurrentItem());
        // Banner pages map to the limited jobs in reverse: page 0 opens the fifth, page 1 the
        // fourth and page 2 the third.
        assertEquals(rowName(R.id.ll_limitFive), openedJob(pager.getChildAt(0)).getZhiweiName());
        assertEquals(rowName(R.id.ll_limitFour), openedJob(pager.getChildAt(1)).getZhiweiName());
        // The test expects item 1 after three seconds and item 0 after nine. A three-second step
        // over pages 0, 1 and 2 gives exactly that: 1 at 3 s, 2 at 6 s, and back to 0 at 9 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(rowName(R.id.ll_limitThree), openedJob(pager.getChildAt(2)).getZhiweiName());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("after the last picture the first comes again", 0, pager.getCurrentItem());
    }

    @Test
    public void shortcutsOpenPolicyRecommendedAndNotice() {
        startHome();
        index.findViewById(R.id.ll_linshi).performClick();
        assertEquals(ZhengCeActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
        index.findViewById(R.id.ll_jiazheng).performClick();
        Intent list = shadowOf(index).getNextStartedActivity();
        assertEquals(ClassListActivity.class.getName(), list.getComponent().getClassName());
        // ClassListActivity picks which jobs to show from this "title" extra, as JobsTest checks
        // title by title.
        assertEquals("推荐", list.getStringExtra("title"));
        index.findViewById(R.id.ll_chuandan).performClick();
        assertEquals(NotifyActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void policyAndNoticeShowTheirTextAfterLoading() {
        // Both pages follow the same loading pattern: a dialog is shown and ll_content is GONE,
        // then after two seconds the dialog is closed and the content is visible.
        for (Class<? extends Activity> page : new Class[]{ZhengCeActivity.class, NotifyActivity.class}) {
            Activity activity = Robolectric.setupActivity(page);
            // getLatestDialog returns the dialog shown most recently, so in the second pass it is
            // the notice page's own dialog.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(View.GONE, activity.findViewById(R.id.ll_content).getVisibility());
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_content).getVisibility());
        }
    }

    @Test
    public void pointsButtonCallsTheOfferWall() {
        startHome();
        TextView points = (TextView) index.findViewById(R.id.tv_right);
        assertEquals("获取积分", points.getText().toString());
        points.performClick();
        // The click reaches BeiduoPlatform.showOfferWall, and this is the toast that call shows.
        assertEquals("积分墙暂不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkContentStaysHiddenWithToast() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Set before startHome, so the activity's network check finds no active network.
        shadowOf(manager).setActiveNetworkInfo(null);
        startHome();
        // Two seconds is past the usual loading delay, yet the content stays INVISIBLE and only
        // the no-network toast appears.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("当前没有可用网络！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, index.findViewById(R.id.ll_all).getVisibility());
    }
}
