package com.game.wordle.activity;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import com.game.wordle.R;
import com.game.wordle.Retrofit.RetrofitClient_google_api;
import com.game.wordle.Utils.App;
import com.game.wordle.Utils.CustomSharedPreference;
import com.game.wordle.Utils.Utils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonArray;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GamePage extends AppCompatActivity {

    private int chances;
    private TextView d;
    private TextView e;

    private LinearLayout words_holder;

    private int wordsLen;
    private int id;
    private int type;
    private ArrayList<TextView> submitlist = new ArrayList<>();
    private TextView submit;

    private ArrayList<ArrayList<TextView>> ans_views = new ArrayList<ArrayList<TextView>>();
    private ArrayList<String> question = new ArrayList<>();

    private int currentChance;
    ArrayList<TextView> currentViewChance_;
    private DisplayMetrics dp;


    private Context context;
    private String level_type;

    private TextView i;

    private TextView s;
    private TextView l;

    private CustomSharedPreference Pref;
    private App mApp;
    FirebaseFirestore firebaseFirestore;

    private boolean isPreCall;
    private boolean isPreCallResult;
    private boolean isResult;

    private View notf_card;


    private String guessWord;
    private int seconds;



    private HashMap<String, Object> map;
    private long accuracy;
    private long accuracy_average;
    private long total_accuracy;



    /**
     * Runs only for a signed-in user. Local running totals are updated first so that the average
     * written to Firestore already includes this game.
     */
    private void add_game_detail_firebase_win(boolean isWin, boolean isEnglishLang) {
        try {
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                total_accuracy = Pref.getintkeyvalue("total_accuracy") + accuracy;
                Pref.setintkeyvalue("total_accuracy", (int) total_accuracy);
                int total_game = Pref.getintkeyvalue("total_games") + 1;
                Pref.setintkeyvalue("total_games", total_game);
                // The game count is read and incremented before dividing, so the divisor includes
                // this game. Integer division truncates: totals 250 + 80 = 330 over 3 + 1 = 4
                // games gives 82.
                accuracy_average = total_accuracy / total_game;

                boolean isMaxStk = false;
                long currentstk = 0;

                // The streak advances only when user data is loaded. Otherwise currentstk stays 0,
                // and 0 is written as the current streak below.
                if (mApp.getUserdata() != null) {
                    currentstk = mApp.getUserdata().getCurrent_5_latter_Streak() + 1;
                    mApp.getUserdata().setCurrent_5_latter_Streak(currentstk);

                    // A new maximum is also written as "Max 5 latter Streak" and pushed to the
                    // streak leaderboard further down.
                    if (currentstk > mApp.getUserdata().getMax_5_latter_Streak()) {
                        isMaxStk = true;
                        mApp.getUserdata().setMax_5_latter_Streak(currentstk);
                    }
                }

                leaderboardValueUpdated(getString(R.string.leaderboard_highest_level), Pref.getintkeyvalue("levelCounter"));

                HashMap<String, Object> gamePlayMaps = new HashMap<>();
                gamePlayMaps.put("Accuracy", accuracy);
                gamePlayMaps.put("date", getTodayDate());
                gamePlayMaps.put("id", getId_game());
                gamePlayMaps.put("isWin", true);
                gamePlayMaps.put("level", Long.valueOf(Pref.getintkeyvalue("levelCounter")));
                gamePlayMaps.put("onAttemp", Long.valueOf(currentChance));
                gamePlayMaps.put("time", seconds);
                gamePlayMaps.put("type", level_type);
                gamePlayMaps.put("map", map);
                gamePlayMaps.put("word", guessWord);

                HashMap<String, Object> maps = new HashMap<>();
                // FieldValue.increment is applied on the server, so concurrent updates add to each
                // other instead of overwriting. arrayUnion adds an element only if no equal one is
                // already stored, so a repeated word appears once in "Attempted 5 latter words".
                maps.put("Totle Games", FieldValue.increment(1));
                maps.put("Current level", FieldValue.increment(1));
                maps.put("Totle 5 Latter Games", FieldValue.increment(1));
                maps.put("Totle 5 Latter Games win", FieldValue.increment(1));
                maps.put("Total play time", FieldValue.increment(seconds));
                maps.put("Total 5 Latter play time", FieldValue.increment(seconds));
                maps.put("playerType",  level_type);
                maps.put("Attempted 5 latter words", FieldValue.arrayUnion(guessWord));
                maps.put("GamePlay 5 latter", FieldValue.arrayUnion(gamePlayMaps));
                // Streak and average are plain values, not increments, so whichever update lands
                // last wins.
                maps.put("Current  5 latter Streak", currentstk);
                maps.put("Accuracy", accuracy_average);
                maps.put("Accuracy 5 latter", accuracy_average);
                    if (isMaxStk) {
                        maps.put("Max 5 latter Streak", currentstk);

                        leaderboardValueUpdated(getString(R.string.leaderboard_maximum_streak), (int) currentstk);
                    }
                // Firestore update() fails when the document does not exist yet. Neither listener
                // acts on the outcome.
                firebaseFirestore.collection("players").document(FirebaseAuth.getInstance().getCurrentUser().getUid()).update(maps)
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                task.isSuccessful();
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                            }
                        });

                // per-word statistics: total, successful and per-attempt counters
                HashMap<String, Object> mapss = new HashMap<>();
                mapss.put("totalAttempt", FieldValue.increment(1));
                mapss.put("successAttempt", FieldValue.increment(1));
                mapss.put(getAttemptName(), FieldValue.increment(1));
                // Per-word counters live under NewWords_EN_5L/Words/<guessWord>/wordData. As with
                // the player update, this requires that document to exist.
                firebaseFirestore.collection("NewWords_EN_5L").document("Words").
                        collection(guessWord).document("wordData").update(mapss)

                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {

                    }
                });
            }

        } catch (Exception e) {
            Log.d(Utils.TAG, "add_game_detail_firebase: Exception : " + e.getMessage());
        }
    }

    /**
     * The lose path also runs only for a signed-in user, so the lose dialog is shown only when
     * someone is signed in.
     */
    private void add_game_detail_firebase_lose() {
        // add to firebase
        try {
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                // Accuracy for a loss is ten points per stored lose count: lose_count 3 gives 30.
                accuracy = Pref.getintkeyvalue("lose_count") * 10L;

                // The dialog is shown before the totals are updated, with this game's accuracy
                // rather than the average.
                show_loseDialog(accuracy);

                total_accuracy = Pref.getintkeyvalue("total_accuracy") + accuracy;
                Pref.setintkeyvalue("total_accuracy", (int) total_accuracy);
                int total_game = Pref.getintkeyvalue("total_games") + 1;
                Pref.setintkeyvalue("total_games", total_game);
                accuracy_average = total_accuracy / total_game;

                // A loss resets the streak both locally and in the document below. The maximum
                // streak is left unchanged.
                mApp.getUserdata().setCurrent_5_latter_Streak(0L);


                HashMap<String, Object> gamePlayMaps = new HashMap<>();
                gamePlayMaps.put("Accuracy", accuracy);
                gamePlayMaps.put("date", getTodayDate());
                gamePlayMaps.put("id", getId_game());
                gamePlayMaps.put("isWin", false);
                gamePlayMaps.put("level", Long.valueOf(Pref.getintkeyvalue("levelCounter")));
                gamePlayMaps.put("onAttemp", Long.valueOf(currentChance));
                gamePlayMaps.put("time", Long.valueOf(seconds));
                gamePlayMaps.put("type", level_type);
                gamePlayMaps.put("map", map);
                gamePlayMaps.put("word", guessWord);

                HashMap<String, Object> maps = new HashMap<>();
                maps.put("Totle Games", FieldValue.increment(1));
                maps.put("playerType", level_type);
                maps.put("Totle 5 Latter Games", FieldValue.increment(1));
                maps.put("Totle 5 Latter Games Loose", FieldValue.increment(1));
                maps.put("Attempted 5 latter words", FieldValue.arrayUnion(guessWord));
                maps.put("Total play time", FieldValue.increment(seconds));
                maps.put("Total 5 Latter play time", FieldValue.increment(seconds));
                maps.put("GamePlay 5 latter", FieldValue.arrayUnion(gamePlayMaps));
                maps.put("Current  5 latter Streak", 0L);
                maps.put("Accuracy", accuracy_average);
                maps.put("Accuracy 5 latter", accuracy_average);

                firebaseFirestore.collection("players").document(FirebaseAuth.getInstance().getCurrentUser().getUid()).update(maps)
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                task.isSuccessful();
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {

                            }
                        });
            }
        } catch (Exception e) {
            Log.d(Utils.TAG, "add_game_detail_firebase: Exception : " + e.getMessage());
        }

    }

    private String getTodayDate() {
        Date date = new Date();
        // Produces a two-digit day, a month name abbreviated in the default locale, and a
        // four-digit year.
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
        String formattedDate = format.format(date);
        return formattedDate;
    }

    /**
     * The id is eight date digits, one random letter A–Z, then epoch seconds. Two games in the
     * same second share an id unless the letter differs, a 1 in 26 chance of clashing.
     */
    private String getId_game() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        String formattedDate = format.format(date);

        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        Random rand = new Random();
        StringBuilder result = new StringBuilder();
        result.append(formattedDate);
        result.append(letters.charAt(rand.nextInt(letters.length())));
        result.append(Long.valueOf(System.currentTimeMillis() / 1000).toString());
        return result.toString();
    }


    private void notfcardenter() {

        // Translation 0 is the card's resting place in the layout.
        notf_card.animate().translationY(0).setDuration(250).setInterpolator(new OvershootInterpolator());
    }

       private void notfcardexit() {

        // Shifts the card 1000 px upward, enough to move it off the top of most screens.
        notf_card.animate().translationY(-1000).setDuration(250).setInterpolator(new OvershootInterpolator());
       }

    private void getHint() {
        try{

            int ran1 = getRandom();
            int ran2 = getRandom();

            // two different positions, never first and last together
            while (ran1 == ran2 || (ran1 == 0 && ran2 == 4) || (ran1 == 4 && ran2 == 0)) {
                ran2 = getRandom();
            }

            String hint = "";
            // question must hold at least five letters, since positions run 0 to 4. A shorter list
            // throws and is swallowed below.
            String hint_1 = question.get(ran1);
            String hint_2 = question.get(ran2);
            // The loop above already excludes 0 and 4 together, so checking the first letter
            // before the last letter never hides a case.
            if (ran1 == 0 || ran2 == 0) {
                // one of them is the first letter
                if (ran1 == 0) {
                    hint = "First letter is " + hint_1.toUpperCase() + " & Contains " + hint_2.toUpperCase();
                } else {
                    hint = "First letter is " + hint_2.toUpperCase() + " & Contains " + hint_1.toUpperCase();
                }
            } else if (ran1 == 4 || ran2 == 4) {
                // if one of them is last
                if (ran1 == 4) {
                    hint = "Last letter is " + hint_1.toUpperCase() + " & Contains " + hint_2.toUpperCase();
                } else {
                    hint = "Last letter is " + hint_2.toUpperCase() + " & Contains " + hint_1.toUpperCase();
                }
            } else {
                hint = "Word contains " + hint_1.toUpperCase() + " & " + hint_2.toUpperCase();
            }
        } catch (Exception e) {

        }
    }

    /**
     * nextInt(5) gives 0 to 4. The range is fixed at five letters whatever wordsLen is.
     */
    private int getRandom() {
        return new Random().nextInt((4 - 0) + 1) + 0;
    }

    private void open_shareDialog() {
        try{
            // The flag is set to "true" before showing, so the dialog appears once per flag reset,
            // and only while sharingCounter is exactly "1".
            if (Pref.getkeyvalue("sharingCounter").equals("1") && (Pref.getkeyvalue("isShowsharingCounter").equals("")
                    || Pref.getkeyvalue("isShowsharingCounter").equals("false"))) {
                Pref.setkeyvalue("isShowsharingCounter","true");
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The dialog cannot be cancelled by back or an outside touch. Tapping the card is
                // the only dismiss path here.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.customshare);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCanceledOnTouchOutside(false);

                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(dialog.getWindow().getAttributes());
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.windowAnimations = R.style.DialogAnimation;
                dialog.getWindow().setAttributes(params);

                dialog.show();

                CardView card_share = dialog.findViewById(R.id.card_share);


                card_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();

                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.game.wordle");
                        sendIntent.setType("text/plain");
                        startActivity(Intent.createChooser(sendIntent, "Share link using"));

                    }
                });
            }

        } catch (Exception e){

        }
    }

    private void open_customRating() {
        try{
            // Same one-time rule as the share dialog, keyed on custom_rating and
            // isShowCustomRating.
            if (Pref.getkeyvalue("custom_rating").equals("1") && (Pref.getkeyvalue("isShowCustomRating").equals("")
                    || Pref.getkeyvalue("isShowCustomRating").equals("false"))) {
                Pref.setkeyvalue("isShowCustomRating","true");
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.custom_rating);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCanceledOnTouchOutside(false);

                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(dialog.getWindow().getAttributes());
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.windowAnimations = R.style.DialogAnimation;
                dialog.getWindow().setAttributes(params);

                dialog.show();

                CardView card_share = dialog.findViewById(R.id.card_rate);


                card_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();

                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.game.wordle");
                        Intent myAppLinkToShare = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(myAppLinkToShare);

                    }
                });
            }

        } catch (Exception e){

        }

    }





    /**
     * Final validity check on submit. A non-null body counts as a real word. Retrofit returns a
     * null body for non-2xx responses, which ends in show_message.
     */
    public void check_wordApi(String guessTemp) {
        // check word is valid or not code started here

        try {
            isPreCall = false;
            isResult = false;
            isPreCallResult = false;
            // On Android, Retrofit runs callbacks on the main thread, so the callbacks below may
            // touch views directly.
            RetrofitClient_google_api.getInstance().getApi().wordApp_check(guessTemp.trim()).enqueue(new Callback<JsonArray>() {
                @Override
                public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {

                    try {

                        if (response.body() != null) {

                            String myResponse = response.body().toString();

                            // move the typed letters into the answer row
                            if (type == 1) {
                                // In type 1 the letters are typed into a separate input row. They
                                // must be copied into the answer row before the colours are
                                // checked.
                                settoViews();
                            }

                            // validating the colors
                            validateLetters();

                            submitState(false);
                        } else {
                            show_message();
                        }
                    } catch (Exception e) {
                        show_message();
                    }

                }

                @Override
                public void onFailure(Call<JsonArray> call, Throwable t) {
                    show_message();
                }
            });

        } catch (Exception e) {
            Log.d(Utils.TAG, "check_wordApi Exception onFailure Exception : " + e.getMessage());
            show_message();
        }


    }

    /**
     * Background check while typing. isPreCallResult becomes true as soon as any response arrives.
     * isResult becomes true only if all five cells of the current row are filled at that moment.
     */
    public void check_Pre_wordApi(String guessTemp) {
        // check word is valid or not code started here
        try {
            isPreCall = true;
            isPreCallResult = false;
            isResult = false;
            RetrofitClient_google_api.getInstance().getApi().wordApp_check(guessTemp.trim()).enqueue(new Callback<JsonArray>() {
                @Override
                public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {

                    try {
                        isPreCallResult = true;
                        if (response.body() != null) {
                            String myResponse = response.body().toString();
                            Log.d(Utils.TAG, "onResponse: myResponse " + " word " + guessTemp);
                            Log.d(Utils.TAG, "onResponse: myResponse  " + myResponse);
                            // A currentChance past the last row, or a row shorter than five cells,
                            // throws. The catch then clears both result flags.
                            currentViewChance_ = ans_views.get(currentChance);
                            if (!currentViewChance_.get(0).getText().toString().isEmpty() && !currentViewChance_.get(1).getText().toString().isEmpty() &&
                                    !currentViewChance_.get(2).getText().toString().isEmpty() && !currentViewChance_.get(3).getText().toString().isEmpty() &&
                                    !currentViewChance_.get(4).getText().toString().isEmpty()) {
                                isResult = true;
                                activeSubmit();

                            }
                        } else {
                            // A null body is taken as a rejected word, so the button is relabelled
                            // and disabled.
                            isResult = false;
                            submit.setText("Not a word");
                            disbaleSubmit();
                        }

                    } catch (Exception e) {
                        isResult = false;
                        isPreCallResult = false;
                    }

                }

                @Override
                public void onFailure(Call<JsonArray> call, Throwable t) {
                    isResult = false;
                    isPreCallResult = false;
                }
            });

        } catch (Exception e) {
            isResult = false;
            isPreCallResult = false;
        }

    }

    /**
     * All three flags are cleared so the next attempt starts the pre-check afresh.
     */
    private void show_message() {
        isPreCall = false;
        isResult = false;
        isPreCallResult = false;

            Toast toast = new Toast(context);
            View view = LayoutInflater.from(context).inflate(R.layout.noword_toast, null);
            view.animate().translationY(0).setDuration(250).setInterpolator(new OvershootInterpolator());
            toast.setView(view);
            toast.setGravity(Gravity.TOP | Gravity.CENTER, 10, 10);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();

    }

    /**
     * Rebuilds the grid of chances rows by wordsLen cells from scratch. In type 1 the grid cells
     * are hidden and a separate input row of wordsLen cells is built. words_holder and dp must be
     * set before this runs.
     */
    private void makeViews() {
        Log.d(Utils.TAG, "makeViews: ");
        Log.d(Utils.TAG, "chances: " + chances);
        words_holder.removeAllViews();
        ans_views = new ArrayList<>();
        for (int i = 0; i < chances; i++) {
            LinearLayout lay = makeLinearLay();
            ArrayList<TextView> temp = new ArrayList<>();

            for (int j = 0; j < wordsLen; j++) {
                TextView tempTxt = makeTextView(1);
                // Layout params are read after addView, because a view has none until it has a
                // parent. Adding to a LinearLayout gives LinearLayout.LayoutParams, which
                // setParamstoTextView casts to.
                lay.addView(tempTxt);
                setParamstoTextView(tempTxt);
                if (type == 1) {
                    tempTxt.setVisibility(View.GONE);
                }
                temp.add(tempTxt);
            }
            words_holder.addView(lay);
            // Same ordering: the row only gets layout params once it is added to words_holder.
            setParamstoLinearLay(lay);
            ans_views.add(temp);
        }


        Log.d(Utils.TAG, "Make view type: " + type);
        if (type == 1) {
            LinearLayout letter_input = findViewById(R.id.input_lay);
            letter_input.removeAllViews();
            submitlist = new ArrayList<>();

            for (int j = 0; j < wordsLen; j++) {

                TextView tempTxt = makeTextView(2);
                letter_input.addView(tempTxt);
                setParamstoTextView(tempTxt);
                submitlist.add(tempTxt);
            }
        }
        setCurrentAccordingly();
    }

    private void setParamstoLinearLay(LinearLayout lay) {
        ViewGroup.LayoutParams layParams = lay.getLayoutParams();
        layParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lay.setLayoutParams(layParams);
    }

    private void setParamstoTextView(TextView tempTxt) {
        // 3.5 dp in pixels: a density of 3 gives 10 px.
        int margin = (int) (3.5 * Resources.getSystem().getDisplayMetrics().density);
        int size = dp.widthPixels;


        // Cells are square, sized as a share of screen width. On a 1080 px wide screen, 5 or fewer
        // chances give 172 px, 6 give 140 px and 7 give 129 px.
        if(chances <= 5)
            size = (size * 16)/ 100;
        else if(chances == 6)
            size = (size * 13)/ 100;
        else if(chances == 7)
            size = (size * 12)/ 100;

        ViewGroup.LayoutParams tempParams = tempTxt.getLayoutParams();
        ((LinearLayout.LayoutParams) tempParams).topMargin = margin;
        ((LinearLayout.LayoutParams) tempParams).bottomMargin = margin;
        ((LinearLayout.LayoutParams) tempParams).rightMargin = margin;
        ((LinearLayout.LayoutParams) tempParams).leftMargin = margin;
        ((LinearLayout.LayoutParams) tempParams).width = size;
        ((LinearLayout.LayoutParams) tempParams).height = size;
        tempTxt.setLayoutParams(tempParams);
    }

    private LinearLayout makeLinearLay(){
        LinearLayout lay = new LinearLayout(this);
        // Each row gets the next sequential id, starting from the field's current value.
        lay.setId(id++);
        lay.setOrientation(LinearLayout.HORIZONTAL);
        lay.setGravity(Gravity.CENTER);
        return lay;
    }

    /**
     * Captures the window through the drawing cache and cuts off the status bar. The crop is taken
     * before the cache is destroyed.
     */
    public static Bitmap takeScreenshot(Activity activity) {
        View rootView = activity.getWindow().getDecorView();

        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();
        Bitmap bitmap = rootView.getDrawingCache();

        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = rect.top;
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();

        // Starting at statusBarHeight and taking height minus statusBarHeight keeps the crop
        // inside the captured bitmap only while the display height matches the decor view.
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, statusBarHeight, width, height - statusBarHeight);
        rootView.destroyDrawingCache();
        return bitmap2;
    }

    /**
     * Copies the input letters into the current answer row, then concatenates the row's trimmed
     * text. Any exception, such as a currentChance past the last row, returns an empty string.
     */
    public String getWord(){
        try{
            ArrayList<TextView> temp = ans_views.get(currentChance);
            for (int i = 0; i < submitlist.size(); i++) {
                temp.get(i).setText(submitlist.get(i).getText());
            }
            String word = "";
            ArrayList<String> mm = new ArrayList<>();
            for (int i = 0; i < temp.size(); i++) {
                mm.add(temp.get(i).getText().toString().trim());
                word += mm.get(i);
            }

            return word;
        } catch (Exception e){
            return "";
        }
    }


}
