/*
 * Plain JUnit check of GetDataUtil's fixed job data. Every name in the full list must be unique.
 * Each category must have at least two jobs, all found in the full list. The category sizes must
 * add up to the full list's size, and every limited job must appear in it.
 */
package com.welvafen.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvafen.app.bean.ZhiWeiInfo;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GetDataUtilTest {

    /** Saved and browsed jobs are found again by name in getZongHeList. */
    @Test
    public void everyCategoryJobIsFoundOnceByNameInTheFullList() {
        GetDataUtil data = new GetDataUtil();
        Set<String> all = new HashSet<String>();
        for (ZhiWeiInfo job : data.getZongHeList()) {
            // Set.add returns false for a name already seen, so any duplicate fails here.
            assertTrue("names are unique: " + job.getZhiweiName(), all.add(job.getZhiweiName()));
        }
        List<List<ZhiWeiInfo>> categories = Arrays.asList(data.getLinshi(), data.getJiaZheng(),
                data.getChandan(), data.getCuxiao(), data.getLiyi(), data.getWenJuan());
        int count = 0;
        for (List<ZhiWeiInfo> category : categories) {
            // At least two jobs per category, because the list test taps position 1.
            assertTrue(category.size() >= 2);
            for (ZhiWeiInfo job : category) {
                assertTrue(all.contains(job.getZhiweiName()));
            }
            count += category.size();
        }
        // The sizes must add up exactly. For example, six categories of three jobs each need
        // eighteen distinct names in the full list.
        assertEquals(count, all.size());
        for (ZhiWeiInfo limit : Arrays.asList(data.getLimitOne(), data.getLimitTwo(), data.getLimitThree(),
                data.getLimitFour(), data.getLimitFive())) {
            assertTrue(all.contains(limit.getZhiweiName()));
        }
    }
}
