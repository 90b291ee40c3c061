// Stand-in for the Code Scanner library (com.budiyev.android.codescanner): how the camera focuses.
package com.budiyev.android.codescanner;

/**
 * SAFE asks the camera to focus once per started preview, CONTINUOUS leaves focusing to the camera.
 */
public enum AutoFocusMode {
    SAFE, CONTINUOUS
}
