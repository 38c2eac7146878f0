/*
 * Turns touches on remote-control buttons, and driver-mode gestures, into numbered commands that
 * the host HomeMainActivity sends through sendNotifyOperateRemocon as ON, CONTINUE and OFF steps.
 * A button touch goes from onTouch to shortPress or longPress, which post a message to mHandler
 * 250 ms later. The handler sends ON, or for held buttons ON plus a 200 ms CONTINUE loop on a
 * scheduled executor, and later OFF, with synchronizeFlag recording whether an ON is outstanding.
 * The screen shows a driver layout with a gesture surface, a three-page passenger pager, or a
 * disconnected panel, switched by changeMode and by connection broadcasts, while RotationObserver
 * enables or disables the orientation listener as the auto-rotate setting changes. onAttach must
 * run before onCreateView, since initView reads the host activity.
 */
package hk.com.quanevio.kenwoodremote.home.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hk.com.quanevio.kenwoodremote.R;
import hk.com.quanevio.kenwoodremote.home.HomeMainActivity;
import hk.com.quanevio.kenwoodremote.home.OrientationEventListenerImpl;
import hk.com.quanevio.kenwoodremote.home.adapter.MyPagerAdapter;
import hk.com.quanevio.kenwoodremote.home.bean.NotifyTextInfoBean;
import hk.com.quanevio.kenwoodremote.home.listener.OnGestureOverListener;
import hk.com.quanevio.kenwoodremote.home.view.GestureControlView;
import hk.com.quanevio.kenwoodremote.home.view.MyViewPager;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Buttons are driven through onTouch and driver-mode gestures arrive through onListener; the
 * onClick body is empty.
 */
public class MultiMediaModeFragment extends Fragment implements View.OnClickListener, View.OnTouchListener,
        OnGestureOverListener {
    private static final String TAG = "MultiMediaModeFragment";

    // 模式
    public static final int DRVIER_MODE = 0;
    /**
     * DRVIER_MODE (0) and PASSENGER_MODE (1) are the two values changeMode toggles between and
     * returns; a disconnect broadcast forces DRVIER_MODE.
     */
    public static final int PASSENGER_MODE = 1;
    // 旋转
    private static final int VERTICAL = 1;
    private static final int HORIZONTAL = 2;
    /**
     * Starts as PASSENGER_MODE, but initView replaces it with the host activity's mode before any
     * layout is chosen; every mode change must update this field before calling setModeLayout.
     */
    private int mCurMode = PASSENGER_MODE;
    private int mCurSource = 0;

    private ImageButton mControlPlayBtn;// 播放,暂停
    private ImageButton mControlRewind;// 快退
    private ImageButton mControlFF;// 快进
    private LinearLayout mControlDownBtn;// 下箭头
    private LinearLayout mControlUpBtn;// 上箭头
    private ImageButton mControlPrevBtn;// 上一首
    private ImageButton mControlNextBtn;// 下一首
    /**
     * 音量上下
     */
    private ImageButton mControlVolUpBtn;
    private ImageButton mControlVolDownBtn;

    /**
     * 方向箭头按钮，音量上下按钮，多功能菜单
     */
    private ImageButton mDirectionalUpBtn;
    private ImageButton mDirectionalLeftBtn;
    private ImageButton mDirectionalDownBtn;
    private ImageButton mDirectionalRightBtn;
    private LinearLayout mDirectionalVDownBtn;
    private LinearLayout mDirectionalVUpBtn;
    private Button mTopMenuBtn;

    private Button mMenuBtn;
    private Button mEnterBtn;
    private Button mReturnBtn;
    private Button mZoneBtn;

    private TextView mATTText;
    private TextView mVolumeText;
    private Button mDirectBtn;
    private Button mControl1;
    private Button mControl2;
    private Button mControl3;
    private Button mControl4;
    private Button mControl5;
    private Button mControl6;
    private Button mControl7;
    private Button mControl8;
    private Button mControl9;
    private Button mControl0;
    private Button mControlClear;
    private Button mControlEnter;
    private TextView mSourceText;
    // 左右箭头按钮
    private ImageButton mSourcePre;
    private ImageButton mSourceNext;

    private LinearLayout mControlLayout;// 底部按钮layout
    /**
     * The three page-indicator dots, taken from the first three children of the dot layout; the
     * one disabled dot marks the current page.
     */
    private ImageView[] points;// 小圆点
    /**
     * Index in points of the current page's dot, kept within 0..2 by setCurDot.
     */
    private int currentIndex;// 当前圆点位置
    private ArrayList<View> mViews;
    private View mPage1Layout, mPage2Layout, mPage3Layout;
    private MyViewPager mViewpager;
    private FrameLayout mDriverModeLayout;
    private RelativeLayout mDisconnectedLayout;
    private LinearLayout mPassengerModeLayout;
    private LinearLayout mPsgOtherMessageLayout;
    private LinearLayout mDrvierOtherMessageLayout;

    private TextView mDrvierOtherText1;
    private TextView mDrvierOtherText2;
    private TextView mDrvierOtherText3;
    private TextView mDrvierOtherText4;
    private TextView mPassengerOtherText1;
    private TextView mPassengerOtherText2;
    private TextView mPassengerOtherText3;
    private TextView mPassengerOtherText4;

    private LinearLayout mMainLayout;
    private GestureControlView mGestureView;
    private RelativeLayout mPointLayout;
    private TextView mDisconnectedText;
    private LinearLayout mImagesLin;
    private LinearLayout mPMediaMessageLayout;
    private HomeMainActivity mHomeMainActivity;

    /**
     * The running CONTINUE loop of a held button, or null. stopLongPress shuts it down and clears
     * it, and the LONG_ON case stops any old loop before starting a new one, so at most one runs
     * at a time.
     */
    private ScheduledExecutorService scheduledExecutor;

    /**
     * These values serve twice: as Message.what for mHandler and as the first argument to
     * sendNotifyOperateRemocon, where OFF is 0, ON is 1 and CONTINUE is 2. LONG_ON (4) is only a
     * message code; its handler case forwards it as ON.
     */
    private static final int SEND_NOTIFY_OPERATE_REMOCON_OFF = 0;
    private static final int SEND_NOTIFY_OPERATE_REMOCON_ON = 1;
    private static final int SEND_NOTIFY_OPERATE_REMOCON_CONTINUE = 2;
    private static final int SET_VIEWPAGE_ENABLED = 3;
    private static final int SEND_NOTIFY_OPERATE_REMOCON_LONG_ON = 4;
    
    private static final int WHAT_CONTROL_VOL_DOWN = 0;
    private static final int WHAT_CONTROL_VOL_UP = 1;
    private static final int WHAT_CONTROL_PREV = 2;
    private static final int WHAT_CONTROL_NEXT = 3;
    private static final int WHAT_CONTROL_UP = 4;
    private static final int WHAT_CONTROL_DOWN = 5;

    /**
     * True from the moment the handler sends an ON until an OFF is handled. One flag covers every
     * button, so an OFF message is forwarded only while some ON is outstanding, and an OFF whose
     * ON was dropped is ignored.
     */
    private boolean synchronizeFlag;
    private OrientationEventListenerImpl mOrientationEventListenerImpl;
    private RotationObserver mRotationObserver;
    /**
     * Auto-rotate setting read in initView; it stays 0, which disables the orientation listener,
     * when the setting cannot be found.
     */
    private int status;
    private int mRotation;

    /**
     * A no-argument Handler, bound to the looper of the thread that builds the fragment. ON and
     * LONG_ON arrive 250 ms after the touch went down and OFF 250 ms after the release, so for one
     * touch the messages keep touch order.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
            // stopLongPress runs first so a loop left by an earlier press is shut down before this
            // one starts. The new loop's first CONTINUE follows the ON at once.
            case SEND_NOTIFY_OPERATE_REMOCON_LONG_ON:
                synchronizeFlag = true;
                stopLongPress();
                mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_ON, msg.arg1);
                setViewBackground((View) msg.obj, 0);
                startLongPress(msg.arg1);
                break;
            // Short-press ON: marks the press outstanding, draws the pressed look and forwards ON
            // once, with no repeat loop.
            case SEND_NOTIFY_OPERATE_REMOCON_ON:
                synchronizeFlag = true;
                setViewBackground((View) msg.obj, 0);
                mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_ON, msg.arg1);
                break;
            // Skipped when no ON is outstanding, for example when onPageScrollStateChanged removed
            // the pending ON because the touch became a page swipe; then neither ON nor OFF goes
            // out and the background was never changed.
            case SEND_NOTIFY_OPERATE_REMOCON_OFF:
                if (synchronizeFlag) {
                    synchronizeFlag = false;
                    stopLongPress();
                    setViewBackground((View) msg.obj, 1);
                    mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_OFF, msg.arg1);
                }
                break;
            }
        };
    };

    /**
     * Listens for the host's connection broadcast; the boolean extra is stored under the same key
     * string as the action, and a missing extra counts as disconnected.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.v(TAG, "ACTION_CONNECTION_STATE_CHANGE");
            if (HomeMainActivity.ACTION_CONNECTION_STATE_CHANGE.equals(action)) {
                if (intent.getBooleanExtra(HomeMainActivity.ACTION_CONNECTION_STATE_CHANGE, false)) {
                    // Connected: shows whichever mode layout mCurMode selects and clears the
                    // source text.
                    mDisconnectedLayout.setVisibility(View.GONE);
                    setModeLayout(mCurMode);
                    mGestureView.setVisibility(View.VISIBLE);
                    mSourceText.setText("");
                } else {
                    // A disconnect resets the mode to driver, so a later reconnect shows the
                    // driver layout. setModeLayout still runs to update the orientation listener's
                    // mode, and the lines below then hide both mode layouts it may have shown.
                    mCurMode = DRVIER_MODE;
                    setModeLayout(mCurMode);
                    mDisconnectedLayout.setVisibility(View.VISIBLE);
                    mDriverModeLayout.setVisibility(View.GONE);
                    mPassengerModeLayout.setVisibility(View.GONE);
                    mGestureView.setVisibility(View.GONE);
                    mSourceText.setText("");
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.multi_meida_mode_fragment_layout, container, false);
        initView(mainView);
        // Portrait is requested each time the view is created, after initView and whatever the
        // mode.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return mainView;
    }

    public void initView(View view) {
        mMainLayout = (LinearLayout) view.findViewById(R.id.id_mode_main_layout);

        mViewpager = (MyViewPager) view.findViewById(R.id.id_passenger_mode_view_pager);
        mViews = new ArrayList<View>();

        // 初始化圆点
        mImagesLin = (LinearLayout) view.findViewById(R.id.id_point_images);
        // initPoint needs the dot layout to hold at least three ImageView children; with fewer, or
        // with other view types, it throws.
        initPoint(mImagesLin);
        mPointLayout = (RelativeLayout) view.findViewById(R.id.id_point_layout);

        // 初始化按键
        mControlLayout = (LinearLayout) view.findViewById(R.id.id_control_layout);

        // 初始化其他信息文本
        mPsgOtherMessageLayout = (LinearLayout) view.findViewById(R.id.id_passenger_other_message_layout);
        mPassengerOtherText1 = (TextView) view.findViewById(R.id.id_passenger_other_text_1);
        mPassengerOtherText2 = (TextView) view.findViewById(R.id.id_passenger_other_text_2);
        mPassengerOtherText3 = (TextView) view.findViewById(R.id.id_passenger_other_text_3);
        mPassengerOtherText4 = (TextView) view.findViewById(R.id.id_passenger_other_text_4);
        
        mDrvierOtherText1 = (TextView) view.findViewById(R.id.id_drvier_other_text_1);
        mDrvierOtherText2 = (TextView) view.findViewById(R.id.id_drvier_other_text_2);
        mDrvierOtherText3 = (TextView) view.findViewById(R.id.id_drvier_other_text_3);
        mDrvierOtherText4 = (TextView) view.findViewById(R.id.id_drvier_other_text_4);

        mDriverModeLayout = (FrameLayout) view.findViewById(R.id.id_driver_mode_layout);
        mPassengerModeLayout = (LinearLayout) view.findViewById(R.id.id_passenger_mode_layout);
        mDisconnectedLayout = (RelativeLayout) view.findViewById(R.id.id_disconnected_layout);
        mDrvierOtherMessageLayout = (LinearLayout) view.findViewById(R.id.id_driver_mode_other_layout);
        mDisconnectedText = (TextView) view.findViewById(R.id.id_disconnected_text);

        mGestureView = (GestureControlView) view.findViewById(R.id.id_driver_gesture_view);
        // Driver-mode gestures recognized by this view are delivered to onListener.
        mGestureView.setListener(this);

        mSourceText = (TextView) view.findViewById(R.id.id_source_text);
        mSourcePre = (ImageButton) view.findViewById(R.id.id_source_pre);
        mSourcePre.setOnTouchListener(this);
        mSourceNext = (ImageButton) view.findViewById(R.id.id_source_next);
        mSourceNext.setOnTouchListener(this);

        // The three pages go into mViews in order 0, 1, 2, which matches the dot indexes used by
        // setCurDot and setCurView.
        mPage1Layout = LayoutInflater.from(this.getActivity()).inflate(R.layout.passenger_mode_page1_layout, null);
        initPage1Layout(mPage1Layout);
        mPage2Layout = LayoutInflater.from(this.getActivity()).inflate(R.layout.passenger_mode_page2_layout, null);
        initPage2Layout(mPage2Layout);
        mPage3Layout = LayoutInflater.from(this.getActivity()).inflate(R.layout.passenger_mode_page3_layout, null);
        initPage3Layout(mPage3Layout);

        mViews.add(mPage1Layout);
        mViews.add(mPage2Layout);
        mViews.add(mPage3Layout);

        mViewpager.setAdapter(new MyPagerAdapter(mViews));
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the dot in step whether the page changed by swiping or by a dot tap.
                setCurDot(position);
                Log.v(TAG, "onPageSelected");
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Any state change, including the start of a drag, drops presses still waiting out
                // their 250 ms delay, so a touch that turns into a swipe sends no ON; its later
                // OFF is then ignored by the handler as long as no other ON is outstanding.
                mHandler.removeMessages(SEND_NOTIFY_OPERATE_REMOCON_ON);
                mHandler.removeMessages(SEND_NOTIFY_OPERATE_REMOCON_LONG_ON);
                Log.v(TAG, "onPageScrollStateChanged");
            }
        });

        // mHomeMainActivity is set in onAttach, which runs before onCreateView calls this method.
        // Stored notify text, if any, is shown at once.
        if (mHomeMainActivity.getmInfoBean() != null) {
            setAllNotifyText(mHomeMainActivity.getmInfoBean());
        }

        // Created before setModeLayout below, which calls setMode on it; moving that call above
        // this line would hit a null listener.
        mOrientationEventListenerImpl = new OrientationEventListenerImpl(getActivity());
        mCurMode = mHomeMainActivity.getmCurMode();
        setModeLayout(mCurMode);

        // Reads the system auto-rotate flag: 1 means auto-rotate is on and enables the orientation
        // listener, any other value disables it.
        try {
            status = Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        if (status == 1) {
            mOrientationEventListenerImpl.enable();
            mOrientationEventListenerImpl.setLastRotation(mRotation);
        } else {
            mOrientationEventListenerImpl.disable();
            mOrientationEventListenerImpl.setLastRotation(mRotation);
        }
        // The observer is only created here. It is registered in onResume and unregistered in
        // onPause.
        mRotationObserver = new RotationObserver(new Handler());

        mOrientationEventListenerImpl.setMode(mCurMode);

        // A connected device shows the layout of the current mode, which the setModeLayout call
        // above chose.
        if (mHomeMainActivity.getmConnectionState() == HomeMainActivity.STATE_CONNECTED) {
            mDisconnectedLayout.setVisibility(View.GONE);
            mGestureView.setVisibility(View.VISIBLE);
        } else {
            mDisconnectedLayout.setVisibility(View.VISIBLE);
            mPassengerModeLayout.setVisibility(View.GONE);
            mDriverModeLayout.setVisibility(View.GONE);
            mGestureView.setVisibility(View.GONE);
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(HomeMainActivity.ACTION_CONNECTION_STATE_CHANGE);
        // Unregistered in onDestroy; the receiver updates views found above, so it is registered
        // only after they exist.
        getActivity().registerReceiver(mBroadcastReceiver, intentFilter);
    }

    /**
     * Watches the system auto-rotate setting while the fragment is resumed and applies each change
     * to the orientation listener.
     */
    private class RotationObserver extends ContentObserver {
        ContentResolver mResolver;

        /**
         * The resolver is taken from the activity at construction, so this is built only while the
         * fragment is attached; the Handler passed in decides which thread onChange runs on.
         */
        public RotationObserver(Handler handler) {
            super(handler);
            mResolver = getActivity().getContentResolver();
        }

        /**
         * Rereads the setting instead of relying on the notification, so it also works when called
         * directly; a missing setting leaves the listener as it was.
         */
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            try {
                int rotation = Settings.System.getInt(getActivity().getContentResolver(),
                        Settings.System.ACCELEROMETER_ROTATION);
                if (rotation == 1) {
                    mOrientationEventListenerImpl.enable();
                    mOrientationEventListenerImpl.setLastRotation(mRotation);
                } else {
                    mOrientationEventListenerImpl.disable();
                    mOrientationEventListenerImpl.setLastRotation(mRotation);
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }

        public void startObserver() {
            // Registers for the ACCELEROMETER_ROTATION URI only, without descendants; each call
            // must be paired with stopObserver, which onPause makes.
            mResolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false,
                    this);
        }

        public void stopObserver() {
            mResolver.unregisterContentObserver(this);
        }
    }

    /**
     * Wires the first pager page. Every control here is a touch target handled by onTouch, which
     * chooses its code and whether it repeats while held.
     */
    public void initPage1Layout(View view) {
        mControlPlayBtn = (ImageButton) view.findViewById(R.id.id_control_play_btn);
        // 播放按钮
        mControlPlayBtn.setOnTouchListener(this);
        // 快退按钮
        mControlRewind = (ImageButton) view.findViewById(R.id.id_control_rewind);
        mControlRewind.setOnTouchListener(this);
        // 快进按钮
        mControlFF = (ImageButton) view.findViewById(R.id.id_control_ff);
        mControlFF.setOnTouchListener(this);
        // 下箭头按钮
        mControlDownBtn = (LinearLayout) view.findViewById(R.id.id_control_down_btn);
        mControlDownBtn.setOnTouchListener(this);
        // 上箭头按钮
        mControlUpBtn = (LinearLayout) view.findViewById(R.id.id_control_up_btn);
        mControlUpBtn.setOnTouchListener(this);
        // 上一首按钮
        mControlPrevBtn = (ImageButton) view.findViewById(R.id.id_control_prev_btn);
        mControlPrevBtn.setOnTouchListener(this);
        // 下一首按钮
        mControlNextBtn = (ImageButton) view.findViewById(R.id.id_control_next_btn);
        mControlNextBtn.setOnTouchListener(this);
        // 音量减按钮
        mControlVolDownBtn = (ImageButton) view.findViewById(R.id.id_control_vol_down_btn);
        mControlVolDownBtn.setOnTouchListener(this);
        // 音量加按钮
        mControlVolUpBtn = (ImageButton) view.findViewById(R.id.id_control_vol_up_btn);
        mControlVolUpBtn.setOnTouchListener(this);

        mATTText = (TextView) view.findViewById(R.id.id_att_text);
        mVolumeText = (TextView) view.findViewById(R.id.id_volume_text);

        // mVolumeText has no case in onTouch, so its touches fall to the default branch and are
        // consumed without sending a command.
        mATTText.setOnTouchListener(this);
        mVolumeText.setOnTouchListener(this);
    }

    /**
     * Wires the second page: the direct button and a digit pad with clear and enter, all sent as
     * short presses.
     */
    public void initPage2Layout(View view) {
        mDirectBtn = (Button) view.findViewById(R.id.id_direct_btn);
        mControl1 = (Button) view.findViewById(R.id.id_control_1);
        mControl2 = (Button) view.findViewById(R.id.id_control_2);
        mControl3 = (Button) view.findViewById(R.id.id_control_3);
        mControl4 = (Button) view.findViewById(R.id.id_control_4);
        mControl5 = (Button) view.findViewById(R.id.id_control_5);
        mControl6 = (Button) view.findViewById(R.id.id_control_6);
        mControl7 = (Button) view.findViewById(R.id.id_control_7);
        mControl8 = (Button) view.findViewById(R.id.id_control_8);
        mControl9 = (Button) view.findViewById(R.id.id_control_9);
        mControl0 = (Button) view.findViewById(R.id.id_control_0);
        mControlClear = (Button) view.findViewById(R.id.id_control_clear);
        mControlEnter = (Button) view.findViewById(R.id.id_control_enter);

        mDirectBtn.setOnTouchListener(this);
        mControl1.setOnTouchListener(this);
        mControl2.setOnTouchListener(this);
        mControl3.setOnTouchListener(this);
        mControl4.setOnTouchListener(this);
        mControl5.setOnTouchListener(this);
        mControl6.setOnTouchListener(this);
        mControl7.setOnTouchListener(this);
        mControl8.setOnTouchListener(this);
        mControl9.setOnTouchListener(this);
        mControl0.setOnTouchListener(this);
        mControlClear.setOnTouchListener(this);
        mControlEnter.setOnTouchListener(this);

    }

    /**
     * Wires the third page: zone, menu, top menu, enter, return, the four arrows and the volume
     * pair; arrows and volume repeat while held, the rest are short presses.
     */
    public void initPage3Layout(View view) {
        mZoneBtn = (Button) view.findViewById(R.id.id_zone_btn);
        mZoneBtn.setOnTouchListener(this);

        /** 音量上下按钮，下按钮 **/
        mDirectionalVDownBtn = (LinearLayout) view.findViewById(R.id.id_control_directional_vdown_btn);
        mDirectionalVDownBtn.setOnTouchListener(this);

        /** 音量上下按钮，上按钮 **/
        mDirectionalVUpBtn = (LinearLayout) view.findViewById(R.id.id_control_directional_vup_btn);
        mDirectionalVUpBtn.setOnTouchListener(this);
        
        /** 图片上箭头按钮 **/
        mDirectionalUpBtn = (ImageButton) view.findViewById(R.id.id_control_directional_up_btn);
        mDirectionalUpBtn.setOnTouchListener(this);
        /** 图片左箭头按钮 **/
        mDirectionalLeftBtn = (ImageButton) view.findViewById(R.id.id_control_directional_left_btn);
        mDirectionalLeftBtn.setOnTouchListener(this);
        /** 图片下箭头按钮 **/
        mDirectionalDownBtn = (ImageButton) view.findViewById(R.id.id_control_directional_down_btn);
        mDirectionalDownBtn.setOnTouchListener(this);
        /** 图片右箭头按钮 **/
        mDirectionalRightBtn = (ImageButton) view.findViewById(R.id.id_control_directional_right_btn);
        mDirectionalRightBtn.setOnTouchListener(this);
        /** 多功能菜单，菜单 **/
        mTopMenuBtn = (Button) view.findViewById(R.id.id_top_menu_btn);
        mTopMenuBtn.setOnTouchListener(this);

        /** 菜单 **/
        mMenuBtn = (Button) view.findViewById(R.id.id_menu_btn);
        mMenuBtn.setOnTouchListener(this);
        
        /** 回车 **/
        mEnterBtn = (Button) view.findViewById(R.id.id_enter_btn);
        mEnterBtn.setOnTouchListener(this);
        
        /** 返回 **/
        mReturnBtn = (Button) view.findViewById(R.id.id_return_btn);
        mReturnBtn.setOnTouchListener(this);
    }

    /**
     * initView and the page initializers register this fragment only as a touch listener, so no
     * view set up here calls this.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * 初始化小圆点
     * 
     * @param linearLayout
     */
    public void initPoint(LinearLayout linearLayout) {
        // Each dot's tag is its index, read back in the click listener to pick the page.
        points = new ImageView[3];
        for (int i = 0; i < 3; i++) {
            points[i] = (ImageView) linearLayout.getChildAt(i);
            points[i].setEnabled(true);// 开始时所有点都初始化
            points[i].setTag(i);// 给每个点设置标签
            points[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();// 获取每个点的tag
                    setCurDot(position);
                    // setCurrentItem fires onPageSelected, which calls setCurDot again with the
                    // same position; that second call returns early because currentIndex already
                    // equals it.
                    setCurView(position);
                }
            });
        }
        currentIndex = 0;// 初始的currentIndex
        // Matches the pager, which starts on page 0.
        points[currentIndex].setEnabled(false);// 默认第一个点为false
    }

    /**
     * Moves the disabled mark from the old dot to the new one. Example: currentIndex 0 and
     * position 2 disables points[2], re-enables points[0] and stores 2. A position outside 0..2,
     * or equal to the current one, changes nothing.
     */
    private void setCurDot(int position) {
        if (position < 0 || position > 2 || currentIndex == position) {
            return;
        }
        points[position].setEnabled(false);
        points[currentIndex].setEnabled(true);
        currentIndex = position;
    }

    /** 
     * 设置当前的view
     * @param position
     */
    private void setCurView(int position) {
        // Positions outside 0..2 are ignored, matching the three pages in mViews.
        if (position < 0 || position >= 3) {
            return;
        }
        mViewpager.setCurrentItem(position);
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a HomeMainActivity; any other activity makes this cast throw
        // ClassCastException. Every command and every piece of shared state goes through this
        // reference.
        mHomeMainActivity = (HomeMainActivity) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // mRotationObserver exists because initView ran in onCreateView, which precedes onResume.
        mRotationObserver.startObserver();
        // a change of the setting while paused is picked up here
        mRotationObserver.onChange(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops watching the setting while paused; onResume registers again and rereads it.
        mRotationObserver.stopObserver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending LONG_ON messages are removed before the loop is stopped, so none can start a new
        // loop afterwards. The listener is disabled before it is cleared, and the host is told to
        // drop its reference to this fragment.
        mHandler.removeMessages(SEND_NOTIFY_OPERATE_REMOCON_LONG_ON);
        stopLongPress();
        mOrientationEventListenerImpl.disable();
        mOrientationEventListenerImpl = null;
        mHomeMainActivity.setMultMediaModeFragmentNULL();
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Shows the driver or passenger layout chosen by mCurMode, not by its argument, and passes the
     * mode to the orientation listener, which must already exist.
     */
    public void setModeLayout(int mode) {
        if (mCurMode == DRVIER_MODE) {
            mDriverModeLayout.setVisibility(View.VISIBLE);
            mPassengerModeLayout.setVisibility(View.GONE);
        } else {
            mPassengerModeLayout.setVisibility(View.VISIBLE);
            mDriverModeLayout.setVisibility(View.GONE);
        }

        // Only passenger mode in landscape triggers a request for portrait; driver mode keeps the
        // orientation it has.
        if ((mCurMode == PASSENGER_MODE)
                && (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // 设置方向变换的模式
        mOrientationEventListenerImpl.setMode(mCurMode);
    }

    /**
     * Flips mCurMode, for example PASSENGER_MODE (1) to DRVIER_MODE (0), updates the layout and
     * returns the new value.
     */
    public int changeMode() {
        mCurMode = mCurMode == DRVIER_MODE ? PASSENGER_MODE : DRVIER_MODE;
        setModeLayout(mCurMode);
        
        return mCurMode;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies layout weights and background for the new orientation.
        rotateScreen(newConfig.orientation);
    }

    /**
     * Changes the weights in the existing layout parameters in place. Portrait gives the control
     * row 0.2 against 1.8 for each mode layout, a 1:9 split; any other orientation takes the
     * landscape branch with 0.4 against 1.6, a 1:4 split, and the landscape background.
     */
    public void rotateScreen(int orientation) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mControlLayout.getLayoutParams();
            params.weight = (float) 0.2;
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) mPassengerModeLayout.getLayoutParams();
            params2.weight = (float) 1.8;
            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) mDriverModeLayout.getLayoutParams();
            params3.weight = (float) 1.8;
            mMainLayout.setBackgroundResource(R.mipmap.dancing_light_portrait);
        } else {
            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) mControlLayout.getLayoutParams();
            params4.weight = (float) 0.4;
            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) mPassengerModeLayout.getLayoutParams();
            params5.weight = (float) 1.6;
            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) mDriverModeLayout.getLayoutParams();
            params6.weight = (float) 1.6;
            mMainLayout.setBackgroundResource(R.mipmap.dancing_light_landscape);
        }
    }

    /**
     * Maps each control's view id to a numeric command code and picks short or long handling;
     * long-press controls repeat CONTINUE while held. Codes are grouped by page: page one and the
     * source arrows use 0 to 11, page two 256 to 268, page three 512 to 522.
     */
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
        case R.id.id_source_pre:
            shortPress(v, 1, event.getAction());
            break;
        case R.id.id_source_next:
            shortPress(v, 0, event.getAction());
            break;
        case R.id.id_control_rewind:
            shortPress(v, 9, event.getAction());
            break;
        case R.id.id_control_ff:
            shortPress(v, 10, event.getAction());
            break;
        case R.id.id_control_play_btn:
            shortPress(v, 11, event.getAction());
            break;
        case R.id.id_control_down_btn:
            longPress(v, 8, event.getAction());
            break;
        case R.id.id_control_up_btn:
            longPress(v, 7, event.getAction());
            break;
        case R.id.id_control_prev_btn:
            longPress(v, 6, event.getAction());
            break;
        case R.id.id_control_next_btn:
            longPress(v, 5, event.getAction());
            break;
        case R.id.id_control_vol_down_btn:
            longPress(v, 3, event.getAction());
            break;
        case R.id.id_control_vol_up_btn:
            longPress(v, 2, event.getAction());
            break;
        // The digit keys 1 to 9 send 258 to 266 in order and 0 sends 257; direct, clear and enter
        // send 256, 267 and 268.
        case R.id.id_direct_btn:
            shortPress(v, 256, event.getAction());
            break;
        case R.id.id_control_1:
            shortPress(v, 258, event.getAction());
            break;
        case R.id.id_control_2:
            shortPress(v, 259, event.getAction());
            break;
        case R.id.id_control_3:
            shortPress(v, 260, event.getAction());
            break;
        case R.id.id_control_4:
            shortPress(v, 261, event.getAction());
            break;
        case R.id.id_control_5:
            shortPress(v, 262, event.getAction());
            break;
        case R.id.id_control_6:
            shortPress(v, 263, event.getAction());
            break;
        case R.id.id_control_7:
            shortPress(v, 264, event.getAction());
            break;
        case R.id.id_control_8:
            shortPress(v, 265, event.getAction());
            break;
        case R.id.id_control_9:
            shortPress(v, 266, event.getAction());
            break;
        case R.id.id_control_0:
            shortPress(v, 257, event.getAction());
            break;
        case R.id.id_control_clear:
            shortPress(v, 267, event.getAction());
            break;
        case R.id.id_control_enter:
            shortPress(v, 268, event.getAction());
            break;

        case R.id.id_att_text:
            shortPress(v, 4, event.getAction());
            break;

        case R.id.id_top_menu_btn:
            shortPress(v, 517, event.getAction());
            break;
        case R.id.id_control_directional_up_btn:
            longPress(v, 513, event.getAction());
            break;
        case R.id.id_control_directional_left_btn:
            longPress(v, 515, event.getAction());
            break;
        case R.id.id_control_directional_down_btn:
            longPress(v, 514, event.getAction());
            break;
        case R.id.id_control_directional_right_btn:
            longPress(v, 516, event.getAction());
            break;
        case R.id.id_control_directional_vup_btn:
            longPress(v, 521, event.getAction());
            break;
        case R.id.id_control_directional_vdown_btn:
            longPress(v, 522, event.getAction());
            break;

        case R.id.id_menu_btn:
            shortPress(v, 518, event.getAction());
            break;
        case R.id.id_enter_btn:
            shortPress(v, 512, event.getAction());
            break;
        case R.id.id_return_btn:
            shortPress(v, 519, event.getAction());
            break;
        case R.id.id_zone_btn:
            shortPress(v, 520, event.getAction());
            break;
        default:
            break;
        }

        // Every event is consumed, unmatched views included, so the views' own click and pressed
        // handling never runs; setViewBackground gives the pressed look instead.
        return true;
    }

    /**
     * Key 0 draws the pressed look at 60% opacity; keys 1 and 3 restore full opacity and the
     * normal background; other keys change nothing. The handler passes 0 when it sends ON and 1
     * when it sends OFF.
     */
    public void setViewBackground(View v, int key) {
        if (key == 0) {
            v.setAlpha((float) 0.6);
            v.setBackgroundResource(R.drawable.view_background_pressed_bg);
        } else if (1 == key) {
            v.setAlpha((float) 1);
            v.setBackgroundResource(R.drawable.view_background_bg);
        } else if (3 == key) {
            v.setAlpha((float) 1);
            v.setBackgroundResource(R.drawable.view_background_bg);
        }
    }

    /**
     * Posts ON for a press and OFF for a release or cancel, each after 250 ms; other actions such
     * as moves are ignored. Both use the same delay, so the OFF is handled after the ON of the
     * same touch. Example: down at 0 ms and up at 100 ms send ON near 250 ms and OFF near 350 ms.
     */
    public void shortPress(View v, int type, int action) {
        if (action == MotionEvent.ACTION_DOWN) {
            Log.v(TAG, "HomeMainActivity.CTRL_TYPE_ON");
            Message msg = new Message();
            msg.what = SEND_NOTIFY_OPERATE_REMOCON_ON;
            msg.obj = v;
            msg.arg1 = type;
            mHandler.sendMessageDelayed(msg, 250);
        } else if (MotionEvent.ACTION_UP == action) {
            Log.v(TAG, "HomeMainActivity.CTRL_TYPE_OFF");
            Message msg = new Message();
            msg.what = SEND_NOTIFY_OPERATE_REMOCON_OFF;
            msg.obj = v;
            msg.arg1 = type;
            mHandler.sendMessageDelayed(msg, 250);
        } else if (MotionEvent.ACTION_CANCEL == action) {
            Log.v(TAG, "HomeMainActivity.ACTION_CANCEL");
            Message msg = new Message();
            msg.what = SEND_NOTIFY_OPERATE_REMOCON_OFF;
            msg.obj = v;
            msg.arg1 = type;
            mHandler.sendMessageDelayed(msg, 250);
        }
    }

    /**
     * Same scheme as shortPress, but DOWN posts the LONG_ON message, which also starts the 200 ms
     * repeat loop. A CANCEL is only forwarded while synchronizeFlag is set, that is, once an ON
     * has already gone out, or while that LONG_ON is still pending.
     */
    public void longPress(View v, int type, int action) {
        if (action == MotionEvent.ACTION_DOWN) {
            Log.v(TAG, "HomeMainActivity.CTRL_TYPE_ON");
            Message msg = new Message();
            msg.what = SEND_NOTIFY_OPERATE_REMOCON_LONG_ON;
            msg.obj = v;
            msg.arg1 = type;
            mHandler.sendMessageDelayed(msg, 250);
        } else if (MotionEvent.ACTION_UP == action) {
            Log.v(TAG, "HomeMainActivity.CTRL_TYPE_OFF");
            Message msg = new Message();
            msg.what = SEND_NOTIFY_OPERATE_REMOCON_OFF;
            msg.obj = v;
            msg.arg1 = type;
            mHandler.sendMessageDelayed(msg, 250);
        } else if (MotionEvent.ACTION_CANCEL == action) {
            // hasMessages matches both the LONG_ON code and this view, so only this button's
            // pending press counts. The OFF posted here lands 250 ms after the cancel, after that
            // pending LONG_ON, so the loop it starts is stopped again.
            if (synchronizeFlag || mHandler.hasMessages(SEND_NOTIFY_OPERATE_REMOCON_LONG_ON, v)) {
                Log.v(TAG, "HomeMainActivity.ACTION_CANCEL");
                Message msg = new Message();
                msg.what = SEND_NOTIFY_OPERATE_REMOCON_OFF;
                msg.obj = v;
                msg.arg1 = type;
                mHandler.sendMessageDelayed(msg, 250);
            }
        }
    }

    /**
     * Starts a fresh single-thread executor whose task sends CONTINUE with the held button's code
     * at once and then with a 200 ms gap after each send. Example: held from 0 to 1000 ms, ON goes
     * out near 250 ms and OFF near 1250 ms, with CONTINUE about every 200 ms in between. The task
     * runs on the executor's thread, not on mHandler's.
     */
    private void startLongPress(final int type) {
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                Log.v(TAG, "HomeMainActivity.CTRL_TYPE_CONTINUE");
                mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_CONTINUE, type);
            }
        }, 0, 200, TimeUnit.MILLISECONDS);
    }

    /**
     * shutdownNow interrupts the loop's thread and prevents further runs; clearing the field lets
     * the next long press start a new loop. With no loop running it does nothing, and the result
     * is true in every case.
     */
    private boolean stopLongPress() {
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdownNow();
            scheduledExecutor = null;
        }
        return true;
    }

    /**
     * Each recognized gesture sends ON, CONTINUE and OFF back to back with one code from 4096 to
     * 4106, directly, bypassing the 250 ms delay, the handler and synchronizeFlag. Gestures
     * without a case send nothing.
     */
    @Override
    public void onListener(GestureControlView.Gesture gesture) {

        Log.v(TAG, "GestureManager.gesture:" + gesture);

        switch (gesture) {
        case SCREEN_TOUCH:
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_ON, 4096);
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_CONTINUE, 4096);
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_OFF, 4096);
            break;
        case UP_SLIDE:
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_ON, 4099);
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_CONTINUE, 4099);
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_OFF, 4099);
            break;
        case DOWN_SLIDE:
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_ON, 4100);
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_CONTINUE, 4100);
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_OFF, 4100);
            break;
        case RIGHT_SLIDE:
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_ON, 4097);
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_CONTINUE, 4097);
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_OFF, 4097);
            break;
        case LEFT_SLIDE:
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_ON, 4098);
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_CONTINUE, 4098);
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_OFF, 4098);
            break;
        case UP_CURVE:
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_ON, 4103);
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_CONTINUE, 4103);
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_OFF, 4103);
            break;
        case DOWN_CURVE:
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_ON, 4104);
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_CONTINUE, 4104);
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_OFF, 4104);
            break;
        case RIGHT_CURVE:
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_ON, 4101);
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_CONTINUE, 4101);
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_OFF, 4101);
            break;
        case LEFT_CURVE:
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_ON, 4102);
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_CONTINUE, 4102);
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_OFF, 4102);
            break;
        case TWO_FINGERS_DOWN_SLIDE:
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_ON, 4106);
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_CONTINUE, 4106);
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_OFF, 4106);
            break;
        case TWO_FINGERS_UP_SLIDE:
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_ON, 4105);
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_CONTINUE, 4105);
            mHomeMainActivity.sendNotifyOperateRemocon(SEND_NOTIFY_OPERATE_REMOCON_OFF, 4105);
            break;
        default:
            break;
        }
    }

    public void setAllNotifyText(NotifyTextInfoBean infoBean) {
        String[] strings = infoBean.getStrings();
        for (int i = 0; i < strings.length; i++) {
            if (strings[i] != null) {
                switch (i) {
                case 0:
                    mSourceText.setText(infoBean.getStrings()[0]);
                    mPassengerOtherText1.setText("");
                    mPassengerOtherText2.setText("");
                    mPassengerOtherText3.setText("");
                    mPassengerOtherText4.setText("");
                    mDrvierOtherText1.setText("");
                    mDrvierOtherText2.setText("");
                    mDrvierOtherText3.setText("");
                    mDrvierOtherText4.setText("");
                    break;
                case 1:
                    mPassengerOtherText1.setText(infoBean.getStrings()[1]);
                    mDrvierOtherText1.setText(infoBean.getStrings()[1]);
                    break;
                case 2:
                    mPassengerOtherText2.setText(infoBean.getStrings()[2]);
                    mDrvierOtherText2.setText(infoBean.getStrings()[2]);
                    break;
                case 3:
                    mPassengerOtherText3.setText(infoBean.getStrings()[3]);
                    mDrvierOtherText3.setText(infoBean.getStrings()[3]);
                    break;
                case 4:
                    mPassengerOtherText4.setText(infoBean.getStrings()[4]);
                    mDrvierOtherText4.setText(infoBean.getStrings()[4]);
                    break;
                }
            }
        }
    }

    public void setNotifyText(NotifyTextInfoBean infoBean) {
        for (int i = 0; i < infoBean.getStrings().length; i++) {
            String text = infoBean.getStrings()[i];
            if (text != null) {
                switch (i) {
                case 0:
                    mSourceText.setText(text);
                    mPassengerOtherText1.setText("");
                    mPassengerOtherText2.setText("");
                    mPassengerOtherText3.setText("");
                    mPassengerOtherText4.setText("");
                    mDrvierOtherText1.setText("");
                    mDrvierOtherText2.setText("");
                    mDrvierOtherText3.setText("");
                    mDrvierOtherText4.setText("");
                    break;
                case 1:
                    mPassengerOtherText1.setText(text);
                    mDrvierOtherText1.setText(text);
                    break;
                case 2:
                    mPassengerOtherText2.setText(text);
                    mDrvierOtherText2.setText(text);
                    break;
                case 3:
                    mPassengerOtherText3.setText(text);
                    mDrvierOtherText3.setText(text);
                    break;
                case 4:
                    mPassengerOtherText4.setText(text);
                    mDrvierOtherText4.setText(text);
                    break;
                default:
                    break;
                }
            }
        }
    }

}
