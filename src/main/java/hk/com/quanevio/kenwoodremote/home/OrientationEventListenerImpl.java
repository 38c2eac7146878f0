package hk.com.quanevio.kenwoodremote.home;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import hk.com.quanevio.kenwoodremote.home.fragment.MultiMediaModeFragment;

/**
 * Follows the phone's turn. In driver mode, a turn to another of 0, 90, 180 and 270 degrees asks the
 * activity for the screen orientation that matches; passenger mode stays portrait.
 */
public class OrientationEventListenerImpl extends OrientationEventListener {

    // the screen orientation for a rotation of 0, 90, 180 and 270 degrees
    private static final int[] SCREEN_ORIENTATIONS = { ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE };

    private final Activity mActivity;
    private int mMode;
    /**
     * Starts at 0, portrait, so a first turn that stays at 0 requests nothing.
     */
    private int mLastRotation;

    public OrientationEventListenerImpl(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLastRotation(int rotation) {
        mLastRotation = rotation;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // The turn is ignored when the phone lies flat, and in every mode but DRVIER_MODE.
        if (orientation == ORIENTATION_UNKNOWN || mMode != MultiMediaModeFragment.DRVIER_MODE) {
            return;
        }
        // Rounds to the nearest quarter. 44 gives 0, 45 gives 90, 100 gives 90, and 316 gives 360
        // % 360 = 0.
        int rotation = (orientation + 45) / 90 % 4 * 90;
        // A request is made only on entering a new quarter. An orientation set some other way
        // stays until the phone turns into another quarter.
        if (rotation != mLastRotation) {
            mLastRotation = rotation;
            mActivity.setRequestedOrientation(SCREEN_ORIENTATIONS[rotation / 90]);
        }
    }
}
