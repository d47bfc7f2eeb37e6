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
import com.google.firebase.messaging.FirebaseMessaging
import ga.d_2
import ga.g_2
import j8.j_2
import java.util.regex.Pattern
import prefs.PreferenceSaver
import la.k_2
import la.v_2
import la.y_2
import pb.b_2

@Suppress("DEPRECATION")
class SplashActivity : AppCompatActivity(), UpdateListener {
    
    @kotlin.jvm.JvmField var adsPref: AdPreferences? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        
        adsPref = AdPreferences(this);
        
        // The app subscribes to the "PLAYER" topic on every launch.
        FirebaseMessaging.getInstance().subscribeToTopic("PLAYER")
        // The editor is handed to PreferenceSaver, which receives the settings/content read below.
        val editor = getSharedPreferences("settings",Context.MODE_PRIVATE).edit()
         
        val database = g_2.a()
        // The check and assignment run under a lock on the same object, so two threads cannot both
        // assign the field.
        synchronized(database) {
            if (database.c == null) {
                database.c = y_2.a(database.b, database.a)
            }
        }
        val rootRef = d_2(database.c, k_2.d)

        // one-time read of settings/content
        val settingsRef = rootRef.d("settings").d("content")
        val settingsRepo = settingsRef.a
        val settingsSource = j_2<Any>()
        settingsRepo.i(v_2(settingsRepo, settingsRef, settingsSource, settingsRepo))
        settingsSource.a.b(
            PreferenceSaver(
                editor
            )
        )
        
        // one-time read of ads/content
        val adsRef = rootRef.d("ads").d("content")
        val adsRepo = adsRef.a
        val adsSource = j_2<Any>()
        adsRepo.i(v_2(adsRepo, adsRef, adsSource, adsRepo))
        adsSource.a.b(
            SplashConfigListener(
                this
            )
        )
        
        val firebaseRemoteConfig = b_2.a()
        val PREF_VERSION = firebaseRemoteConfig.b("version_PLAYER")
        val IS_UPDATE = firebaseRemoteConfig.b("isUpdate_PLAYER")
        val versionName: String? = try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            pInfo.versionName
        } catch (e1: PackageManager.NameNotFoundException) {
            e1.printStackTrace()
            ""
        }
        // The pattern removes a letter followed by a space, or a hyphen: "v 1.5" gives "1.5" and
        // "1.5-2" gives "1.52".
        val app_ver = Pattern.compile("[a-zA-Z] |-").matcher(versionName!!)
            .replaceAll("")
        val mUpdateChecker = UpdateChecker(this)
        mUpdateChecker.listener = this
        mUpdateChecker.checkUpdate()
        
        // The splash moves on only when no update is flagged or the remote version equals app_ver.
        // Otherwise this method does not start the animation.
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
                        // finish() removes the splash from the back stack, so Back does not return
                        // to it.
                        finish()
                    }
    
                    override fun onAnimationRepeat(animation: Animation) {}
                })
               
                imageView.startAnimation(animation)
       
    }

    /**
     * The dialog shows num as its message. The download button gets the update url, and the other
     * button cancels; neither starts the splash animation here.
     */
    override fun onUpdateAvailable(url: String?, num: String?, time: String?) {
        val alert = AlertDialog.Builder(this)
        alert.setTitle("Update - تحديث")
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
