package com.game.wordle.activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import com.game.wordle.R;
import com.game.wordle.Utils.App;
import com.game.wordle.Utils.CustomSharedPreference;
import com.game.wordle.Utils.Utils;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.ArrayList;
import java.util.Locale;

public class GamePage extends AppCompatActivity {

    TextView text_coin;
    private Context context;
    TextView inputView_;
    private CustomSharedPreference Pref;
    private ImageView iv_noadd;
    FirebaseFirestore firebaseFirestore;
    private Toolbar tl_;
    private boolean running;
    // on-screen keyboard keys, one per letter
    private TextView a;
    private TextView b;
    private TextView c;
    private TextView d;
    private TextView i;
    private TextView e;
    private TextView j;
    private TextView k;
    private TextView l;
    private TextView m;
    private TextView n;
    private TextView o;
    private TextView q;
    private TextView p;
    private TextView s;
    private TextView r;
    private TextView u;
    private TextView t;
    private TextView w;
    private TextView v;
    private TextView z;
    private TextView y;
    private TextView x;
    private TextView f;
    private TextView g;
    private TextView h;
    private TextView timetext;
    private LinearLayout words_holder;
    private TextView submit;
    private ArrayList<TextView> lettersviewlist = new ArrayList<>();
    private ArrayList<TextView> submitlist = new ArrayList<>();
    private int wordsLen;
    private int seconds;
    private App mApp;
    private View losed, wind, res_lay, close_game, help_game, backspace, enter, keyboard;
    private ArrayList<ArrayList<TextView>> ans_views = new ArrayList<>();
    ArrayList<TextView> currentViewChance_;
    private int chances;
    final Handler handler;
    private RelativeLayout gamebottom;
    private RelativeLayout top_lay2;
    private ArrayList<String> colors = new ArrayList<>();
    int keyCount_;
    private int currentChance;
    private View notf_card;
    private long accuracy;
    private int at1_25_per, at2_25_per, at3_25_per, at4_25_per, at5_25_per, at6_25_per;
    private int at1_50_per, at2_50_per, at3_50_per, at4_50_per, at5_50_per, at6_50_per;
    private int base_point_at3, base_point_at4, base_point_at5, base_point_at6;
    private int at1_25_base, at2_25_base, at3_25_base, at4_25_base, at5_25_base, at6_25_base;
    private int at1_50_base, at2_50_base, at3_50_base, at4_50_base, at5_50_base, at6_50_base;
    private int at1_25_total, at2_25_total, at3_25_total, at4_25_total, at5_25_total, at6_25_total;
    private int at1_50_total, at2_50_total, at3_50_total, at4_50_total, at5_50_total, at6_50_total;
    private int at1_total, at2_total, at3_total, at4_total, at5_total, at6_total;
    private int total_word_attempt, at_total;
    private RelativeLayout rl_home;
    private FrameLayout adContainerView;
    CardView hint_black_layout, skip_black_layout;
    ImageView skip_Ring, close_Ring, hint_Ring;
    ConstraintLayout coin_button, hint_button, skip_button;

    // Marks letters that are in the word but at another position (yellow)
    private void checkpresence(String currentWord, ArrayList<String> currentWordList, ArrayList<TextView> currentviewlist, ArrayList<String> correctLetters) {
        ArrayList<String> duplicateItemsList = getMultipleLetters(correctLetters);

        int notcount = 0;
        String currentLetter_ = "";

        for (int i = 0; i < correctLetters.size(); i++) {

            ArrayList<String> foundForLetters = new ArrayList<>();
            currentLetter_ = correctLetters.get(i).toLowerCase();
            // Empty entries are skipped, and so are letters absent from the answer.
            if (!currentLetter_.equals("")) {
                boolean conatain = currentWord.toLowerCase().contains(currentLetter_);
                if (!conatain) {
                    continue;
                }
                for (int i1 = 0; i1 < currentWordList.size(); i1++) {
                    String currentLetter2_ = currentWordList.get(i1).toLowerCase();

                    // Once a letter is closed for this outer pass, later positions holding it are
                    // skipped, so one guessed letter cannot mark every copy.
                    if (foundForLetters.contains(currentLetter2_)) {
                        continue;
                    }
                    // Only positions whose correctLetters entry is non-empty can turn yellow, and
                    // correctLetters must be at least as long as currentWordList, or get(i1)
                    // throws.
                    if (!correctLetters.get(i1).equals("") && currentLetter2_.equals(currentLetter_)) {
                        colors.set(i1, "3");
                        set_chanceData(i1, "2");
                        currentviewlist.get(i1).setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.transition_bttn_yellow));
                        currentviewlist.get(i1).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.orangeTextColor));
                        calculate_attempt_word_per("3", "");
                        // duplicateItemsList holds one entry per ordered pair, so a letter seen
                        // twice has two entries. The first match clears one and keeps the letter
                        // open; the second clears the last and closes it, so both copies can turn
                        // yellow.
                        if (duplicateItemsList.contains(currentLetter2_)) {
                            int index = duplicateItemsList.indexOf(currentLetter2_);
                            duplicateItemsList.set(index, "");
                        }
                        if (!duplicateItemsList.contains(currentLetter2_)) {
                            foundForLetters.add(currentLetter2_);
                        }
                        // Records the outer index i, not the marked position i1.
                        set_position_data("notOnPos", i);
                        // lose_count grows once per yellow mark, not once per guess.
                        int lose_count = Pref.getintkeyvalue("lose_count") + 1;
                        Pref.setintkeyvalue("lose_count", lose_count);
                        notcount++;
                        // notcount resets on every call, so the flag needs four or more yellow
                        // marks within a single guess. Only an unset or "false" value is
                        // overwritten.
                        if (notcount > 3 && (Pref.getkeyvalue("isSingleRow").equals("") || Pref.getkeyvalue("isSingleRow").equals("false"))) {
                            Pref.setkeyvalue("isSingleRow", "true");
                        }
                    }
                }
            }
        }
    }

    // Returns every letter that occurs more than once, once per matching pair
    private ArrayList<String> getMultipleLetters(ArrayList<String> letters) {
        // Worked example: ["a","b","a"] yields ["a","a"], since pairs (0,2) and (2,0) both match.
        // A letter seen three times yields six entries.
        ArrayList<String> multipleLetters = new ArrayList<>();
        for (int i = 0; i < letters.size(); i++) {
            String letter = letters.get(i);
            for (int i1 = 0; i1 < letters.size(); i1++) {
                if (i != i1 && letter.equals(letters.get(i1))) {
                    multipleLetters.add(letter);
                }
            }
        }
        return multipleLetters;
    }

    private void setLetter2(String letter) {

        // Any exception is swallowed, so input is silently ignored, for example when currentChance
        // is past the last row of ans_views.
        try {
            currentViewChance_ = ans_views.get(currentChance);
            if (currentViewChance_ != null) {
                inputView_ = null;
                for (TextView textView : currentViewChance_) {
                    if (textView.getText().toString().isEmpty()) {
                        inputView_ = textView;
                        break;
                    }
                }
                // When the row is already full the letter is dropped, but the count and submit
                // state are still refreshed.
                if (inputView_ != null) {
                    inputView_.setText(letter);
                }

                keyCount_ = 0;

                for (TextView textView : currentViewChance_) {
                    if (!textView.getText().toString().isEmpty()) {
                        keyCount_ = keyCount_ + 1;
                    }
                }

                Log.d(Utils.TAG, "count_ 2: " + keyCount_);
                Log.d(Utils.TAG, "wordsLen 2: " + wordsLen);
                // Submit is enabled only when every cell of the row is filled.
                if (keyCount_ == wordsLen) {
                    submitState(true);
                } else {
                    submitState(false);
                }
                setCurrentView2();
            }
        } catch (Exception e) {

        }


    }

    private void setLetter(String letter) {


        TextView inputView_ = null;
        for (TextView textView : submitlist) {
            if (textView.getText().toString().isEmpty()) {
                inputView_ = textView;
                break;
            }
        }
        if (inputView_ != null) {
            inputView_.setText(letter);
        }


        int count_ = 0;

        for (TextView textView : submitlist) {
            if (!textView.getText().toString().isEmpty()) {
                count_ = count_ + 1;
            }
        }
        // Same rule as setLetter2, but over submitlist and without an exception guard.
        if (count_ == wordsLen) {
            submitState(true);
        } else {
            submitState(false);
        }
        setCurrentAccordingly();
    }

    private void timer() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // hours is not displayed, so minutes wrap silently: 3725 seconds shows as 02:05.
                int hours = seconds / 3600;
                int minutes = (seconds % 3600) / 60;
                int secs = seconds % 60;
                String time = String.format(Locale.getDefault(), "%02d:%02d", minutes, secs);
                timetext.setText(time);
                // The first run shows the current value before incrementing. Only a running timer
                // reschedules itself, once per second.
                if (running) {
                    seconds++;
                    handler.postDelayed(this, 1000);
                }
            }
        });
    }

    private void findViews() {

        adContainerView = findViewById(R.id.ad_view_frame_layout);
        text_coin = findViewById(R.id.text_coin);
        // Shows the locally stored coins first. getTotalCoinsFromFB may replace them later.
        text_coin.setText(Pref.getIntkey("coins") + "");
        res_lay = findViewById(R.id.res_lay);
        wind = findViewById(R.id.win_d);
        losed = findViewById(R.id.lose_d);
        timetext = findViewById(R.id.timetext);
        close_game = findViewById(R.id.close_game);
        iv_noadd = findViewById(R.id.iv_noadd);
        help_game = findViewById(R.id.help_game);
        words_holder = findViewById(R.id.words_holder);
        top_lay2 = findViewById(R.id.top_lay2);
        gamebottom = findViewById(R.id.game_bottom);
        keyboard = findViewById(R.id.lay_board);
        a = keyboard.findViewById(R.id.key_a);
        b = keyboard.findViewById(R.id.key_b);
        c = keyboard.findViewById(R.id.key_c);
        d = keyboard.findViewById(R.id.key_d);
        e = keyboard.findViewById(R.id.key_e);
        f = keyboard.findViewById(R.id.key_f);
        g = keyboard.findViewById(R.id.key_g);
        h = keyboard.findViewById(R.id.key_h);
        i = keyboard.findViewById(R.id.key_i);
        j = keyboard.findViewById(R.id.key_j);
        k = keyboard.findViewById(R.id.key_k);
        l = keyboard.findViewById(R.id.key_l);
        m = keyboard.findViewById(R.id.key_m);
        n = keyboard.findViewById(R.id.key_n);
        o = keyboard.findViewById(R.id.key_o);
        p = keyboard.findViewById(R.id.key_p);
        q = keyboard.findViewById(R.id.key_q);
        r = keyboard.findViewById(R.id.key_r);
        s = keyboard.findViewById(R.id.key_s);
        t = keyboard.findViewById(R.id.key_t);
        u = keyboard.findViewById(R.id.key_u);
        v = keyboard.findViewById(R.id.key_v);
        w = keyboard.findViewById(R.id.key_w);
        x = keyboard.findViewById(R.id.key_x);
        y = keyboard.findViewById(R.id.key_y);
        z = keyboard.findViewById(R.id.key_z);
        // backspace is bound to key_backspace2 and enter to key_backspace. Keep that pairing when
        // editing the layout.
        backspace = keyboard.findViewById(R.id.key_backspace2);
        enter = keyboard.findViewById(R.id.key_backspace);
        submit = findViewById(R.id.submit);
        notf_card = findViewById(R.id.notf_card);
        rl_home = findViewById(R.id.rl_home);
        tl_ = findViewById(R.id.toolbar);
        mApp = ((App) getApplicationContext());
        context = this;
        tl_.bringToFront();


        // Must run after the key views are bound, or the list fills with nulls.
        generatelists();
        hint_Ring = findViewById(R.id.hint_ring);
        close_Ring = findViewById(R.id.close_ring);
        skip_Ring = findViewById(R.id.skip_ring);
        hint_button = findViewById(R.id.hint_game);
        skip_button = findViewById(R.id.skip_game);
        coin_button = findViewById(R.id.coin_button);
        skip_black_layout = findViewById(R.id.skip_black_layout);
        hint_black_layout = findViewById(R.id.hint_black_layout);


    }

    public void getTotalCoinsFromFB() {
        // Runs only for a signed-in user, keyed by that user's uid.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            firebaseFirestore.collection("Users_Coin_Data").document(FirebaseAuth.getInstance().getCurrentUser().getUid()).get()
                    .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                        @Override
                        public void onSuccess(DocumentSnapshot documentSnapshot) {
                            if (documentSnapshot.contains("total_Coins")) {
                                String tCoins = documentSnapshot.getString("total_Coins");

                                // total_Coins is stored as a string. Integer.parseInt throws
                                // NumberFormatException if it is not numeric.
                                Pref.setIntkeyvalue("coins", Integer.parseInt(tCoins));
                                text_coin.setText(Pref.getIntkey("coins") + "");

                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {

                }
            });
        }
    }

    private void generatelists() {
        // Alphabetical order, so index 0 is a and index 25 is z, whatever the field declaration
        // order.
        lettersviewlist = new ArrayList<>();
        lettersviewlist.add(a);
        lettersviewlist.add(b);
        lettersviewlist.add(c);
        lettersviewlist.add(d);
        lettersviewlist.add(e);
        lettersviewlist.add(f);
        lettersviewlist.add(g);
        lettersviewlist.add(h);
        lettersviewlist.add(i);
        lettersviewlist.add(j);
        lettersviewlist.add(k);
        lettersviewlist.add(l);
        lettersviewlist.add(m);
        lettersviewlist.add(n);
        lettersviewlist.add(o);
        lettersviewlist.add(p);
        lettersviewlist.add(q);
        lettersviewlist.add(r);
        lettersviewlist.add(s);
        lettersviewlist.add(t);
        lettersviewlist.add(u);
        lettersviewlist.add(v);
        lettersviewlist.add(w);
        lettersviewlist.add(x);
        lettersviewlist.add(y);
        lettersviewlist.add(z);
    }

    /**
     * Builds a row of exactly five cells, which fixes the row length this helper supports.
     */
    private ArrayList<TextView> getViewList(TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        ArrayList<TextView> temp = new ArrayList<>();
        temp.add(textView1);
        temp.add(textView2);
        temp.add(textView3);
        temp.add(textView4);
        temp.add(textView5);
        return temp;
    }

    private void calculate_accuracy(int currentChance, boolean isWin) {
        Log.d(Utils.TAG, "calculate_accuracy: currentChance " + currentChance);
        Log.d(Utils.TAG, "calculate_accuracy: isWin " + isWin);
        if (currentChance == 0) {
            // Each attempt's total is its 25 and 50 counts times their bases; later chances sum
            // the earlier totals.
            at1_25_total = at1_25_per * at1_25_base;
            at1_50_total = at1_50_per * at1_50_base;
            at1_total = at1_25_total + at1_50_total;
            if (isWin) {
                // A win on the first or second chance scores a flat 100 with no formula.
                accuracy = 100;
                showWinlay(accuracy, true, true);
            } else {
                // The loss is recorded only on the final chance. A miss on an earlier chance
                // records nothing here.
                if (currentChance + 1 == chances) {
                    add_game_detail_firebase_lose();
                }
            }
        } else if (currentChance == 1) {
            at2_25_total = at2_25_per * at2_25_base;
            at2_50_total = at2_50_per * at2_50_base;
            at2_total = at2_25_total + at2_50_total;
            if (isWin) {
                accuracy = 100;
                showWinlay(accuracy, true, false);
            } else {
                if (currentChance + 1 == chances) {
                    add_game_detail_firebase_lose();
                }
            }
        } else if (currentChance == 2) {
            at3_25_total = at3_25_per * at3_25_base;
            at3_50_total = at3_50_per * at3_50_base;
            at3_total = at3_25_total + at3_50_total;
            if (isWin) {
                at_total = at2_total + at1_total;
                total_word_attempt = at1_25_per + at1_50_per + at2_25_per + at2_50_per + at3_25_per + at3_50_per;
                // Integer division truncates before the long widening, and the current attempt's
                // counts join the divisor while its total does not: at_total 150 over 4 attempts
                // gives 37, plus base_point_at3.
                accuracy = (at_total / total_word_attempt) + base_point_at3;
                showWinlay(accuracy, false, false);
            } else {
                if (currentChance + 1 == chances) {
                    add_game_detail_firebase_lose();
                }
            }
        } else if (currentChance == 3) {
            at4_25_total = at4_25_per * at4_25_base;
            at4_50_total = at4_50_per * at4_50_base;
            at4_total = at4_25_total + at4_50_total;
            if (isWin) {
                at_total = at3_total + at2_total + at1_total;
                total_word_attempt = at1_25_per + at1_50_per + at2_25_per + at2_50_per + at3_25_per + at3_50_per + at4_25_per + at4_50_per;
                accuracy = (at_total / total_word_attempt) + base_point_at4;
                showWinlay(accuracy, false, false);
            } else {
                if (currentChance + 1 == chances) {
                    add_game_detail_firebase_lose();
                }
            }
        } else if (currentChance == 4) {
            at5_25_total = at5_25_per * at5_25_base;
            at5_50_total = at5_50_per * at5_50_base;
            at5_total = at5_25_total + at5_50_total;
            if (isWin) {
                at_total = at4_total + at3_total + at2_total + at1_total;
                total_word_attempt = at1_25_per + at1_50_per + at2_25_per + at2_50_per + at3_25_per + at3_50_per + at4_25_per + at4_50_per + at5_25_per + at5_50_per;
                accuracy = (at_total / total_word_attempt) + base_point_at5;
                showWinlay(accuracy, false, false);
            } else {
                if (currentChance + 1 == chances) {
                    add_game_detail_firebase_lose();
                }
            }
        } else if (currentChance == 5) {
            at6_25_total = at6_25_per * at6_25_base;
            at6_50_total = at6_50_per * at6_50_base;
            at6_total = at6_25_total + at6_50_total;
            at_total = at5_total + at4_total + at3_total + at2_total + at1_total;
            total_word_attempt = at1_25_per + at1_50_per + at2_25_per + at2_50_per + at3_25_per + at3_50_per + at4_25_per + at4_50_per + at5_25_per + at5_50_per + at6_25_per + at6_50_per;
            // Without either total the score falls back to base_point_at6 alone.
            if (at_total != 0 && total_word_attempt != 0) {
                accuracy = (at_total / total_word_attempt) + base_point_at6;
            } else {
                accuracy = base_point_at6 + 0;
            }


            // At the sixth chance a miss always records a loss, whatever chances holds.
            if (isWin) {
                showWinlay(accuracy, false, false);
            } else {
                add_game_detail_firebase_lose();
            }

        }

    }

    private void restGame() {
        currentChance = 0;
        for (ArrayList<TextView> textViews : ans_views) {
            for (TextView textView : textViews) {
                textView.setText("");
                textView.setBackground(getDrawable(R.drawable.transition_bttn));
                // Every guess row is cleared and hidden. Only submitlist stays visible for new
                // input.
                textView.setVisibility(View.GONE);

            }
        }
        for (TextView textView : submitlist) {
            textView.setText("");
            textView.setVisibility(View.VISIBLE);
        }
        for (TextView textView : lettersviewlist) {
            textView.setTextColor(getColor(R.color.black));
        }
        setCurrentAccordingly();
        sowinputLayer();
        seconds = 0;
        running = false;
        // The old tick chain must be removed before startTimer, or two chains would each add a
        // second per tick.
        stoptimer();
        startTimer();
    }

    private void stoptimer() {
        running = false;
        seconds = 0;
        if (handler != null) {
            // Clears every pending callback and message on this handler, not only the timer tick.
            handler.removeCallbacksAndMessages(null);
        }

    }

    public String getAttemptName() {
        // currentChance is zero-based. Any value outside 0 to 5 yields an empty string.
        switch (currentChance) {
            case 0:
                return "firstAttempt";
            case 1:
                return "secondAttempt";
            case 2:
                return "thirdAttempt";
            case 3:
                return "fourthAttempt";
            case 4:
                return "fivethAttempt";
            case 5:
                return "sixthAttempt";
            default:
                return "";
        }
    }
}
