/*
 * Builds the IP settings screen through setup() so its layout and listeners exist, then checks the
 * title bar text and that a tap on the title bar's back view marks the activity as finishing.
 */
package com.by.yuquan.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.myselft.setting.SettingIpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void titleIsSetAndTheBackArrowClosesTheScreen() {
        SettingIpActivity activity = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        assertEquals("服务IP设置", ((TextView) activity.findViewById(R.id.titleBar_title)).getText().toString());
        activity.findViewById(R.id.titleBar_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
