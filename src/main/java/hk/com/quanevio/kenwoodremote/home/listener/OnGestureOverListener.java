package hk.com.quanevio.kenwoodremote.home.listener;

import hk.com.quanevio.kenwoodremote.home.view.GestureControlView;

/**
 * Told the gesture of each finished stroke.
 */
public interface OnGestureOverListener {
    /**
     * Called from onTouchEvent on the last finger's up, never with null.
     */
    void onListener(GestureControlView.Gesture gesture);
}
