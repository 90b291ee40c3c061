// Stand-in for the Code Scanner library (com.budiyev.android.codescanner): the callback that receives a decoded code.
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

/**
 * Receives each code the scanner decodes. Called on the scanner's decoder thread, not the main thread.
 */
public interface DecodeCallback {
    void onDecoded(@NonNull Result result);
}
