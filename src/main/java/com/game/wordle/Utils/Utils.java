/*
 * Static helpers shared across the app's screens: they build and show dialogs (a progress spinner,
 * the premium offer, the privacy and terms pages, a no-network notice and three rating prompts),
 * read flags from CustomSharedPreference, check connectivity, sign the player in to Play Games,
 * write coin data to a Firestore document keyed by the signed-in user's id, and log analytics
 * events. The progress dialog is the one piece of shared state: show_progressbar stores it in a
 * static field, and hide_progressbar or the purchase-write callbacks in UpdateCoinsInfo close it
 * later. Sign-in results reach the App object through setLogin, and the restore button calls
 * App.VerifyPurchase, so the application class must be App. Many dialog and network methods wrap
 * their work in try/catch and only log or drop the exception.
 */
package com.game.wordle.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.game.wordle.Interfaces.premiumClick;
import com.game.wordle.R;
import com.game.wordle.activity.PremiumTermsActivity;
import com.game.wordle.model.TotalCoinModel;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.Player;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// utilities class for the project
public class Utils {

    /**
     * Log tag for every Log.d call in this class; analytics prints its stack trace instead.
     */
    public static String TAG = "Wordle_Tag";
    /**
     * Holds only the most recent progress dialog: show_progressbar replaces the reference without
     * dismissing the old one, so hide_progressbar closes just the latest, and show and hide calls
     * should be paired one to one.
     */
    public static Dialog dialog_progress;
    public static premiumClick premiumClick;


    // It show progress dialog
    public static void show_progressbar(Context context)
    {
        // Neither back nor an outside tap can close this dialog, so it stays up until
        // hide_progressbar runs. The field is assigned before show(), so if show() throws, the
        // field still points to a dialog that never appeared.
        try {
            dialog_progress = new Dialog(context);
            dialog_progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_progress.setCanceledOnTouchOutside(false);
            dialog_progress.setCancelable(false);
            dialog_progress.setContentView(R.layout.progress);
            // The transparent window background removes the default dialog frame, so only the
            // progress layout's own drawing is visible.
            dialog_progress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog_progress.show();
        }catch (Exception e)
        {
            Log.d(TAG, "show_progressbar: Exception :"+e.getMessage());
        }

    }

    // This get country code
    public static String getCountry_code(Context context)
    {
        // This returns the locale's country, such as "US". It can be empty when
        // the locale has no country.
        Configuration config= context.getResources().getConfiguration();
        return config.locale.getCountry();
    }

    // This hide progressbar
    public static void hide_progressbar()
    {
        try {
            // The null check covers a hide before any show. The field is not cleared afterward, so
            // repeated hides dismiss the same dialog again.
            if (dialog_progress!=null)
            {
                dialog_progress.dismiss();
            }
        }catch (Exception e)
        {
            Log.d(TAG, "hide_progressbar: Exception :"+e.getMessage());
        }

    }


    // This set the status bar color of the activity screen
    public static void set_statusBarColor(Activity activity, int resId)
    {
        try {
            Window window = activity.getWindow();
            // setStatusBarColor only takes effect when the window draws its system bar backgrounds
            // and the status bar is not translucent, which is why both flags change first. resId
            // is a color resource id, not a color value; any exception is dropped silently.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(
                    ContextCompat.getColor(activity, resId));
        }catch (Exception ex)
        {
        }

    }
    // This return device's list
    public static List<String> getDeviceList()
    {
        // Fifteen fixed 32-character hex strings. Arrays.asList returns a fixed-size list backed
        // by the array, so add or remove throws UnsupportedOperationException; each call builds a
        // new list.
        return Arrays.asList(
                "0FB361D7A35B0AC6EFD6DA45F44A5B89",
                "323808BB77268C037E7915E5B1E89870",
                "CEB5FC2E788D10FBD292203570987B46",
                "8E0B8EFC385D11A5B0F53CD50E8AC221",
                "755326553183B978CD519D678CBB1EE1",
                "41D16AE3CCBFBD381347C686D8CB3027",
                "78935A4E92012D798ECB16622887D45D",
                "0B3AEF5AD9F76FE4DD4258807B2F4F57",
                "1F9A2CF027D270CEC946C0D7961739E9",
                "532D966C842ED802C356FABE8B08527D",
                "7C6D86EBA7BD5971EE395060C1312DB3",
                "0C282ECA00E58B12FC86360CFC9BFC0C",
                "A0AFD5B66B246F66DCE8C68B5CF58E6C",
                "998192C0BAA932448C7960B0FDCE62F1",
                "0119758E238B5C137ED1FAA097FAD0C6");
    }

    // It return the premium of the user
    public static boolean isPremium(Context context)
    {
        // A new preference wrapper on each call, so the result reflects the latest stored value.
        CustomSharedPreference pref=new CustomSharedPreference(context);
        String isPremium=pref.getkeyvalue("isPremium");
        // Only the exact string "true" counts as premium; "True", "1" or an empty value all give
        // false.
        if (isPremium.equals("true"))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    // It open premium dialog
    public static void premiumDialog(Context context, premiumClick premiumclick, String price)
    {
        try {

            // Unlike the progress dialog, this one closes on back or an outside tap.
            Dialog dialog=new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.premium_layout);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
            // Copying the current window attributes first keeps the other window defaults, so only
            // width, height, gravity and animation change. The result is a full-width sheet at the
            // bottom of the screen.
            wlp.copyFrom(dialog.getWindow().getAttributes());
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wlp.gravity= Gravity.BOTTOM;
            wlp.windowAnimations = R.style.DialogAnimation_sec;
            dialog.getWindow().setAttributes(wlp);
            TextView tvProceed=dialog.findViewById(R.id.tv_proceed);
            TextView tvTerm=dialog.findViewById(R.id.tv_term);
            TextView tvPrivacyPolicy=dialog.findViewById(R.id.tv_privacy_policy);
            TextView tvRestore=dialog.findViewById(R.id.tv_restore);
            TextView tvPrice=dialog.findViewById(R.id.tv_price);
            TextView txtLabel=dialog.findViewById(R.id.txt_label);
            ImageView ivClose=dialog.findViewById(R.id.iv_close);
            TextView tvPolicy=dialog.findViewById(R.id.tv_policy);

            // Builds the text as the first string, a space, then premium_terms wrapped in <u>.
            // Html.fromHtml renders only that last part underlined, while a tap anywhere on the
            // TextView opens PremiumTermsActivity.
            tvPolicy.setText(Html.fromHtml(context.getResources().getString(R.string.for_more_information_please_visit)+" "+"<u>"+context.getResources().getString(R.string.premium_terms)+"</u>"));
            // The price is shown exactly as passed in, with no formatting.
            tvPrice.setText(price);

            Typeface typeface = ResourcesCompat.getFont(context, R.font.fredoka_semibold);
            txtLabel.setTypeface(typeface);
            tvPrice.setTypeface(typeface);

            tvProceed.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed before the callback runs, so it is gone
                            // before whatever purchase flow the caller starts; the callback
                            // receives no arguments.
                            dialog.dismiss();
                            premiumclick.premiumClick();
                        }
                    }
            );

            tvPolicy.setOnClickListener(view -> {
                // The intent carries no new-task flag, so the context passed to premiumDialog
                // should be an Activity.
                context.startActivity(new Intent(context, PremiumTermsActivity.class));
            });

            tvRestore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Runs at click time, outside the surrounding try. The application context
                    // must be an App for this cast and the purchase check to run.
                    App app= (App) context.getApplicationContext();
                    app.VerifyPurchase();
                    dialog.dismiss();
                }
            });
            tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type "1" selects the privacy page and "2" the terms page in open_privacy.
                    // That dialog opens on top of this one, which stays open underneath.
                    open_privacy(context,"1");
                }
            });

            tvTerm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    open_privacy(context,"2");
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }catch (Exception e)
        {
            Log.d(TAG, "premiumDialog: Exception :"+e.getMessage());
        }
    }

    // It open privacy
    private static void open_privacy(Context context,String Type)
    {

        try {
            // Uses the same bottom-sheet window setup as premiumDialog.
            Dialog dialog=new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.termsprivacy_fragment);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            dialog.setCanceledOnTouchOutside(true);

            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
            wlp.copyFrom(dialog.getWindow().getAttributes());
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wlp.gravity= Gravity.BOTTOM;
            wlp.windowAnimations = R.style.DialogAnimation_sec;
            dialog.getWindow().setAttributes(wlp);

            TextView txtlabel = dialog.findViewById(R.id.txt_label);

            TextView txt_close = dialog.findViewById(R.id.txt_close);

            WebView web_data = dialog.findViewById(R.id.web_data);

            if (Type.equals("1"))
            {
                txtlabel.setText("Privacy Policy");
                web_data.loadUrl("file:///android_asset/privacy.html");
            }

            else if (Type.equals("2"))
            {
                txtlabel.setText("Terms of Us");
                web_data.loadUrl("file:///android_asset/terms.html");
            }


            txt_close.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    dialog.dismiss();

                }
            });
            dialog.show();
        }catch (Exception ignored)
        {

        }

    }

    // Applies the saved night mode setting
    public static void darkMode(Context context)
    {
        // setDefaultNightMode applies process-wide; AppCompat recreates started activities when
        // the mode actually changes.
        CustomSharedPreference pref=new CustomSharedPreference(context);
        boolean isDarkMode = pref.getbooleankey("isDarkMode");
        if (isDarkMode){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        else
        {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
    // It return a boolean as Check the network is on or not
    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which the null check
        // turns into false.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // isConnectedOrConnecting also counts a network that is still connecting, so true does not
        // prove that traffic can flow yet.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    // Open a no internet connection dialog box
    public static void open_noInternetDialog(Context context) {
        try {
            // Create a new dialog instance
            final Dialog dialog = new Dialog(context);
            // setCancelable is never called, so the back button still closes this dialog even
            // though an outside tap does not.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Set the content view of the dialog to the custom layout file
            dialog.setContentView(R.layout.dialog_nointernet);
            // Set the dialog to not be cancelable when touched outside of it
            dialog.setCanceledOnTouchOutside(false);
            // Set the background of the dialog to be transparent
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            // Get the reference to the OK button in the custom layout file
            TextView ok = dialog.findViewById(R.id.txt_ok);
            // Set an onClick listener for the OK button to dismiss the dialog

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismiss the dialog
                    dialog.dismiss();
                }
            });

            // Show the dialog if it is not already shown
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            // Log the exception if an error occurs
            Log.d(TAG, " open_noInternetDialog Exception : " + e.getMessage());
        }
    }


    //play games service integration
    public static void googlePlay_userLogin(Context context, Activity activity){
        try {
            // The sign-in client is bound to the given activity.
            GamesSignInClient gamesSignInClient = PlayGames.getGamesSignInClient(activity);
            Log.d(TAG, "googlePlay_userLogin() : " + gamesSignInClient.isAuthenticated());

            // signIn() runs the sign-in flow. On success, check_signIn queries the authentication
            // state again and records it in App. A failed task reaches both the else branch below
            // and onFailure, so the failure is logged twice.
            gamesSignInClient.signIn().addOnCompleteListener(new OnCompleteListener<AuthenticationResult>() {
                @Override
                public void onComplete(@NonNull Task<AuthenticationResult> task) {
                    if (task.isSuccessful()) {
                        check_signIn(gamesSignInClient,activity, context);
                    } else {
                        Log.d(TAG, "onFailure: signin Failed : " + task.getException().getMessage());
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Log.d(TAG, "onFailure: sign in " + e.getMessage());
                }
            });


        } catch (Exception e) {
            Log.d(TAG, "googlePlay_userLogin : Exception :" + e.getMessage());
        }
    }

    //check google play serivces login
    public static void check_signIn(GamesSignInClient gamesSignInClient, Activity activity, Context context) {
        // Requires the application class to be App; the cast happens before any task runs.
        App mApp = ((App) context.getApplicationContext());

        // Obtains its own client from the activity and asks whether the player is authenticated.
        PlayGames.getGamesSignInClient(activity).isAuthenticated().addOnCompleteListener(isAuthenticatedTask -> {
            // True only when the query itself succeeded and its result reports authenticated; a
            // failed query counts as signed out.
            boolean isAuthenticated = (isAuthenticatedTask.isSuccessful() &&
                    isAuthenticatedTask.getResult().isAuthenticated());
            Log.d(TAG, "isAuthenticatedTask.isSuccessful(): "+ isAuthenticatedTask.isSuccessful());
            Log.d(TAG, "isAuthenticatedTask.getResult().isAuthenticated() : "+ (isAuthenticatedTask.isSuccessful() && isAuthenticatedTask.getResult().isAuthenticated()));
            Log.d(TAG, "check_signIn: "+ isAuthenticated);
            // Both branches call setLogin, so App's flag always follows the latest check.
            if (isAuthenticated) {
                mApp.setLogin(true);
            } else {
                mApp.setLogin(false);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // For a failed task this runs in addition to the complete listener above, and both
                // set the flag to false.
                mApp.setLogin(false);
                Log.d(TAG, "onFailure() :" + e.getMessage() );
            }
        });
    }


    public static void get_PlayerID(Activity activity)
    {
        try {

            // Requests the current player's profile; the id is only logged, and nothing is
            // returned or stored.
            Task<Player> mTask=PlayGames.getPlayersClient(activity).getCurrentPlayer();

            mTask.addOnCompleteListener(
                    new OnCompleteListener<Player>() {
                        @Override
                        public void onComplete(@NonNull Task<Player> mTask) {

                            // An unsuccessful task is ignored without logging.
                            if (mTask.isSuccessful()) {
                                Log.d(TAG, "mTask.getResult().getPlayerId():"+mTask.getResult().getPlayerId());
                            }
                        }
                    }
            );
        }catch (Exception e)
        {
            Log.d(TAG, "get_PlayerID: Exception :"+e.getMessage());
        }

    }

    //check null string
    public static boolean check_null_string(String text) {

        // Trimming first means surrounding spaces do not count as content.
        String str = text != null ? text.trim() : null;

        // Traced: null gives false, "   " trims to empty and gives false, " null " trims to "null"
        // and gives false, "Null" gives true because the comparison is case-sensitive, and " abc "
        // gives true.
        return !TextUtils.isEmpty(str) && str != null && !str.isEmpty() && !str.equals("null");
    }

    // Update Total Coins In Firebase
    public static void Update_Total_CoinsInFirebase(int Coins, FirebaseFirestore db) {

        try {

            // The count is stored as text, so 250 becomes "250".
            TotalCoinModel Total_Coin_Model = new TotalCoinModel("" + Coins);

            // Does nothing when no Firebase user is signed in, so coins earned while signed out
            // are not written here.
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {

                Log.d(TAG, "User Id: " + FirebaseAuth.getInstance().getCurrentUser().getUid());
                // Merge keeps the document's other fields, such as the Coins_Purchase_Info map
                // that UpdateCoinsInfo writes to this same document. Success and failure are only
                // logged.
                db.collection("Users_Coin_Data").document(FirebaseAuth.getInstance().getCurrentUser().getUid())
                        .set(Total_Coin_Model, SetOptions.merge())
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                Log.d(TAG, "onSuccess");
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                Log.d(TAG, "onFailure");
                            }
                        });

            }

        } catch (Exception ex) {
        }
    }

    // It is use for Update the Coins Info in firebase
    public static void UpdateCoinsInfo(int coins, String Productid, Context context)
    {
        try {
            // Skipped entirely when no user is signed in; the progress dialog is then left as it
            // is.
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                FirebaseFirestore db = FirebaseFirestore.getInstance();
                // Each purchase record holds the coin amount and the device's current time.
                Map<String, Object> coinsMap = new HashMap<>();
                coinsMap.put("Coins", coins);
                coinsMap.put("Purchased_Date", new Date());
                Map<String, Object> productIdMap = new HashMap<>();
                // Nested under the product id. Example: coins 100 with product "p" appends {Coins:
                // 100, Purchased_Date: now} to Coins_Purchase_Info.p. arrayUnion skips only
                // elements equal to an existing one, and the timestamp makes each record differ,
                // so every call adds one entry.
                productIdMap.put(Productid, FieldValue.arrayUnion(coinsMap));
                Map<String, Object> data = new HashMap<>();
                data.put("Coins_Purchase_Info", productIdMap);
                // With merge, nested maps are merged field by field, so arrays under other product
                // ids and the coin total stay intact.
                db.collection("Users_Coin_Data")
                        .document(FirebaseAuth.getInstance().getCurrentUser().getUid())
                        .set(data, SetOptions.merge())
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                Log.d(TAG, "Data added successfully: ");
                                // These callbacks run on the main thread by default. The progress
                                // dialog is hidden here only when the device reports no network at
                                // callback time; when online, this method leaves it showing.
                                if (!isConnected(context))
                                {
                                    hide_progressbar();
                                }
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                Log.d(TAG, "Failed to add data: ");
                                if (!isConnected(context))
                                {
                                    hide_progressbar();
                                }
                            }
                        });
            }
        } catch (Exception ignored) {
        }

    }

    // Opens the custom rating dialog that leads to the in-app review
    public static void InApp_Custom_RatingDialog_1(Activity activity){

        Log.d(TAG, "InApp_Custom_RatingDialog_1:");
        // The preference is captured by the click listener below and written only on a tap.
        CustomSharedPreference Pref = new CustomSharedPreference(activity);

        Dialog Rating_Dialog = new Dialog(activity);
        Rating_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Rating_Dialog.setCancelable(true);
        Rating_Dialog.setContentView(R.layout.cutom_rating_1_dialog);
        Rating_Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Rating_Dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(Rating_Dialog.getWindow().getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // No gravity is set, so unlike the premium sheet this dialog uses the window's default
        // placement.
        wlp.windowAnimations = R.style.DialogAnimation_sec;
        Rating_Dialog.getWindow().setAttributes(wlp);
        // The dialog is shown before its views are looked up; findViewById works as soon as the
        // content view is set.
        Rating_Dialog.show();

        Button btnClaim =  Rating_Dialog.findViewById(R.id.ClaimButton);
        TextView btn_NotNow =Rating_Dialog.findViewById(R.id.btn_notNow);


        btnClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is saved before the review request, so it is set even if the Play
                // review sheet never appears.
                Pref.setbooleankey("isRatingCompleted", true);
                open_InAppRating(activity);
                Rating_Dialog.dismiss();

            }
        });

        btn_NotNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves isRatingCompleted unset.
                Rating_Dialog.dismiss();
            }
        });
    }

    // Opens the second rating dialog; on the statistics screen it shows another title
    public static void InApp_Custom_RatingDialog_2(Activity activity, String Type){

        Log.d(TAG, "InApp_Custom_RatingDialog_2:");
        CustomSharedPreference Pref = new CustomSharedPreference(activity);

        Dialog Rating_Dialog = new Dialog(activity);
        Rating_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Rating_Dialog.setCancelable(true);
        Rating_Dialog.setContentView(R.layout.cutom_rating_2_dialog);
        Rating_Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Rating_Dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(Rating_Dialog.getWindow().getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.windowAnimations = R.style.DialogAnimation_sec;
        Rating_Dialog.getWindow().setAttributes(wlp);
        Rating_Dialog.show();

        Button btnClaim =  Rating_Dialog.findViewById(R.id.ClaimButton);
        TextView btn_NotNow =Rating_Dialog.findViewById(R.id.btn_notNow);
        TextView txt1 = Rating_Dialog.findViewById(R.id.txt1);

        // Only the exact, case-sensitive value "statics" replaces the title; any other Type keeps
        // the layout's text.
        if (Type.equals("statics"))
        {
            txt1.setText("Happy with Word Guess? \uD83E\uDD73");
        }


        btnClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flag and flow as the first rating dialog.
                Pref.setbooleankey("isRatingCompleted", true);
                open_InAppRating(activity);
                Rating_Dialog.dismiss();

            }
        });

        btn_NotNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Rating_Dialog.dismiss();
            }
        });
    }

    // It is use in place of in App Rating shows a custom dialog and open app on playstore for review
    public static void Custom_RatingDialog_1(Activity activity){

        Log.d(TAG, "Custom_RatingDialog_1:");

        CustomSharedPreference Pref = new CustomSharedPreference(activity);

        Dialog Rating_Dialog = new Dialog(activity);
        Rating_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Rating_Dialog.setCancelable(true);
        Rating_Dialog.setContentView(R.layout.cutom_rating_3_dialog);
        Rating_Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Rating_Dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(Rating_Dialog.getWindow().getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.windowAnimations = R.style.DialogAnimation_sec;
        Rating_Dialog.getWindow().setAttributes(wlp);
        Rating_Dialog.show();

        Button btnClaim =  Rating_Dialog.findViewById(R.id.ClaimButton);
        TextView btn_NotNow =Rating_Dialog.findViewById(R.id.btn_notNow);

        btnClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the separate key isReviewCompleted, not the isRatingCompleted key set by
                // the in-app rating dialogs.
                Pref.setbooleankey("isReviewCompleted", true);
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.game.wordle");
                // Create a new Intent with the ACTION_VIEW action and set the data to the Uri object
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // ACTION_VIEW hands the store page link to whichever installed app handles it.
                activity.startActivity(intent);
                Rating_Dialog.dismiss();

            }
        });
        btn_NotNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Rating_Dialog.dismiss();
            }
        });
    }

    // Launches the Play in-app review flow
    public static void open_InAppRating(Activity activity) {
        // Two stages: requestReviewFlow fetches a ReviewInfo, and only if that succeeds does
        // launchReviewFlow show the review sheet with the same manager. Failures at either stage
        // are dropped silently.
        try {
            Log.d(TAG, "open_InAppRating: ");

            // Create an instance of ReviewManager using ReviewManagerFactory.create()
            ReviewManager manager = ReviewManagerFactory.create(activity);

            // Request the review flow with manager.requestReviewFlow()
            Task<ReviewInfo> request = manager.requestReviewFlow();

            // Add an OnCompleteListener to the request to execute code when the request is complete
            request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                @Override
                public void onComplete(@NonNull Task<ReviewInfo> task) {
                    // If the request is successful, retrieve the ReviewInfo object
                    if (task.isSuccessful()) {
                        // The review API does not report whether the user rated or whether a sheet
                        // was shown, so the empty listeners have nothing to act on.
                        ReviewInfo reviewInfo = task.getResult();

                        // Launch the review flow with manager.launchReviewFlow()
                        Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);

                        // Add another OnCompleteListener to the flow to execute code when the flow is complete
                        flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                            }
                        });
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                }
            });
        } catch (Exception e) {
        }
    }

    // Returns true on the first call of a day and resets the rewarded ad count
    public static boolean isNewDay(Context context) {

        // The day/month/year text uses the default time zone. Dates are compared only for
        // equality, so any change, including a clock set back, counts as a new day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        String now = dateFormat.format(date);

        CustomSharedPreference preference = new CustomSharedPreference(context);
        String dbfirstTime = preference.getOldDate();

        // The empty-string branch stores today's date and zeroes rewardedAdCount, so this path and
        // the new-day path both leave the count at 0 and return true.
        if (dbfirstTime.equals("")) {
            Log.d(TAG, "isNewDay: first time");
            preference.setOldDate(now);
            preference.setIntkeyvalue("rewardedAdCount",0);
            return true;
        }
            // A same-day call returns false and leaves the count untouched, so rewarded views
            // accumulate through the day.
            if (dbfirstTime.equals(now)) {
                Log.d(TAG, "isNewDay: same day");
                return false;
            } else {
                Log.d(TAG, "isNewDay: new day");
                preference.setIntkeyvalue("rewardedAdCount",0);
                preference.setOldDate(now);
                return true;
            }
        }

    /**
     * Tracks its date in DateSharedPreference, separate from isNewDay's store, so the two checks
     * can each return true on the same day. The empty-string branch only stores the date, while a
     * later day also zeroes rewardedAdCount in this store through setIntPref.
     */
    public static boolean isNewDay_add(Context context) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        String now = dateFormat.format(date);

        DateSharedPreference preference = new DateSharedPreference(context);
        String dbfirstTime = preference.getOldDate();

        if (dbfirstTime.equals("")) {
            Log.d(TAG, "isNewDay_add: first time");
            preference.setOldDate(now);
            return true;
        }

        // Same day: returns false with no writes.
        if (dbfirstTime.equals(now)) {
            Log.d(TAG, "isNewDay_add: same day");
            return false;
        } else {
            Log.d(TAG, "isNewDay_add: new day");
            preference.setIntPref("rewardedAdCount",0);
            preference.setOldDate(now);
            return true;
        }
    }

    // store the event
    public static void analytics(Context context, String eventName) {
        try {
            // Gets the analytics instance for this context.
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            // Null parameters send the event name alone. Any exception is printed to standard
            // error rather than through Log with TAG.
            mFirebaseAnalytics.logEvent(eventName, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
