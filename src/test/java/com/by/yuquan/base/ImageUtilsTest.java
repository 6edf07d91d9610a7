/*
 * Tests how ImageUtils picks images. A file named by the package name plus a suffix under the
 * uquan/config folder of external storage wins over the bundled resource. Large overrides are
 * sampled down, and the loading GIF exists only as such a file. override writes a square PNG of
 * the given side length to that path, replacing any earlier one.
 */
package com.by.yuquan.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import com.by.yuquan.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private File override(String name, int size) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory() + "/uquan/config/");
        // mkdirs makes the config folder if it is missing; the result is not checked.
        dir.mkdirs();
        File file = new File(dir, context.getPackageName() + name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void noDataImageComesFromTheOverrideFileElseTheResource() throws Exception {
        Drawable bundled = ImageUtils.getNodata_img(context, R.mipmap.no_msg_bg);
        // With no override file, the bundled resource is used; it is 120 pixels wide here.
        assertEquals(120, ((BitmapDrawable) bundled).getBitmap().getWidth());

        override("nodata_img.png", 30);
        // A 30-pixel override is small enough to load at full size.
        Drawable downloaded = ImageUtils.getNodata_img(context, R.mipmap.no_msg_bg);
        assertEquals(30, ((BitmapDrawable) downloaded).getBitmap().getWidth());

        // a large square override is sampled down like a wide or tall one
        override("nodata_img.png", 1000);
        Drawable square = ImageUtils.getNodata_img(context, R.mipmap.no_msg_bg);
        // A 1000-pixel square override comes back 500 wide, a sample size of 2, like wide or tall
        // images.
        assertEquals(500, ((BitmapDrawable) square).getBitmap().getWidth());
    }

    @Test
    public void loadingImageIsNullUntilItsFileExists() throws Exception {
        // Without the GIF file the result is null, and a null context also gives null.
        assertNull(ImageUtils.getLoading_img(context));
        assertNull(ImageUtils.getLoading_img(null));
        File file = override("loading_gif.gif", 4);
        // Once the file exists, the returned File points to that same path.
        assertEquals(file.getAbsolutePath(), ImageUtils.getLoading_img(context).getAbsolutePath());
    }

    @Test
    public void defaultImageFallsBackToTheResource() {
        // With no override file, the default image is built from the resource, so it is not null.
        assertNotNull(ImageUtils.getDefault_img(context, R.mipmap.default_img));
    }
}
