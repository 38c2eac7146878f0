package hk.com.quanevio.kenwoodremote.home.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The passenger mode's pager, as a layout holds it.
 */
public class MyViewPager extends ViewPager {

    /**
     * A two-argument constructor lets a layout inflate it.
     */
    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
