/*
 * Stand-in for Platform of ShareSDK (cn.sharesdk.framework), which no registry serves. It is a sign-in
 * and share service, so it is not rebuilt. A platform has no account until a test's call to
 * setTestAccount gives it one. Without an account, sign-in (showUser) and share report a cancel, as when
 * the user leaves the platform's authorization screen. With one, they report completion. Results always
 * arrive later, on the main thread, through the listener set at the time of the call.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public abstract class Platform {

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    /**
     * Accounts live in this static map for the JVM's lifetime only, unlike the library, which
     * saves a platform's authorization on the device.
     */
    private static final Map<String, PlatformDb> DBS = new HashMap<String, PlatformDb>();
    private static final Map<String, ShareParams> LAST_SHARES = new HashMap<String, ShareParams>();

    private final String name;
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    /**
     * Test only: gives the platform named {@code platformName} (e.g. SinaWeibo.NAME) a signed-in
     * account, as if the user had authorized the app on it. A null token removes the account.
     */
    public static void setTestAccount(String platformName, String userId, String userName, String token,
            long expiresTime) {
        db(platformName).set(userId, userName, token, expiresTime);
    }

    /** Test only: what the last completed share to the platform named {@code platformName} sent, or null. */
    public static ShareParams getTestLastShare(String platformName) {
        synchronized (LAST_SHARES) {
            return LAST_SHARES.get(platformName);
        }
    }

    private static PlatformDb db(String platformName) {
        synchronized (DBS) {
            PlatformDb db = DBS.get(platformName);
            if (db == null) {
                db = new PlatformDb();
                DBS.put(platformName, db);
            }
            return db;
        }
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db(name);
    }

    /** Clears the stored authorization. */
    public void removeAccount() {
        getDb().set(null, null, null, 0);
    }

    /** Authorizes if needed, then fetches the signed-in user: complete with getDb() filled, or cancel. */
    public void showUser(String account) {
        final PlatformActionListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    return;
                }
                PlatformDb db = getDb();
                if (db.isValid()) {
                    // The result map holds only id and nickname, whereas the library passes on the
                    // platform's user-info reply.
                    HashMap<String, Object> res = new HashMap<String, Object>();
                    res.put("id", db.getUserId());
                    res.put("nickname", db.getUserName());
                    target.onComplete(Platform.this, ACTION_USER_INFOR, res);
                } else {
                    target.onCancel(Platform.this, ACTION_USER_INFOR);
                }
            }
        });
    }

    /** Shares the params to the platform: complete when it has an account, else cancel. */
    public void share(final ShareParams params) {
        final PlatformActionListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Nothing is sent to any service here: a share only records its params and reports
                // the result, while the library posts the content to the platform. onError is
                // never called by this stub.
                if (getDb().isValid()) {
                    synchronized (LAST_SHARES) {
                        LAST_SHARES.put(name, params);
                    }
                    if (target != null) {
                        target.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                    }
                } else if (target != null) {
                    target.onCancel(Platform.this, ACTION_SHARE);
                }
            }
        });
    }

    public static class ShareParams {
        private String title;
        private String text;
        private String imageUrl;
        private String imagePath;
        private String url;
        private int shareType;

        public ShareParams() {
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getUrl() {
            return url;
        }

        public int getShareType() {
            return shareType;
        }
    }
}
