/*
 * Shows a full-screen splash layout and fills its progress bar over about five seconds with a
 * Timer that fires every 50 ms on a background thread. When the count reaches 100 the timer
 * cancels itself and opens either the home screen or the login screen, depending on whether saved
 * login settings hold both an email and a password. The splash then finishes itself. The timer
 * field is shared with onDestroy, which cancels it if the screen closes early.
 */
package com.example.kubixpc2.believerswedding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;

import java.util.Timer;
import java.util.TimerTask;

public class SplashScreen extends AppCompatActivity {


    /**
     * Holds the activity itself so the timer task can build Intents, because inside the anonymous
     * TimerTask "this" is the task.
     */
    private Context context=this;
    private Timer timer;
    /**
     * Tick counter from 0 to 100, read and changed only inside the timer task.
     */
    private int progress = 0;
    LoginSettings settings;
    ProgressBar progressBar;
    TextView textView;
    ImageView imageView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        imageView = (ImageView) findViewById(R.id.image);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        textView = (TextView) findViewById(R.id.text);
        settings=new LoginSettings(context);
        timer = new Timer();
        // The first run is immediate and then one every 50 ms: runs at 0 to 4950 ms set progress 0
        // to 99, and the run at 5000 ms sees 100 and leaves.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (progress < 100) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                    progressBar.setProgress(progress);
                    progress++;
                } else {
                    timer.cancel();
                    // Both stored values must be non-null to go home; for example, a saved email
                    // with a null password sends the user to login.
                    boolean email=(settings.getEMAIL()!=null);
                    boolean password=(settings.getPassword()!=null);
                    if (email & password) {
                        startActivity(new Intent(context, HomesActivity.class));
                        // Finishing keeps the splash out of the back stack, so Back from the next
                        // screen does not return here.
                        finish();
                    } else {
                        startActivity(new Intent(context, LoginActivity.class));
                        finish();
                    }
                }
            }
        }, 0, 50);
    }

    /** Leaving the splash before its five seconds stops the timer, so no screen follows it. */
    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
