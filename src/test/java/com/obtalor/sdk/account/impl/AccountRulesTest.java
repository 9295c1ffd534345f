/*
 * Checks the account rules that need no server: name and password format checks, how Protocol
 * reads success, refusal and unreadable replies, and per-account password storage.
 */
package com.obtalor.sdk.account.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obtalor.sdk.account.impl.model.Account;
import com.obtalor.sdk.account.impl.utils.ValidUtils;
import com.obtalor.sdk.base.model.Protocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @Test
    public void namesAndPasswordsFollowTheirFormats() {
        // For names, 9 characters pass while 5 and 13 fail, and a | character, empty or null also
        // fails.
        assertTrue(ValidUtils.isUsernameValidate("player_01"));
        assertFalse(ValidUtils.isUsernameValidate("abc12"));
        assertFalse(ValidUtils.isUsernameValidate("abcdefghij123"));
        assertFalse(ValidUtils.isUsernameValidate("abc|def"));
        assertFalse(ValidUtils.isUsernameValidate(""));
        assertFalse(ValidUtils.isUsernameValidate(null));

        assertTrue(ValidUtils.isPwdValidate("Secret12"));
        // An underscore is accepted in names but rejected in passwords, and the five-digit 12345
        // fails.
        assertFalse(ValidUtils.isPwdValidate("secret_1"));
        assertFalse(ValidUtils.isPwdValidate("12345"));
        assertFalse(ValidUtils.isPwdValidate(""));
        assertFalse(ValidUtils.isPwdValidate(null));
    }

    @Test
    public void protocolReadsReplies() {
        Protocol<Account> success = new Protocol<>();
        success.parse("{\"status\":1,\"msg\":\"成功\",\"data\":{\"username\":\"player01\",\"guid\":\"g1\"}}", new Account());
        assertTrue(success.isResponseSuccess());
        // getData returns the Account given as parser, filled from data, with guid read back
        // through getPlatUID.
        assertEquals("player01", success.getData().getUsername());
        assertEquals("g1", success.getData().getPlatUID());

        Protocol refused = new Protocol();
        // A null parser reads status and msg only; status 5000 is kept as sent and counts as
        // failure.
        refused.parse("{\"status\":5000,\"msg\":\"验证码获取次数已达上限\"}", null);
        assertFalse(refused.isResponseSuccess());
        assertEquals(5000, refused.getStatus());
        assertEquals("验证码获取次数已达上限", refused.getMessage());

        // An empty reply and an HTML error page both fail with no data, but each still carries a
        // message for the player.
        for (String reply : new String[]{"", "<html>502</html>"}) {
            Protocol<Account> broken = new Protocol<>();
            broken.parse(reply, new Account());
            assertFalse(broken.isResponseSuccess());
            assertNull(broken.getData());
            assertFalse(broken.getMessage().isEmpty());
        }
    }

    @Test
    public void savedPasswordReadsBackOnlyForItsAccount() {
        Context context = RuntimeEnvironment.getApplication();
        Saver.updatePwd(context, "player01", "secret1");
        Saver.setLastLoginedAccount(context, "player01");

        assertEquals("secret1", Saver.getPwd(context, "player01"));
        // An account with nothing saved reads back as an empty string, not null.
        assertEquals("", Saver.getPwd(context, "player02"));
        assertEquals("player01", Saver.getLastLoginedAccountName(context));
    }
}
