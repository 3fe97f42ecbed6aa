package com.renteno.zoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/** A basic Camera preview class */
class Preview extends SurfaceView implements SurfaceHolder.Callback {
    SurfaceHolder mHolder;
    Context parentContext;
    /**
     * Static, so one flag is shared by every Preview: true from a surfaceChanged with a live
     * surface until surfaceDestroyed.
     */
    static boolean utworzonoPowierzchnie;
    
    Camera mCamera;
    
    public Preview(Context context, Camera camera) {
        super(context);
        parentContext=context;
        mCamera = camera;
        
        // Install a SurfaceHolder.Callback so we get notified when the
        // underlying surface is created and destroyed.
        mHolder = getHolder();
        mHolder.addCallback(this);
        // deprecated setting, but required on Android versions prior to 3.0
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB){
               mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
           }
    
    public void surfaceCreated(SurfaceHolder holder) {
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        // Take care of releasing the Camera preview in your activity.
    	utworzonoPowierzchnie=false;
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // If your preview can change or rotate, take care of those events here.
        // Make sure to stop the preview before resizing or reformatting it.

        if (mHolder.getSurface() == null){
          // preview surface does not exist
          return;
        }
        // Set before the camera null check, so it reports the surface even when no camera is
        // attached.
        utworzonoPowierzchnie=true;
        FrameLayout.LayoutParams parms = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        // stop preview before making changes
        if (mCamera!=null){
        try {
            mCamera.stopPreview();
        } catch (Exception e){
          // ignore: tried to stop a non-existent preview
        }

        // start preview with new settings
        try {
        	// The context must implement Camera.PreviewCallback; otherwise the cast throws, the
        	// catch below logs it, and the preview never starts.
        	mCamera.setPreviewCallbackWithBuffer((Camera.PreviewCallback) parentContext);
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();

        } catch (Exception e){
            Log.d("Zoomer", "Error starting camera preview: " + e.getMessage());
        }
        // size the preview to the canvas width, keeping the camera aspect ratio
        if (Zoomer.resultRotation==90 || Zoomer.resultRotation==270){
        	// With a 90/270 rotation the camera's width and height swap; e.g. canvas 720, camera
        	// 640x480 gives scale 1.5 and height 960.
        	float skala=(float)Zoomer.canvasSzer/Zoomer.csize.height;
        	parms.height=(int) (Zoomer.csize.width*skala);
        	parms.width=FrameLayout.LayoutParams.MATCH_PARENT;
        	Zoomer.prevSzer=Zoomer.canvasSzer;
        	Zoomer.prevWys=parms.height;
        }
        else
        {
        	float skala=(float)Zoomer.canvasSzer/Zoomer.csize.width;
        	parms.height=(int) (Zoomer.csize.height*skala);
        	parms.width=FrameLayout.LayoutParams.MATCH_PARENT;
        	Zoomer.prevSzer=Zoomer.canvasSzer;
        	Zoomer.prevWys=parms.height;
        }
        parms.gravity=Gravity.CENTER;
        Zoomer.mPreview.setLayoutParams(parms);
        // A new RGB_565 bitmap matching the preview size is allocated on every surface change.
        Zoomer.prevImage=Bitmap.createBitmap(Zoomer.canvasSzer,parms.height,Bitmap.Config.RGB_565);
        Zoomer.imageV.setLayoutParams(parms);
        }
        Log.i("Zoomer", "surface changed "+w+" x "+h);
    }

}
