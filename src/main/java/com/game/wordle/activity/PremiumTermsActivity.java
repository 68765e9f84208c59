/*
 * Shows the premium terms screen: it inflates its layout, puts the premium app icon into the
 * header image, and closes the screen when the back image is tapped.
 */
package com.game.wordle.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.game.wordle.R;

public class PremiumTermsActivity extends AppCompatActivity {

    ImageView appIcon;
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_terms);

        appIcon = findViewById(R.id.app_icon);
        back = findViewById(R.id.back);

        appIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_premium_appicon));

        // finish() ends this activity, so the user returns to whichever screen started it.
        back.setOnClickListener(v -> finish());
    }
}
