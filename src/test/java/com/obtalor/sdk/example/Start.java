/*
 * Drives the example end to end once. It starts a local game server, launches the host activity,
 * and prints the host's text and the visible contents of the newest dialog. It then makes one
 * boss-war, one prop and one red-packet call and prints what comes back, before stopping the
 * server. Everything goes through Steps, which owns the sdk.server setting and the main-looper
 * timing.
 */
package com.obtalor.sdk.example;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obtalor.sdk.bosswar.BossWarAPI;
import com.obtalor.sdk.prop.PropNet;
import com.obtalor.sdk.redpacket.RedPacketNet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import standin.GameServer;

/**
 * The start (README): runs the example host under Robolectric against the stand-in server and
 * prints what it shows, then plays Unity's part once for each game-server module.
 * Not one of the tests: run it with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        GameServer server = Steps.startServer();
        HostActivity host = Steps.startHost();
        System.out.println("host shows: " + host.shown.getText());
        // startHost has already advanced the main looper 2 s, the delay the login dialog waits
        // for. With no dialog shown, getLatestDialog gives null and the next line throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("dialog shown: " + dialog.getClass().getSimpleName());
        print(dialog.getWindow().getDecorView());

        // Unity's part: a boss-war call answered through the Unity stand-in, a prop and a red-packet call
        BossWarAPI.uploadBossDamages("[5,9]", "Boss");
        // The boss-war result reaches the log only after the server replies, so this polls (within
        // Steps.await's limit) until an entry tagged Unity exists.
        Steps.await(() -> !ShadowLog.getLogsForTag("Unity").isEmpty());
        System.out.println("Unity receives: " + ShadowLog.getLogsForTag("Unity").get(0).msg);
        System.out.println("PropNet.buyProp(\"1\"): " + new PropNet().buyProp("1"));
        System.out.println("RedPacketNet.sendRedPacket(...): "
                + new RedPacketNet().sendRedPacket("1", "100", "3", "3600", "", "A1"));
        Steps.stopServer(server);
    }

    /**
     * Walks the view tree depth first, printing each EditText as [hint: text] and any other
     * TextView as its text. A view that is not VISIBLE is skipped along with its whole subtree.
     * EditText is tested before TextView because it is a TextView subclass and would otherwise
     * print without its hint.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            System.out.println("  [" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
        } else if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
