/*
 * Routes app start: if the stored first-time flag already reads "TRUE", it goes straight to
 * FourSplash and closes itself; otherwise it shows the intro layout and waits for a tap on the
 * skip view, which sets the flag so later launches bypass the intro.
 */
package com.alrevo.madchatallsocialnetworks.StartSplash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alrevo.madchatallsocialnetworks.AppPrefs;
import com.alrevo.madchatallsocialnetworks.BeginAct.FourSplash;
import com.alrevo.madchatallsocialnetworks.R;

public class AppIntro extends AppCompatActivity {
    RelativeLayout relmain;

    ImageView btnStart;
    int flag = 0;
    AppPrefs appPreferances;
    ImageView txtskip, button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_intro);
        appPreferances = new AppPrefs(AppIntro.this);
        // The comparison is exact and case-sensitive, so any other stored value, "true" included,
        // shows the intro.
        if (appPreferances.getIsFirstTimeLoading().equals("TRUE")) {
            Intent introIntent = new Intent(AppIntro.this, FourSplash.class);
            startActivity(introIntent);
            finish();
        } else {
            setContentView(R.layout.activity_app_intro);
            relmain = findViewById(R.id.relmain);
            txtskip = findViewById(R.id.txtskip);
            flag = 1;
            txtskip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent introIntent = new Intent(AppIntro.this, FourSplash.class);
                    startActivity(introIntent);
                    // Saved on the skip path only, so a user who leaves the intro any other way
                    // sees it again next launch.
                    appPreferances.setIsFirstTimeLoading("TRUE");
                    finish();
                }
            });
        }
    }
}
