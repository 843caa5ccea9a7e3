/*
 * Stand-in for PlatformDb of ShareSDK (cn.sharesdk.framework), which no registry serves: the stored
 * authorization of one platform. It is empty until a test's call to Platform.setTestAccount fills it,
 * and Platform.removeAccount empties it again.
 */
package cn.sharesdk.framework;

public class PlatformDb {

    private String userId;
    private String userName;
    private String token;
    private long expiresTime;

    PlatformDb() {
    }

    void set(String userId, String userName, String token, long expiresTime) {
        this.userId = userId;
        this.userName = userName;
        this.token = token;
        this.expiresTime = expiresTime;
    }

    boolean isValid() {
        return token != null;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }
}
