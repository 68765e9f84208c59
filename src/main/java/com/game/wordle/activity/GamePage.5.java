package com.game.wordle.activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import com.game.wordle.R;
import com.game.wordle.Utils.CustomSharedPreference;
import com.game.wordle.Utils.Utils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GamePage extends AppCompatActivity {
    private Context context;
    private CustomSharedPreference Pref;
    private DisplayMetrics dp;
    private String guessWord, level_type;
    private ArrayList<ArrayList<TextView>> ans_views = new ArrayList<>();
    private ArrayList<String> question = new ArrayList<>();
    private ArrayList<String> beginner_list = new ArrayList<>();
    private ArrayList<String> easy_list = new ArrayList<>();
    private ArrayList<String> hard_list = new ArrayList<>();
    private ArrayList<String> medium_list = new ArrayList<>();
    private long accuracy_average, total_accuracy;
    private int at1_25_per, at2_25_per, at3_25_per, at4_25_per, at5_25_per, at6_25_per, at1_50_per, at2_50_per,
            at3_50_per, at4_50_per, at5_50_per, at6_50_per, at1_total, at2_total, at3_total, at4_total, at5_total,
            at6_total, at_total, base_point_at1, base_point_at2, base_point_at3, base_point_at4, base_point_at5,
            base_point_at6, word_point_at1, word_point_at2, word_point_at3, word_point_at4, word_point_at5,
            word_point_at6, at1_25_base, at2_25_base, at3_25_base, at4_25_base, at5_25_base, at6_25_base, at1_50_base,
            at2_50_base, at3_50_base, at4_50_base, at5_50_base, at6_50_base, at1_25_total, at2_25_total,
            at3_25_total, at4_25_total, at5_25_total, at6_25_total, at1_50_total, at2_50_total, at3_50_total,
            at4_50_total, at5_50_total, at6_50_total, total_word_attempt;
    private String at1_0, at1_1, at1_2, at1_3, at1_4, at2_0, at2_1, at2_2, at2_3, at2_4, at3_0, at3_1, at3_2, at3_3, at3_4, at4_0, at4_1, at4_2
            , at4_3, at4_4, at5_0, at5_1, at5_2, at5_3, at5_4, at6_0, at6_1, at6_2, at6_3, at6_4;
    private TextView counterView;
    private int chances, seconds;

    ArrayList<Integer> backPosition;
    private ArrayList<TextView> submitlist = new ArrayList<>();
    private TextView errorView;
    private int id, currentChance, wordsLen;
    private TextView hudLabelS;
    private TextView messageText;

     /**
      * Picks the target word and splits it into one-letter strings in question. Runs only when
      * Utils.isConnected is true. Otherwise question and guessWord keep their previous values. Any
      * exception ends the call silently.
      */
     private void generateQuestion() {
        ArrayList<String> wordList;
        String newWord_;

        try {
             if (Utils.isConnected(context)) {

                 // The flag is cleared before the intent word is used, so the daily word is served
                 // for one game only. The next call takes the level path.
                 boolean getbooleankey = Pref.getbooleankey("isDayWord");
                 Log.d(Utils.TAG, "isDayWord: " + getbooleankey);
                 if (getbooleankey) {
                     Pref.setbooleankey("isDayWord", false);
                     level_type = "normal";
                     question = new ArrayList<>();
                     guessWord = getIntent().getStringExtra("word");
                     getIntent().getStringExtra("hint");
                     // One string per char keeps question.get(i) aligned with tile column i.
                     // "crane" gives [c, r, a, n, e].
                     char[] charArray = guessWord.trim().toCharArray();
                     for (char c : charArray) {
                         question.add(c + "");
                     }
                     Log.d(Utils.TAG, "GenerateQuestion 1");
                 } else {
                     Log.d(Utils.TAG, "GenerateQuestion 2 ");
                     wordList = new ArrayList<>();
                     Log.d(Utils.TAG, "wordList: " + wordList);
                     int total_accuracy = Pref.getintkeyvalue("total_accuracy");
                     int total_games = Pref.getintkeyvalue("total_games");
                     // Integer division: 170 over 3 games gives 56. When either count is 0 the
                     // field keeps its previous value.
                     if (total_accuracy != 0 && total_games != 0) {
                         accuracy_average = total_accuracy / total_games;
                     }
                     // Up to 10 games played, the level is always beginner.
                     if (total_games > 10) {

                         // After a win the level follows the accuracy average. After a loss it
                         // steps down one from the stored level and never goes below beginner.
                         if (Pref.getLastWin()) {
                             if (accuracy_average < 50) {
                                 level_type = "easy";
                                 Pref.setUserLevel(level_type);
                             } else if (accuracy_average > 50 && accuracy_average < 75) {
                                 level_type = "medium";
                                 Pref.setUserLevel(level_type);
                             } else {
                                 level_type = "hard";
                                 Pref.setUserLevel(level_type);
                             }

                         } else {
                             String level = Pref.getUserlevel();
                             switch (level) {
                                 case "hard":

                                     level_type = "medium";
                                     Pref.setUserLevel(level_type);
                                     break;
                                 case "medium":

                                     level_type = "easy";
                                     Pref.setUserLevel(level_type);
                                     break;
                                 case "easy":

                                     level_type = "beginner";
                                     Pref.setUserLevel(level_type);
                                     break;

                                 // Any stored level other than hard, medium or easy falls to
                                 // beginner.
                                 default:
                                     level_type = "beginner";
                                     Pref.setUserLevel(level_type);
                                     break;
                             }

                         }

                     } else {
                         level_type = "beginner";
                         Pref.setUserLevel(level_type);
                     }


                     // level_type is always one of these four here, so the empty list from above
                     // is always replaced.
                     if (level_type.equals("beginner")) {
                         wordList = beginner_list;

                     } else if (level_type.equals("easy")) {
                         wordList = easy_list;

                     } else if (level_type.equals("medium")) {
                         wordList = medium_list;

                     } else if (level_type.equals("hard")) {
                         wordList = hard_list;
                     }
                     question = new ArrayList<>();
                     // "wordList" holds already used words, comma-separated, newest first.
                     String oldWord_ = Pref.getkeyvalue("wordList");
                     Log.d(Utils.TAG, "oldWord_: " + oldWord_);
                     if (oldWord_.equals("") || oldWord_.isEmpty()) {
                         guessWord = getWord(wordList).toLowerCase();
                         if (!guessWord.equals("")) {
                             char[] charArray = guessWord.toCharArray();
                             for (char c : charArray) {
                                 Log.d(Utils.TAG, "char: " + c);
                                 question.add(c + "");
                             }

                         } else {
                             generateQuestion();
                         }


                     } else {
                         String[] arr = oldWord_.split(",");
                         List<String> oldWoldList = new ArrayList<String>(Arrays.asList(arr));
                         newWord_ = getWord(wordList);
                         newWord_ = newWord_.toLowerCase();
                         Log.d(Utils.TAG, "newWord: " + newWord_);

                         if (!newWord_.equals("")) {
                             // A word already used, or an empty pick, reruns the whole selection.
                             // The level is recomputed and question is reset before the next try.
                             if (oldWoldList.contains(newWord_.toLowerCase())) {
                                 generateQuestion();
                             } else {
                                 guessWord = newWord_;
                                 if (!guessWord.equals("")) {
                                     char[] charArray = guessWord.toCharArray();
                                     for (char c : charArray) {
                                         Log.d(Utils.TAG, "Char 1: " + c);
                                         question.add(c + "");
                                     }


                                 } else {
                                     generateQuestion();

                                 }
                             }
                         } else {
                             generateQuestion();

                         }
                     }

                     Log.d(Utils.TAG, "generateQuestion: guessWord :" + guessWord);
                 }

             }
        } catch (Exception ignored) {
        }
    }

    /**
     * Records guessWord at the head of the comma list unless it is empty or already present.
     * "apple" onto "crane,plant" gives "apple,crane,plant".
     */
    private void add_beginnersWord() {
        try {
            String oldWord = Pref.getkeyvalue("wordList");
            if (oldWord.equals("") || oldWord.isEmpty()) {
                Pref.setkeyvalue("wordList", guessWord);
            } else {

                String[] arr = oldWord.split(",");
                List<String> oldWoldList = new ArrayList<String>(Arrays.asList(arr));
                String newWord = guessWord.toLowerCase();
                String oldWord_ = String.join(",", oldWoldList);
                if (!newWord.equals("") && !oldWoldList.contains(newWord.toLowerCase())) {
                    // Prepending keeps the newest word first.
                    oldWord_ = newWord +"," + oldWord_;
                    Pref.setkeyvalue("wordList", oldWord_.toString());
                }
            }
        } catch (Exception e) {
            Log.d(Utils.TAG, "add_beginnersWord: Add Exception : " + e.getMessage());
        }
    }


    /**
     * Resets per-game scoring. Points shrink with the attempt number: base 100,100,80,70,60,50 and
     * word 20,20,16,14,12,10, so each word point is one fifth of its base point (80 / 5 = 16).
     */
    private void resetVeriables() {
        at1_25_per = 0;
        at2_25_per = 0;
        at3_25_per = 0;
        at4_25_per = 0;
        at5_25_per = 0;
        at6_25_per = 0;
        at1_50_per = 0;
        at2_50_per = 0;
        at3_50_per = 0;
        at4_50_per = 0;
        at5_50_per = 0;
        at6_50_per = 0;

        base_point_at1 = 100;
        base_point_at2 = 100;
        base_point_at3 = 80;
        base_point_at4 = 70;
        base_point_at5 = 60;
        base_point_at6 = 50;

        word_point_at1 = 20;
        word_point_at2 = 20;
        word_point_at3 = 16;
        word_point_at4 = 14;
        word_point_at5 = 12;
        word_point_at6 = 10;

        at1_25_base = 0;
        at2_25_base = 0;
        at3_25_base = 0;
        at4_25_base = 0;
        at5_25_base = 0;
        at6_25_base = 0;
        at1_50_base = 0;
        at2_50_base = 0;
        at3_50_base = 0;
        at4_50_base = 0;
        at5_50_base = 0;
        at6_50_base = 0;
        at1_25_total = 0;
        at2_25_total = 0;
        at3_25_total = 0;
        at4_25_total = 0;
        at5_25_total = 0;
        at6_25_total = 0;
        at1_50_total = 0;
        at2_50_total = 0;
        at3_50_total = 0;
        at4_50_total = 0;
        at5_50_total = 0;
        at6_50_total = 0;
        at1_total = 0;
        at2_total = 0;
        at3_total = 0;
        at4_total = 0;
        at5_total = 0;
        at6_total = 0;
        at_total = 0;
        total_word_attempt = 0;

        at1_0 = "-";
        at1_1 = "-";
        at1_2 = "-";
        at1_3 = "-";
        at1_4 = "-";
        at2_0 = "-";
        at2_1 = "-";
        at2_2 = "-";
        at2_3 = "-";
        at2_4 = "-";
        at3_0 = "-";
        at3_1 = "-";
        at3_2 = "-";
        at3_3 = "-";
        at3_4 = "-";

        at4_0 = "-";
        at4_1 = "-";
        at4_2 = "-";
        at4_3 = "-";
        at4_4 = "-";

        at5_0 = "-";
        at5_1 = "-";
        at5_2 = "-";
        at5_3 = "-";
        at5_4 = "-";

        at6_0 = "-";
        at6_1 = "-";
        at6_2 = "-";
        at6_3 = "-";
        at6_4 = "-";

        // Play restarts on the first row. level_type stays blank until generateQuestion sets it.
        currentChance = 0;
        accuracy_average = 0;
        total_accuracy = 0;
        level_type = "";
        seconds = 0;
    }

    /**
     * The help text quotes chances, so it matches the number of grid rows.
     */
    private void showHelpDialog() {
        try {
            Dialog dialog = new Dialog(GamePage.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(R.layout.dail_help);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            Typeface typeface = ResourcesCompat.getFont(context, R.font.fredoka_semibold);
            ImageView close_help = dialog.findViewById(R.id.close_help);
            TextView sub_how = dialog.findViewById(R.id.sub_how);
            String msg = "Aim of the game is to correctly and quickly guess the 5 letter word in " + chances + " guesses or less.";
            sub_how.setText(msg);
            sub_how.setTypeface(typeface);
            close_help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            animateCircles(dialog.findViewById(R.id.c1), dialog.findViewById(R.id.c2), 10);
            // The dialog takes 90 percent of screen width: 1080 px gives 972.
            int width = (dp.widthPixels * 90) / 100;
            dialog.getWindow().getAttributes().width = width;
            dialog.show();
        } catch (Exception ignored) {
        }
    }

/**
 * Deletes the last typed letter in the current row while leaving backPosition columns untouched.
 * After any call, submit is enabled only when all wordsLen tiles hold text, and the highlight is
 * redrawn.
 */
private void clearLastLetter2() {
    Log.d(Utils.TAG, "********************************************************");
    try {
        ArrayList<TextView> currentList = ans_views.get(currentChance);
        TextView ans_input = null;
        for (TextView gv : currentList) {
            int position = currentList.indexOf(gv);
            Log.d(Utils.TAG, "backPosition.isEmpty() " + backPosition.isEmpty());
            if (!backPosition.isEmpty()) {
                Log.d(Utils.TAG, "backPosition.contains(position) " + backPosition.contains(position));
                Log.d(Utils.TAG, "POSITION: " + position);

                for (int j = 0; j < backPosition.size(); j++) {
                    Log.d(Utils.TAG, "backPosition.... " + backPosition.get(j));
                }
                // A locked column is skipped without ending the walk, so letters typed after a
                // locked tile can still be deleted.
                if (backPosition.contains(position)) {

                } else {
                    Log.d(Utils.TAG, "ans_input.getText().toString().isEmpty(): " + gv.getText().toString().isEmpty());
                    if (!gv.getText().toString().isEmpty()) {
                        ans_input = gv;

                    } else {
                        // The walk stops at the first empty unlocked tile. The tile cleared is the
                        // last filled unlocked one before it.
                        break;
                    }
                }
            } else {
                if (!gv.getText().toString().isEmpty()) {
                    ans_input = gv;
                } else {
                    break;
                }
            }


        }
        // With nothing to delete the row stays as it is, but submit state and the highlight are
        // still refreshed below.
        if (ans_input == null) {

        } else {
            ans_input.setText("");
        }
        int j = 0;
        for (TextView gv : currentList) {

            if (!gv.getText().toString().isEmpty()) {
                j++;
            }
        }
        // Locked tiles hold text, so they count toward wordsLen here.
        if (j == wordsLen) {
            submitState(true);
        } else {
            submitState(false);
        }
        setCurrentAccordingly();
    } catch (Exception e) {
        Log.d(Utils.TAG, "E: " + e.getMessage());
    }
    Log.d(Utils.TAG, "####################################################################################################");
}

    /**
     * Same deletion for submitlist, without locked columns: the last filled tile before the first
     * empty one is cleared.
     */
    private void clearlastLetter() {
        try {
            TextView ans_input = null;
            for (TextView gv : submitlist) {
                Log.d(Utils.TAG, "clearlastLetter ans_input: " + gv);
                if (gv.getText().toString().isEmpty()) {
                    break;
                } else {
                    ans_input = gv;
                }
            }
            if (ans_input == null) {

            } else {
                ans_input.setText("");
            }
            int j = 0;


            for (TextView gv : submitlist) {

                if (!gv.getText().toString().isEmpty()) {
                    j++;
                }
            }
            if (j == wordsLen) {
                submitState(true);
            } else {
                submitState(false);
            }
            setCurrentAccordingly();
        } catch (Exception ignored) {
        }
    }

   /**
    * Highlights the first empty tile of the current row with the red key and bounces it.
    */
   private void setCurrentView2() {
       Log.d(Utils.TAG, "----------------------------------------------------------");
       try {
           Log.d(Utils.TAG, "currentChance: " + currentChance);
           ArrayList<TextView> currentList = ans_views.get(currentChance);
           int pos = -1;
           for (int i = 0; i < currentList.size(); i++) {
               // EventFrom is cleared on its first match, so the refill below runs at most once
               // per call, during the i = 0 pass. It runs before any tile is tested for emptiness,
               // so refilled locked tiles are never picked as pos.
               if (Pref.getkeyvalue("EventFrom").equals("Submit")) {
                   Pref.setkeyvalue("EventFrom", "");
                   if (!backPosition.isEmpty()) {
                       for (int j = 0; j < backPosition.size(); j++) {
                           Log.d(Utils.TAG, "backPosition.get(j): " + backPosition.get(j));
                           // Locked columns in backPosition are rewritten from question in green.
                           // question must hold at least as many letters as the largest
                           // backPosition entry.
                           currentList.get(backPosition.get(j)).setText(question.get(backPosition.get(j)).toUpperCase());
                           currentList.get(backPosition.get(j)).setTextColor(ContextCompat.getColor(GamePage.this, R.color.greenTextColor));
                           currentList.get(backPosition.get(j)).setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.normal_key_green));
                       }
                   }

               }

               if (currentList.get(i).getText().toString().isEmpty()) {
                   pos = i;
                   break;
               }

           }
           Log.d(Utils.TAG, "pos: " + pos);
           for (int i = 0; i < currentList.size(); i++) {
               // pos stays -1 when the row is full, so every tile then gets transition_bttn.
               if (i == pos) {
                   currentList.get(i).setBackground(ContextCompat.getDrawable(GamePage.this, R.drawable.normal_key_text_red2));
                   // A Hint origin skips the bounce once and clears PosFrom, so the next call
                   // bounces again.
                   if (Pref.getkeyvalue("PosFrom").equals("Hint")) {
                       Pref.setkeyvalue("PosFrom", "");
                   } else {
                       animBounce2(currentList.get(i));

                   }
               } else {
                   currentList.get(i).setBackground(ContextCompat.getDrawable(GamePage.this, R.drawable.transition_bttn));
               }

           }


       } catch (Exception ignored) {
       }
   }

    /**
     * Highlights and bounces the first empty tile of submitlist. A full list leaves all tiles
     * white.
     */
    private void setCurrentView() {
        try {
            int pos = -1;
            for (int i = 0; i < submitlist.size(); i++) {
                if (submitlist.get(i).getText().toString().isEmpty()) {
                    pos = i;
                    break;
                }

            }

            for (int i = 0; i < submitlist.size(); i++) {
                if (i == pos) {
                    submitlist.get(i).setBackground(getDrawable(R.drawable.normal_key_text_red));
                    animBounce2(submitlist.get(i));
                } else {
                    submitlist.get(i).setBackground(getDrawable(R.drawable.normal_key_whhite));
                }
            }
        } catch (Exception ignored) {
        }
    }

  /**
   * Tile width is a share of screen width chosen by chances, and text size is one sixth of that
   * width. With 1080 px and 6 chances: 1080 * 13 / 100 = 140, size 140 / 6 = 23, in setTextSize's
   * default sp unit. Above 7 chances the full screen width is used.
   */
  private TextView makeTextView(int isBackground) {
      int width = dp.widthPixels;

      if (chances <= 5)
          width = (width * 16) / 100;
      else if (chances == 6)
          width = (width * 13) / 100;
      else if (chances == 7)
          width = (width * 12) / 100;

      int round = width / 6;
      Typeface typeface = ResourcesCompat.getFont(this, R.font.fredoka_semibold);
      TextView textview = new TextView(this);
      textview.setId(id);
      textview.setTextSize(round);
      textview.setTypeface(typeface);
      textview.setElevation(2);
      // Text is black in every branch. Only isBackground changes the result: 1 gives
      // transition_bttn, anything else normal_key_whhite.
      if ((Pref.getkeyvalue("grid_layout").trim()).equals("0")) {
          if (Pref.getbooleankey("isDarkMode")) {

              if (isBackground == 1) {
                  textview.setTextColor(ContextCompat.getColor(GamePage.this, R.color.black));
                  textview.setBackground(ContextCompat.getDrawable(GamePage.this, R.drawable.transition_bttn));
              } else {
                  textview.setTextColor(ContextCompat.getColor(GamePage.this, R.color.black));
                  textview.setBackground(ContextCompat.getDrawable(GamePage.this, R.drawable.normal_key_whhite));
              }

          } else {
              if (isBackground == 1) {
                  textview.setTextColor(ContextCompat.getColor(GamePage.this, R.color.black));
                  textview.setBackground(ContextCompat.getDrawable(GamePage.this, R.drawable.transition_bttn));
              } else {
                  textview.setTextColor(ContextCompat.getColor(GamePage.this, R.color.black));
                  textview.setBackground(ContextCompat.getDrawable(GamePage.this, R.drawable.normal_key_whhite));
              }
          }
      } else {
          if (Pref.getbooleankey("isDarkMode")) {
              if (isBackground == 1) {
                  textview.setTextColor(ContextCompat.getColor(GamePage.this, R.color.black));
                  textview.setBackground(ContextCompat.getDrawable(GamePage.this, R.drawable.transition_bttn));
              } else {
                  textview.setTextColor(ContextCompat.getColor(GamePage.this, R.color.black));
                  textview.setBackground(ContextCompat.getDrawable(GamePage.this, R.drawable.normal_key_whhite));
              }
          } else {
              if (isBackground == 1) {
                  textview.setTextColor(ContextCompat.getColor(GamePage.this, R.color.black));
                  textview.setBackground(ContextCompat.getDrawable(GamePage.this, R.drawable.transition_bttn));
              } else {
                  textview.setTextColor(ContextCompat.getColor(GamePage.this, R.color.black));
                  textview.setBackground(ContextCompat.getDrawable(GamePage.this, R.drawable.normal_key_whhite));
              }
          }
      }
      textview.setGravity(Gravity.CENTER);
      // Each created tile takes the next id, so ids run consecutively in creation order.
      id = id + 1;
      return textview;
  }
}
