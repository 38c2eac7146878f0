/*
 * Splash screen: inflates the welcome layout, then a Handler created on the main thread receives a
 * delayed message and calls finishSelf, which opens the home screen and closes this one.
 */
package hk.com.quanevio.kenwoodremote.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import hk.com.quanevio.kenwoodremote.R;
import hk.com.quanevio.kenwoodremote.common.KenWoodRemoteActivity;
import hk.com.quanevio.kenwoodremote.home.HomeMainActivity;

public class WelcomeMainActivity extends KenWoodRemoteActivity {

    private ImageView mImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_activity_layout);
        mImage = (ImageView) findViewById(R.id.id_welcome_image_id);
        // Show the welcome screen for a second, then move on to the home screen
        Handler handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                finishSelf();

            }
        };
        // The message code 0 is ignored by handleMessage; any delivered message triggers the
        // switch after 1000 ms.
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    private void finishSelf() {
        startActivity(new Intent(this, HomeMainActivity.class));
        // Finishing after starting the home screen removes this screen from the back stack, so
        // Back does not return to it.
        finish();
    }
}
