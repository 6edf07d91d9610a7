/*
 * Loads the drawables shown as placeholders for the default, failure, network-error and no-data
 * states, and the file for the loading animation. Each prefers a file under "/uquan/config/" on
 * external storage, named with the package name as a prefix, and falls back to a bundled raw
 * resource given by id. Files from storage are measured first and decoded with a sample size that
 * brings the longer side near 480 or 800 pixels, then recompressed by compressImage. The default,
 * failure and error drawables are cached in static fields after the first call, while the no-data
 * image is reread on each call. getImageWhFromUrl reads a size encoded in an image URL.
 */
package com.by.yuquan.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class ImageUtils {



    /**
     * Limit in kilobytes for compressImage, which compares the byte count divided by 1024 with it.
     */
    private static int IMAGESIZE=500;
    /**
     * 设置大图背景
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static void setBigImgBackground(Context context , View view, int resid) {
        try {
            // Any exception, for example from an invalid resource id, is swallowed and the view
            // keeps its old background.
            view.setBackground(getDrawableFromBitmap(readBitMap(context, resid)));
        }catch (Exception e){

        }
    }

    public static Drawable getDrawableFromBitmap(Bitmap b) {
        return new BitmapDrawable(b);
    }

    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 stores two bytes per pixel and no alpha; the purgeable flags only take effect
        // before Android 5.0.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        InputStream is = context.getResources().openRawResource(resId);
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, opt);
        try {
            is.close();
        } catch (Exception e) {

        }
        return bitmap;
    }
    /**
     * Filled on the first call of getDefault_img, getError_img and getFailure_img and kept for the
     * life of the process, so later calls ignore their imgId.
     */
    private static Drawable DEFAULT_IMG ;
    private static Drawable ERROR_IMG;
    private static Drawable FAILURE_IMG;


    /**
     * 判断本地失败图是否存在
     *
     * @param context
     * @return
     */

    public static boolean isFaikure_img(Context context) {
        // No separator goes between the package name and the file name: package "a.b" gives
        // ".../uquan/config/a.bfailure_img.png".
        return fileIsExists(Environment.getExternalStorageDirectory() +
                "/uquan/config/" +
                context.getPackageName() +
                "failure_img.png");
    }

    public static File getFileFromSd(Context context, String imageName) {
        File file = null;
        try {
           // Creating a File does not touch the disk, so this returns a File whether or not one
           // exists there.
           file = new File(Environment.getExternalStorageDirectory() +
                   "/uquan/config/" + imageName);
        }catch (Exception e){
            return null;
        }
        return file;
    }

    public static Drawable getImageFromSd(Context context, String imageName) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(Environment.getExternalStorageDirectory() + "/uquan/config/" + imageName);
            // 读图时如果图片比较大，在读的时候可以进行一定的压缩
            // 先读取原图片的大小
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds only the size is read and image stays null. The stream is
            // closed and reopened below because this pass has consumed it.
            options.inJustDecodeBounds = true;
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap image = BitmapFactory.decodeStream(fis, null, options);
            try {
                fis.close();
            } catch (Exception e) {

            }
            // 然后判断读图的大小是否大于程序所要求内存的大小，
            int w = options.outWidth;
            int h = options.outHeight;
            // The decoder leaves -1 in outWidth and outHeight when the file is not a readable
            // image, and that case ends in null.
            if (w != -1 && h != -1) {
                int minw = 480;
                int minh = 800;
                int sampleSize = 1;
                // inSampleSize comes from the longer side. A 1920x1080 image gives 1920/480 = 4,
                // so it is decoded at 480x270. A square image is scaled by its width.
                if (w >= h && w > minw) {
                    sampleSize = (int) (((float) w) / minw);
                } else if (w < h && h > minh) {
                    sampleSize = (int) (((float) h) / minh);
                }
                if (sampleSize <= 0) sampleSize = 1;
                // 按计算出的比例缩小采样
                options = new BitmapFactory.Options();
                // The decoder rounds inSampleSize down to a power of two. A 1500x1000 image gives
                // 3 here but is decoded at half size, 750 pixels wide.
                options.inSampleSize = sampleSize;
                options.inDither = true;
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                fis = new FileInputStream(Environment.getExternalStorageDirectory() + "/uquan/config/" + imageName);
                image = BitmapFactory.decodeStream(fis, null, options);
                try {
                    fis.close();
                } catch (Exception e) {

                }
                if (image != null) {

                    try {
                        // If compression throws, the method returns null and callers fall back to
                        // the bundled resource.
                        image = compressImage(image);
                        return getDrawableFromBitmap(image);
                    } catch (Exception e) {
                    }
                }
            }
            return null;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Drawable getFailure_img(Context context,int imgId) {
        if(FAILURE_IMG!=null){
            return FAILURE_IMG;
        }

        // The storage copy wins over the resource. imgId is used only on a null result, from a
        // missing or undecodable file.
        FAILURE_IMG = getImageFromSd(context, context.getPackageName() + "failure_img.png");
        if (FAILURE_IMG == null) {
            FAILURE_IMG=  getDrawableFromBitmap(readBitMap(context, imgId));
            return FAILURE_IMG;
        } else {
            return FAILURE_IMG ;
        }

    }

    /**
     * 文件是否存在
     *
     * @param path 文件路径
     * @return
     */
    public static boolean fileIsExists(String path) {
        try {
            File f = new File(path);
            // exists also returns true for a directory of that name.
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }
    public static boolean isDefault_img(Context context) {

        return fileIsExists(Environment.getExternalStorageDirectory() +
                "/uquan/config/" +
                context.getPackageName() +
                "default_img.png");
    }

    public static Drawable getDefault_img(Context context,int imgId) {
        if(DEFAULT_IMG!=null){
            return DEFAULT_IMG;
        }

        DEFAULT_IMG = getImageFromSd(context, context.getPackageName() + "default_img.png");
        if (DEFAULT_IMG == null) {
            DEFAULT_IMG=  getDrawableFromBitmap(readBitMap(context, imgId));
            return DEFAULT_IMG;
        } else {
            return DEFAULT_IMG ;
        }
    }

    /**
     * 判断文件是否存在
     *
     * @param context
     * @return
     */
    public static boolean isNeterr_img_img(Context context) {
        return fileIsExists(Environment.getExternalStorageDirectory() +
                "/uquan/config/" +
                context.getPackageName() +
                "neterr_img.png");
    }

    /**
     * 获取本地网络错误图
     *
     * @param context
     * @return
     */
    public static Drawable getError_img(Context context,int imgId) {
        if(ERROR_IMG!=null){
            return ERROR_IMG;
        }

        // Same caching rule as the default image, using "neterr_img.png".
        ERROR_IMG = getImageFromSd(context, context.getPackageName() + "neterr_img.png");
        if (ERROR_IMG == null) {
            ERROR_IMG =   getDrawableFromBitmap(readBitMap(context, imgId));
            return ERROR_IMG;
        } else {
            return ERROR_IMG;
        }
    }

    /**
     * 判断文件是否存在
     *
     * @param context
     * @return
     */
    public static boolean isLoading_img(Context context) {
        return fileIsExists(Environment.getExternalStorageDirectory() +
                "/uquan/config/" +
                context.getPackageName() +
                "loading_gif.gif");
    }

    /**
     * 获取本地加载动图文件
     *
     * @param context
     * @return
     */
    public static File getLoading_img(Context context) {
        // A null context gives null instead of throwing.
        if(context==null){
            return null;
        }
        // getFileFromSd always returns a non-null File; a file that is not there gives null, so
        // callers fall back to the bundled image.
        File file = getFileFromSd(context, context.getPackageName() + "loading_gif.gif");
        if (file == null || !file.exists()) {
            return null;
        } else {
            return file;
        }
    }

    /**
     * 判断文件是否存在
     *
     * @param context
     * @return
     */
    public static boolean isNodata_img(Context context) {
        return fileIsExists(Environment.getExternalStorageDirectory() +
                "/uquan/config/" +
                context.getPackageName() +
                "nodata_img.png");
    }
    public static Drawable getNodata_img(Context context, int imgId) {
        // Not cached: every call decodes the storage file or reads the resource again.
        Drawable drawable = getImageFromSd(context, context.getPackageName() + "nodata_img.png");
        if (drawable == null) {
            drawable =  getDrawableFromBitmap(readBitMap(context, imgId));
            return drawable;
        } else {
            return drawable ;
        }
    }

    /**
     * 从形如 xxx_WH_宽X高.png 的图片地址中解析宽高
     *
     * @param url
     * @return
     */
    public static int[] getImageWhFromUrl(String url) {
        String[] result;
        // For ".../a_WH_300X200.png", splitting on "_WH_" gives "300X200.png". Splitting on ".png"
        // then gives "300X200", and splitting on "X" gives 300 and 200. The dot in ".png" is a
        // regex wildcard, and a lowercase "x" is not matched.
        if (url.contains("_WH_")) {
            // split drops trailing empty strings, so a URL ending in "_WH_" gives a length of 1.
            result = url.split("_WH_");
            if (result.length > 1) {
                String sizeText = result[1];
                if (sizeText.contains(".png")) {
                    result = sizeText.split(".png");
                    if (result.length > 0) {
                        sizeText = result[0];
                        if (sizeText.contains("X")) {
                            result = sizeText.split("X");
                            if (result.length > 0) {
                                try {
                                    int w = Integer.valueOf(result[0]);
                                    // With no height, as in "_WH_300X.png", result has one element
                                    // and this index throws, which the catch turns into null.
                                    // Non-numeric parts end the same way.
                                    int h = Integer.valueOf(result[1]);
                                    return new int[]{w, h};
                                } catch (Exception e) {
                                    return null;
                                }

                            }
                        }
                    }
                }
            }
        }
        return null;
    }



    /**
     * 质量压缩方法
     *
     * @param image
     * @return
     */
        public static Bitmap compressImage(Bitmap image) throws Exception {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Starts at 100. While the output exceeds IMAGESIZE kilobytes, it recompresses and
            // then lowers the quality by 10. Because the decrement follows each compress call, the
            // loop runs at most ten passes, at 100 down to 10, before breaking.
            int options = 100;
            image.compress(Bitmap.CompressFormat.PNG, options, baos); // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
            while (baos.toByteArray().length / 1024 > IMAGESIZE) { // 循环判断如果压缩后图片是否大于500kb,大于继续压缩
                baos.reset(); // 重置baos即清空baos
                image.compress(Bitmap.CompressFormat.PNG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
                options -= 10;// 每次都减少10
                if (options<=0){
                    break;
                }
            }
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
            // The returned bitmap is a new decode of the compressed bytes, not the one passed in.
            return BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
    }



}
