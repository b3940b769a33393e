/*
 * runTask reads a bitmap from the shared AppServices cache by the host's background key and may
 * blur it with RenderScript. It then posts a kind-0 TaskRunner to UiThread.handler, which casts
 * its subject back to BlurTask and sets the drawable on host.activity's window.
 */
package app.task;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import util.StartPageImplementation;
import util.UiThread;

// Loads the cached background bitmap, blurs it when enabled and sets it as the window background on the UI thread.
public final class BlurTask extends StartPageImplementation {

    /**
     * Supplies the background options, the activity used as the RenderScript context and the
     * source of resources, and the window that receives the drawable.
     */
    public final OverlayController host;

    public BlurTask(OverlayController host) {
        this.host = host;
    }



    @Override
    public final void runTask() {
        // A missing cache entry ends the task with nothing posted, so the window keeps its current
        // background.
        Bitmap bitmap = core.AppServices.instance.bitmapCache.bitmaps.get(host.overlayParams.backgroundOptions.bitmapKey);
        if (bitmap != null) {
            BitmapDrawable finalDrawable;
            // ScriptIntrinsicBlur accepts radii above 0 and up to 25, so only that range is
            // blurred; for example, 12.5 is blurred, while 0 or 30 falls through to the plain
            // bitmap.
            if (host.overlayParams.backgroundOptions.blurEnabled && !(host.overlayParams.backgroundOptions.blurRadius <= 0.0f) && !(host.overlayParams.backgroundOptions.blurRadius > 25.0f)) {
                RenderScript rs = null;
                try {
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                    Bitmap outputBitmap = Bitmap.createBitmap(scaledBitmap);
                    float blurRadius = host.overlayParams.backgroundOptions.blurRadius;
                    rs = RenderScript.create(host.activity);
                    ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                    Allocation tmpIn = Allocation.createFromBitmap(rs, scaledBitmap);
                    Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
                    theIntrinsic.setRadius(blurRadius);
                    theIntrinsic.setInput(tmpIn);
                    theIntrinsic.forEach(tmpOut);
                    // forEach writes only into the allocation; copying back is what puts the
                    // blurred pixels into outputBitmap.
                    tmpOut.copyTo(outputBitmap);
                    finalDrawable = new BitmapDrawable(host.activity.getResources(), outputBitmap);
                } catch (RuntimeException e) {
                    // Fall back to the unblurred image
                    finalDrawable = new BitmapDrawable(host.activity.getResources(), bitmap);
                } finally {
                    // Destroying the context also frees the script and allocations made in it.
                    if (rs != null) {
                        rs.destroy();
                    }
                }
            } else {
                finalDrawable = new BitmapDrawable(host.activity.getResources(), bitmap);
            }

            UiThread.handler.post(new TaskRunner(this, finalDrawable, 0));
        }
    }
}
