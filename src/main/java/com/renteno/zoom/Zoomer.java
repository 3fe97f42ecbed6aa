/*
 * Displays a magnified grayscale crop of the centre of the back camera's preview. onResume opens
 * the camera, sets the display rotation, queues one NV21 buffer and puts the Preview view under
 * imageV, and onPause reverses this. Each frame is sampled around its centre at the zoom factor,
 * turned to match the display, and drawn into prevImage, which must already exist.
 */
package com.renteno.zoom;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

/** Lupa: powiekszony srodek obrazu z kamery */
public class Zoomer extends Activity implements Camera.PreviewCallback {
    static int resultRotation;
    static int canvasSzer;
    static Camera.Size csize;
    static int prevSzer, prevWys;
    static Preview mPreview;
    static Bitmap prevImage;
    static ImageView imageV;
    static int powiekszenie = 2;

    Camera mCamera;
    int[] piksele;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surface_zoomer);
        imageV = findViewById(R.id.imageView2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // kamera tylna
        try {
            // Camera.open can also return null when there is no back camera, and that case reaches
            // the same toast-and-finish branch as an exception.
            if (Camera.getNumberOfCameras() > 0) mCamera = Camera.open();
        } catch (Exception e) {
            mCamera = null;
        }
        if (mCamera == null) {
            Toast.makeText(this, R.string.no_cam, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) break;
        }
        // obrot podgladu wg ekranu
        int stopnie = getWindowManager().getDefaultDisplay().getRotation() * 90;
        // Adding 360 keeps the result non-negative: a sensor at 90 with the display turned 90
        // gives 0, and with the display upright it gives 90.
        resultRotation = (info.orientation - stopnie + 360) % 360;
        mCamera.setDisplayOrientation(resultRotation);

        canvasSzer = getResources().getDisplayMetrics().widthPixels;
        csize = mCamera.getParameters().getPreviewSize();
        // bufor na klatke NV21
        mCamera.addCallbackBuffer(new byte[csize.width * csize.height * 3 / 2]);

        // Index 0 keeps the preview under imageV, because FrameLayout draws later children on top.
        mPreview = new Preview(this, mCamera);
        ((FrameLayout) imageV.getParent()).addView(mPreview, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // zwolnienie kamery
        if (mCamera != null) {
            mCamera.setPreviewCallbackWithBuffer(null);
            mCamera.stopPreview();
            mCamera.release();
            // Nulling the field lets the next onResume open the camera again, and detaching the
            // preview stops that onResume from stacking a second one.
            mCamera = null;
            ((ViewGroup) mPreview.getParent()).removeView(mPreview);
        }
    }

    //klatka z kamery: powiekszony srodek w prevImage
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (prevImage != null) {
            int szer = csize.width, wys = csize.height;
            boolean obrot = resultRotation == 90 || resultRotation == 270;
            // wymiary klatki po obrocie
            int rSzer = obrot ? wys : szer, rWys = obrot ? szer : wys;
            // This is the number of sensor pixels per output pixel: rSzer 480, prevSzer 1080 and
            // zoom 2 give about 0.222, so x 0..1079 reads u about 120..360, the middle half.
            float krok = (float) rSzer / prevSzer / powiekszenie;
            // tablica pikseli tylko przy zmianie rozmiaru
            if (piksele == null || piksele.length != prevSzer * prevWys) piksele = new int[prevSzer * prevWys];
            for (int y = 0; y < prevWys; y++) {
                int v = (int) (rWys / 2 + (y - prevWys / 2) * krok);
                for (int x = 0; x < prevSzer; x++) {
                    int u = (int) (rSzer / 2 + (x - prevSzer / 2) * krok);
                    int kx = u, ky = v;
                    // Maps the rotated (u, v) back to sensor (kx, ky); at 90 degrees v walks the
                    // sensor columns and u walks the rows in reverse.
                    if (resultRotation == 90) { kx = v; ky = wys - 1 - u; }
                    else if (resultRotation == 180) { kx = szer - 1 - u; ky = wys - 1 - v; }
                    else if (resultRotation == 270) { kx = szer - 1 - v; ky = u; }
                    // Only the luminance plane is read, so the image is gray, and & 0xff turns the
                    // signed byte into 0..255.
                    int jasnosc = data[ky * szer + kx] & 0xff;
                    piksele[y * prevSzer + x] = Color.rgb(jasnosc, jasnosc, jasnosc);
                }
            }
            prevImage.setPixels(piksele, 0, prevSzer, 0, 0, prevSzer, prevWys);
            imageV.setImageBitmap(prevImage);
        }
        // Only one buffer is ever queued, so without requeueing it here the camera would stop
        // delivering frames.
        camera.addCallbackBuffer(data);
    }
}
