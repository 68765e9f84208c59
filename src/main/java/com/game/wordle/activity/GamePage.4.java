package com.game.wordle.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import com.game.wordle.R;
import com.game.wordle.Retrofit.RetrofitClient_google_api;
import com.game.wordle.Utils.Utils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonArray;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Game screen. It keeps the four level word lists, the current guessWord and one result row per
 * attempt, which the share text and the word report both read.
 */
public class GamePage extends AppCompatActivity {

    private ArrayList<String> beginner_list = new ArrayList<>();
    private ArrayList<String> easy_list = new ArrayList<>();
    private ArrayList<String> hard_list = new ArrayList<>();
    private ArrayList<String> medium_list = new ArrayList<>();
    private HashMap<String, Object> map;
    private Typeface MyFont;

    private Context context;
    private TextView d, e, s;
    private View res_lay,close_game,wind,losed;
    private String guessWord;

    private int id, wordsLen;

    /**
     * One array per attempt, with one entry per letter cell. set_share_puzzle_word reads these in
     * order, first through sixth.
     */
    String[] firstChance;
    String[] secChance;
    String[] thirdChance;
    String[] fourthChance;
    String[] fifthChance;
    String[] sixChance;

    FirebaseFirestore firebaseFirestore;

    /**
     * Any exception while building the dialog is swallowed, so a layout mismatch simply means no
     * dialog appears.
     */
    private void open_reportDialog() {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.report_layout);
            dialog.getWindow().setBackgroundDrawableResource(
                    android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            // Copying the current window attributes first keeps their other values; only width,
            // height and animation are overridden.
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.windowAnimations = R.style.DialogAnimation_sec;
            dialog.getWindow().setAttributes(lp);
            dialog.show();

            ImageView close_game = (ImageView) dialog.findViewById(R.id.close_game);
            EditText edt_report = (EditText) dialog.findViewById(R.id.edt_report);
            TextView tv_report_submit = (TextView) dialog.findViewById(R.id.tv_report_submit);
            close_game.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            // Submit starts dimmed and disabled. Each text change turns it on only while
            // Utils.check_null_string accepts the current text.
            tv_report_submit.setAlpha(0.5f);
            tv_report_submit.setEnabled(false);

            edt_report.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                    try {
                        String feedback = s.toString();
                        if (Utils.check_null_string(feedback)) {
                            tv_report_submit.setAlpha(1f);
                            tv_report_submit.setEnabled(true);
                        } else {
                            tv_report_submit.setAlpha(0.5f);
                            tv_report_submit.setEnabled(false);
                        }

                    } catch (Exception e) {

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            tv_report_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The text is trimmed here, after it was checked in its untrimmed form.
                    String feedback = edt_report.getText().toString().trim();
                    update_report(feedback);
                    dialog.dismiss();
                    Log.d(Utils.TAG, "onClick tv_report_submit : ");
                }
            });


        } catch (Exception e) {

        }
    }

    private void update_report(String feedback) {
        try {
            HashMap<String, Object> map1 = new HashMap<>();
            map1.put("feedback", feedback);
            map1.put("word", guessWord);
            map1.put("device", "android");

            // The report is written only when a user is signed in. Otherwise it is dropped without
            // any message.
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                // document() with no id creates a new auto-id document, so repeated reports never
                // overwrite each other.
                firebaseFirestore.collection("reportedWords").document().set(map1).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // Shown once the write completes, whether or not it succeeded.
                        Toast.makeText(context, "Report Received", Toast.LENGTH_SHORT).show();
                    }
                });
            }

        } catch (Exception e) {

        }
    }

    public void getWordDefinition() {
        try {
            // Calling trim on a null guessWord throws here and is caught below, so the user still
            // gets show_message.
            RetrofitClient_google_api.getInstance().getApi().wordApp_check(guessWord.trim()).enqueue(new Callback<JsonArray>() {
                @Override
                public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                    try {
                        // Retrofit leaves the body null for non-success responses, so that case
                        // also reaches show_message instead of a dialog.
                        if (response.body() != null) {
                            String myResponse = response.body().toString();
                            JSONArray jsonArray = new JSONArray(myResponse);
                            // Only the first entry, its first meaning and that meaning's first
                            // definition are used. If any level is missing or empty, the JSON call
                            // throws and the catch below shows show_message.
                            JSONObject meaningsData = (JSONObject) jsonArray.getJSONObject(0);
                            JSONArray meanings = meaningsData.getJSONArray("meanings");
                            JSONObject arr_list2222 = (JSONObject) meanings.getJSONObject(0);

                            JSONArray definitions = arr_list2222.getJSONArray("definitions");
                            JSONObject word_data = definitions.getJSONObject(0);

                            open_definitionDialog(word_data.getString("definition"));
                        } else {
                            Log.d(Utils.TAG, "check_wordApi myResponse null : ");
                            show_message();
                        }
                    } catch (Exception e) {
                        Log.d(Utils.TAG, "check_wordApi Exception : " + e.getMessage());
                        show_message();
                    }
                }

                @Override
                public void onFailure(Call<JsonArray> call, Throwable t) {
                    Log.d(Utils.TAG, "check_wordApi Exception onFailure : " + t.getMessage());
                    show_message();

                }
            });
        } catch (Exception e) {
            Log.d(Utils.TAG, "check_wordApi Exception onFailure Exception : " + e.getMessage());
            show_message();
        }
    }

    private void open_definitionDialog(String defin) {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.definaiton_layout);
            dialog.getWindow().setBackgroundDrawableResource(
                    android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.windowAnimations = R.style.DialogAnimation_sec;
            dialog.getWindow().setAttributes(lp);
            dialog.show();

            ImageView close_game = (ImageView) dialog.findViewById(R.id.close_game);
            TextView tv_definition = (TextView) dialog.findViewById(R.id.tv_definition);
            // The font is loaded on every call. If loading throws, the catch below drops the
            // dialog without showing a message.
            MyFont = ResourcesCompat.getFont(context, R.font.fredoka_semibold);
            tv_definition.setTypeface(MyFont);

            tv_definition.setText(defin);
            close_game.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Builds the share grid from the first pos+1 attempt rows, so pos must be 0 to 5; any other
     * value returns an empty string. Each cell marked "1" becomes the first symbol, "2" the
     * second, and anything else the third. Rows are joined by "\n" with no trailing newline, so
     * pos 1 with two five-letter rows gives two lines of five symbols and one newline. Rows past
     * pos are never read and may still be null. A null row or cell in range throws, and the catch
     * turns the whole result into "".
     */
    private String set_share_puzzle_word(int pos) {
        try {
            String gresult = "";
            if (pos == 0) {
                for (int i = 0; i < firstChance.length; i++) {
                    if (firstChance[i].equals("1")) {
                        gresult += "\uD83D\uDFE9";
                    } else if (firstChance[i].equals("2")) {
                        gresult += "\uD83D\uDFE7";
                    } else {
                        gresult += "\u2B1B";
                    }
                }


            } else if (pos == 1) {
                for (int i = 0; i < firstChance.length; i++) {
                    if (firstChance[i].equals("1")) {
                        gresult += "\uD83D\uDFE9";
                    } else if (firstChance[i].equals("2")) {
                        gresult += "\uD83D\uDFE7";
                    } else {
                        gresult += "\u2B1B";
                    }
                }
                gresult += "\n";
                for (int i = 0; i < secChance.length; i++) {
                    if (secChance[i].equals("1")) {
                        gresult += "\uD83D\uDFE9";
                    } else if (secChance[i].equals("2")) {
                        gresult += "\uD83D\uDFE7";
                    } else {
                        gresult += "\u2B1B";
                    }
                }
            } else if (pos == 2) {
                for (int i = 0; i < firstChance.length; i++) {
                    if (firstChance[i].equals("1")) {
                        gresult += "\uD83D\uDFE9";
                    } else if (firstChance[i].equals("2")) {
                        gresult += "\uD83D\uDFE7";
                    } else {
                        gresult += "\u2B1B";
                    }
                }
                gresult += "\n";
                for (int i = 0; i < secChance.length; i++) {
                    if (secChance[i].equals("1")) {
                        gresult += "\uD83D\uDFE9";
                    } else if (secChance[i].equals("2")) {
                        gresult += "\uD83D\uDFE7";
                    } else {
                        gresult += "\u2B1B";
                    }
                }
                gresult += "\n";
                for (int i = 0; i < thirdChance.length; i++) {
                    if (thirdChance[i].equals("1")) {
                        gresult += "\uD83D\uDFE9";
                    } else if (thirdChance[i].equals("2")) {
                        gresult += "\uD83D\uDFE7";
                    } else {
                        gresult += "\u2B1B";
                    }
                }


            } else if (pos == 3) {
                for (int i = 0; i < firstChance.length; i++) {
                    if (firstChance[i].equals("1")) {
                        gresult += "\uD83D\uDFE9";
                    } else if (firstChance[i].equals("2")) {
                        gresult += "\uD83D\uDFE7";
                    } else {
                        gresult += "\u2B1B";
                    }
                }
                gresult += "\n";
                for (int i = 0; i < secChance.length; i++) {
                    if (secChance[i].equals("1")) {
                        gresult += "\uD83D\uDFE9";
                    } else if (secChance[i].equals("2")) {
                        gresult += "\uD83D\uDFE7";
                    } else {
                        gresult += "\u2B1B";
                    }
                }
                gresult += "\n";
                for (int i = 0; i < thirdChance.length; i++) {
                    if (thirdChance[i].equals("1")) {
                        gresult += "\uD83D\uDFE9";
                    } else if (thirdChance[i].equals("2")) {
                        gresult += "\uD83D\uDFE7";
                    } else {
                        gresult += "\u2B1B";
                    }
                }
                gresult += "\n";
                for (int i = 0; i < fourthChance.length; i++) {
                    if (fourthChance[i].equals("1")) {
                        gresult += "\uD83D\uDFE9";
                    } else if (fourthChance[i].equals("2")) {
                        gresult += "\uD83D\uDFE7";
                    } else {
                        gresult += "\u2B1B";
                    }
                }


            } else if (pos == 4) {
                for (int i = 0; i < firstChance.length; i++) {
                    if (firstChance[i].equals("1")) {
                        gresult += "\uD83D\uDFE9";
                    } else if (firstChance[i].equals("2")) {
                        gresult += "\uD83D\uDFE7";
                    } else {
                        gresult += "\u2B1B";
                    }
                }
                gresult += "\n";
                for (int i = 0; i < secChance.length; i++) {
                    if (secChance[i].equals("1")) {
                        gresult += "\uD83D\uDFE9";
                    } else if (secChance[i].equals("2")) {
                        gresult += "\uD83D\uDFE7";
                    } else {
                        gresult += "\u2B1B";
                    }
                }
                gresult += "\n";
                for (int i = 0; i < thirdChance.length; i++) {
                    if (thirdChance[i].equals("1")) {
                        gresult += "\uD83D\uDFE9";
                    } else if (thirdChance[i].equals("2")) {
                        gresult += "\uD83D\uDFE7";
                    } else {
                        gresult += "\u2B1B";
                    }
                }
                gresult += "\n";
                for (int i = 0; i < fourthChance.length; i++) {
                    if (fourthChance[i].equals("1")) {
                        gresult += "\uD83D\uDFE9";
                    } else if (fourthChance[i].equals("2")) {
                        gresult += "\uD83D\uDFE7";
                    } else {
                        gresult += "\u2B1B";
                    }
                }
                gresult += "\n";
                for (int i = 0; i < fifthChance.length; i++) {
                    if (fifthChance[i].equals("1")) {
                        gresult += "\uD83D\uDFE9";
                    } else if (fifthChance[i].equals("2")) {
                        gresult += "\uD83D\uDFE7";
                    } else {
                        gresult += "\u2B1B";
                    }
                }


            } else if (pos == 5) {
                for (int i = 0; i < firstChance.length; i++) {
                    if (firstChance[i].equals("1")) {
                        gresult += "\uD83D\uDFE9";
                    } else if (firstChance[i].equals("2")) {
                        gresult += "\uD83D\uDFE7";
                    } else {
                        gresult += "\u2B1B";
                    }
                }
                gresult += "\n";
                for (int i = 0; i < secChance.length; i++) {
                    if (secChance[i].equals("1")) {
                        gresult += "\uD83D\uDFE9";
                    } else if (secChance[i].equals("2")) {
                        gresult += "\uD83D\uDFE7";
                    } else {
                        gresult += "\u2B1B";
                    }
                }
                gresult += "\n";
                for (int i = 0; i < thirdChance.length; i++) {
                    if (thirdChance[i].equals("1")) {
                        gresult += "\uD83D\uDFE9";
                    } else if (thirdChance[i].equals("2")) {
                        gresult += "\uD83D\uDFE7";
                    } else {
                        gresult += "\u2B1B";
                    }
                }
                gresult += "\n";
                for (int i = 0; i < fourthChance.length; i++) {
                    if (fourthChance[i].equals("1")) {
                        gresult += "\uD83D\uDFE9";
                    } else if (fourthChance[i].equals("2")) {
                        gresult += "\uD83D\uDFE7";
                    } else {
                        gresult += "\u2B1B";
                    }
                }
                gresult += "\n";
                for (int i = 0; i < fifthChance.length; i++) {
                    if (fifthChance[i].equals("1")) {
                        gresult += "\uD83D\uDFE9";
                    } else if (fifthChance[i].equals("2")) {
                        gresult += "\uD83D\uDFE7";
                    } else {
                        gresult += "\u2B1B";
                    }
                }
                gresult += "\n";
                for (int i = 0; i < sixChance.length; i++) {
                    if (sixChance[i].equals("1")) {
                        gresult += "\uD83D\uDFE9";
                    } else if (sixChance[i].equals("2")) {
                        gresult += "\uD83D\uDFE7";
                    } else {
                        gresult += "\u2B1B";
                    }
                }

            }


            return gresult;
        } catch (Exception exception) {
            return "";
        }
    }

    private void open_win_shareDialog() {
        try {
            // If the screenshot is null, nothing is shared and the failure is only logged.
            Bitmap bitmap = takeScreenshot(this);
            if (bitmap != null) {
                Uri uri = getImageUri(this, bitmap);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Can you BEAT my Accuracy? Try this popular 5-letter word game NOW!\n\nhttps://game.example/invite");
                shareIntent.setType("image/*");
                startActivity(Intent.createChooser(shareIntent, "Send email using"));
            } else {
                Log.d(Utils.TAG, "open_share_dialog: null :");
            }

        } catch (Exception e) {
            Log.d(Utils.TAG, "open_win_shareDialog: Exception " + e.getMessage());
        }


    }

    public static Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // The title includes the current time, so every share adds a new image to the shared media
        // store. insertImage returns null when the insert fails.
        String path = android.provider.MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "title" + Calendar.getInstance().getTime(), null);
        return Uri.parse(path);
    }


    /**
     * Hides every result overlay and the share button so a new round starts with only the board
     * visible.
     */
    private void restwinloselay() {
        res_lay.setVisibility(View.GONE);
        LinearLayout l22 = (LinearLayout) findViewById(R.id.l22);
        // INVISIBLE rather than GONE keeps this layout's space, so the surrounding views do not
        // shift.
        l22.setVisibility(View.INVISIBLE);
        wind.setVisibility(View.GONE);
        losed.setVisibility(View.GONE);

        CardView share_game = (CardView) findViewById(R.id.share_game);
        share_game.setVisibility(View.GONE);

    }

    /**
     * Result overlays are cleared first. A new question is generated before the game state,
     * attempt rows and views are rebuilt. pos is only logged.
     */
    private void reset(int pos) {
        Log.d("kakakakakak", "reset: "+pos);
        restwinloselay();
        generatelists();
        generateQuestion();
        restGame();
        set_empty_Chances();
        resetVeriables();
        makeViews();
    }

    private void getNewWord() {
        try {
            // Only lengths 3 to 6 start a fetch. Any other wordsLen leaves the word lists as they
            // are.
            if (wordsLen == 6) {
                get_6_length_word();
            } else if (wordsLen == 5) {
                get_5_length_word();
            } else if (wordsLen == 4) {
                get_4_length_word();
            } else if (wordsLen == 3) {
                get_3_length_word();
            }
        } catch (Exception e) {
            Log.d(Utils.TAG, "getNewWord: Exception " + e.getMessage());
        }
    }

    public void get_5_length_word() {
        try {
            // The fetch is asynchronous, so the lists are not yet replaced when this method
            // returns.
            firebaseFirestore.collection("NewWords_EN_5L").document("Words").get()
                    .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                            if (task.isSuccessful()) {
                                // All four lists are swapped for the document fields. A missing
                                // field makes that list null rather than empty.
                                beginner_list = (ArrayList<String>) task.getResult().get("beginner");
                                easy_list = (ArrayList<String>) task.getResult().get("easy");
                                hard_list = (ArrayList<String>) task.getResult().get("hard");
                                medium_list = (ArrayList<String>) task.getResult().get("medium");
                                // Runs only after a successful read, once all four lists are
                                // assigned. On failure the old lists and question stay in place
                                // and the error is only logged.
                                generateQuestion();
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Log.d(Utils.TAG, "onFailure: Exception " + e.getMessage());
                }
            });
        } catch (Exception e) {
        }
    }

}
