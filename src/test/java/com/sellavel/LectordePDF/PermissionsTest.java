/*
 * One Robolectric test of MainActivity_'s storage-permission handling. A denied-permission dialog
 * shows at start, and the pickFile menu item then requests READ_MEDIA_IMAGES. A denial fed back to
 * the activity opens a second dialog with the denied message.
 */
package com.sellavel.LectordePDF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {
    @Test
    public void deniedStoragePermissionShowsItsDialog() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        AlertDialog atStart = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.permission_denied_title), shadowOf(atStart).getTitle().toString());
        // Dismissed so that the next latest dialog can be told apart from this one.
        atStart.dismiss();

        shadowOf(main).clickMenuItem(R.id.pickFile);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);
        // Robolectric records the request without answering it, so the denial is delivered by
        // calling the result method directly.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        AlertDialog denied = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(atStart, denied);
        assertEquals(main.getString(R.string.permission_denied_message), shadowOf(denied).getMessage().toString());
    }
}
