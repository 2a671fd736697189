/*
 * Stand-in for a ShareSDK login platform (see ShareSDK): showUser signs the one local account in
 * and answers the listener on a worker thread, as the SDK does.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    private final String name;
    private final PlatformDb db;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
        this.db = new PlatformDb(name.toLowerCase() + "_local_user", "本地用户", "");
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        new Thread() {
            @Override
            public void run() {
                HashMap<String, Object> user = new HashMap<>();
                user.put("nickname", db.getUserName());
                listener.onComplete(Platform.this, ACTION_USER_INFOR, user);
            }
        }.start();
    }
}
