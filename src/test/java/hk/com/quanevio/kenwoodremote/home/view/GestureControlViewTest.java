package hk.com.quanevio.kenwoodremote.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;
import hk.com.quanevio.kenwoodremote.home.view.GestureControlView.Gesture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GestureControlViewTest {
    private final GestureControlView view = new GestureControlView(RuntimeEnvironment.getApplication(), null);
    private Gesture told;

    /** One finger through the points (x, y, x, y, ...); the density is 1, so 1 dp is 1 pixel. */
    private Gesture stroke(float... points) {
        told = null;
        view.setListener(gesture -> told = gesture);
        // The index of the final x. Points between the first and last pairs become moves.
        int last = points.length - 2;
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, points[0], points[1], 0));
        for (int i = 2; i < last; i += 2) {
            view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, points[i], points[i + 1], 0));
        }
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, points[last], points[last + 1], 0));
        return told;
    }

    @Test
    public void strokesGiveTheirGestures() {
        // a line of 200 px: its farthest point off it by 30 px (0.15) slides, by 50 px (0.25) curves
        assertEquals(Gesture.RIGHT_SLIDE, stroke(100, 300, 200, 330, 300, 300));
        assertEquals(Gesture.RIGHT_CURVE, stroke(100, 300, 200, 350, 300, 300));
        assertEquals(Gesture.LEFT_SLIDE, stroke(300, 300, 100, 300));
        // Ends 200 px apart with (200,250) off the line by 50 px, or 0.25, so it is a curve.
        assertEquals(Gesture.LEFT_CURVE, stroke(300, 300, 200, 250, 100, 300));
        assertEquals(Gesture.UP_SLIDE, stroke(200, 400, 200, 200));
        assertEquals(Gesture.UP_CURVE, stroke(200, 400, 250, 300, 200, 200));
        // dy of 200 beats dx of 10, so the stroke is vertical.
        assertEquals(Gesture.DOWN_SLIDE, stroke(200, 200, 210, 400));
        assertEquals(Gesture.DOWN_CURVE, stroke(200, 200, 150, 300, 200, 400));
        // under 20 dp between the ends is a touch
        assertEquals(Gesture.SCREEN_TOUCH, stroke(200, 200, 210, 210));
        // 25 px is at least 20, so it is a slide.
        assertEquals(Gesture.DOWN_SLIDE, stroke(200, 200, 200, 225));

        // two fingers sideways give nothing
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        view.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN, 100, 300));
        // The first finger goes 200 px sideways, so recognize returns null.
        view.onTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 300, 300));
        view.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_UP, 300, 300));
        // Cleared just before the last finger's up, so any gesture seen comes from it.
        told = null;
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300, 300, 0));
        assertNull(told);
    }

    /** Two fingers, the first at (x, y) and the second 100 px right of it; a pointer action is the second's. */
    public static MotionEvent twoFingers(int action, float x, float y) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // The first pointer keeps id 0. The second gets id 1.
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x;
        coords[0].y = y;
        coords[1].x = x + 100;
        coords[1].y = y;
        if (action != MotionEvent.ACTION_MOVE) {
            // Pointer index 1 in the action's index bits makes a pointer action the second
            // finger's.
            action |= 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        }
        // Two pointers, precision 1 on both axes, and zeros for the rest.
        return MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
