/*
 * Process-wide singleton that drives MediaProjection for screen capture and recording. Callers
 * request overlay and capture permission through an Activity, then pass the activity result to
 * setScreenPermission; init, capture and startRecorder turn that stored result into a
 * MediaProjection. capture mirrors the display into an ImageReader, posts one PNG to a Handler,
 * then releases the reader and the virtual display. startRecorder and stopRecorder mirror it into
 * a MediaRecorder writing a cache MP4, whose bytes stopRecorder returns before deleting the file.
 * The native objects live in shared fields and are released by the destroy helpers, which also run
 * when the projection stops.
 */
package com.brilalin.smart.smart_report.screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.Surface;

import com.brilalin.sws.util.ComUtil;
import com.brilalin.sws.util.Convert;
import com.brilalin.sws.util.file.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ScreenHelper {
    /**
     * Stored capture-permission result, reused each time a projection is created. It is 0 and null
     * until setScreenPermission is called.
     */
    private int mPermissionResultCode;

    private Intent mPermissionResultData;

    private MediaProjection mMediaProjection;

    private MediaProjection.Callback mMediaProjectionCallback;

    private VirtualDisplay mVirtualDisplay;

    private ImageReader mImageReader;

    /**
     * True only between a successful startRecorder and stopRecorder. destroyMediaReader reads it
     * to decide whether MediaRecorder.stop is needed.
     */
    private boolean isRecording = false;

    private MediaRecorder mMediaRecorder;

    private File mRecorderFile;

    private static ScreenHelper mInstance;

    private ScreenHelper() {
    }

    public static synchronized ScreenHelper getInstance() {
        if (mInstance == null) {
            mInstance = new ScreenHelper();
        }

        return mInstance;
    }

    //캡쳐 권한 요청
    public boolean checkOverlaySetting(Activity oact) {
        // Overlay permission is a runtime setting only from API 23, so older versions report it as
        // granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            return Settings.canDrawOverlays(oact);
        }
    }

    public void requestOverlaySetting(Activity oact, int request_code) {
        Uri uri = Uri.fromParts("package", oact.getPackageName(), null);
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
        oact.startActivityForResult(intent, request_code);
    }

    public boolean requestScreenPermission(Activity oact, int permission_request_code) {
        MediaProjectionManager mProjectionManager = getMediaProjectionManager(oact);
        if (mProjectionManager == null)
            return false;

        // Shows the system capture consent dialog. Its result code and Intent are what
        // setScreenPermission takes, since the projection is later built from them.
        oact.startActivityForResult(mProjectionManager.createScreenCaptureIntent(), permission_request_code);
        return true;
    }

    public void setScreenPermission(int result_code, Intent data) {
        mPermissionResultCode = result_code;
        mPermissionResultData = data;
    }

    public boolean hasScreenPermission() {
        return mPermissionResultCode == Activity.RESULT_OK && mPermissionResultData != null;
    }

    public int getScreenPermissionCode() {
        return mPermissionResultCode;
    }

    public Intent getScreenPermissionData() {
        return mPermissionResultData;
    }

    //MediaProjection
    private MediaProjectionManager getMediaProjectionManager(Context ctx) {
        return (MediaProjectionManager) ctx.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }

    public void init(Context ctx) {
        init(ctx, getScreenPermissionCode(), getScreenPermissionData());
    }

    public void init(Context ctx, int result_code, Intent data) {
        // Releases any previous projection, reader, recorder and display first, so re-initialising
        // does not leave an older projection running.
        destroy();
        createMediaProjection(ctx, result_code, data);
    }

    private boolean createMediaProjection(Context ctx, int result_code, Intent data) {
        MediaProjectionManager mProjectionManager = getMediaProjectionManager(ctx);
        if (mProjectionManager == null)
            return false;

        // getMediaProjection returns null when the stored result does not grant capture, and
        // callers then return without capturing or recording.
        mMediaProjection = mProjectionManager.getMediaProjection(result_code, data);
        if (mMediaProjection == null)
            return false;

        mMediaProjectionCallback = new OnMediaProjectionCallback();
        // With a null Handler, the callback runs on the calling thread's Looper; its onStop
        // releases everything through destroy.
        mMediaProjection.registerCallback(mMediaProjectionCallback, null);
        return true;
    }

    //촬영 및 녹화
    public final static int MSG_CD_CAPTURE = 100;

    public void capture(Context ctx, Handler callback) {
        int width = ComUtil.getDisplayWidth(ctx);
        int height = ComUtil.getDisplayHeight(ctx);
        int density = ComUtil.getDisplayDensity(ctx);

        // Reuses an existing projection or builds one from the stored permission result. Without
        // one, the capture does nothing.
        if (mMediaProjection == null && !createMediaProjection(ctx, getScreenPermissionCode(), getScreenPermissionData()))
            return;

        mImageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 10);
        Surface mSurface = mImageReader.getSurface();

        mVirtualDisplay = mMediaProjection.createVirtualDisplay("VirtualDisplay name",
                width, height, density,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                mSurface, null, null);
        // The listener handles the first frame and then closes the reader and releases the
        // display, so each capture call posts at most one image.
        mImageReader.setOnImageAvailableListener(new OnImageReaderAvailableListener(ctx, callback), null);
    }

    public boolean isRecording() {
        return isRecording;
    }

    private void setRecordingStatus(boolean isRecording) {
        this.isRecording = isRecording;
    }

    /**
     * Records the screen into a timestamped MP4 in the internal cache. Returns false if a
     * recording is already running, if no projection can be made, or if prepare or start throws.
     */
    public boolean startRecorder(Context ctx) {
        int width = ComUtil.getDisplayWidth(ctx);
        int height = ComUtil.getDisplayHeight(ctx);
        int density = ComUtil.getDisplayDensity(ctx);

        boolean success = false;
        if (!isRecording()) {
            if (mMediaProjection == null && !createMediaProjection(ctx, getScreenPermissionCode(), getScreenPermissionData()))
                return false;

            String rootFolder = FileUtils.getInternalCacheDir(ctx).getAbsolutePath();
            mRecorderFile = new File(rootFolder, "SmartReport_" + Convert.ComDate.currDateTime() + ".mp4");

            // The recorder is configured only when freshly created. Both stopRecorder and the
            // failure path null it through destroyMediaReader, so each recording gets a new
            // recorder and the new output path.
            if (mMediaRecorder == null) {
                mMediaRecorder = new MediaRecorder();

                // MediaRecorder needs the source before the output format and the format before
                // the encoder. The settings give 512,000 bits per second at 30 frames per second,
                // at full display size.
                mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
                mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.MPEG_4_SP);
                mMediaRecorder.setVideoEncodingBitRate(512 * 1000);
                mMediaRecorder.setVideoFrameRate(30);
                mMediaRecorder.setVideoSize(width, height);

                mMediaRecorder.setOutputFile(mRecorderFile.getAbsolutePath());
            }

            try {
                // prepare must run before getSurface, and the virtual display must feed that
                // surface before start.
                mMediaRecorder.prepare();

                Surface mSurface = mMediaRecorder.getSurface();
                mVirtualDisplay = mMediaProjection.createVirtualDisplay("VirtualDisplay name",
                        width, height, density,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                        mSurface, null, null);

                mMediaRecorder.start();

                setRecordingStatus(true);

                success = true;
            } catch (IllegalStateException | IOException e) {
                // isRecording is still false here, so destroyMediaReader skips stop and only
                // resets and releases the recorder.
                e.printStackTrace();
                destroyMediaReader();
            }
        }

        return success;
    }

    public byte[] stopRecorder() {
        byte[] bytes = null;

        if (isRecording()) {
            // The recorder is stopped while isRecording is still true, which makes
            // destroyMediaReader call stop and finish the MP4 before the file is read. The status
            // is cleared only at the end.
            destroyMediaReader();
            destroyVirtualDisplay();

            InputStream is = null;
            ByteArrayOutputStream bos = null;
            try {
                byte[] buffer = new byte[4096];
                bos = new ByteArrayOutputStream();

                is = new FileInputStream(mRecorderFile);
                int read = -1;
                // Copies the file in 4096-byte chunks. A 10,000-byte file gives reads of 4096,
                // 4096 and 1808, then -1.
                while ((read = is.read(buffer)) != -1) {
                    bos.write(buffer, 0, read);
                }

                bytes = bos.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (bos != null) {
                    try {
                        // When not recording, bytes stays null. If opening or reading the file
                        // fails, whatever was copied so far, possibly an empty array, is returned.
                        bytes = bos.toByteArray();
                        bos.close();
                    } catch (IOException e) {
                    }
                }

                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                    }
                }
            }

            mRecorderFile.delete();

            setRecordingStatus(false);
        }

        return bytes;
    }

    /**
     * Each helper checks its field for null and clears it, so repeated calls do nothing more.
     */
    private void destroy() {
        destroyMediaProjection();

        destroyImageReader();

        destroyMediaReader();

        destroyVirtualDisplay();
    }

    private void destroyMediaProjection() {
        if (mMediaProjection != null) {
            // Unregistering before stop keeps onStop, which calls destroy, from firing for this
            // projection.
            mMediaProjection.unregisterCallback(mMediaProjectionCallback);
            mMediaProjection.stop();

            mMediaProjection = null;
        }
    }

    private void destroyImageReader() {
        if (mImageReader != null) {
            Surface surface = mImageReader.getSurface();
            if (surface != null) {
                surface.release();
            }

            mImageReader.setOnImageAvailableListener(null, null);
            mImageReader.close();
            mImageReader = null;
        }
    }

    private void destroyMediaReader() {
        if (mMediaRecorder != null) {
            // stop is valid only after start; when not recording, the recorder is only reset and
            // released.
            if (isRecording()) {
                Surface surface = mMediaRecorder.getSurface();
                if(surface != null)
                    surface.release();

                try {
                    mMediaRecorder.stop();
                } catch (RuntimeException e) {
                    // stop throws when nothing was recorded yet (stopped right after start).
                    e.printStackTrace();
                }
            }

            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    private void destroyVirtualDisplay() {
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
    }


    private class OnMediaProjectionCallback extends MediaProjection.Callback {
        @Override
        public void onStop() {
            super.onStop();

            ScreenHelper.this.destroy();
        }
    }

    private class OnImageReaderAvailableListener implements ImageReader.OnImageAvailableListener {
        private Context mCtx;

        private Handler mCallback;

        public OnImageReaderAvailableListener(Context ctx, Handler callback) {
            this.mCtx = ctx;
            this.mCallback = callback;
        }

        @Override
        public void onImageAvailable(ImageReader reader) {
            Image image = null;
            Bitmap bitmap = null;

            try {
                image = reader.acquireLatestImage();

                if (image != null) {
                    final Image.Plane[] planes = image.getPlanes();
                    if (planes != null && planes.length >= 1) {
                        final ByteBuffer imgByteBuffer = planes[0].getBuffer();
                        if (imgByteBuffer != null) {
                            //getBitmap from Buffer
                            final int imgWidth = image.getWidth();
                            final int imgHeight = image.getHeight();
                            final int pixelStride = planes[0].getPixelStride();
                            // Holds the padding bytes at the end of each row, not the full stride,
                            // and rowPadding turns them into pixels. Example: width 1080,
                            // pixelStride 4, row stride 4352 gives 4352 − 4320 = 32 bytes, which
                            // is 8 pixels, so the bitmap is 1088 wide.
                            final int rowStride = planes[0].getRowStride() - pixelStride * imgWidth;
                            final int rowPadding = rowStride / pixelStride;
                            final int bitmapWidth = imgWidth + rowPadding;
                            bitmap = Bitmap.createBitmap(bitmapWidth, imgHeight, Bitmap.Config.ARGB_8888);
                            // The bitmap is as wide as the padded rows so the buffer copies in one
                            // pass. As a result, the PNG keeps those padding columns at its right
                            // edge.
                            bitmap.copyPixelsFromBuffer(imgByteBuffer);

                            //getBytes
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                            byte[] byteArray = bos.toByteArray();

                            Message msg = new Message();
                            msg.what = MSG_CD_CAPTURE;
                            msg.obj = byteArray;
                            mCallback.sendMessage(msg);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if(image!=null) {
                    image.close();
                }

                if(bitmap!=null) {
                    bitmap.recycle();
                }

                if(reader!=null) {
                    //API 28이상부터 필요한 동작.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        reader.discardFreeBuffers();
                    }
                    Surface surface = reader.getSurface();
                    if(surface != null) {
                        surface.release();
                    }

                    // Closing the reader and releasing the display ends this capture; the next
                    // capture call builds a fresh reader and display.
                    reader.close();

                    destroyVirtualDisplay();
                }
            }
        }
    }
}
