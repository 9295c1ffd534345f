/*
 * Stores the last login account name and per-account passwords, passing every key and value
 * through Support.parse before storing and after reading. Writes go to private SharedPreferences,
 * and the account name also goes to a Properties file on external storage whose path is derived
 * from the package name. Reads try the preferences first and fall back to that file only when the
 * preference value is empty. Storage errors are printed and swallowed, so callers never see
 * exceptions.
 */
package com.obtalor.sdk.account.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.obtalor.sdk.base.GLog;
import com.support.utils.Support;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

class Saver {

    /**
     * Name of the SharedPreferences file that holds the encoded key/value pairs.
     */
    private static final String sp_file = "__account_info__";

    // 上次使用的登陆帐号名
    public static void setLastLoginedAccount(Context context, String name) {
        __save(context, "last_account_name", name);
    }

    // 更新密码
    public static void updatePwd(Context context, String targetName, String pwd) {
        // Unlike setLastLoginedAccount, the password goes only to the preferences, not to the
        // external file.
        String key = "pwd_" + targetName;
        key = encode(key);
        __saveToInternal(context, key, encode(pwd));
    }

    // 获取密码
    public static String getPwd(Context context, String accountName) {
        String key = "pwd_" + accountName;
        // The plain key is passed because __get encodes it itself, which matches the encoded key
        // that updatePwd writes.
        return __get(context, key, encode(""));
    }

    // 获取上次使用的登陆帐号名
    public static String getLastLoginedAccountName(Context context) {
        return __get(context, "last_account_name", "");
    }

    /**
     * Key and default are encoded to match the stored form, and the result is decoded once, so
     * callers get plain text.
     */
    private static String __get(Context context, String key, String defValue) {
        key = encode(key);
        defValue = encode(defValue);
        String val = __getFromInternal(context, key, defValue);
        // An empty preference value triggers a second lookup in the external Properties file.
        if (TextUtils.isEmpty(val)) {
            // 从外部读取
            val = __getFromLocal(context, key, defValue);
        }
        return decode(val);
    }

    /**
     * Returns the stored string, or defValue when the key is absent or no preferences object is
     * available.
     */
    private static String __getFromInternal(Context context, String key,
            String defValue) {
        SharedPreferences sp = getSp(context);
        if (sp != null) {
            return sp.getString(key, defValue);
        }
        return defValue;
    }

    private static String __getFromLocal(Context context, String key,
            String defValue) {
        // Stays empty only when readLocal returns null for an empty path; a failed load leaves an
        // empty Properties, so the default is returned.
        String val = "";
        try {
            Properties p = readLocal(context);
            if (p != null) {
                val = p.getProperty(key, defValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return val;
    }

    /**
     * Encodes once, then writes the same encoded pair to both stores so either can serve __get.
     */
    private static void __save(Context context, String key, String val) {
        key = encode(key);
        val = encode(val);
        __saveToInternal(context, key, val);
        __saveToLocal(context, key, val);
    }

    private static void __saveToInternal(Context context, String key, String val) {
        SharedPreferences sp = getSp(context);
        if (sp != null) {
            try {
                // apply() writes asynchronously, and a failure is only printed.
                sp.edit().putString(key, val).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void __saveToLocal(Context context, String key, String val) {
        try {
            // The whole file is loaded, one key is replaced and the full set is written back, so
            // the other keys survive.
            Properties p = readLocal(context);
            p.setProperty(key, val);
            writeLocal(context, p);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void writeLocal(Context context, Properties p) {
        String path = getLocalPath(context);
        if (!TextUtils.isEmpty(path)) {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(path);
                // The header comment that Properties writes is the current local time in this
                // pattern.
                p.store(fos, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(new Date()));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private static Properties readLocal(Context context) {
        Properties p = null;
        String path = getLocalPath(context);
        // With an empty path this returns null; otherwise it returns a Properties object that is
        // empty if the file could not be loaded.
        if (!TextUtils.isEmpty(path)) {
            p = new Properties();
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(path);
                p.load(fis);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return p;
    }

    private static SharedPreferences getSp(Context context) {
        // MODE_PRIVATE keeps this file readable only by this app.
        return context.getSharedPreferences(sp_file, Context.MODE_PRIVATE);
    }

    /**
     * Mode codes passed to Support.parse to choose encryption or decryption.
     */
    private static final int SUPPORT_ENCRYPT = 100; // 加密
    private static final int SUPPORT_DECRYPT = 200; // 解密

    private static String encode(String s) {
        return Support.parse(s, SUPPORT_ENCRYPT);
    }

    private static String decode(String s) {
        return Support.parse(s, SUPPORT_DECRYPT);
    }

    private static String getLocalPath(Context context) {
        String path = "";
        try {
            String appKey = "";
            try {
                String packagename = context.getPackageName();
                // The encrypted package name becomes part of the directory name, so each app gets
                // its own folder.
                appKey = Support.parse(packagename, SUPPORT_ENCRYPT);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String localPath = "";
            try {
                localPath = Environment.getExternalStorageDirectory()
                        .getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String appDir = "";
            try {
                appDir = Support.parse("K4W8f5CViCQ=", SUPPORT_DECRYPT);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String fileName = "";
            try {
                fileName = Support.parse(
                        "O2YYSeUQ8V1RLW9PXJ7nnhW3v5dQXbGV", SUPPORT_DECRYPT);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The layout is the external storage root, then a directory named by appDir followed
            // by appKey, then fileName.
            try {
                path = String.format("%s/%s%s/%s", localPath, appDir, appKey,
                        fileName);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Every call creates any missing parent directories and an empty file, so later reads
            // and writes can open it.
            File file = new File(path);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            // Any failure is logged, and the path as built so far is returned.
            GLog.e("Unity", "getLocalCachePath = " + e.getMessage());
            e.printStackTrace();
        }
        return path;
    }
}
