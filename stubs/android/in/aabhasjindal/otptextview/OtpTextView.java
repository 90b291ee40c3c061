// Placeholder stand-in for in.aabhasjindal.otptextview.OtpTextView (OTP input view library), only so the data
// binding classes compile; the `pres` helper's stand-in replaces this file.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OtpTextView extends FrameLayout {
    public OtpTextView(Context context) {
        super(context);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
