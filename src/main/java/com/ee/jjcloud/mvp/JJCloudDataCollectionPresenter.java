/*
 * Turns an analytics burial point plus optional extra fields into one log map and passes it to the
 * inherited recordLogs(Map). Each entry gets the app id, an RSA-encrypted secret stamped with the
 * current time, and the current user's id, real name and login account. The one-argument overload
 * delegates with an empty map.
 */
package com.ee.jjcloud.mvp;

import com.ee.jjcloud.JJCloudUser;
import com.ee.jjcloud.bean.JJCloudUserBean;
import com.ixlavia.androidbase.api.DataCollectionPresenter;
import com.ixlavia.androidbase.statistics.IStatisticsPresenter;
import com.ixlavia.androidbase.utils.RSATools;

import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;

public class JJCloudDataCollectionPresenter extends DataCollectionPresenter implements IStatisticsPresenter {

    private String mPublicKey;
    private String mAppId;
    private String mAppSecretKey;

    public JJCloudDataCollectionPresenter(String Key, String Id, String SecretKey){
        mPublicKey = Key;
        mAppId = Id;
        mAppSecretKey = SecretKey;
    }

    @Override
    public void recordLogs(String buryPoint){
        recordLogs(buryPoint, new HashMap<String, Object>());
    }

    @Override
    public void recordLogs(String buryPoint, Map<String, Object> bundleInfo) {
        Map<String, Object> Map = new HashMap<>();
        Map.put("buried_point", buryPoint);
        // Null or empty extras are skipped. Extras may overwrite buried_point, while the app and
        // user keys put later overwrite any extras with the same names.
        if (bundleInfo != null && !bundleInfo.isEmpty()) {
            Map.putAll(bundleInfo);
        }
        try {
            PublicKey publicKey = RSATools.loadPublicKey(mPublicKey);
            // The plaintext is the secret, then "##", then epoch milliseconds, e.g. "abc##12345",
            // so the encrypted value changes with the time of the call.
            String appSecretKey = RSATools.encrypt(publicKey, mAppSecretKey + "##" + System.currentTimeMillis());
            JJCloudUserBean userBean = JJCloudUser.getInstance().getJjCloudUserBean();
            Map.put("appId", mAppId);//应用id
            Map.put("appSecretKey", appSecretKey);//传给服务端解析的加密appKey
            Map.put("app_id", mAppId);//app id
            // With no logged-in user, the three user fields are sent as empty strings.
            Map.put("user_id", userBean != null ? userBean.getUSER_ID() : "");//用户id
            Map.put("user_name", userBean != null ? userBean.getREALNAME() : "");//用户姓名
            Map.put("login_account", userBean != null ? userBean.getUSER_CODE() : "");//用户登录账号
            recordLogs(Map);
        } catch (Exception e) {
            // A failure while loading the key, encrypting or reading the user drops this log
            // entry, and recordLogs(Map) is not called.
            e.printStackTrace();
        }
    }
}
