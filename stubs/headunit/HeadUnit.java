package headunit;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

/**
 * Stand-in for the car head unit, a device that is not rebuilt here. It is paired with the phone
 * under a device name and sits at the device's end of Robolectric's Bluetooth socket, which
 * ShadowBluetoothDevice hands every caller: it decodes and records each remote key press that it
 * receives, sends the notify text that it is given, and closes the link on request. Each side of
 * the socket's pipes is used from a thread that lives as long as the link.
 */
public class HeadUnit {
    public static final String NAME = "Head unit";
    private static final String[] ACTIONS = {"OFF", "ON", "CONTINUE"};

    private final ShadowBluetoothSocket socket;
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private final ExecutorService writer = Executors.newSingleThreadExecutor();

    private HeadUnit(BluetoothDevice device) throws IOException {
        socket = shadowOf(device.createRfcommSocketToServiceRecord(
                UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")));
        Thread reader = new Thread(() -> {
            DataInputStream in = new DataInputStream(socket.getOutputStreamSink());
            try {
                while (true) {
                    int action = in.readByte();
                    received.add(ACTIONS[action] + " " + in.readUnsignedShort());
                }
            } catch (IOException e) {
                // the link ended
            }
        });
        reader.setDaemon(true);
        reader.start();
    }

    /** Pairs a head unit with the phone, so that the phone's list of paired devices shows it. */
    public static HeadUnit pair() throws IOException {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setName(NAME);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
        return new HeadUnit(device);
    }

    /** The key presses received so far, each as its action and key code, such as "ON 11". */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Sends notify text: index 0 the source name, 1 to 4 the info lines, null where absent. */
    public void sendNotifyText(String... strings) {
        writer.execute(() -> {
            try {
                DataOutputStream out = new DataOutputStream(socket.getInputStreamFeeder());
                for (String string : strings) {
                    out.writeBoolean(string != null);
                    if (string != null) {
                        out.writeUTF(string);
                    }
                }
                out.flush();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** Closes the link from the head unit's end. */
    public void close() {
        writer.execute(() -> {
            try {
                socket.getInputStreamFeeder().close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        writer.shutdown();
    }
}
