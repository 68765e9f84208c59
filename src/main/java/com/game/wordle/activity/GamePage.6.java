package com.game.wordle.activity;

import android.animation.Animator;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;
import com.game.wordle.R;
import com.game.wordle.Utils.CustomSharedPreference;
import com.game.wordle.Utils.Utils;
import java.util.ArrayList;
import java.util.HashMap;

public class GamePage extends AppCompatActivity {

    private LinearLayout words_holder;
    private int chances;
    private int wordsLen;
    private int currentChance;
    private String guessWord;
    // Keyboard keys, one per letter
    private TextView a, b, c, d, e, f, g, h, i, j, k, l, m,
            n, o, p, q, r, s, t, u, v, w, x, y, z;
    private Context context;

    /**
     * One row of cells per attempt, indexed by currentChance.
     */
    private ArrayList<ArrayList<TextView>> ans_views = new ArrayList<>();

    /**
     * One colour code per letter position of the attempt being checked; rebuilt by
     * recreatecolorslist before each check.
     */
    private ArrayList<String> colors = new ArrayList<>();

    /**
     * Letters of the target word, one per position, compared against the lowercased entry.
     */
    private ArrayList<String> question = new ArrayList<>();


    private String at1_0, at1_1, at1_2, at1_3, at1_4;
    String[] firstChance;
    String[] secChance;
    String[] thirdChance;
    String[] fourthChance;
    String[] fifthChance;
    String[] sixChance;

    private String at2_0, at2_1, at2_2, at2_3, at2_4;
    private String at3_0, at3_1, at3_2, at3_3, at3_4;
    private String at4_0, at4_1, at4_2, at4_3, at4_4;
    private String at5_0, at5_1, at5_2, at5_3, at5_4;
    private String at6_0, at6_1, at6_2, at6_3, at6_4;


    private int at1_25_per, at2_25_per, at3_25_per, at4_25_per, at5_25_per, at6_25_per;
    private int at1_50_per, at2_50_per, at3_50_per, at4_50_per, at5_50_per, at6_50_per;

    private int word_point_at1, word_point_at2, word_point_at3, word_point_at4, word_point_at5, word_point_at6;

    private int at1_25_base, at2_25_base, at3_25_base, at4_25_base, at5_25_base, at6_25_base;
    private int at1_50_base, at2_50_base, at3_50_base, at4_50_base, at5_50_base, at6_50_base;

    private int lose_count;

    ArrayList<Integer> backPosition;

    private CustomSharedPreference Pref;

    private void validateLetters() {

        // colors is rebuilt to one "1" per letter before marking, so codes from the previous
        // attempt never carry over and colors.set(i) below stays in range while i is below
        // wordsLen.
        recreatecolorslist();
            ArrayList<TextView> currentAnsView_path = ans_views.get(currentChance);
            ArrayList<String> currentAnsView = new ArrayList<>();

            String userLetterString = "";

            for (int i = 0; i < currentAnsView_path.size(); i++) {

                currentAnsView.add(currentAnsView_path.get(i).getText().toString().trim());

                userLetterString += currentAnsView.get(i);

            }


            ArrayList<String> temp_question = new ArrayList<>();

            ArrayList<Integer> BackColorchange_list = new ArrayList<>();


            // The copy handed to checkpresence has every exactly matched position blanked to an
            // empty string, while question itself stays intact for the next attempt.
            temp_question.addAll(question);
            Log.d(Utils.TAG, "validateLetters: question :" + question.toString());


            // lose_count is reset here and incremented once per exact match below, so after the
            // loop the stored value equals the number of right-position letters in this attempt;
            // two exact matches leave it at 2.
            lose_count = 0;
            Pref.setintkeyvalue("lose_count", 0);

            for (int i = 0; i < question.size(); i++)
            {

                // The loop runs over question, so the current row must have at least
                // question.size() cells. The entered letter is lowercased before comparing, so a
                // match happens only when question holds lowercase letters.
                if (question.get(i).equals(currentAnsView.get(i).toLowerCase())) {

                    temp_question.set(i, "");
                    colors.set(i, "2");

                    set_chanceData(i, "1");


                    currentAnsView_path.get(i).setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.transition_bttn_green));
                    currentAnsView_path.get(i).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.greenTextColor));

                    calculate_attempt_word_per("2", "");

                    set_position_data("onPos", i);




                    int incremented_val;

                    incremented_val=Pref.getintkeyvalue("lose_count") +1;
                    Pref.setintkeyvalue("lose_count", incremented_val);




                    // TextView does not override equals, so indexOf finds this same view object
                    // and yields i unless that view also sits earlier in the row.
                    BackColorchange_list.add(currentAnsView_path.indexOf(currentAnsView_path.get(i)));
                }


            }


            // backPosition is replaced only when this attempt has at least one exact match; with
            // none, the positions from an earlier attempt are kept. It must already be non-null
            // here.
            if (!BackColorchange_list.isEmpty() && BackColorchange_list.size() != 0) {
                backPosition.clear();
                backPosition.addAll(BackColorchange_list);
            }

            checkpresence(userLetterString, currentAnsView, currentAnsView_path, temp_question);


            for (View txtItem : currentAnsView_path) {

                animbounce(txtItem);
            }

            int levelCounter = Pref.getintkeyvalue("levelCounter");

            Pref.getintkeyvalue("rating_counter");

            int sharingCounter = Pref.getintkeyvalue("sharing_counter");

            // The share dialog opens only on the level where the stored level counter equals the
            // stored sharing counter.
            if (levelCounter == sharingCounter) {
                open_shareDialog();
            }


            // This reads colors by position, so every code for the attempt must be set before it
            // runs.
            setKeyboardkeyColor(currentAnsView);

            String userLetterString_ = userLetterString.toLowerCase().toString();
            Log.d(Utils.TAG, "validateLetters:userLetterString_ : " + userLetterString_);
            Log.d(Utils.TAG, "validateLetters:guessWord : " + guessWord);
            // The error toast shows only when both the entry and the target are empty; otherwise
            // the words are compared case-insensitively by lowercasing both sides.
            if (userLetterString_.equals("") && guessWord.equals("")) {
                Toast.makeText(context, "Something went wrong.", Toast.LENGTH_SHORT).show();
            } else {
                // On a correct guess the cumulative position map is built before accuracy is
                // calculated for the same attempt.
                if (guessWord.toLowerCase().equals(userLetterString_)) {
                    set_position_map(currentChance);
                    calculate_accuracy(currentChance, true);
                } else {
                    calculate_accuracy(currentChance, false);
                }
            }


            // With chances at 6 the attempt index runs 0 to 5; after the last attempt is checked
            // the input row is hidden instead of advancing.
            if (currentChance + 1 < chances) {
                currentChance++;
                setCurrentAccordingly();
            } else {
                hideinputLayer();
            }



    }



    private void set_chanceData(int index,String value)
    {

        // Only attempt indices 0 to 5 have an array; any other value stores nothing. index must
        // lie within the chosen array's bounds.
        if (currentChance == 0)
        {
            firstChance[index] = value;
        }
        else if (currentChance == 1)
        {
            secChance[index] = value;
        }
        else if (currentChance == 2)
        {
            thirdChance[index] = value;
        }
        else if (currentChance == 3)
        {
            fourthChance[index] = value;
        }
        else if (currentChance == 4)
        {
            fifthChance[index] = value;
        }
        else if (currentChance == 5)
        {
            sixChance[index] = value;
        }
    }

    private HashMap<String, Object> map;

    // Collects the position data of every attempt up to and including the given one, keyed "attempt,position"
    private void set_position_map(int chance)
    {
        try {

            // A fresh map is built on every call, so entries from an earlier call are dropped. For
            // chance 2 it holds 15 entries, "0,0" through "2,4"; a chance outside 0 to 5 leaves it
            // empty.
            map = new HashMap<>();
            if (chance == 0)
            {

                map.put("0,0",at1_0);
                map.put("0,1",at1_1);
                map.put("0,2",at1_2);
                map.put("0,3",at1_3);
                map.put("0,4",at1_4);
            }
            else if (chance == 1)
            {

                map.put("0,0",at1_0);
                map.put("0,1",at1_1);
                map.put("0,2",at1_2);
                map.put("0,3",at1_3);
                map.put("0,4",at1_4);
                map.put("1,0",at2_0);
                map.put("1,1",at2_1);
                map.put("1,2",at2_2);
                map.put("1,3",at2_3);
                map.put("1,4",at2_4);

            }
            else if (chance == 2)
            {

                map.put("0,0",at1_0);
                map.put("0,1",at1_1);
                map.put("0,2",at1_2);
                map.put("0,3",at1_3);
                map.put("0,4",at1_4);
                map.put("1,0",at2_0);
                map.put("1,1",at2_1);
                map.put("1,2",at2_2);
                map.put("1,3",at2_3);
                map.put("1,4",at2_4);
                map.put("2,0",at3_0);
                map.put("2,1",at3_1);
                map.put("2,2",at3_2);
                map.put("2,3",at3_3);
                map.put("2,4",at3_4);

            }
            else if (chance == 3)
            {

                map.put("0,0",at1_0);
                map.put("0,1",at1_1);
                map.put("0,2",at1_2);
                map.put("0,3",at1_3);
                map.put("0,4",at1_4);
                map.put("1,0",at2_0);
                map.put("1,1",at2_1);
                map.put("1,2",at2_2);
                map.put("1,3",at2_3);
                map.put("1,4",at2_4);
                map.put("2,0",at3_0);
                map.put("2,1",at3_1);
                map.put("2,2",at3_2);
                map.put("2,3",at3_3);
                map.put("2,4",at3_4);
                map.put("3,0",at4_0);
                map.put("3,1",at4_1);
                map.put("3,2",at4_2);
                map.put("3,3",at4_3);
                map.put("3,4",at4_4);
            }
            else if (chance == 4)
            {

                map.put("0,0",at1_0);
                map.put("0,1",at1_1);
                map.put("0,2",at1_2);
                map.put("0,3",at1_3);
                map.put("0,4",at1_4);
                map.put("1,0",at2_0);
                map.put("1,1",at2_1);
                map.put("1,2",at2_2);
                map.put("1,3",at2_3);
                map.put("1,4",at2_4);
                map.put("2,0",at3_0);
                map.put("2,1",at3_1);
                map.put("2,2",at3_2);
                map.put("2,3",at3_3);
                map.put("2,4",at3_4);
                map.put("3,0",at4_0);
                map.put("3,1",at4_1);
                map.put("3,2",at4_2);
                map.put("3,3",at4_3);
                map.put("3,4",at4_4);
                map.put("4,0",at5_0);
                map.put("4,1",at5_1);
                map.put("4,2",at5_2);
                map.put("4,3",at5_3);
                map.put("4,4",at5_4);

            }
            else if (chance == 5)
            {

                map.put("0,0",at1_0);
                map.put("0,1",at1_1);
                map.put("0,2",at1_2);
                map.put("0,3",at1_3);
                map.put("0,4",at1_4);
                map.put("1,0",at2_0);
                map.put("1,1",at2_1);
                map.put("1,2",at2_2);
                map.put("1,3",at2_3);
                map.put("1,4",at2_4);
                map.put("2,0",at3_0);
                map.put("2,1",at3_1);
                map.put("2,2",at3_2);
                map.put("2,3",at3_3);
                map.put("2,4",at3_4);
                map.put("3,0",at4_0);
                map.put("3,1",at4_1);
                map.put("3,2",at4_2);
                map.put("3,3",at4_3);
                map.put("3,4",at4_4);
                map.put("4,0",at5_0);
                map.put("4,1",at5_1);
                map.put("4,2",at5_2);
                map.put("4,3",at5_3);
                map.put("4,4",at5_4);
                map.put("5,0",at6_0);
                map.put("5,1",at6_1);
                map.put("5,2",at6_2);
                map.put("5,3",at6_3);
                map.put("5,4",at6_4);

            }

        } catch (Exception e)
        {
        }
    }


    // Stores the value for the given position of the current attempt
    private void set_position_data(String value,int position)
    {
        try {
            // Only attempts 0 to 5 and positions 0 to 4 are stored; any other pair is silently
            // ignored.
            if (currentChance == 0)
            {

                if (position == 0)
                {
                    at1_0=value;
                }
                else if (position == 1)
                {
                    at1_1=value;
                }
                else if (position == 2)
                {
                    at1_2=value;
                }
                else if (position == 3)
                {
                    at1_3=value;
                }
                else if (position == 4)
                {
                    at1_4=value;
                }
            }
            else if (currentChance == 1)
            {

                if (position == 0)
                {
                    at2_0=value;
                }
                else if (position == 1)
                {
                    at2_1=value;
                }
                else if (position == 2)
                {
                    at2_2=value;
                }
                else if (position == 3)
                {
                    at2_3=value;
                }
                else if (position == 4)
                {
                    at2_4=value;
                }
            }
            else if (currentChance == 2)
            {


                if (position == 0)
                {
                    at3_0=value;
                }
                else if (position == 1)
                {
                    at3_1=value;
                }
                else if (position == 2)
                {
                    at3_2=value;
                }
                else if (position == 3)
                {
                    at3_3=value;
                }
                else if (position == 4)
                {
                    at3_4=value;
                }
            }
            else if (currentChance == 3)
            {


                if (position == 0)
                {
                    at4_0=value;
                }
                else if (position == 1)
                {
                    at4_1=value;
                }
                else if (position == 2)
                {
                   at4_2=value;
                }
                else if (position == 3)
                {
                    at4_3=value;
                }
                else if (position == 4)
                {
                    at4_4=value;
                }
            }
            else if (currentChance == 4)
            {



                if (position == 0)
                {
                    at5_0=value;
                }
                else if (position == 1)
                {
                    at5_1=value;
                }
                else if (position == 2)
                {
                    at5_2=value;
                }
                else if (position == 3)
                {
                    at5_3=value;
                }
                else if (position == 4)
                {
                   at5_4=value;
                }
            }
            else if (currentChance == 5)
            {



                if (position == 0)
                {
                    at6_0=value;
                }
                else if (position == 1)
                {
                    at6_1=value;
                }
                else if (position == 2)
                {
                    at6_2=value;
                }
                else if (position == 3)
                {
                    at6_3=value;
                }
                else if (position == 4)
                {
                    at6_4=value;
                }
            }
        } catch (Exception e)
        {
        }
    }


    private void recreatecolorslist() {
        colors = new ArrayList<>();
        for (int i = 0; i < wordsLen; i++) {
            colors.add("1");
        }
    }

    /**
     * Fades the view to half opacity over 300 ms, then back to full over 350 ms.
     */
    private void animkey(View imagv) {
        imagv.animate().alpha(.5f).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Passing null drops this listener, so the fade back to full opacity does not
                // trigger another fade out.
                imagv.animate().alpha(1f).setDuration(350).setListener(null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Same pop as animbounce, but it settles with a gentler overshoot (tension 3).
     */
    private void animBounce2(View imagv) {
        imagv.setVisibility(View.VISIBLE);
        imagv.animate().scaleY((float) 1.1).scaleX((float) 1.1).setDuration(150).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is cleared before the settle stage because the view's animator
                // keeps it between animations; otherwise this callback would restart the pop
                // forever.
                imagv.animate().setListener(null);
                imagv.animate().scaleX(1).scaleY(1).setDuration(250).setInterpolator(new OvershootInterpolator((float) 3));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        TransitionManager.beginDelayedTransition(words_holder,
                new ChangeBounds().setDuration(250).setInterpolator(new OvershootInterpolator()));
    }

    /**
     * Pops the view to 110% over 150 ms, then settles back to normal size over 250 ms with a
     * strong overshoot (tension 6). The delayed transition below captures words_holder now and
     * animates any bound changes on its next layout pass.
     */
    private void animbounce(View imagv) {
        imagv.setVisibility(View.VISIBLE);
        imagv.animate().scaleY((float) 1.1).scaleX((float) 1.1).setDuration(150).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // animate() hands back the same animator each time and it keeps its listener, so
                // the listener is cleared before the settle stage; left in place, this end
                // callback would fire again and the bounce would repeat without end.
                imagv.animate().setListener(null);
                imagv.animate().scaleX(1).scaleY(1).setDuration(250).setInterpolator(new OvershootInterpolator((float) 6));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        TransitionManager.beginDelayedTransition(words_holder,
                new ChangeBounds().setDuration(250).setInterpolator(new OvershootInterpolator()));
    }

    // Colour codes: "1" = not in word, "2" = right position, "3" = in word elsewhere
    private void setKeyboardkeyColor(ArrayList<String> currentAnsView) {
        String letter = "";
        if (currentAnsView != null) {
            // colors must have at least as many entries as the row, since it is read at the same
            // index.
            for (int i = 0; i < currentAnsView.size(); i++) {
                letter += currentAnsView.get(i);


                TextView view = getView(currentAnsView.get(i));
                if (view != null) {
                    // Key colours only move toward more information: a black key takes any code, a
                    // yellow or faded key can only turn green, and a green key never changes.
                    if (view.getCurrentTextColor() == getColor(R.color.black)) {

                        switch (colors.get(i)) {

                            case "2":
                                view.setTextColor(getColor(R.color.green));
                                break;
                            case "3":
                                view.setTextColor(getColor(R.color.yellow));
                                break;
                            case "1":
                                view.setTextColor(getColor(R.color.black_trans_more));
                                break;
                        }
                    } else if (view.getCurrentTextColor() == getColor(R.color.yellow)) {

                        if (colors.get(i).equals("2")) {
                            view.setTextColor(getColor(R.color.green));
                        }
                    } else if (view.getCurrentTextColor() == getColor(R.color.black_trans_more)) {
                        if (colors.get(i).equals("2")) {
                            view.setTextColor(getColor(R.color.green));
                        }
                    }
                }
            }
        }
    }


    /**
     * "2" counts a right-position letter for the current attempt and sets its base to half the
     * attempt's word points; "3" counts a letter found elsewhere and sets a quarter. With 10 word
     * points the bases are 5 and 2, since integer division truncates. Any other colour, or an
     * attempt index outside 0 to 5, changes nothing.
     */
    private void calculate_attempt_word_per(String color, String word)
    {
        if (color.equals("2"))
        {
            try {
                if (currentChance == 0)
                {
                    at1_50_per = at1_50_per + 1;
                    at1_50_base=word_point_at1/2;

                } else if (currentChance == 1)
                {
                    at2_50_per = at2_50_per + 1;
                    at2_50_base=word_point_at2/2;


                } else if (currentChance == 2)
                {
                    at3_50_per = at3_50_per + 1;
                    at3_50_base=word_point_at3/2;


                } else if (currentChance == 3)
                {
                    at4_50_per = at4_50_per + 1;
                    at4_50_base=word_point_at4/2;


                }
                else if (currentChance == 4)
                {
                    at5_50_per = at5_50_per + 1;
                    at5_50_base=word_point_at5/2;

                }
                else if (currentChance == 5)
                {
                    at6_50_per = at6_50_per + 1;
                    at6_50_base=word_point_at6/2;

                }
            }
            catch (Exception ex)
            {
                Log.d(Utils.TAG, "calculate_attempt_word_per 25%: ");
            }
        }

       else if (color.equals("3"))
        {
            try {
                if (currentChance == 0)
                {
                    at1_25_per = at1_25_per + 1;
                    at1_25_base=word_point_at1/4;

                } else if (currentChance == 1)
                {
                    at2_25_per = at2_25_per + 1;
                    at2_25_base=word_point_at2/4;


                } else if (currentChance == 2)
                {
                    at3_25_per = at3_25_per + 1;
                    at3_25_base=word_point_at3/4;


                } else if (currentChance == 3)
                {
                    at4_25_per = at4_25_per + 1;
                    at4_25_base=word_point_at4/4;


                }
                else if (currentChance == 4)
                {
                    at5_25_per = at5_25_per + 1;
                    at5_25_base=word_point_at5/4;

                }
                else if (currentChance == 5)
                {
                    at6_25_per = at6_25_per + 1;
                    at6_25_base=word_point_at6/4;

                }
            }
            catch (Exception ex)
            {
                Log.d(Utils.TAG, "calculate_attempt_word_per 50%: ");
            }
        }
    }

    private TextView getView(String s) {
        // Only single uppercase letters A to Z map to a key; lowercase, empty or any other text
        // returns null, which the caller skips.
        switch (s) {
            case "A":
                return a;
            case "B":
                return b;
            case "C":
                return c;
            case "D":
                return d;
            case "E":
                return e;
            case "F":
                return f;
            case "G":
                return g;
            case "H":
                return h;
            case "I":
                return i;
            case "J":
                return j;
            case "K":
                return k;
            case "L":
                return l;
            case "M":
                return m;
            case "N":
                return n;
            case "O":
                return o;
            case "P":
                return p;
            case "Q":
                return q;
            case "R":
                return r;
            case "S":
                // The parameter s shadows the key field of the same name, so this.s is needed
                // here; a bare s would return the String itself.
                return this.s;
            case "T":
                return t;
            case "U":
                return u;
            case "V":
                return v;
            case "W":
                return w;
            case "X":
                return x;
            case "Y":
                return y;
            case "Z":
                return z;
        }
        return null;
    }

    private void hideinputLayer() {
        LinearLayout ll = findViewById(R.id.input_lay);
        // GONE removes the input row from layout as well as hiding it; sowinputLayer makes it
        // visible again.
        ll.setVisibility(View.GONE);

    }

    private void sowinputLayer() {
        LinearLayout ll = findViewById(R.id.input_lay);
        ll.setVisibility(View.VISIBLE);

    }


}
