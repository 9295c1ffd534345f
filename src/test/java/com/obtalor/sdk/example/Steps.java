/*
 * Helpers shared by the tests and Start that act for the game and its player under Robolectric.
 * startServer and stopServer bracket a run by setting and clearing the sdk.server system property.
 * startHost launches the host and advances the clock for the delayed login dialog. The dialog
 * helpers find views by id to type, read and click, and every wait goes through await, which keeps
 * idling the main looper while polling.
 */
package com.obtalor.sdk.example;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.GameServer;

/** What the tests and the start do as the game and its player: start things, type, click, wait. */
public final class Steps {

    /** Starts the stand-in server on a free port and points the sdk.server setting at it. */
    public static GameServer startServer() throws Exception {
        // Port 0 lets the system choose a free port, and getRoot reports the one actually bound.
        GameServer server = GameServer.start(0);
        System.setProperty("sdk.server", server.getRoot());
        return server;
    }

    public static void stopServer(GameServer server) {
        server.stop();
        System.clearProperty("sdk.server");
    }

    /** Starts the example host; the login dialog opens 2 s later. */
    public static HostActivity startHost() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // idleFor advances the looper's clock by 2 s and runs every task due by then, which
        // includes the delayed dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return host;
    }

    /** Runs the main looper until done holds, letting pool threads and the server answer. */
    public static void await(BooleanSupplier done) {
        // The ten-second limit is wall-clock time. The condition is checked after a first idle and
        // then every 20 ms, idling each time so results posted to the main thread meanwhile are
        // handled. Once past the limit, assertTrue fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than a silent early return.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void awaitToast(String text) {
        // Only the latest toast counts, so a matching toast followed by another never satisfies
        // this. With no toast, the text is null and the check stays false.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The dialog of that type shown last and still showing, or null. */
    public static <T extends Dialog> T showing(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Scans from the newest shown dialog backwards and skips dismissed ones, so a reopened
        // dialog wins over an older one of the same type.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return type.cast(dialogs.get(i));
            }
        }
        return null;
    }

    /**
     * A missing id gives null and a NullPointerException. The cast to TextView also covers
     * EditText.
     */
    public static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    public static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idling runs only what the click posted to the main thread; server replies still need
        // await.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
