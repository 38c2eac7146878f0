package hk.com.quanevio.kenwoodremote.home.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import hk.com.quanevio.kenwoodremote.home.listener.OnGestureOverListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The driver mode's gesture pad. Each stroke, from the first finger down to the last finger up,
 * gives at most one Gesture, which is told to the listener.
 */
public class GestureControlView extends View {

    public enum Gesture {
        SCREEN_TOUCH, UP_SLIDE, DOWN_SLIDE, LEFT_SLIDE, RIGHT_SLIDE, UP_CURVE, DOWN_CURVE, LEFT_CURVE, RIGHT_CURVE,
        TWO_FINGERS_UP_SLIDE, TWO_FINGERS_DOWN_SLIDE
    }

    // A stroke whose ends lie closer than this, in dp, is a touch.
    private static final float TOUCH_DISTANCE_DP = 20;
    // A stroke whose farthest point lies off the line between its ends by more than this share of
    // the line's length is a curve.
    private static final float CURVE_SHARE = 0.2f;

    private OnGestureOverListener mListener;
    private final List<PointF> mPoints = new ArrayList<PointF>();// the first finger's path
    private int mPointerId;
    private int mFingers;

    public GestureControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnGestureOverListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mPoints.clear();
            // The first finger is followed by id, not index, because indexes shift when fingers
            // lift.
            mPointerId = event.getPointerId(0);
            mFingers = 1;
        } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
            // The most fingers down at once. It never drops when a finger lifts, so a two-finger
            // stroke stays one to the end.
            mFingers = Math.max(mFingers, event.getPointerCount());
        }
        // -1 once the first finger is up. After that its path stops growing while other fingers
        // finish.
        int index = event.findPointerIndex(mPointerId);
        if (index >= 0) {
            // Batched moves hold earlier samples, which a curve can lie on.
            for (int i = 0; i < event.getHistorySize(); i++) {
                mPoints.add(new PointF(event.getHistoricalX(index, i), event.getHistoricalY(index, i)));
            }
            mPoints.add(new PointF(event.getX(index), event.getY(index)));
        }
        // Only the last finger up ends a stroke. ACTION_CANCEL yields no gesture.
        if (action == MotionEvent.ACTION_UP) {
            Gesture gesture = recognize();
            if (gesture != null) {
                mListener.onListener(gesture);
            }
        }
        return true;
    }

    private Gesture recognize() {
        // ACTION_DOWN always adds a point, so a stroke holds at least one.
        PointF start = mPoints.get(0);
        PointF end = mPoints.get(mPoints.size() - 1);
        float dx = end.x - start.x;
        float dy = end.y - start.y;
        float length = (float) Math.hypot(dx, dy);
        // 20 dp in pixels. At density 2 that is 40 px.
        if (length < TOUCH_DISTANCE_DP * getResources().getDisplayMetrics().density) {
            return Gesture.SCREEN_TOUCH;
        }
        // A tie, where |dy| equals |dx|, counts as sideways. y grows downward, so dy < 0 is up.
        boolean vertical = Math.abs(dy) > Math.abs(dx);
        // Two fingers judge only the first finger's ends. A sideways stroke gives nothing.
        if (mFingers > 1) {
            if (!vertical) {
                return null;
            }
            return dy < 0 ? Gesture.TWO_FINGERS_UP_SLIDE : Gesture.TWO_FINGERS_DOWN_SLIDE;
        }
        float farthest = 0;
        for (PointF point : mPoints) {
            // The cross product over the length is the point's distance from the line through the
            // ends. Example: ends (100,300) and (300,300) with point (200,350) give 200 * 50 / 200
            // = 50, which is more than 0.2 * 200 = 40, so it is a curve.
            farthest = Math.max(farthest, Math.abs(dx * (point.y - start.y) - dy * (point.x - start.x)) / length);
        }
        boolean curve = farthest > CURVE_SHARE * length;
        if (vertical) {
            if (dy < 0) {
                return curve ? Gesture.UP_CURVE : Gesture.UP_SLIDE;
            }
            return curve ? Gesture.DOWN_CURVE : Gesture.DOWN_SLIDE;
        }
        if (dx < 0) {
            return curve ? Gesture.LEFT_CURVE : Gesture.LEFT_SLIDE;
        }
        return curve ? Gesture.RIGHT_CURVE : Gesture.RIGHT_SLIDE;
    }
}
