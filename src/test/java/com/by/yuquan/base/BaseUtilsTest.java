/*
 * Tests PriceUtils string formatting and the PackageUtils check for whether the app of a given
 * shopping channel is installed.
 */
package com.by.yuquan.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseUtilsTest {

    @Test
    public void removeZeroDropsTrailingZeros() {
        // Surrounding spaces are trimmed before zeros are dropped. A whole number loses its
        // decimal point, a fraction keeps its nonzero digits, and null gives an empty string.
        assertEquals("12", PriceUtils.RemoveZero(" 12.00 "));
        assertEquals("12", PriceUtils.RemoveZero("12.0"));
        assertEquals("12.5", PriceUtils.RemoveZero("12.50"));
        assertEquals("12.55", PriceUtils.RemoveZero("12.55"));
        assertEquals("", PriceUtils.RemoveZero(null));
    }

    @Test
    public void keepTwoRoundsHalfUpAndKeepsText() {
        // "3.456" rounds half up to "3.46". A whole number comes back with one decimal, "3.0", and
        // text that is not a number is returned unchanged.
        assertEquals("3.46", PriceUtils.keepTwo("3.456"));
        assertEquals("3.0", PriceUtils.keepTwo("3"));
        assertEquals("abc", PriceUtils.keepTwo("abc"));
    }

    @Test
    public void checkHasAppLooksForEachChannelsPackage() {
        Context context = RuntimeEnvironment.getApplication();
        // Channel 2 checks the package installed below, so it is false until that package is
        // present.
        assertFalse(PackageUtils.checkHasApp(context, 2));
        PackageInfo info = new PackageInfo();
        info.packageName = "com.jingdong.app.mall";
        shadowOf(context.getPackageManager()).installPackage(info);
        assertTrue(PackageUtils.checkHasApp(context, 2));
        // Other channels, known or not (1 and 9), stay false while only that package is installed,
        // and an empty package name is never found.
        assertFalse(PackageUtils.checkHasApp(context, 1));
        assertFalse(PackageUtils.checkHasApp(context, 9));
        assertFalse(PackageUtils.checkPackage(context, ""));
    }
}
