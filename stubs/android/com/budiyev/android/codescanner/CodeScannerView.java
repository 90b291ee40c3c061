// Placeholder stand-in for com.budiyev.android.codescanner.CodeScannerView (code-scanner library), only so the
// data binding classes compile; the `pres` helper's stand-in replaces this file.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
