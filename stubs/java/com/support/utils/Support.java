/*
 * Stand-in for the outside com.support.utils library, which can't be had here.
 * post2 posts JSON through the SDK's own HttpClientUtil (so the sdk.server setting applies) and
 * never throws; parse(text, 100) encrypts to Base64 text and parse(text, 200) decrypts, with this
 * stand-in's own AES key. Text it can't decrypt reads as "".
 */
package com.support.utils;

import com.obtalor.gamecenter.sdk.offline.utils.HttpClientUtil;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Support {

    private static final int ENCRYPT = 100;
    private static final SecretKeySpec KEY =
            new SecretKeySpec("security-stubkey".getBytes(StandardCharsets.UTF_8), "AES");

    /** POSTs param as JSON and returns the reply body, or "" on any failure. */
    public static String post2(String url, JSONObject param) {
        try {
            return HttpClientUtil.postJSON(url, param);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * mode 100 encrypts, any other mode decrypts. Deterministic (ECB), since callers use encrypted
     * text as keys. Null or empty text gives "".
     */
    public static String parse(String text, int mode) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            if (mode == ENCRYPT) {
                cipher.init(Cipher.ENCRYPT_MODE, KEY);
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            cipher.init(Cipher.DECRYPT_MODE, KEY);
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
