/*
 * Callback receiving the update URL and two messages when the versions differ.
 */
package app.ads;

public interface UpdateListener {
    void onUpdateAvailable(String updateUrl, String messageAr, String messageEn);
}
