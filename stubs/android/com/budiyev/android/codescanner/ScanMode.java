// Stand-in for the Code Scanner library (com.budiyev.android.codescanner): what the scanner does after a decode.
package com.budiyev.android.codescanner;

/**
 * SINGLE stops decoding after the first result (until the next startPreview), CONTINUOUS keeps decoding,
 * PREVIEW only shows the camera picture.
 */
public enum ScanMode {
    SINGLE, CONTINUOUS, PREVIEW
}
