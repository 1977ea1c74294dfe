/*
 * Shows a two-step intro the first time the app runs and otherwise forwards straight to
 * SkipActivity, using a Prefs string to remember that the intro is done.
 */
package com.zallatra.backgroundchangerofphotos.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.zallatra.backgroundchangerofphotos.Dialog.Prefs;
import com.zallatra.backgroundchangerofphotos.R;

public class Introduction extends AppCompatActivity {
    ImageView mainImage, btnNext;
    int flag = 0;
    Prefs appPreferances;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appPreferances = new Prefs(this);
        String introDone = appPreferances.getIsFirstTimeLoading();

        // Only the exact string TRUE counts as done; any other stored value shows the intro again.
        if (introDone.equals("TRUE")) {
            startActivity(new Intent(Introduction.this, SkipActivity.class));
            finish();
        } else {
            setContentView(R.layout.activity_appintro);

            mainImage = findViewById(R.id.mainImage);
            btnNext = findViewById(R.id.btnNext);

            // flag tracks the intro step: 1 on the first image, 2 after one tap shows intro1, 3
            // once finished, after which taps do nothing.
            flag = 1;
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (flag == 1) {
                        flag = 2;
                        mainImage.setImageResource(R.drawable.intro1);
                    } else if (flag == 2) {
                        flag = 3;
                        startActivity(new Intent(Introduction.this, SkipActivity.class));
                        // Written only after the second tap, so leaving the intro early shows it
                        // again on the next launch.
                        appPreferances.setIsFirstTimeLoading("TRUE");
                        finish();
                    }
                }
            });
        }
    }
}
