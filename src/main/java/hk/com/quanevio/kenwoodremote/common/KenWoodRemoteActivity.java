package hk.com.quanevio.kenwoodremote.common;

import android.app.Activity;

/**
 * Base activity of the app's screens.
 */
public class KenWoodRemoteActivity extends Activity {
}
