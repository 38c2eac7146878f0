package hk.com.quanevio.kenwoodremote.home;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import hk.com.quanevio.kenwoodremote.R;
import hk.com.quanevio.kenwoodremote.common.KenWoodRemoteActivity;
import hk.com.quanevio.kenwoodremote.home.bean.NotifyTextInfoBean;
import hk.com.quanevio.kenwoodremote.home.fragment.MultiMediaModeFragment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The home screen: holds the multimedia mode fragment and the Bluetooth link to the head unit.
 * <p>
 * The link's messages, written as DataOutputStream writes them:
 * <ul>
 * <li>to the head unit, a remote key press: the action as a byte (1 ON, 2 CONTINUE, 0 OFF), then
 * the key code as a short;</li>
 * <li>from the head unit, notify text: five entries, index 0 the source name and 1 to 4 the info
 * lines, each a boolean that tells whether the string is there, then, if it is, the string as
 * writeUTF writes it.</li>
 * </ul>
 */
public class HomeMainActivity extends KenWoodRemoteActivity {
    /**
     * Connection state changes are broadcast with ACTION_CONNECTION_STATE_CHANGE, using the action
     * string as the extra's key.
     */
    private static final String TAG = "HomeMainActivity";

    public static final String ACTION_CONNECTION_STATE_CHANGE = "hk.com.quanevio.kenwoodremote.ACTION_CONNECTION_STATE_CHANGE";
    // connection states
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTED = 5;
    // the serial port profile
    private static final UUID SERIAL_PORT_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Sizes both the reader's array and the merged text: index 0 is the source name, 1 to 4 are
     * the info lines.
     */
    private static final int NOTIFY_TEXT_COUNT = 5;

    private MultiMediaModeFragment mMultiMediaModeFragment;
    private NotifyTextInfoBean mInfoBean;
    private int mCurMode = MultiMediaModeFragment.PASSENGER_MODE;
    /**
     * Written only on the main thread. Read from the fragment's long-press thread in
     * sendNotifyOperateRemocon, so it is volatile.
     */
    private volatile int mConnectionState = STATE_DISCONNECTED;
    /**
     * Set on the connect thread before the connected state is posted, and written only from
     * mSender's thread.
     */
    private DataOutputStream mOutput;
    // The link's one writer thread, so that messages go out whole and in order.
    private ExecutorService mSender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_home);
        mMultiMediaModeFragment = new MultiMediaModeFragment();
        getFragmentManager().beginTransaction().add(R.id.id_fragment_layout, mMultiMediaModeFragment).commit();

        findViewById(R.id.id_main_connect_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDevices();
            }
        });
        findViewById(R.id.id_main_mode_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode layouts show only while connected.
                if (mConnectionState == STATE_CONNECTED && mMultiMediaModeFragment != null) {
                    // changeMode returns the mode now shown. mCurMode keeps it for getmCurMode.
                    mCurMode = mMultiMediaModeFragment.changeMode();
                }
            }
        });
    }

    /**
     * Lists the paired devices by name; choosing one connects to it.
     */
    private void showDevices() {
        // The dialog's item index maps into this one array. With no paired devices the list is
        // empty and nothing can be chosen.
        final BluetoothDevice[] devices = BluetoothAdapter.getDefaultAdapter().getBondedDevices()
                .toArray(new BluetoothDevice[0]);
        String[] names = new String[devices.length];
        for (int i = 0; i < devices.length; i++) {
            names[i] = devices[i].getName();
        }
        new AlertDialog.Builder(this).setTitle(R.string.s_connect_str)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        connect(devices[which]);
                    }
                }).show();
    }

    /**
     * Connects off the main thread, which then reads the head unit's notify text as long as the
     * link lasts.
     */
    private void connect(final BluetoothDevice device) {
        // socket.connect and the reads block, so they run here rather than on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                BluetoothSocket socket;
                DataInputStream input;
                try {
                    socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT_UUID);
                    socket.connect();
                    input = new DataInputStream(socket.getInputStream());
                    // mOutput and mSender are both set before the connected state is posted. A
                    // send that sees STATE_CONNECTED then finds them in place.
                    mOutput = new DataOutputStream(socket.getOutputStream());
                } catch (IOException e) {
                    Log.w(TAG, "connect failed", e);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(HomeMainActivity.this, R.string.s_connect_failed, Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                mSender = Executors.newSingleThreadExecutor();
                setConnectionStateOnUiThread(STATE_CONNECTED);
                try {
                    // The loop has no exit but an IOException. When the head unit closes the link,
                    // readBoolean ends it with EOFException.
                    while (true) {
                        String[] strings = new String[NOTIFY_TEXT_COUNT];
                        for (int i = 0; i < NOTIFY_TEXT_COUNT; i++) {
                            // A false flag leaves the entry null with no string bytes after it.
                            strings[i] = input.readBoolean() ? input.readUTF() : null;
                        }
                        final NotifyTextInfoBean infoBean = new NotifyTextInfoBean(strings);
                        // The bean is built here, so each posted runnable holds its own array.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onNotifyText(infoBean);
                            }
                        });
                    }
                } catch (IOException e) {
                    Log.v(TAG, "link ended", e);
                }
                try {
                    socket.close();
                } catch (IOException e) {
                    Log.w(TAG, "close failed", e);
                }
                // Posted only after this thread connected, so mSender is set when the disconnected
                // state shuts it down.
                setConnectionStateOnUiThread(STATE_DISCONNECTED);
            }
        }).start();
    }

    private void setConnectionStateOnUiThread(final int state) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mConnectionState = state;
                if (state != STATE_CONNECTED) {
                    // shutdown lets queued presses run and then ends the writer thread.
                    mSender.shutdown();
                }
                Intent intent = new Intent(ACTION_CONNECTION_STATE_CHANGE);
                intent.putExtra(ACTION_CONNECTION_STATE_CHANGE, state == STATE_CONNECTED);
                sendBroadcast(intent);
            }
        });
    }

    /**
     * Keeps the text as it stands, where a new source clears the info lines, and shows the new
     * text.
     */
    private void onNotifyText(NotifyTextInfoBean infoBean) {
        String[] strings = infoBean.getStrings();
        // A message with a source name starts fresh. Its absent lines are cleared instead of kept.
        // Example: "USB", "Song", "Artist", null, null followed by "Radio", null, null, null, "FM
        // 1" leaves "Radio", null, null, null, "FM 1".
        if (mInfoBean == null || strings[0] != null) {
            mInfoBean = new NotifyTextInfoBean(new String[NOTIFY_TEXT_COUNT]);
        }
        for (int i = 0; i < NOTIFY_TEXT_COUNT; i++) {
            if (strings[i] != null) {
                // Writes through getStrings, which returns the bean's own array.
                mInfoBean.getStrings()[i] = strings[i];
            }
        }
        if (mMultiMediaModeFragment != null) {
            // The fragment gets this message's entries. The merged text is in mInfoBean, returned
            // by getmInfoBean.
            mMultiMediaModeFragment.setNotifyText(infoBean);
        }
    }

    /**
     * Sends a remote key press to the head unit; called from the main thread and from the
     * fragment's long-press thread. Nothing is sent while disconnected.
     */
    public void sendNotifyOperateRemocon(final int action, final int key) {
        if (mConnectionState != STATE_CONNECTED) {
            return;
        }
        // A press is three bytes. Example: action 1 with key 11 is 01 00 0B.
        mSender.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // writeByte keeps the low 8 bits of action and writeShort the low 16 bits of
                    // key.
                    mOutput.writeByte(action);
                    mOutput.writeShort(key);
                    // Flushed so each press goes out at once instead of waiting for more bytes.
                    mOutput.flush();
                } catch (IOException e) {
                    Log.w(TAG, "send failed", e);
                }
            }
        });
    }

    public NotifyTextInfoBean getmInfoBean() {
        return mInfoBean;
    }

    public int getmCurMode() {
        return mCurMode;
    }

    public int getmConnectionState() {
        return mConnectionState;
    }

    /**
     * After this call, notify text is still merged into mInfoBean but shown nowhere, and the mode
     * control does nothing.
     */
    public void setMultMediaModeFragmentNULL() {
        mMultiMediaModeFragment = null;
    }
}
