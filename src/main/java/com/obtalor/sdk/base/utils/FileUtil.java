/*
 * Reads a whole asset file as UTF-8 text in 4 KB chunks.
 */
package com.obtalor.sdk.base.utils;

import android.content.Context;

import com.obtalor.sdk.base.GLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 描述：文件读取
 */
public class FileUtil {

    // 读取assets下的文本文件，失败返回空串
    public static String readAssets(Context context, String name) {
        // A missing asset and a read error both log and return "", so a caller cannot tell them
        // from an empty file; the stream is closed on every path.
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            GLog.e("FileUtil", "readAssets " + name + ": " + e.getMessage());
            return "";
        }
    }
}
