/*
 * Ties one android.hardware.Camera to the view's surface. surfaceCreated opens it and makes it the
 * preview display, surfaceChanged restarts the preview rotated, and surfaceDestroyed or detaching
 * releases it. takePicture uses the camera that is held, or opens one, and its callback writes the
 * JPEG bytes to a new file, restarts the preview and reports the path. openCamera never opens a
 * second camera while the field is set.
 */
package framework.widgets.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Live camera preview for photographing the ID card. takePicture() saves the shot as a JPEG file
 * and reports its path to the OnPathChangedListener.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "CameraSurfaceView";

    public interface OnPathChangedListener {
        void onPathChanged(String path);
    }

    private Camera camera;
    private OnPathChangedListener onPathChangedListener;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Registering the view as its own holder callback ties the camera's lifetime to the
        // surface's.
        getHolder().addCallback(this);
    }

    public void setOnPathChangedListener(OnPathChangedListener listener) {
        this.onPathChangedListener = listener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
            } catch (IOException e) {
                Log.w(TAG, "preview display", e);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (camera != null) {
            camera.stopPreview();
            // The orientation is changed with the preview stopped and the preview started again
            // afterwards; 90 turns the preview image a quarter turn.
            camera.setDisplayOrientation(90);
            camera.startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /**
     * Takes a picture with the back camera; the JPEG is written to the app's pictures folder and
     * its path reported. Does nothing when no camera can be opened.
     */
    public void takePicture() {
        openCamera();
        if (camera == null) {
            return;
        }
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera cam) {
                    String path = savePicture(data);
                    // The field, not the cam argument, is checked, because the callback may arrive
                    // after releaseCamera; the preview is restarted because it stops once a
                    // picture is taken.
                    if (camera != null) {
                        camera.startPreview();
                    }
                    if (path != null && onPathChangedListener != null) {
                        onPathChangedListener.onPathChanged(path);
                    }
                }
            });
        } catch (RuntimeException e) {
            // A RuntimeException from takePicture is logged, the callback never runs, and no path
            // is reported.
            Log.w(TAG, "take picture", e);
        }
    }

    private String savePicture(byte[] data) {
        // getExternalFilesDir returns null when external storage is not available, and the app's
        // internal files folder is used instead.
        File dir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getContext().getFilesDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The current time in milliseconds gives each shot its own file name, unless two shots are
        // saved in the same millisecond.
        File file = new File(dir, "idcard_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // null data still produces an empty file, and its path is reported.
            if (data != null) {
                out.write(data);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.w(TAG, "save picture", e);
            return null;
        } finally {
            // The stream is closed on every path; a failing close is ignored because the result
            // has already been decided.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void openCamera() {
        if (camera != null) {
            return;
        }
        try {
            // Camera.open() without an argument opens the first back-facing camera and throws a
            // RuntimeException when no camera can be opened, which leaves the field null.
            camera = Camera.open();
        } catch (RuntimeException e) {
            Log.w(TAG, "open camera", e);
            camera = null;
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The preview is stopped before the camera is released, and the field is cleared so a
            // later openCamera opens a camera again.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        releaseCamera();
        super.onDetachedFromWindow();
    }
}
