// Stand-in for the OtpView library (in.aabhasjindal.otptextview): the listener of an OtpTextView.
package in.aabhasjindal.otptextview;

/**
 * Told about every change of the entered code and, once all digits are in, about the complete code.
 */
public interface OTPListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}
