/*
 * Robolectric tests for Zoomer: the magnified image it draws from a synthetic frame, the no-camera
 * path, and camera release on pause. uruchom registers one back camera with sensor orientation 90
 * before building the activity, so at the default display rotation frames are turned by 90.
 */
package com.renteno.zoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZoomerTest {

    private static ActivityController<Zoomer> uruchom() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        // Without this no camera is registered, and brakKamery relies on that to reach the toast.
        ShadowCamera.addCameraInfo(0, info);
        return Robolectric.buildActivity(Zoomer.class).setup();
    }

    @Test
    public void lupaPokazujePowiekszonySrodek() {
        Zoomer zoomer = uruchom().get();
        final Surface powierzchnia = new Surface(new SurfaceTexture(0));
        // A fake holder backed by a real Surface lets surfaceChanged run; the checks below expect
        // it to size the preview to the screen width.
        Zoomer.mPreview.mHolder = new ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public Surface getSurface() {
                return powierzchnia;
            }
        };
        Zoomer.mPreview.surfaceChanged(Zoomer.mPreview.mHolder, 0, 0, 0);

        Camera camera = zoomer.mCamera;
        assertEquals(90, shadowOf(camera).getDisplayOrientation());
        int w = Zoomer.csize.width, h = Zoomer.csize.height;
        assertEquals(Zoomer.canvasSzer, Zoomer.prevSzer);
        // The height keeps the rotated frame's aspect: for 640x480 and width 1080, 640*1080/480 =
        // 1440.
        assertEquals(w * Zoomer.canvasSzer / h, Zoomer.mPreview.getLayoutParams().height);

        // ciemny pas od lewej krawedzi do 3/8 szerokosci
        byte[] klatka = new byte[w * h * 3 / 2];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                klatka[y * w + x] = (byte) (x < w * 3 / 8 ? 0 : 255);
        shadowOf(camera).invokePreviewCallback(klatka);

        // po obrocie o 90 lewa krawedz u gory; x2 to pas na gornej cwiartce
        int sx = Zoomer.prevSzer, sy = Zoomer.prevWys;
        // The assertions expect zoom 2 to span roughly source columns w/4 to 3w/4 from top to
        // bottom. The band edge at 3w/8 then falls a quarter of the way down, so sy/8 is dark
        // while 5sy/16 and 3sy/4 are light.
        assertEquals(Color.BLACK, Zoomer.prevImage.getPixel(sx / 2, sy / 8));
        assertEquals(Color.WHITE, Zoomer.prevImage.getPixel(sx / 2, sy * 5 / 16));
        assertEquals(Color.WHITE, Zoomer.prevImage.getPixel(sx / 8, sy * 3 / 4));
        // The frame's buffer must be handed back to the camera.
        assertTrue(shadowOf(camera).getAddedCallbackBuffers().contains(klatka));
    }

    @Test
    public void brakKamery() {
        Zoomer zoomer = Robolectric.buildActivity(Zoomer.class).setup().get();
        assertEquals(zoomer.getString(R.string.no_cam), ShadowToast.getTextOfLatestToast());
        assertTrue(zoomer.isFinishing());
    }

    @Test
    public void pauzaZwalniaKamere() {
        ActivityController<Zoomer> kontroler = uruchom();
        Camera camera = kontroler.get().mCamera;
        kontroler.pause();
        assertTrue(shadowOf(camera).isReleased());
        assertNull(Zoomer.mPreview.getParent());
    }
}
