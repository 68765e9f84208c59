package com.game.wordle.activity;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.game.wordle.R;
import com.game.wordle.Utils.App;
import com.game.wordle.Utils.CustomSharedPreference;
import com.game.wordle.Utils.Utils;
import com.game.wordle.model.achievement;
import com.game.wordle.model.attempt_word;
import com.game.wordle.model.userdata;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GamePage extends AppCompatActivity {

    private Context context;

    private TextView d;
    private TextView e;
    private TextView f;
    private TextView i;
    private TextView o;
    private CustomSharedPreference Pref;

    TextView text_coin;
    FirebaseFirestore firebaseFirestore;
    private int id;

    /**
     * Loads the signed-in player's document and rebuilds the App's user data from it. Nothing
     * happens when no user is signed in, and the field firebaseFirestore must already be set.
     */
    public void getUserData(long finalAccuracy, boolean isAccuracy_100_trophy, boolean is_firstAttempt_trophy) {

        try {
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {

                FirebaseFirestore db = FirebaseFirestore.getInstance();
                CollectionReference docRef = db.collection("players");

                firebaseFirestore.collection("players").document(FirebaseAuth.getInstance().getCurrentUser().getUid()).get()
                        .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                                // An unsuccessful task does nothing here. The failure listener
                                // below only logs it.
                                if (task.isSuccessful()) {
                                    List<attempt_word> gameplay_5_latter = new ArrayList<>();
                                    List<String> attempted_5_latter_words = new ArrayList<>();
                                    userdata userdata = new userdata();
                                    attempt_word word = new attempt_word();
                                    // Any field that throws while being read, such as a missing
                                    // string field reached through toString, ends the whole load
                                    // here. The App's user data is then not replaced, unLockTrophy
                                    // is not called and levelCounter is not written.
                                    try {

                                        // Accuracy is the only field with its own fallback. If
                                        // reading it throws, it becomes 0 and loading goes on.
                                        try {
                                            userdata.setAccuracy((Long) task.getResult().get("Accuracy"));
                                        } catch (Exception e) {
                                            userdata.setAccuracy(0L);
                                        }
                                        userdata.setAccuracy_3_latter((Long) task.getResult().get("Accuracy 3 latter"));
                                        userdata.setAccuracy_4_latter((Long) task.getResult().get("Accuracy 4 latter"));
                                        userdata.setAccuracy_5_latter((Long) task.getResult().get("Accuracy 5 latter"));
                                        userdata.setAccuracy_6_latter((Long) task.getResult().get("Accuracy 6 latter"));
                                        userdata.setAttempted_3_latter_words((ArrayList) task.getResult().get("Attempted 3 latter words"));
                                        userdata.setAttempted_4_latter_words((ArrayList) task.getResult().get("Attempted 4 latter words"));
                                        userdata.setAttempted_5_latter_words((ArrayList) task.getResult().get("Attempted 5 latter words"));
                                        userdata.setAttempted_6_latter_words((ArrayList) task.getResult().get("Attempted 6 latter words"));
                                        userdata.setCurrent_3_latter_Streak((Long) task.getResult().get("Current  3 latter Streak"));
                                        userdata.setCurrent_4_latter_Streak((Long) task.getResult().get("Current  4 latter Streak"));
                                        userdata.setCurrent_5_latter_Streak((Long) task.getResult().get("Current  5 latter Streak"));
                                        userdata.setCurrent_6_latter_Streak((Long) task.getResult().get("Current  6 latter Streak"));
                                        userdata.setCurrent_level((Long) task.getResult().get("Current level"));
                                        userdata.setCurrent_theme(task.getResult().get("Current theme").toString());
                                        userdata.setExtras((HashMap) task.getResult().get("Extras"));

                                        // Each element is expected to be a map with Accuracy,
                                        // date, id, isWin, level, onAttemp, time, type and word. A
                                        // missing date, id, type or word, or a missing list,
                                        // throws and ends the load.
                                        ArrayList<Object> GamePlay_5_latter = (ArrayList<Object>) task.getResult().get("GamePlay 5 latter");

                                        ArrayList<attempt_word> Gameplay_5 = new ArrayList<>();
                                        attempt_word w;
                                        for (int i = 0; i < GamePlay_5_latter.size(); i++) {
                                            w = new attempt_word();
                                            w.setAccuracy((Long) ((HashMap<String, Object>) GamePlay_5_latter.get(i)).get("Accuracy"));
                                            w.setDate(((HashMap<String, Object>) GamePlay_5_latter.get(i)).get("date").toString());
                                            w.setId(((HashMap<String, Object>) GamePlay_5_latter.get(i)).get("id").toString());
                                            w.setWin((Boolean) ((HashMap<String, Object>) GamePlay_5_latter.get(i)).get("isWin"));
                                            w.setLevel((Long) ((HashMap<String, Object>) GamePlay_5_latter.get(i)).get("level"));
                                            w.setOnAttemp((Long) ((HashMap<String, Object>) GamePlay_5_latter.get(i)).get("onAttemp"));
                                            w.setTime((Long) ((HashMap<String, Object>) GamePlay_5_latter.get(i)).get("time"));
                                            w.setType(((HashMap<String, Object>) GamePlay_5_latter.get(i)).get("type").toString());
                                            w.setWord(((HashMap<String, Object>) GamePlay_5_latter.get(i)).get("word").toString());
                                            Gameplay_5.add(w);
                                        }

                                        userdata.setGamePlay_5_latter(Gameplay_5);
                                        userdata.setLanguage(task.getResult().get("Language").toString());
                                        userdata.setMax_3_latter_Streak((Long) task.getResult().get("Max 3 latter Streak"));
                                        userdata.setMax_4_latter_Streak((Long) task.getResult().get("Max 4 latter Streak"));
                                        userdata.setMax_5_latter_Streak((Long) task.getResult().get("Max 5 latter Streak"));
                                        userdata.setMax_6_latter_Streak((Long) task.getResult().get("Max 6 latter Streak"));
                                        userdata.setTotal_3_Latter_play_time((Long) task.getResult().get("Total 3 Latter play time"));
                                        userdata.setTotal_4_Latter_play_time((Long) task.getResult().get("Total 4 Latter play time"));
                                        userdata.setTotal_5_Latter_play_time((Long) task.getResult().get("Total 5 Latter play time"));
                                        userdata.setTotal_6_Latter_play_time((Long) task.getResult().get("Total 6 Latter play time"));
                                        userdata.setTotal_play_time((Long) task.getResult().get("Total play time"));
                                        userdata.setTotle_3_Latter_Games((Long) task.getResult().get("Totle 3 Latter Games"));
                                        userdata.setTotle_3_Latter_Games_Loose((Long) task.getResult().get("Totle 3 Latter Games Loose"));
                                        userdata.setTotle_3_Latter_Games_win((Long) task.getResult().get("Totle 3 Latter Games win"));
                                        userdata.setTotle_4_Latter_Games((Long) task.getResult().get("Totle 4 Latter Games"));
                                        userdata.setTotle_4_Latter_Games_Loose((Long) task.getResult().get("Totle 4 Latter Games Loose"));
                                        userdata.setTotle_4_Latter_Games_win((Long) task.getResult().get("Totle 4 Latter Games win"));
                                        userdata.setTotle_5_Latter_Games((Long) task.getResult().get("Totle 5 Latter Games"));
                                        userdata.setTotle_5_Latter_Games_Loose((Long) task.getResult().get("Totle 5 Latter Games Loose"));
                                        userdata.setTotle_5_Latter_Games_win((Long) task.getResult().get("Totle 5 Latter Games win"));
                                        userdata.setTotle_6_Latter_Games((Long) task.getResult().get("Totle 6 Latter Games"));
                                        userdata.setTotle_6_Latter_Games_Loose((Long) task.getResult().get("Totle 6 Latter Games Loose"));
                                        userdata.setTotle_6_Latter_Games_win((Long) task.getResult().get("Totle 6 Latter Games win"));
                                        userdata.setTotle_Games((Long) task.getResult().get("Totle Games"));
                                        userdata.setTrophy((HashMap) task.getResult().get("Trophy"));

                                        userdata.setUserStatus(task.getResult().get("UserStatus").toString());
                                        userdata.setDeviceType(task.getResult().get("deviceType").toString());
                                        userdata.setPlayerType(task.getResult().get("playerType").toString());
                                        userdata.setToken(task.getResult().get("token").toString());
                                        userdata.setUserId(task.getResult().get("userId").toString());
                                        userdata.setUsername(task.getResult().get("username").toString());

                                        ((App) getApplicationContext()).setUserdata(userdata);
                                        unLockTrophy(finalAccuracy, isAccuracy_100_trophy, is_firstAttempt_trophy);
                                        Log.d(Utils.TAG, "setUserdata: ");
                                        // The stored level is narrowed to int. A value above
                                        // Integer.MAX_VALUE would wrap.
                                        Pref.setintkeyvalue("levelCounter", (int) userdata.getCurrent_level());
                                    } catch (Exception e) {
                                        Log.d(Utils.TAG, "onComplete: Exception getUserdata : " + e.getMessage());
                                    }
                                }
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.d(Utils.TAG, "getUserData: onFailure : Exception : " + e.getMessage());
                    }
                });
            }
        } catch (Exception e) {
            Log.d(Utils.TAG, "getUserData: Exception : " + e.getMessage());
        }
    }

    /**
     * Returns false when the id is already in the App's completed list and true otherwise, so true
     * means the trophy has not been completed yet. A null list counts as empty.
     */
    public boolean isTrophyAlreadyAvailable(String id) {
        ArrayList<achievement> completed_trophy_list = ((App) getApplicationContext()).getCompleted_list();
        if (completed_trophy_list == null) {
            completed_trophy_list = new ArrayList<>();
        }
        for (int i = 0; i < completed_trophy_list.size(); i++) {

            // Ids are compared with equals, so an entry whose id is null throws here.
            if (completed_trophy_list.get(i).getId().equals(id)) {
                // trophy already completed
                return false;
            }
        }
        return true;
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch. Only its two buttons close it,
     * and each one calls startTimer to match the pauseTimer call above.
     */
    public void Custom_RatingDialog_2(Activity activity) {

        pauseTimer();

        Log.d(Utils.TAG, "Custom_RatingDialog_2: ");

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove Title.
        dialog.setCancelable(false); // Avoiding dismiss dialog when click outSide
        dialog.setContentView(R.layout.cutom_rating_4_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);

        // The current window attributes are copied first, so only width, height and animation
        // change. They are applied before show.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.DialogAnimation_sec; //Apply animation
        dialog.getWindow().setAttributes(lp);
        dialog.show();

        Button btn_ClaimButton = dialog.findViewById(R.id.ClaimButton);
        TextView btn_not_now = dialog.findViewById(R.id.btn_notNow);

        btn_ClaimButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // The flag is set before the store is opened. If no app can handle the link,
                // startActivity throws and the steps below it never run, but the flag stays set.
                Pref.setbooleankey("isReviewCompleted", true);
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.game.wordle");
                Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(rateAppIntent);
                dialog.dismiss();
                // Both buttons end the same way: Skip, minus 500 coins, then the new total is
                // shown and uploaded.
                Skip();
                Pref.setIntkeyvalue("coins", Pref.getintkeyvalue("coins") - 500);
                // The total is read back from the preference after the write, so the label and the
                // upload use the stored value.
                text_coin.setText("" + Pref.getIntkey("coins"));
                Utils.Update_Total_CoinsInFirebase(Pref.getIntkey("coins"), firebaseFirestore);

                startTimer();
            }
        });

        btn_not_now.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Skip();
                Pref.setIntkeyvalue("coins", Pref.getintkeyvalue("coins") - 500);
                text_coin.setText("" + Pref.getIntkey("coins"));
                Utils.Update_Total_CoinsInFirebase(Pref.getIntkey("coins"), firebaseFirestore);

                startTimer();
            }
        });


    }

    public void get_3_length_word() {

    }

    public void get_4_length_word() {

    }

    public void get_6_length_word() {

    }

    private void click_onAdd() {

    }

    /**
     * Moves a ProgressBar linearly from one value to another as the animation runs.
     */
    public class ProgressBarAnimation extends Animation {
        private ProgressBar progressBar;
        private float from;
        private float to;

        public ProgressBarAnimation(ProgressBar progressBar, float from, float to) {
            super();
            this.progressBar = progressBar;
            this.from = from;
            this.to = to;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Linear step, for example from 20 to 80 at interpolatedTime 0.25 gives 20 + 60 × 0.25
            // = 35.
            float value = from + (to - from) * interpolatedTime;
            // The cast truncates, so going from 0 to 7 at 0.5 gives 3.5, which is set as 3.
            progressBar.setProgress((int) value);
        }
    }

    /**
     * Pages hold one trophy icon each. The list must not be null, because getCount reads its size.
     */
    private class ViewPagerAdapter extends PagerAdapter {
        private ArrayList<achievement> trophy_list;
        private LayoutInflater layoutInflater;
        private Context context;

        public ViewPagerAdapter(Context applicationContext, ArrayList<achievement> trophy_list) {
            this.trophy_list = trophy_list;
            this.context = applicationContext;
        }

        @Override
        public int getCount() {
            return trophy_list.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The inflater comes from the activity and not from the context passed to the
            // constructor.
            layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the pager view is added to the container explicitly
            // below.
            View view = layoutInflater.inflate(R.layout.trophy_layout, container, false);
            ImageView imageView = view.findViewById(R.id.iv_trophy);
            // Glide.with(view) ties the image load to this page view.
            Glide.with(view).load(trophy_list.get(position).getIcon()).into(imageView);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added for this position, so pages that scroll
            // away do not pile up in the container.
            container.removeView((View) object);
        }
    }


}
