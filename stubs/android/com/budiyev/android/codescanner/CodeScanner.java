// Stand-in for the Code Scanner library (com.budiyev.android.codescanner): opens a camera through
// android.hardware.Camera, shows its preview in a CodeScannerView and decodes the preview frames with ZXing.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Scans codes with the device camera. The settings take effect at the next {@link #startPreview()}; the preview
 * starts once the view's surface exists. Decoded results go to {@link #setDecodeCallback} on the decoder thread.
 */
public final class CodeScanner {
    public static final int CAMERA_BACK = -1;
    public static final int CAMERA_FRONT = -2;
    private static final String TAG = "CodeScanner";

    private final CodeScannerView view;
    private final MultiFormatReader reader = new MultiFormatReader();
    private int camera = CAMERA_BACK;
    private List<BarcodeFormat> formats = Arrays.asList(BarcodeFormat.values());
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled = false;
    @Nullable
    private volatile DecodeCallback decodeCallback;

    private boolean previewWanted;
    private boolean surfaceReady;
    @Nullable
    private volatile Camera device;
    @Nullable
    private ExecutorService decoder;
    private int frameWidth;
    private int frameHeight;
    /** True while a frame is being decoded; later frames are dropped meanwhile. */
    private volatile boolean decoding;
    /** Set after the first result in SINGLE mode: no more frames are decoded until the next startPreview. */
    private volatile boolean done;

    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
        this.view = view;
        view.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                surfaceReady = true;
                if (previewWanted) openCamera();
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                surfaceReady = false;
                closeCamera();
            }
        });
    }

    public int getCamera() { return camera; }

    /** CAMERA_BACK, CAMERA_FRONT or a camera id. */
    public void setCamera(int camera) { this.camera = camera; }

    @NonNull
    public List<BarcodeFormat> getFormats() { return formats; }

    public void setFormats(@NonNull List<BarcodeFormat> formats) { this.formats = Collections.unmodifiableList(formats); }

    @NonNull
    public AutoFocusMode getAutoFocusMode() { return autoFocusMode; }

    public void setAutoFocusMode(@NonNull AutoFocusMode autoFocusMode) { this.autoFocusMode = autoFocusMode; }

    @NonNull
    public ScanMode getScanMode() { return scanMode; }

    public void setScanMode(@NonNull ScanMode scanMode) { this.scanMode = scanMode; }

    public boolean isAutoFocusEnabled() { return autoFocusEnabled; }

    public void setAutoFocusEnabled(boolean autoFocusEnabled) { this.autoFocusEnabled = autoFocusEnabled; }

    public boolean isFlashEnabled() { return flashEnabled; }

    /**
     * In this stub, flash changes only at the next startPreview. The Code Scanner library switches
     * the torch at once while the preview runs.
     */
    public void setFlashEnabled(boolean flashEnabled) { this.flashEnabled = flashEnabled; }

    @Nullable
    public DecodeCallback getDecodeCallback() { return decodeCallback; }

    public void setDecodeCallback(@Nullable DecodeCallback decodeCallback) { this.decodeCallback = decodeCallback; }

    /** Opens the camera and starts the preview (now, or when the view's surface is created). */
    public void startPreview() {
        previewWanted = true;
        done = false;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        reader.setHints(hints);
        if (surfaceReady) openCamera();
    }

    /** Stops the preview and releases the camera. */
    public void releaseResources() {
        previewWanted = false;
        closeCamera();
    }

    private void openCamera() {
        if (device != null) return;
        int id = findCameraId();
        if (id < 0) {
            Log.w(TAG, "no camera for " + camera);
            return;
        }
        Camera opened;
        try {
            opened = Camera.open(id);
        } catch (RuntimeException e) {
            Log.w(TAG, "camera " + id + " cannot be opened", e);
            return;
        }
        Camera.Parameters parameters = opened.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        String flash = flashEnabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (flashModes != null && flashModes.contains(flash)) parameters.setFlashMode(flash);
        String focus = !autoFocusEnabled ? null : autoFocusMode == AutoFocusMode.SAFE
                ? Camera.Parameters.FOCUS_MODE_AUTO : Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
        List<String> focusModes = parameters.getSupportedFocusModes();
        boolean focusable = focus != null && focusModes != null && focusModes.contains(focus);
        if (focusable) parameters.setFocusMode(focus);
        opened.setParameters(parameters);
        Camera.Size size = opened.getParameters().getPreviewSize();
        frameWidth = size.width;
        frameHeight = size.height;
        try {
            opened.setPreviewDisplay(view.getHolder());
        } catch (IOException e) {
            Log.w(TAG, "no preview display", e);
            opened.release();
            return;
        }
        device = opened;
        decoder = Executors.newSingleThreadExecutor();
        opened.setPreviewCallback(this::onFrame);
        opened.startPreview();
        // In this stub, SAFE focuses only once, at preview start. The library's SAFE mode repeats
        // autofocus at its set interval.
        if (focusable && autoFocusMode == AutoFocusMode.SAFE) opened.autoFocus((success, c) -> { });
    }

    private int findCameraId() {
        if (camera >= 0) return camera < Camera.getNumberOfCameras() ? camera : -1;
        int facing = camera == CAMERA_FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) return i;
        }
        return -1;
    }

    private void closeCamera() {
        Camera opened = device;
        if (opened == null) return;
        device = null;
        opened.setPreviewCallback(null);
        opened.stopPreview();
        opened.release();
        if (decoder != null) decoder.shutdownNow();
        decoder = null;
    }

    /** Preview callback (main thread): hands the frame to the decoder thread unless one is still being decoded. */
    private void onFrame(byte[] data, Camera source) {
        ExecutorService executor = decoder;
        if (data == null || executor == null || scanMode == ScanMode.PREVIEW || done || decoding) return;
        decoding = true;
        int width = frameWidth;
        int height = frameHeight;
        executor.execute(() -> {
            try {
                Result result = decode(data, width, height);
                DecodeCallback callback = decodeCallback;
                if (result != null && !done && device != null && callback != null) {
                    if (scanMode == ScanMode.SINGLE) done = true;
                    callback.onDecoded(result);
                }
            } finally {
                decoding = false;
            }
        });
    }

    /** Decodes one NV21 preview frame (its luminance plane comes first). */
    @Nullable
    private Result decode(byte[] data, int width, int height) {
        try {
            // In this stub, the whole frame is decoded as it arrives. The library limits decoding
            // to the view's frame area and accounts for rotation.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
