/*
 * Small helpers: random alphanumeric strings, view snapshots saved as PNG into the public Pictures
 * folder, and resource id lookup by name.
 */
package com.obtalor.sdk.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import com.obtalor.sdk.base.GLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/**
 * 描述：通用工具
 */
public class Utils {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final Random sRandom = new Random();

    // 由字母和数字组成的随机串
    public static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is drawn uniformly from the 62 in CHARS; length 0 gives "" and a
            // negative length makes the StringBuilder constructor throw.
            sb.append(CHARS.charAt(sRandom.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    // 截取view当前显示的内容
    public static Bitmap captureScreenWindow(View view) {
        // The view must already be laid out, since a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    // 保存到手机相册目录，并通知媒体库扫描
    public static void saveBitmapForSdCard(Context context, String name, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // An existing file with the same name is overwritten.
        File file = new File(dir, name + ".png");
        try {
            // Any failure to create, write or scan is logged and swallowed, and the scan is
            // requested only after the file has been closed.
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        } catch (Exception e) {
            GLog.e("Utils", "saveBitmapForSdCard " + file + ": " + e.getMessage());
        }
    }

    public static int getLayout(Context context, String name) {
        // getIdentifier returns 0 when the app's package has no resource of that name and type.
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
