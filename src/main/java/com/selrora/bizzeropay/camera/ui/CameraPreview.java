/*
 * A SurfaceView that holds an optional CameraManager and passes camera work to it. The manager
 * exists only after setCameraListener gets a non-null AppFlowState. Until then, isPreviewReady
 * returns false, and setSurfaceHolder and release do nothing. Callers pass in a SurfaceHolder to
 * open the camera and call release when they are done.
 */
package com.selrora.bizzeropay.camera.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import unnamed.AppFlowState;
import unnamed.CameraManager;

public class CameraPreview extends SurfaceView {
    public CameraManager cameraManager;

    public Context context;

    public CameraPreview(Context context) {
        super(context);

        this.context = context;
        // context is assigned first because setCameraListener passes it to the CameraManager
        // constructor. With a null listener, no manager is created.
        setCameraListener(null);
    }

    public CameraPreview(Context context, AppFlowState listener) {
        super(context);

        this.context = context;
        setCameraListener(listener);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        setCameraListener(null);
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        setCameraListener( null);
    }

    public void setCameraListener(AppFlowState listener) {
        // A null listener leaves cameraManager unchanged. A non-null one replaces the reference,
        // and nothing here releases the earlier manager.
        if (listener != null) {
            cameraManager = new CameraManager(context, listener);
        }
    }

    public boolean isPreviewReady() {
        if (cameraManager == null) {
            return false;
        }

        return !cameraManager.isReleased();
    }

    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        if(cameraManager != null) {
            cameraManager.openCamera(surfaceHolder);
        }
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void release() {
        if(cameraManager != null)
            cameraManager.release();
    }
}
