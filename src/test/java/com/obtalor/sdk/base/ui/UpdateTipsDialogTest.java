/*
 * Drives UpdateTipsDialog through its static show methods under Robolectric and checks its texts,
 * visibility switches and the boolean handed to the callback. Every callback value is appended to
 * results, so comparing it with a one-item list proves the callback ran exactly once.
 */
package com.obtalor.sdk.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obtalor.sdk.base.R;
import com.obtalor.sdk.base.SDKConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UpdateTipsDialogTest {

    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void setUp() {
        // Gives SDKConfig a set-up activity before any dialog is shown.
        SDKConfig.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
    }

    private static UpdateTipsDialog shown() {
        // Runs work queued on the main looper, so a posted show has happened before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (UpdateTipsDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(UpdateTipsDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void retryPromptHasNoCloseAndItsButtonAnswersTrue() {
        // The one-argument form is the retry prompt: fixed button text and no close image.
        UpdateTipsDialog.show(results::add);
        UpdateTipsDialog dialog = shown();
        assertEquals("重新尝试", text(dialog, R.id.tips_button));
        assertEquals(View.GONE, dialog.findViewById(R.id.tips_colse).getVisibility());

        // The static setters change the dialog already on screen.
        UpdateTipsDialog.setDialogMsg("网络已恢复");
        assertEquals("网络已恢复", text(dialog, R.id.tips_body));
        UpdateTipsDialog.isShowButton(false);
        assertEquals(View.GONE, dialog.findViewById(R.id.tips_button).getVisibility());
        UpdateTipsDialog.isShowButton(true);

        dialog.findViewById(R.id.tips_button).performClick();
        assertEquals(Arrays.asList(true), results);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closeDismissesAndAnswersFalse() {
        // With the close flag true the close image is shown; title, body and button text come from
        // the arguments.
        UpdateTipsDialog.show("公告", "服务器维护中", "知道了", true, results::add);
        UpdateTipsDialog dialog = shown();
        assertEquals("公告", text(dialog, R.id.tips_title));
        assertEquals("服务器维护中", text(dialog, R.id.tips_body));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tips_colse).getVisibility());
        // the close image alone must not set the dialog's width
        assertTrue(dialog.findViewById(R.id.tips_title).getWidth() > dialog.findViewById(R.id.tips_colse).getWidth());

        // Closing answers false, the opposite of the button.
        dialog.findViewById(R.id.tips_colse).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(false), results);
    }
}
