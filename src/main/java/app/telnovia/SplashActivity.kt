/*
 * Runs at launch: it subscribes to the PLAYER messaging topic, starts two one-time database reads
 * whose results go to PreferenceSaver and SplashConfigListener, and starts an update check with
 * this activity as its listener. It then compares remote config values against the installed
 * version name. The exit animation plays unless an update is flagged and the versions differ, and
 * the end of that animation opens MainActivity and closes the splash. If the checker reports an
 * update, onUpdateAvailable shows a dialog offering an external download or cancel.
 */
package app.telnovia

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdPreferences
import app.ads.UpdateChecker
import app.ads.UpdateListener
import app.telnovia.player.CancelClickListener
import app.listeners.SplashConfigListener
import app.listeners.SplashLinkClickListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.core.Path
import com.google.firebase.database.core.Repo
import com.google.firebase.database.core.RepoManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.regex.Pattern
import prefs.PreferenceSaver

@Suppress("DEPRECATION")
class SplashActivity : AppCompatActivity(), UpdateListener {
    
    @kotlin.jvm.JvmField var adsPref: AdPreferences? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        
        adsPref = AdPreferences(this);
        
        FirebaseMessaging.getInstance().subscribeToTopic("PLAYER")
        // The editor for the private "settings" preferences is handed to PreferenceSaver, which
        // receives the settings read's task when it completes.
        val editor = getSharedPreferences("settings",Context.MODE_PRIVATE).edit()
         
        val database = FirebaseDatabase.getInstance()
        // The lock on the shared database instance makes the null check and the assignment one
        // step, so createRepo runs at most once even if other threads reach here.
        synchronized(database) {
            if (database.c == null) {
                database.c = RepoManager.createRepo(database.repoInfo, database.app)
            }
        }
        val rootRef = DatabaseReference(database.c, Path.EMPTY_PATH)

        // one-time read of settings/content
        val settingsRef = rootRef.d("settings").d("content")
        val settingsRepo = settingsRef.a
        // The read is given this source, and the listener is attached to the source's task, so
        // PreferenceSaver runs when that task completes, whether it succeeded or failed.
        val settingsSource = TaskCompletionSource<Any>()
        settingsRepo.scheduleNow(Repo.GetValue(settingsRepo, settingsRef, settingsSource, settingsRepo))
        settingsSource.task.addOnCompleteListener(
            PreferenceSaver(
                editor
            )
        )
        
        // one-time read of ads/content
        val adsRef = rootRef.d("ads").d("content")
        val adsRepo = adsRef.a
        // Same pattern as the settings read; SplashConfigListener receives this activity and runs
        // when the ads read completes.
        val adsSource = TaskCompletionSource<Any>()
        adsRepo.scheduleNow(Repo.GetValue(adsRepo, adsRef, adsSource, adsRepo))
        adsSource.task.addOnCompleteListener(
            SplashConfigListener(
                this
            )
        )
        
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val PREF_VERSION = firebaseRemoteConfig.b("version_PLAYER")
        val IS_UPDATE = firebaseRemoteConfig.b("isUpdate_PLAYER")
        // If looking up the app's own package fails, the version becomes empty, so app_ver is
        // empty and can only equal an empty PREF_VERSION.
        val versionName: String? = try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            pInfo.versionName
        } catch (e1: PackageManager.NameNotFoundException) {
            e1.printStackTrace()
            ""
        }
        // Removes any letter followed by a space and every hyphen, e.g. "v 1.4-2" becomes "1.42";
        // letters not followed by a space stay.
        val app_ver = Pattern.compile("[a-zA-Z] |-").matcher(versionName!!)
            .replaceAll("")
        val mUpdateChecker = UpdateChecker(this)
        mUpdateChecker.listener = this
        // The check starts before the condition below and runs either way, so its dialog can
        // appear whether or not the animation plays.
        mUpdateChecker.checkUpdate()
        
        // Example: IS_UPDATE "true", PREF_VERSION "1.5" and app_ver "1.4" skip the animation, so
        // the splash stays; with equal versions, or any IS_UPDATE other than "true", it plays.
        if (IS_UPDATE != "true" || PREF_VERSION == app_ver) {
            runSplashAnimation()
        }
       
    }
    
    fun runSplashAnimation() {
       
                val imageView = findViewById<ImageView>(R.id.imageView)
                val animation = AnimationUtils
                    .loadAnimation(this, R.anim.out)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
    
                    override fun onAnimationEnd(animation: Animation) {
                        val intent = Intent(
                            this@SplashActivity,
                            MainActivity::class.java
                        )
                        startActivity(intent)
                        // finish() after startActivity removes the splash from the back stack, so
                        // Back from MainActivity does not return here.
                        finish()
                    }
    
                    override fun onAnimationRepeat(animation: Animation) {}
                })
               
                imageView.startAnimation(animation)
       
    }

    override fun onUpdateAvailable(url: String?, num: String?, time: String?) {
        val alert = AlertDialog.Builder(this)
        alert.setTitle("Update - تحديث")
        // The dialog body is the num value; url is passed only to the download button's listener.
        alert.setMessage(num)

        alert.setNegativeButton(
            getString(R.string.External_Download), SplashLinkClickListener(
                this,
                url
            )
        )
        alert.setNeutralButton(
            getString(R.string.cancel), CancelClickListener()
        )
        val dialog = alert.create()
        dialog.show()
    }

    companion object {
        @JvmField val DEFAULT_FLAG = 0
    }
}
