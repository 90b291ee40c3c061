// Stand-in for the Code Scanner library (com.budiyev.android.codescanner): the view the camera preview is drawn in.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A FrameLayout holding the SurfaceView that {@link CodeScanner} shows the camera preview in.
 */
public final class CodeScannerView extends FrameLayout {
    private final SurfaceView surfaceView;

    public CodeScannerView(@NonNull Context context) {
        this(context, null);
    }

    public CodeScannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @NonNull
    SurfaceHolder getHolder() {
        return surfaceView.getHolder();
    }
}
