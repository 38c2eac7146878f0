package hk.com.quanevio.kenwoodremote.home.bean;

/**
 * The head unit's notify text: index 0 the source name, 1 to 4 the info lines, null where absent.
 */
public class NotifyTextInfoBean {

    private final String[] mStrings;

    public NotifyTextInfoBean(String[] strings) {
        // The array is kept and returned as given, so writes through getStrings change this bean.
        mStrings = strings;
    }

    public String[] getStrings() {
        return mStrings;
    }
}
