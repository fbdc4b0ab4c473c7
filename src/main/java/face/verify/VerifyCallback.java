/*
 * Receives the string result FaceVerifier forwards after each verification.
 */
package face.verify;

public interface VerifyCallback {
    void onResult(String s);
}
