/*
 * Robolectric tests of ClassListActivity and JobDetailActivity. openList starts the list with a
 * "title" extra and lets its loading delay pass. shownNames builds every adapter row and reads
 * back the job names, which are compared with the lists from GetDataUtil by name. Opening detail
 * pages and tapping save fill the "look" and "collect" lists, and the saved name is also kept
 * under Constants.COLLECT in SharedUtil.
 */
package com.welvafen.app.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welvafen.app.R;
import com.welvafen.app.bean.ZhiWeiInfo;
import com.welvafen.app.utils.Constants;
import com.welvafen.app.utils.GetDataUtil;
import com.welvafen.app.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private ClassListActivity openList(String title) {
        ClassListActivity activity = Robolectric.buildActivity(ClassListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClassListActivity.class).putExtra("title", title))
                .setup().get();
        // 1.5 seconds of virtual time lets the delayed loading finish before the list is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        return activity;
    }

    /**
     * Jobs are compared by name only, so the test does not rely on how ZhiWeiInfo defines
     * equality.
     */
    private List<String> names(List<ZhiWeiInfo> jobs) {
        List<String> names = new ArrayList<String>();
        for (ZhiWeiInfo job : jobs) {
            names.add(job.getZhiweiName());
        }
        return names;
    }

    private List<String> shownNames(ClassListActivity activity) {
        ListView listView = (ListView) activity.findViewById(R.id.lv_listView);
        ListAdapter adapter = listView.getAdapter();
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null as the convertView makes the adapter build a fresh row for every
            // position. That way all rows are read, not only those laid out on screen.
            View row = adapter.getView(i, null, listView);
            names.add(((TextView) row.findViewById(R.id.tv_zhiweiName)).getText().toString());
        }
        return names;
    }

    private JobDetailActivity openDetail(ZhiWeiInfo job) {
        return Robolectric.buildActivity(JobDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JobDetailActivity.class).putExtra("info", job))
                .setup().get();
    }

    @Test
    public void eachTitleListsItsJobsAndATapOpensThatJob() {
        GetDataUtil data = new GetDataUtil();
        // A LinkedHashMap keeps insertion order, so the titles are opened in the order listed.
        Map<String, List<ZhiWeiInfo>> lists = new LinkedHashMap<String, List<ZhiWeiInfo>>();
        lists.put("综合服务", data.getZongHeList());
        lists.put("临时工人", data.getLinshi());
        lists.put("家政家教", data.getJiaZheng());
        lists.put("传单派发", data.getChandan());
        lists.put("促销导购", data.getCuxiao());
        lists.put("礼仪模特", data.getLiyi());
        lists.put("问卷调查", data.getWenJuan());
        // The recommended title that the home shortcut sends must show the same jobs as the survey
        // list.
        lists.put("推荐", data.getWenJuan());
        for (Map.Entry<String, List<ZhiWeiInfo>> entry : lists.entrySet()) {
            ClassListActivity activity = openList(entry.getKey());
            assertEquals(entry.getKey(), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
            List<String> expected = names(entry.getValue());
            assertEquals(expected, shownNames(activity));
            ListView listView = (ListView) activity.findViewById(R.id.lv_listView);
            // Taps position 1, the second row. This needs at least two jobs in each list, which
            // GetDataUtilTest checks for the category lists.
            listView.performItemClick(null, 1, 1);
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(JobDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(expected.get(1), ((ZhiWeiInfo) detail.getSerializableExtra("info")).getZhiweiName());
        }
    }

    @Test
    public void browsedAndSavedJobsAreListedOnceEach() {
        List<ZhiWeiInfo> jobs = new GetDataUtil().getZongHeList();
        ZhiWeiInfo first = jobs.get(0);
        // Picks two different jobs from the full list. Index 5 needs at least six entries.
        ZhiWeiInfo second = jobs.get(5);
        JobDetailActivity detail = openDetail(first);
        assertEquals(first.getZhiweiName(), ((TextView) detail.findViewById(R.id.tv_zhiweiName)).getText().toString());
        detail = openDetail(second);
        detail.findViewById(R.id.tv_right).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // Saving the same job twice shows the already-saved toast instead of adding it again.
        detail.findViewById(R.id.tv_right).performClick();
        assertEquals("已经收藏过了", ShadowToast.getTextOfLatestToast());
        // Opens the first job a second time. The browsing list below must still hold it once and
        // keep the order first, then second.
        openDetail(first);

        assertEquals(Arrays.asList(first.getZhiweiName(), second.getZhiweiName()), shownNames(openList("look")));
        assertEquals(Arrays.asList(second.getZhiweiName()), shownNames(openList("collect")));
        // After one save, the COLLECT preference holds just that job's name.
        assertEquals(second.getZhiweiName(),
                SharedUtil.getString(RuntimeEnvironment.getApplication(), Constants.COLLECT));
    }

    /**
     * Robolectric gives each test a new application, so nothing stored by the previous test
     * remains and both record lists start empty.
     */
    @Test
    public void recordsAreEmptyWhenNothingIsStored() {
        ClassListActivity look = openList("look");
        // The "look" and "collect" keys are not shown as they are; each is replaced by its own
        // display title.
        assertEquals("浏览记录", ((TextView) look.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(0, shownNames(look).size());
        ClassListActivity collect = openList("collect");
        assertEquals("收藏记录", ((TextView) collect.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(0, shownNames(collect).size());
    }
}
