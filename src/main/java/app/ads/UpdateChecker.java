/*
 * Decides from Firebase Remote Config whether to announce an app update. checkUpdate first
 * resolves the boolean flag isUpdate_PLAYER. If it is enabled, it compares the remote
 * version_PLAYER string with the installed versionName. When they differ, it passes the update URL
 * and the two message strings to the listener.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import configstore.ParameterHandler;

public final class UpdateChecker {
    public final Context context;
    public UpdateListener listener;

    public UpdateChecker(Context context) {
        this.context = context;
    }

    public final void checkUpdate() {
        Context appContext = this.context;
        // The listener is read once here; if it is null, no update is reported.
        UpdateListener updateListener = this.listener;
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        ParameterHandler handler = remoteConfig.parameterHandler;
        // reads the boolean flag from the active values, falling back to the defaults
        boolean updateEnabled = true;
        lookup: {
            // The active value wins when it matches the true or false pattern; an unmatched value
            // falls through to the default cache.
            String activeValue = ParameterHandler.getStringFromCache(handler.activeCache, "isUpdate_PLAYER");
            if (activeValue != null) {
                if (ParameterHandler.TRUE_PATTERN.matcher(activeValue).matches()) {
                    handler.callListeners(ParameterHandler.getConfigs(handler.activeCache), "isUpdate_PLAYER");
                    break lookup;
                }
                if (ParameterHandler.FALSE_PATTERN.matcher(activeValue).matches()) {
                    handler.callListeners(ParameterHandler.getConfigs(handler.activeCache), "isUpdate_PLAYER");
                    updateEnabled = false;
                    break lookup;
                }
            }
            // A default that is missing, false, or matches neither pattern leaves the flag false;
            // only a true default keeps it true.
            String defaultValue = ParameterHandler.getStringFromCache(handler.defaultCache, "isUpdate_PLAYER");
            if (defaultValue != null) {
                if (!ParameterHandler.TRUE_PATTERN.matcher(defaultValue).matches()) {
                    if (!ParameterHandler.FALSE_PATTERN.matcher(defaultValue).matches()) {
                        String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean",
                                "isUpdate_PLAYER");
                    }
                    updateEnabled = false;
                }
            } else {
                String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "isUpdate_PLAYER");
                updateEnabled = false;
            }
        }
        if (updateEnabled) {
            String latestVersion = remoteConfig.getString("version_PLAYER");
            String installedVersion = "";
            try {
                // The regex removes a hyphen or a letter followed by a space, so "1.2-3" becomes
                // "1.23"; if the package is not found the version stays empty.
                installedVersion = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName.replaceAll("[a-zA-Z] |-", "");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String updateUrl = remoteConfig.getString("updateUrl_PLAYER");
            String messageAr = remoteConfig.getString("msgAR_PLAYER");
            String messageEn = remoteConfig.getString("msgEN_PLAYER");
            remoteConfig.getString("version_PLAYER");
            // Any inequality counts, so a newer or older remote version both trigger the listener,
            // as does an empty installed version.
            if (!TextUtils.equals(latestVersion, installedVersion) && updateListener != null) {
                updateListener.onUpdateAvailable(updateUrl, messageAr, messageEn);
            }
        }
    }
}
