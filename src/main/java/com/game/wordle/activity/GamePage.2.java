package com.game.wordle.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import com.game.wordle.R;
import com.game.wordle.Utils.CustomSharedPreference;
import com.game.wordle.Utils.Utils;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.ArrayList;

public class GamePage extends AppCompatActivity {

    private Context context;
    private TextView s, e, i, d, submit;
    private View backspace, enter, help_game, close_game;
    private int wordsLen, type, id, chances;
    private DisplayMetrics dp;
    private CustomSharedPreference Pref;
    private ArrayList<TextView> lettersviewlist = new ArrayList<>();
    private ArrayList<TextView> submitlist = new ArrayList<>();
    private ArrayList<ArrayList<TextView>> ans_views = new ArrayList<>();
    private ArrayList<String> question = new ArrayList<>();
    private int currentChance;
    private ImageView iv_noadd;
    FirebaseFirestore firebaseFirestore;
    ConstraintLayout hint_button,skip_button, coin_button;
    TextView text_coin;

    private void disbaleSubmit() {
        submit.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.submitbackground_disabled));
        submit.setTextColor(getColor(R.color.white_trans));
        // Both listeners are cleared so the press animation and the click stop together.
        submit.setOnTouchListener(null);
        submit.setOnClickListener(null);
    }

    private void setParams() {
        // View.getDisplay() is null until the view is attached to a window. The 200 ms delay lets
        // the window attach before the metrics are read.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                set_DisplayMetrics();
            }
        }, 200);
    }

    private void set_DisplayMetrics() {
        // Real metrics include the system bars, so every size below is a fraction of the full
        // screen.
        dp = new DisplayMetrics();
        this.getWindow().getDecorView().getDisplay().getRealMetrics(dp);
        // The views are built first so the sizing loops below have lists to walk.
        makeViews();
        setKeyboardparams();
        setInputParams();
    }

    private void setandinputparams() {
        for (TextView textView : submitlist) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
            // Square tiles of 17% of screen width: 1080 px gives 183 px.
            int width = dp.widthPixels * 17 / 100;
            int height = dp.widthPixels * 17 / 100;
            params.height = height;
            params.width = width;
            textView.setLayoutParams(params);
        }
    }

    private void setInputParams() {
        for (ArrayList<TextView> textViews : ans_views) {
            for (TextView textView : textViews) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
                // more than seven chances keeps the full screen width
                int width = dp.widthPixels;
                int height = dp.widthPixels;
                // Multiplying before dividing keeps integer precision. On a 1080 px screen a
                // square tile is 172 px for up to five chances, 140 px for six and 129 px for
                // seven.
                if (chances <= 5) {
                    width = dp.widthPixels * 16 / 100;
                    height = dp.widthPixels * 16 / 100;
                } else if (chances == 6) {
                    width = dp.widthPixels * 13 / 100;
                    height = dp.widthPixels * 13 / 100;
                } else if (chances == 7) {
                    width = dp.widthPixels * 12 / 100;
                    height = dp.widthPixels * 12 / 100;
                }
                params.height = height;
                params.width = width;
                textView.setLayoutParams(params);
            }
        }
    }

    private void setKeyboardparams() {
        for (TextView textView : lettersviewlist) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
            double keywidth = 8.8;
            // Width is 8.8% of screen width, truncated: 1080 px gives (int)(9504.0)/100 = 95 px.
            // Height is 6% of screen height: 2400 px gives 144 px.
            int width = (int) (dp.widthPixels * keywidth) / 100;
            int height = dp.heightPixels * 6 / 100;
            params.width = width;
            params.height = height;
            textView.setLayoutParams(params);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) backspace.getLayoutParams();
        // Backspace is 15% of screen width: 1080 px gives 162 px.
        int width = dp.widthPixels * 15 / 100;
        int height = dp.heightPixels * 6 / 100;
        params.width = width;
        params.height = height;
        backspace.setLayoutParams(params);
        // Enter shares backspace's params object and so its size. INVISIBLE, unlike GONE, keeps
        // its space in the row.
        enter.setLayoutParams(params);

        enter.setVisibility(View.INVISIBLE);

    }

    public String getWord(ArrayList<String> words) {
        if (words.size() == 0 || words.size() <= 0) {
            return "";
        }
        // Math.random() is below 1, so the index stays within 0..size-1. An empty list returns ""
        // instead.
        return words.get((int) (Math.random() * (words.size())));
    }

    private void tmpmethod() {
        // long-press adds the first five typed letters to the current question
        EditText tmpedit = findViewById(R.id.tmpedit);
        tmpedit.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Toast.makeText(GamePage.this, "Added", Toast.LENGTH_SHORT).show();
                for (int i = 0; i < 5; i++) {
                    // The field needs at least five characters; fewer throws
                    // StringIndexOutOfBoundsException. Returning false leaves the long press
                    // unconsumed.
                    question.add(String.valueOf(tmpedit.getText().toString().charAt(i)).toUpperCase());
                }
                return false;
            }
        });
    }

    private View.OnTouchListener ot;

    private void animateSmall(View view) {
        Log.d(Utils.TAG, "animateSmall");
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).setInterpolator(null);
    }

    private void animateBig(View view) {
        Log.d(Utils.TAG, "animateBig");
        // Returns to full size from the 0.9 press scale, with an overshoot tension of 8 for a
        // bounce.
        view.animate().scaleX(1f).scaleY(1f).setDuration(200).setInterpolator(new OvershootInterpolator(8));

    }

    private void clicks() {
        ot = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_POINTER_DOWN:
                        animateSmall(view);
                        break;
                    case MotionEvent.ACTION_UP:
                        animateBig(view);
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        animateBig(view);
                }
                // Returning false lets the click listener still run after the press animation.
                return false;
            }
        };
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception here, such as currentChance past the last row, is only logged.
                try {
                    if (Utils.isConnected(context)) {
                        currentViewChance_ = ans_views.get(currentChance);
                        // A key press is accepted only while one of the first five cells of the
                        // current row is empty. A full row ignores key presses.
                        if (currentViewChance_.get(0).getText().toString().isEmpty() || currentViewChance_.get(1).getText().toString().isEmpty()
                                || currentViewChance_.get(2).getText().toString().isEmpty() || currentViewChance_.get(3).getText().toString().isEmpty()
                                || currentViewChance_.get(4).getText().toString().isEmpty()) {
                            Log.d(Utils.TAG, "onClick");
                            animkey(view);
                            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            if (v != null) {
                                // Amplitude 1 is the weakest on the 1–255 scale, held for 30 ms.
                                v.vibrate(VibrationEffect.createOneShot(30, 1));
                            }
                            TextView selected = (TextView) view;
                            String letter = selected.getText().toString();
                            Log.d(Utils.TAG, "letter " + letter);
                            // Only types 1 and 2 place a letter; any other type ignores the key.
                            if (type == 1) {
                                setLetter(letter);
                            } else if (type == 2) {
                                Log.d(Utils.TAG, "onClick: type :" + type);
                                setLetter2(letter);
                            }

                        } else {
                            Log.d(Utils.TAG, "onClick else");
                        }
                    } else {
                        Utils.open_noInternetDialog(context);
                    }
                } catch (Exception e) {
                    Log.d(Utils.TAG, "onClick: " + e.getMessage());
                }
            }
        };
        for (TextView textView : lettersviewlist) {
            textView.setOnClickListener(onClickListener);
            textView.setOnTouchListener(ot);
        }

        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        backspace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentViewChance_ = ans_views.get(currentChance);
                // Acts only if some cell of the row holds a letter. Unlike key presses, this needs
                // no connection.
                if (currentViewChance_.get(0).getText().toString().isEmpty() && currentViewChance_.get(1).getText().toString().isEmpty()
                        && currentViewChance_.get(2).getText().toString().isEmpty() && currentViewChance_.get(3).getText().toString().isEmpty()
                        && currentViewChance_.get(4).getText().toString().isEmpty()) {
                    Log.d(Utils.TAG, "Nothing to backspace");
                } else {
                    Log.d(Utils.TAG, "Backspace");
                    animkey(view);
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    if (v != null) {
                        v.vibrate(VibrationEffect.createOneShot(30, 1));
                    }
                    if (type == 1) {
                        clearlastLetter();
                    } else if (type == 2) {
                        clearLastLetter2();
                    }
                    // Removing a letter means the row is no longer complete, so the label goes
                    // back to "Submit".
                    submit.setText("Submit");
                }
            }
        });
        backspace.setOnTouchListener(ot);
        help_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHelpDialog();

            }
        });
        close_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showexitdail();
            }
        });

        iv_noadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click_onAdd();
            }
        });

        coin_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.analytics(GamePage.this, "GP_shop");

                // The timer is paused before the coin shop opens.
                pauseTimer();

                Intent intent = new Intent(GamePage.this, CoinActivity.class);
                startActivity(intent);
                Vibrator v2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                if (v2 != null) {
                    v2.vibrate(VibrationEffect.createOneShot(30, 1));
                }
            }
        });

        hint_button.setOnClickListener(view -> {
            try {
                Utils.analytics(GamePage.this, "GP_hint");

                if (Utils.isConnected(GamePage.this)) {
                    // A hint costs 100 coins and a skip 500. Short of that, the coin shop opens
                    // instead of the dialog.
                    if (Pref.getIntkey("coins")>=100) {
                        currentViewChance_=ans_views.get(currentChance);
                        if (currentViewChance_.get(0).getText().toString().isEmpty() || currentViewChance_.get(1).getText().toString().isEmpty()
                                || currentViewChance_.get(2).getText().toString().isEmpty() || currentViewChance_.get(3).getText().toString().isEmpty()
                                || currentViewChance_.get(4).getText().toString().isEmpty()) {
                            OpenHintDialog();
                        }

                    } else {
                        Intent intent = new Intent(GamePage.this, CoinActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Utils.open_noInternetDialog(GamePage.this);
                }
            } catch (Exception e) {
                Log.d(Utils.TAG, "Hint Exception: " + e.getMessage());
            }
        });
        skip_button.setOnClickListener(view -> {
            try {
                Utils.analytics(GamePage.this, "GP_skip");

                if (Utils.isConnected(GamePage.this)) {
                    if (Pref.getIntkey("coins")>=500) {
                            OpenSkipDialog();

                    } else {
                        Intent intent = new Intent(GamePage.this, CoinActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Utils.open_noInternetDialog(GamePage.this);
                }
            } catch (Exception e) {
            }
        });
    }

    private void OpenSkipDialog() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (v != null) {
            v.vibrate(VibrationEffect.createOneShot(30, 1));
        }

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.skip_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        // Copies the window's current attributes so that only width, height and animation change.
        lWindowParams.copyFrom(dialog.getWindow().getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lWindowParams.windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setAttributes(lWindowParams);

        dialog.show();

        Button skip_claim = (Button) dialog.findViewById(R.id.ClaimButton);
        ImageView skip_notNow = (ImageView) dialog.findViewById(R.id.btn_notNow);
        RelativeLayout dialog_layout = (RelativeLayout) dialog.findViewById(R.id.blue_ring);
        dialog_ring_anim(dialog_layout);

        skip_claim.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();

                int count_= Pref.getintkeyvalue("CustomRatingDialog_2")+1;
                Pref.setintkeyvalue("CustomRatingDialog_2",count_);

                Log.d("skipTAG","count_: "+count_+
                        " rating_strategy_tag : "+Pref.getkeyvalue("rating_strategy_tag")+
                        " isReviewCompleted : "+Pref.getbooleankey("isReviewCompleted"));

                // The claim count rises on every claim. Under strategy "1" the rating dialog
                // replaces the second claim; under "2" it replaces every claim until the review is
                // done. When it does, no skip happens and no coins are spent.
                if (count_==2 && Pref.getkeyvalue("rating_strategy_tag").equals("1") && !Pref.getbooleankey("isReviewCompleted")) {

                    Custom_RatingDialog_2(GamePage.this);

                }
                else if (Pref.getkeyvalue("rating_strategy_tag").equals("2") && !Pref.getbooleankey("isReviewCompleted")) {

                    Custom_RatingDialog_2(GamePage.this);

                }
                else {
                    Skip();
                    // Coins are spent only on this branch, after Skip(). The stored balance is
                    // then read back for both the label and the Firestore total, so all three show
                    // the same value.
                    Pref.setIntkeyvalue("coins",Pref.getintkeyvalue("coins")-500);

                    text_coin.setText(""+Pref.getIntkey("coins"));
                    Utils.Update_Total_CoinsInFirebase(Pref.getIntkey("coins"),firebaseFirestore);

                }
            }
        });

        skip_notNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void OpenHintDialog() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (v != null) {
            v.vibrate(VibrationEffect.createOneShot(30, 1));
        }

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.hint_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Passing true here after setCancelable(false) makes the dialog cancelable again. Back and
        // outside taps then dismiss it without running either button's code, so no coins are spent
        // and no rating prompt runs.
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        lWindowParams.copyFrom(dialog.getWindow().getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lWindowParams.windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setAttributes(lWindowParams);

        dialog.show();

        Button hint_claim = (Button) dialog.findViewById(R.id.ClaimButton);
        ImageView hint_notNow = (ImageView) dialog.findViewById(R.id.btn_notNow);
        RelativeLayout dialog_layout = (RelativeLayout) dialog.findViewById(R.id.green_ring);
        dialog_ring_anim(dialog_layout);

        hint_claim.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();

                Hint();
                Pref.setIntkeyvalue("coins",Pref.getintkeyvalue("coins")-100);

                text_coin.setText(""+Pref.getIntkey("coins"));
                Utils.Update_Total_CoinsInFirebase(Pref.getIntkey("coins"),firebaseFirestore);

                if (Pref.getkeyvalue("custom_rating").equals("1")) {
                    OpenInAppRatingDialog();
                }

            }
        });

        hint_notNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (Pref.getkeyvalue("custom_rating").equals("1")) {
                    OpenInAppRatingDialog();
                }
            }
        });
    }

    private void OpenInAppRatingDialog() {
        int InApp_Custom_Rating2 = Pref.getintkeyvalue("InApp_Custom_RatingDialog_2") + 1;
        Pref.setintkeyvalue("InApp_Custom_RatingDialog_2", InApp_Custom_Rating2);

        // Fires only on the second call. The counter keeps growing, so later calls never match.
        if (InApp_Custom_Rating2 == 2 && !Pref.getbooleankey("isRatingCompleted")) {
            Utils.InApp_Custom_RatingDialog_2(GamePage.this, "");
        }

    }

    private void openCustomRatingDialog_1() {
        int counter_Dialog_1 = Pref.getintkeyvalue("Custom_RatingDialog_1") + 1;
        Pref.setintkeyvalue("Custom_RatingDialog_1", counter_Dialog_1);
        Log.d(Utils.TAG, "Custom_RatingDialog_1 Count: " + Pref.getIntkey("Custom_RatingDialog_1"));

        // Shown only on the fourth call of this counter, only under strategy "1", and only while
        // the review is not done.
        if (Pref.getkeyvalue("rating_strategy_tag").equals("1") && Pref.getIntkey("Custom_RatingDialog_1") == 4 && !Pref.getbooleankey("isReviewCompleted")) {
            Utils.Custom_RatingDialog_1(GamePage.this);

        }
    }

    ArrayList<TextView> currentViewChance_;
    int keyCount_;
    TextView inputView_;
    ArrayList<Integer> backPosition;

    private void Hint() {
        if (currentViewChance_.size() != 0) {
            int index = (int) ((Math.random()) * (currentViewChance_.size()));
            TextView tempView;
            if (currentViewChance_.get(index).getText().toString().isEmpty()) {
                Log.d(Utils.TAG, "Index: " + index);

                // Each hinted index is recorded once in backPosition.
                if (!backPosition.contains(index)) {
                    backPosition.add(index);
                } else {
                    Log.d(Utils.TAG, "backPosition is already contain this index");
                }
                for (int i = 0; i < currentViewChance_.size(); i++) {
                    if (i == index && currentViewChance_.get(index).getText().toString().isEmpty()) {
                        tempView = currentViewChance_.get(index);
                        if (tempView != null) {
                            inputView_ = tempView;
                        }
                        if (inputView_ != null) {
                            ObjectAnimator flip = ObjectAnimator.ofFloat(inputView_, "scaleX", 1f, 0f);
                            final ObjectAnimator flipBack = ObjectAnimator.ofFloat(inputView_, "scaleX", 0f, 1f);
                            flip.setInterpolator(new DecelerateInterpolator());
                            flipBack.setInterpolator(new AccelerateDecelerateInterpolator());

                            flip.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);

                                    // The letter is written while the tile is edge-on at scaleX 0,
                                    // so it shows as the tile turns back. It is the answer's
                                    // letter at the same position as the cell.
                                    inputView_.setText(question.get(index).toUpperCase());
                                    inputView_.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.greenTextColor));
                                    inputView_.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.normal_key_green));

                                    flipBack.start();
                                    animBounce2(currentViewChance_.get(index));
                                    Pref.setkeyvalue("PosFrom", "Hint");

                                    // The count runs after the hinted letter is written, so it
                                    // includes that letter.
                                    keyCount_ = 0;
                                    for (TextView textview : currentViewChance_) {
                                        if (!textview.getText().toString().isEmpty()) {
                                            keyCount_ = keyCount_ + 1;
                                        }
                                    }
                                    Log.d(Utils.TAG, "count_ 1: "+keyCount_);
                                    Log.d(Utils.TAG, "wordsLen 1: "+wordsLen);

                                    // submit is enabled only once every letter is filled
                                    if (keyCount_ == wordsLen) {
                                        submitState(true);
                                    } else {
                                        submitState(false);
                                    }
                                    setCurrentView2();
                                }
                            });
                            // The flip uses the animator default of 300 ms; the return is quicker
                            // at 100 ms.
                            flipBack.setDuration(100);
                            flip.start();
                        }
                    }
                }

            }
            else {
                // Draws again until the random index lands on an empty cell. The hint button
                // reaches this path only while one of the first five cells of the row is empty.
                Hint();
            }
        }
    }

}
