/*
 * Turns two-finger touch events into rotation steps. It tracks the angle of the line through
 * pointers 0 and 1 and passes each change to a RotationListener, with the midpoint of the two
 * pointers as the focus. Every event of the gesture must reach onTouchEvent so that the stored
 * previous slope stays current.
 */
package vector.network.photo;

import android.view.MotionEvent;

public class RotateGestureDetector {
    private float firstX;
    private float secondX;
    private float firstY;
    private float secondY;
    private float slope;
    private RotationListener listener;
    /***
     * 上一次两指连线的斜率
     ***/
    private float lastSlope;
    private static final int MAX_ROTATION_DELTA = 120;

    public RotateGestureDetector(RotationListener listener) {
        this.listener = listener;
    }

    /**
     * Needs at least two pointers. Stores both positions as a side effect, which onTouchEvent then
     * reads for the focus point. When the pointers share an x coordinate, the float division gives
     * an infinite slope, whose arctangent is 90 degrees.
     */
    private float calculateSlope(MotionEvent event) {
        firstX = event.getX(0);
        firstY = event.getY(0);
        secondX = event.getX(1);
        secondY = event.getY(1);
        return (secondY - firstY) / (secondX - firstX);
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP: {
                // Resets the baseline when a pointer goes down or up with exactly two pointers
                // present, so the next move measures from the current line.
                if (event.getPointerCount() == 2) {
                    lastSlope = calculateSlope(event);
                }
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                if (event.getPointerCount() > 1) {
                    slope = calculateSlope(event);
                    // atan maps slopes into -90..90 degrees, so the difference ranges over
                    // -180..180. For example, slopes 0 then 1 give 0 and 45 degrees, a delta of
                    // 45. When the line crosses vertical, 89 to -89 gives -178, which the
                    // 120-degree limit drops.
                    double delta = Math.toDegrees(Math.atan(slope))
                            - Math.toDegrees(Math.atan(lastSlope));
                    if (Math.abs(delta) <= MAX_ROTATION_DELTA) {
                        listener.onRotate((float) delta, (secondX + firstX) / 2.0f, (secondY + firstY) / 2.0f);
                    }
                    // Updated even when a step was dropped, so the skipped jump is never reported
                    // later.
                    lastSlope = slope;
                }
            }
            break;
        }
    }
}
