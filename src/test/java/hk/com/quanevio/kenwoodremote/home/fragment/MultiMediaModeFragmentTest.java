/*
 * Drives HomeMainActivity under Robolectric through taps, touches, pager moves and accelerometer
 * readings, then checks its views and what the paired HeadUnit says it received. The connection
 * and the head unit's messages travel off the main thread, so every check that needs one polls
 * through waitFor, which runs the main looper between tries. Each test starts from a fresh
 * activity with one accelerometer and auto-rotate off, and most connect through the device dialog
 * first. Touch helpers advance the main looper clock by 250 ms so that tasks posted with delays up
 * to that time can run.
 */
package hk.com.quanevio.kenwoodremote.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import headunit.HeadUnit;
import hk.com.quanevio.kenwoodremote.R;
import hk.com.quanevio.kenwoodremote.home.HomeMainActivity;
import hk.com.quanevio.kenwoodremote.home.view.GestureControlViewTest;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** What the home screen does, through HomeMainActivity as the app joins it and the head-unit stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MultiMediaModeFragmentTest {
    /**
     * Paired afresh before each test: received() lists what the activity sent as entries such as
     * "ON 11", while sendNotifyText and close act as the head unit's side of the link.
     */
    private HeadUnit headUnit;
    /**
     * Kept so tests can pause, resume and reconfigure the running activity.
     */
    private ActivityController<HomeMainActivity> controller;
    private HomeMainActivity activity;
    private SensorManager sensors;

    @Before
    public void start() throws IOException {
        headUnit = HeadUnit.pair();
        sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Without an accelerometer the framework's OrientationEventListener cannot detect
        // orientation, and turn() looks up this default sensor to address its readings.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // Auto-rotate is set off before the activity is created, so only the test that wants it
        // turns it on.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        controller = Robolectric.buildActivity(HomeMainActivity.class).setup();
        activity = controller.get();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        // The unchecked cast lets each caller name the view type it needs; a wrong type fails with
        // ClassCastException at the caller's assignment.
        return (T) activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private boolean shows(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        // Polls for up to five seconds: each pass runs what the connect thread posted with
        // runOnUiThread, and the 10 ms sleep gives that thread time to progress.
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private void connect() {
        view(R.id.id_main_connect_image).performClick();
        // Item 0 is the first bonded device, in the order showDevices lists them.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The link is opened on its own thread and reaches the views only through a posted state
        // change, so the disconnected layout hiding is the sign that it finished.
        waitFor(() -> !shows(R.id.id_disconnected_layout));
    }

    private void touch(int id, int action) {
        // Every touch lands at (10, 10) with times 0, so a down and up pair never moves.
        view(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    private void press(int id) {
        touch(id, MotionEvent.ACTION_DOWN);
        touch(id, MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
    }

    private void waitForReceived(List<String> expected) {
        // Waits only for the count and then compares the whole list, so any extra or reordered
        // message fails.
        waitFor(() -> headUnit.received().size() >= expected.size());
        assertEquals(expected, headUnit.received());
    }

    @Test
    public void pageDotsFollowThePager() {
        LinearLayout dots = view(R.id.id_point_images);
        ViewPager pager = view(R.id.id_passenger_mode_view_pager);
        // Clicking the third dot moves the pager to index 2 and marks that dot as current by
        // disabling it.
        dots.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertFalse(dots.getChildAt(2).isEnabled());
        assertTrue(dots.getChildAt(0).isEnabled());

        // Moving the pager directly must update the dots as well: the new dot is disabled and the
        // previous one enabled again.
        pager.setCurrentItem(1);
        assertFalse(dots.getChildAt(1).isEnabled());
        assertTrue(dots.getChildAt(2).isEnabled());
    }

    @Test
    public void connectingThroughTheDialogShowsTheModeLayout() {
        assertTrue(shows(R.id.id_disconnected_layout));
        connect();
        assertEquals(HomeMainActivity.STATE_CONNECTED, activity.getmConnectionState());
        assertTrue(shows(R.id.id_passenger_mode_layout));
    }

    @Test
    public void failedConnectStaysDisconnected() throws IOException {
        // Robolectric's socket throws the connect exception once it is closed
        BluetoothSocket socket = BluetoothAdapter.getDefaultAdapter().getBondedDevices().iterator().next()
                .createRfcommSocketToServiceRecord(UUID.randomUUID());
        shadowOf(socket).setConnectException(new IOException("no head unit"));
        socket.close();
        view(R.id.id_main_connect_image).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // When connect() throws, the activity shows s_connect_failed and returns before posting
        // any state, so the toast is the only thing to wait for and the layout stays disconnected.
        waitFor(() -> activity.getString(R.string.s_connect_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shows(R.id.id_disconnected_layout));
    }

    @Test
    public void shortPressSendsOnThenOff() {
        connect();
        press(R.id.id_control_play_btn);
        // Play is key 11; a press released at once gives exactly ON then OFF, with no CONTINUE
        // between them.
        waitForReceived(Arrays.asList("ON 11", "OFF 11"));
    }

    @Test
    public void longPressRepeatsUntilReleased() {
        connect();
        touch(R.id.id_control_vol_up_btn, MotionEvent.ACTION_DOWN);
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        // Holding volume up, key 2, past the 250 ms advance must bring at least one CONTINUE.
        waitFor(() -> headUnit.received().contains("CONTINUE 2"));
        touch(R.id.id_control_vol_up_btn, MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        waitFor(() -> headUnit.received().contains("OFF 2"));
        // However many CONTINUE entries came, the sequence must open with ON and close with OFF.
        List<String> received = headUnit.received();
        assertEquals("ON 2", received.get(0));
        assertEquals("OFF 2", received.get(received.size() - 1));

        // a touch cancelled before its press went out still releases the key
        touch(R.id.id_control_vol_up_btn, MotionEvent.ACTION_DOWN);
        touch(R.id.id_control_vol_up_btn, MotionEvent.ACTION_CANCEL);
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        // Compared with the size recorded before this touch, the last OFF 2 must sit at a later
        // index, so the first release does not satisfy the wait.
        waitFor(() -> headUnit.received().lastIndexOf("OFF 2") > received.size());
    }

    @Test
    public void pageSwipeWithdrawsAPendingPress() {
        connect();
        // The pager swipe between down and up takes the touch from the play button.
        touch(R.id.id_control_play_btn, MotionEvent.ACTION_DOWN);
        ((ViewPager) view(R.id.id_passenger_mode_view_pager)).setCurrentItem(1, true);
        touch(R.id.id_control_play_btn, MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        press(R.id.id_control_1);
        // These two entries and no more show that the withdrawn play press sent neither ON nor
        // OFF.
        waitForReceived(Arrays.asList("ON 258", "OFF 258"));
    }

    @Test
    public void notifyTextShowsAndANewSourceClearsTheLines() {
        connect();
        headUnit.sendNotifyText("USB", "Song", "Artist", null, null);
        waitFor(() -> text(R.id.id_source_text).equals("USB"));
        assertEquals("Song", text(R.id.id_passenger_other_text_1));
        assertEquals("Artist", text(R.id.id_drvier_other_text_2));

        headUnit.sendNotifyText("Radio", null, null, null, "FM 1");
        waitFor(() -> text(R.id.id_source_text).equals("Radio"));
        assertEquals("", text(R.id.id_passenger_other_text_1));
        assertEquals("", text(R.id.id_drvier_other_text_2));
        assertEquals("FM 1", text(R.id.id_drvier_other_text_4));

        // a new fragment view shows the text as it stands
        activity.getFragmentManager().beginTransaction()
                .replace(R.id.id_fragment_layout, new MultiMediaModeFragment()).commitNow();
        // The fresh fragment's views must show the text as it stands after that reset.
        assertEquals("Radio", text(R.id.id_source_text));
        assertEquals("", text(R.id.id_passenger_other_text_1));
        assertEquals("FM 1", text(R.id.id_passenger_other_text_4));
    }

    @Test
    public void headUnitClosingTheLinkShowsTheDisconnectedView() {
        connect();
        // Closing ends the activity's read loop with an IOException, after which it closes the
        // socket and posts STATE_DISCONNECTED.
        headUnit.close();
        waitFor(() -> shows(R.id.id_disconnected_layout));
        assertFalse(shows(R.id.id_passenger_mode_layout));
        assertFalse(activity.getmConnectionState() == HomeMainActivity.STATE_CONNECTED);
    }

    @Test
    public void gesturesReachTheHeadUnit() {
        connect();
        // Driver mode shows the gesture pad.
        view(R.id.id_main_mode_image).performClick();
        View pad = view(R.id.id_driver_gesture_view);
        // A down and up at one point is a touch, since a length of zero is under the 20 dp limit.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 200, 0));

        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        pad.dispatchTouchEvent(GestureControlViewTest.twoFingers(MotionEvent.ACTION_POINTER_DOWN, 100, 300));
        // The first finger moves from y 300 to 100 while a second finger is down: dy is -200, so
        // the stroke is vertical with mFingers 2, a two-finger up slide.
        pad.dispatchTouchEvent(GestureControlViewTest.twoFingers(MotionEvent.ACTION_MOVE, 100, 100));
        pad.dispatchTouchEvent(GestureControlViewTest.twoFingers(MotionEvent.ACTION_POINTER_UP, 100, 100));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, 0));
        // Each gesture goes out as ON, CONTINUE and OFF of one key: the touch first, then the
        // slide.
        waitForReceived(Arrays.asList("ON 4096", "CONTINUE 4096", "OFF 4096", "ON 4105", "CONTINUE 4105", "OFF 4105"));
    }

    @Test
    public void modeControlSwitchesLayoutsAndTheModeIsKept() {
        connect();
        view(R.id.id_main_mode_image).performClick();
        assertTrue(shows(R.id.id_driver_mode_layout));
        assertFalse(shows(R.id.id_passenger_mode_layout));
        view(R.id.id_main_mode_image).performClick();
        assertTrue(shows(R.id.id_passenger_mode_layout));
        assertFalse(shows(R.id.id_driver_mode_layout));

        // A replaced fragment must match the mode chosen last, which is passenger after two flips.
        activity.getFragmentManager().beginTransaction()
                .replace(R.id.id_fragment_layout, new MultiMediaModeFragment()).commitNow();
        assertTrue(shows(R.id.id_passenger_mode_layout));
        assertFalse(shows(R.id.id_driver_mode_layout));
    }

    /** The phone turned to the given degrees, as its accelerometer tells. */
    private void turn(int degrees) {
        // Builds gravity so the listener reads the given degrees: with angle = 90 - degrees, 0
        // gives (0, 9.8, 0), the phone upright, and 90 gives (-9.8, 0, 0).
        double angle = Math.toRadians(90 - degrees);
        float[] gravity = {(float) (-9.8 * Math.cos(angle)), (float) (9.8 * Math.sin(angle)), 0};
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(gravity).build());
    }

    @Test
    public void withAutoRotateOnOnlyDriverModeFollowsTheTurn() {
        connect();
        Settings.System.putInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing and resuming lets the activity act on the changed setting, and exactly one
        // observer must be on it afterwards.
        controller.pause().resume();
        assertEquals(1, shadowOf(activity.getContentResolver())
                .getContentObservers(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION)).size());
        // Passenger mode ignores the turn, so the request stays portrait.
        turn(270);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        view(R.id.id_main_mode_image).performClick();
        // In driver mode, (90 + 45) / 90 % 4 * 90 is 90, index 1, which is reverse landscape.
        turn(90);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, activity.getRequestedOrientation());
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // (100 + 45) / 90 % 4 * 90 is also 90, the rotation already recorded, so nothing is
        // requested and UNSPECIFIED stays.
        turn(100);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
    }

    @Test
    public void landscapeConfigurationRelaysTheLayouts() {
        RuntimeEnvironment.setQualifiers("+land");
        // The recreated views must come from the landscape resources: weights 0.4 and 1.6 and the
        // landscape background.
        controller.configurationChange();
        assertEquals(0.4f, ((LinearLayout.LayoutParams) view(R.id.id_control_layout).getLayoutParams()).weight, 0);
        assertEquals(1.6f, ((LinearLayout.LayoutParams) view(R.id.id_passenger_mode_layout).getLayoutParams()).weight, 0);
        assertEquals(1.6f, ((LinearLayout.LayoutParams) view(R.id.id_driver_mode_layout).getLayoutParams()).weight, 0);
        assertEquals(R.mipmap.dancing_light_landscape, shadowOf(view(R.id.id_mode_main_layout).getBackground()).getCreatedFromResId());
    }
}
