// Stand-in for the OtpView library (in.aabhasjindal.otptextview): a six-digit code input.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A FrameLayout with an EditText that takes up to {@link #LENGTH} digits. Each change calls
 * {@link OTPListener#onInteractionListener()}; reaching {@link #LENGTH} digits calls {@link OTPListener#onOTPComplete}.
 */
public class OtpTextView extends FrameLayout {
    public static final int LENGTH = 6;

    private final EditText editText;
    @Nullable
    private OTPListener otpListener;

    public OtpTextView(@NonNull Context context) {
        this(context, null);
    }

    public OtpTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{DigitsKeyListener.getInstance("0123456789"), new InputFilter.LengthFilter(LENGTH)});
        editText.setGravity(Gravity.CENTER);
        editText.setLetterSpacing(0.5f);
        editText.setTextSize(24);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                OTPListener listener = otpListener;
                if (listener == null) return;
                listener.onInteractionListener();
                if (s.length() == LENGTH) listener.onOTPComplete(s.toString());
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Nullable
    public OTPListener getOtpListener() {
        return otpListener;
    }

    public void setOtpListener(@Nullable OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    /** Replaces the entered code (non-digits are dropped, at most {@link #LENGTH} digits are kept). */
    public void setOTP(@NonNull String otp) {
        editText.setText(otp);
        editText.setSelection(editText.length());
    }

    /** Focuses the input, with the cursor after the last digit. */
    public void requestFocusOTP() {
        editText.requestFocus();
        editText.setSelection(editText.length());
    }
}
