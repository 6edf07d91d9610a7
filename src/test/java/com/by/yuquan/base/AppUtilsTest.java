/*
 * Tests AppUtils.checkIsUpdateHtml, which asks the test server for the HTML version, compares it
 * with the "version" preference and reports through a listener whether it is newer. The first call
 * stores the served version, so a second call with the same data reports false. An unreachable
 * server also reports false.
 */
package com.by.yuquan.base;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.by.yuquan.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void aNewerHtmlVersionIsReportedOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final List<Boolean> answers = new ArrayList<>();
        AppUtils.CheckIsUpdatedHtmlLister lister = answers::add;

        AppUtils.checkIsUpdateHtml(context, lister);
        // Each call is awaited before the next starts, so the second call sees the version the
        // first one stored.
        ServerRule.await(() -> answers.size() == 1);
        AppUtils.checkIsUpdateHtml(context, lister);
        ServerRule.await(() -> answers.size() == 2);

        assertEquals(true, answers.get(0));
        assertEquals(false, answers.get(1));
        // The stored preference now holds the served version, "2".
        assertEquals("2", SharedPreferencesUtils.get(context, "version", ""));
    }

    @Test
    public void anUnreachableServerReportsNoUpdate() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With the server stopped, the request fails, and the listener still gets exactly one
        // answer.
        rule.server.stop();
        final List<Boolean> answers = new ArrayList<>();
        AppUtils.checkIsUpdateHtml(context, answers::add);
        ServerRule.await(() -> answers.size() == 1);
        assertEquals(false, answers.get(0));
    }
}
