/*
 * Runs the settings screen: each row or card logs an analytics event and then opens the store
 * page, a share sheet, a feedback mail, a privacy or terms web dialog, a reset dialog or the
 * dark-mode toggle. It also sells a one-time remove-ads item through Play Billing, and signs the
 * player in with Google and bridges that account into Firebase Auth. onCreate must call init,
 * findView and setData in that order, because setData uses the views found by findView and the
 * Pref built by init. Purchases go from the billing connection to the SKU query, then
 * premiumClick, onPurchasesUpdated and handlePurchase. Sign-in goes from the login popup to
 * onActivityResult, checkSign, then Login or firebaseAuthWithGoogle, and ends in
 * getTotalCoinsFromFB.
 */
package com.game.wordle.activity;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.game.wordle.Interfaces.premiumClick;
import com.game.wordle.R;
import com.game.wordle.Utils.App;
import com.game.wordle.Utils.CustomSharedPreference;
import com.game.wordle.Utils.Utils;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.SignInMethodQueryResult;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.qonversion.android.sdk.Qonversion;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * The activity passes itself to the premium dialog as the premiumClick callback. The billing
 * client built in init registers it as the PurchasesUpdatedListener, so purchase results come back
 * to onPurchasesUpdated, and acknowledgements come back to onAcknowledgePurchaseResponse.
 */
public class setting extends AppCompatActivity implements premiumClick, PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    /**
     * Built in init and then read by findView, setData, the purchase handlers and the sign-in
     * handlers, so it must exist before any of them run.
     */
    private CustomSharedPreference Pref;
    private String privacy = "", terms = "";
    /**
     * Stays empty until the SKU query in Google_inAppPurchase returns. The remove-ads click reads
     * this field when it is clicked, so a click before the query finishes hands the dialog an
     * empty price.
     */
    private String price = "";
    private TextView txt_reset, txt_app_version;
    private RelativeLayout card_SignIn, rl_privacy_policy, rl_termOfuse, rl_feedback, share_app;
    private CardView card_love, card_back, card_noAdd;
    private LottieAnimationView la_dark;
    Typeface MyFont;
    /**
     * The only product id this screen asks for, and the only one handlePurchase acts on.
     */
    static final String ITEM_SKU_OTP = "com.game.wordle.removeads";
    /**
     * Stays null until the SKU query succeeds with a non-empty list. While it is null,
     * premiumClick only logs and no billing flow opens.
     */
    private SkuDetails skuDeatils_otp;
    private BillingClient billingClient;
    private static ActivityResultLauncher<Intent> GoogleSignInLauncher;
    FirebaseFirestore firebaseFirestore;
    GoogleSignInOptions gso;
    /**
     * Built in onCreate and rebuilt in onActivityResult from the same gso before it signs out.
     */
    private static GoogleSignInClient gsc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the stored mode before the layout is inflated. toggleDarkMode calls this again
        // after it flips the pref.
        Utils.darkMode(setting.this);
        setContentView(R.layout.activity_setting);
        Utils.analytics(setting.this, "Settings_view");
        // The order matters: init creates Pref and starts billing, findView then reads Pref to
        // hide or show the sign-in card, and setData attaches listeners to the views findView
        // fetched.
        init();
        findView();
        setData();
        // The ID token requested here becomes the Firebase credential in handleSignInResult. The
        // requested email is what checkSign looks up.
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com").requestEmail().build();
        gsc = GoogleSignIn.getClient(getApplicationContext(), gso);
    }

    private void init() {
        try {
            Pref = new CustomSharedPreference(setting.this);
            MyFont = ResourcesCompat.getFont(setting.this, R.font.fredoka_semibold);

            //************************************INAPP PURCHASE********************************************************

            billingClient = BillingClient.newBuilder(setting.this).enablePendingPurchases().setListener(this).build();
            // Setup finishes asynchronously, and the SKU query runs only when setup returns OK. A
            // disconnect is only logged and the query is not run again here, so price and
            // skuDeatils_otp keep their empty and null values.
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Google_inAppPurchase();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    Log.d(Utils.TAG, "onBillingServiceDisconnected: ");
                }
            });


        } catch (Exception e) {
            // If building or connecting throws, the exception is logged and the screen goes on
            // without billing.
            Log.d(Utils.TAG, "init: Exception :" + e.getMessage());
        }
    }


    //---------------------------- get InApp Details ------------------------------------------

    private void Google_inAppPurchase() {
        List<String> skuList = new ArrayList<>();
        skuList.add(ITEM_SKU_OTP);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        // Asks only for the one-time INAPP item. The results are posted to the UI thread before
        // the fields are written, because the click handlers and premiumClick read those fields on
        // that thread.
        billingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (skuDetailsList != null) {
                    runOnUiThread(() -> {
                        // One SKU is requested, so at most one entry is expected; if several came
                        // back, the last one would win. An empty list leaves both fields
                        // untouched.
                        for (SkuDetails skuDetails : skuDetailsList) {
                            skuDetails.getSku();
                            String pr = skuDetails.getPrice();
                            skuDeatils_otp = skuDetails;
                            try {
                                price = pr;
                            } catch (Exception e) {
                                Log.d(Utils.TAG, "Google_inAppPurchase() Exception : " + e.getMessage());
                            }
                        }
                    });
                }
            }
        });

    }

    private void findView() {
        try {
            card_SignIn = findViewById(R.id.card_SignIn);
            card_love = findViewById(R.id.card_love);
            share_app = findViewById(R.id.share_app);
            rl_feedback = findViewById(R.id.rl_feedback);
            rl_termOfuse = findViewById(R.id.rl_termOfuse);
            rl_privacy_policy = findViewById(R.id.rl_privacy_policy);
            txt_reset = findViewById(R.id.txt_reset);
            txt_app_version = findViewById(R.id.txt_app_version);
            card_back = findViewById(R.id.card_back);
            card_noAdd = findViewById(R.id.card_noAdd);
            la_dark = findViewById(R.id.la_dark);
            firebaseFirestore = FirebaseFirestore.getInstance();

            // Login and firebaseAuthWithGoogle set this flag after a sign-in succeeds. Once it is
            // set, the sign-in card stays hidden on later visits.
            if (Pref.getbooleankey("IsGoogleSignIn")) {
                card_SignIn.setVisibility(View.GONE);
            } else {
                card_SignIn.setVisibility(View.VISIBLE);

            }

        } catch (Exception ignored) {

        }
    }

    private void setData() {
        try {
            card_SignIn.setOnClickListener(v -> {
                Utils.analytics(setting.this, "Settings_googlesignin");
                openLoginPopup(setting.this);
            });
            // Decides at startup whether the remove-ads card is shown. handlePurchase and the
            // ITEM_ALREADY_OWNED branch hide it later without a restart.
            if (Utils.isPremium(setting.this)) {
                card_noAdd.setVisibility(View.GONE);
            } else {
                card_noAdd.setVisibility(View.VISIBLE);
            }

            card_love.setOnClickListener(view -> {
                Utils.analytics(setting.this, "Settings_sendlove");
                // Opens this app's store listing with a plain ACTION_VIEW intent, so any app that
                // handles the link can open it.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.game.wordle");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            });

            card_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            share_app.setOnClickListener(view -> {
                try {
                    Utils.analytics(setting.this, "Settings_share");

                    String shareBodytext = "Try this popular Word Game NOW!\n" + "https://share.example/app";
                    Intent Shareintent = new Intent(Intent.ACTION_SEND);
                    // Sends the text through a chooser so the user picks the target app. Any
                    // launch failure is swallowed by the catch around it.
                    Shareintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Shareintent.putExtra(Intent.EXTRA_TEXT, shareBodytext);
                    Shareintent.setType("text/plain");
                    startActivity(Intent.createChooser(Shareintent, "Share link using"));

                } catch (Exception ignored) {

                }

            });

            rl_feedback.setOnClickListener(view -> {
                try {
                    Utils.analytics(setting.this, "Settings_feedback");
                    String OS_version = Build.VERSION.RELEASE;
                    String model = Build.MODEL;
                    Intent i;
                    String body = "";
                    // Adds the Firebase uid to the diagnostic block only when someone is signed
                    // in; otherwise the block has the same fields without user_id. Both branches
                    // hard-code app_version as 23.
                    if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                        body = "\n\nPlease do not remove this portion because this will help to identify technical issues." +
                                "\n\nProduct Name : " + "Word guess" + "\n\napp_version :" + 23 +
                                "\nos_version : " + "Android " + OS_version + "\nmodel : " + model
                                + "\nuser_id :" + FirebaseAuth.getInstance().getCurrentUser().getUid() + "\n\n";
                    } else {
                        body = "\n\nPlease do not remove this portion because this will help to identify technical issues." +
                                "\n\nProduct Name: " + " Word guess" + "\n\napp_version: " + 23 + "\nos_version : " + "Android " + OS_version + "\nmodel : " + model;
                    }
                    i = new Intent(Intent.ACTION_SEND);
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@studio.example"});
                    i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    i.putExtra(Intent.EXTRA_TEXT, body);
                    i.setType("text/html");
                    // Pins the mail intent to one package. If launching fails, the surrounding
                    // catch swallows it and the user sees nothing.
                    i.setPackage("com.google.android.gm");
                    startActivity(Intent.createChooser(i, "Send mail"));
                } catch (Exception ignored) {

                }

            });


            rl_termOfuse.setOnClickListener(view -> {
                Utils.analytics(setting.this, "Settings_TOU");
                // The type string picks the content: "2" loads the terms asset and "1" loads the
                // privacy asset in open_privacy_term_dialog.
                open_privacy_term_dialog("2");
            });

            rl_privacy_policy.setOnClickListener(v -> {
                Utils.analytics(setting.this, "Settings_PP");
                open_privacy_term_dialog("1");
            });

            txt_reset.setOnClickListener(view -> {
                Utils.analytics(setting.this, "Settings_Reset");
                open_resetDialog();
            });

            card_noAdd.setOnClickListener(view -> {
                Utils.analytics(setting.this, "Settings_removeads");
                // The lambda reads price when the card is clicked, not when the listener is
                // attached, so a price that arrives later is still used. The premiumClick method
                // reference becomes the dialog's purchase callback.
                Utils.premiumDialog(setting.this, setting.this::premiumClick, price);
            });
            // Keeps the Lottie speed sign in step with the stored mode. Starting in light mode,
            // the speed is set negative here. The first tap switches to dark, flips the speed to
            // positive and plays forward. The next tap switches to light, flips it negative and
            // plays backward.
            if (!Pref.getbooleankey("isDarkMode")) {
                la_dark.reverseAnimationSpeed();
            }
            la_dark.setOnClickListener(view -> {
                toggleDarkMode();

            });
            txt_app_version.setTypeface(MyFont);
            // This label is a fixed string and is not read from the build or from the value sent
            // in feedback mail.
            txt_app_version.setText("App version 3.2");


        } catch (Exception ignored) {

        }

    }

    private void openLoginPopup(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.popup_custom_login);
        // The dialog is full width with its content height, and the transparent background lets
        // the layout's own shape show.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final LinearLayout googleSignLayout = dialog.findViewById(R.id.googleSignLayout);
        googleSignLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sign-in starts only with a connection; without one the user gets a toast. The
                // popup closes in both cases.
                if (Utils.isConnected(context)) {
                    SignInGoogle();
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.internet_str), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void SignInGoogle() {

        try {
            // The progress bar shown here is hidden on a failed result in handleSignInResult, in
            // both outcomes of checkSign, and in both outcomes of Login.
            Utils.show_progressbar(setting.this);
            Intent intent = gsc.getSignInIntent();
            // Request code 1000 is the value onActivityResult checks before it treats the result
            // as a Google sign-in.
            startActivityForResult(intent, 1000);
        } catch (Exception ignored) {

        }
    }


    /**
     * Flips the stored mode and logs the matching event. It then reverses the animation speed
     * before playing so the animation runs toward the new state, and reapplies the theme.
     */
    private void toggleDarkMode() {
        if (Pref.getbooleankey("isDarkMode")) {
            Utils.analytics(setting.this, "Settings_lightmode");
            Pref.setbooleankey("isDarkMode", false);

        } else {
            Utils.analytics(setting.this, "Settings_darkmode");
            Pref.setbooleankey("isDarkMode", true);
        }
        la_dark.reverseAnimationSpeed();
        la_dark.playAnimation();
        Utils.darkMode(setting.this);

    }

    //--------------------------- Open Reset Game Data Dialog ----------------------------------------

    private void open_resetDialog() {

        try {
            // Reuses the exit-dialog layout and replaces its button, title and subtitle text with
            // the reset wording.
            Dialog dialog = new Dialog(setting.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(R.layout.dail_exit);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(
                    android.R.color.transparent);

            ImageView close_help = dialog.findViewById(R.id.close_help);
            CardView exit = dialog.findViewById(R.id.exit);
            TextView txt_exit = dialog.findViewById(R.id.txt_exit);
            TextView title = dialog.findViewById(R.id.how_title);
            TextView subtitle = dialog.findViewById(R.id.subexit);
            txt_exit.setText("Reset");
            title.setText("Reset Game Data?");
            subtitle.setText("You will lose your leaderboard ranking, achievements and gameplay data if you proceed! Are you sure?");


            close_help.setOnClickListener(view -> dialog.dismiss());
            // The Reset button does not close the dialog itself. On a successful delete,
            // reset_allPreference finishes the activity, which takes the dialog away with it.
            exit.setOnClickListener(view -> {
                reset_Account();

            });

            // Starts the pulsing rings behind the dialog content. The second ring grows to 3 times
            // its size, the first only to its normal size.
            animateCircles(dialog.findViewById(R.id.c1), dialog.findViewById(R.id.c2), 3);

            final DisplayMetrics metrics = new DisplayMetrics();
            getWindow().getDecorView().getDisplay().getRealMetrics(metrics);
            // Sets the dialog to 90% of the real screen width, so a 1080-pixel-wide display gives
            // (1080 * 90) / 100 = 972 pixels. Integer division drops any fraction.
            int width = (metrics.widthPixels * 90) / 100;
            dialog.getWindow().getAttributes().width = width;
            dialog.show();
        } catch (Exception ignored) {

        }
    }

    /**
     * Each ring scales from 0.5 up to its target while fading from 1 to 0 over 2000 ms, and
     * repeats forever with a linear rate. c1 grows to 1. c2 grows to value and starts 700 ms
     * later, so the rings pulse out of step.
     */
    private void animateCircles(final View c1, final View c2, final int value) {
        final LinearInterpolator interpolator = new LinearInterpolator();

        ValueAnimator mzoomin1 = ValueAnimator.ofFloat(0.5f, 1);
        mzoomin1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                c1.setScaleX((Float) animation.getAnimatedValue());
                c1.setScaleY((Float) animation.getAnimatedValue());
            }
        });


        ValueAnimator fadeout1 = ValueAnimator.ofFloat(1f, 0f);
        fadeout1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                c1.setAlpha((Float) animation.getAnimatedValue());

            }
        });


        mzoomin1.setDuration(2000);
        mzoomin1.setRepeatMode(ValueAnimator.RESTART);
        mzoomin1.setRepeatCount(ValueAnimator.INFINITE);
        mzoomin1.setInterpolator(interpolator);

        fadeout1.setDuration(2000);
        fadeout1.setRepeatMode(ValueAnimator.RESTART);
        fadeout1.setRepeatCount(ValueAnimator.INFINITE);
        fadeout1.setInterpolator(interpolator);

        AnimatorSet mAnimationSet1 = new AnimatorSet();
        mAnimationSet1.playTogether(mzoomin1, fadeout1);
        mAnimationSet1.start();
        // The second ring's animators are built only when the delayed runnable fires on c2's
        // handler 700 ms later. Until then c2 keeps its layout scale and alpha.
        c2.postDelayed(new Runnable() {
            @Override
            public void run() {

                ValueAnimator mzoomin1 = ValueAnimator.ofFloat(0.5f, value);
                mzoomin1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        c2.setScaleX((Float) animation.getAnimatedValue());
                        c2.setScaleY((Float) animation.getAnimatedValue());
                    }
                });


                ValueAnimator fadeout1 = ValueAnimator.ofFloat(1f, 0f);
                fadeout1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        c2.setAlpha((Float) animation.getAnimatedValue());

                    }
                });


                mzoomin1.setDuration(2000);
                mzoomin1.setRepeatMode(ValueAnimator.RESTART);
                mzoomin1.setRepeatCount(ValueAnimator.INFINITE);
                mzoomin1.setInterpolator(interpolator);

                fadeout1.setDuration(2000);
                fadeout1.setRepeatMode(ValueAnimator.RESTART);
                fadeout1.setRepeatCount(ValueAnimator.INFINITE);
                fadeout1.setInterpolator(interpolator);

                AnimatorSet mAnimationSet1 = new AnimatorSet();
                mAnimationSet1.playTogether(mzoomin1, fadeout1);
                mAnimationSet1.start();
            }
        }, 700);

    }

    /**
     * Deletes the players document keyed by the Firebase uid and clears local data only if the
     * delete succeeds. With no signed-in user, getCurrentUser returns null, and the resulting
     * NullPointerException is caught and logged without deleting anything.
     */
    private void reset_Account() {
        try {
            String uuid = FirebaseAuth.getInstance().getCurrentUser().getUid();
            Log.d(Utils.TAG, "reset_Account: Uid : " + uuid);
            firebaseFirestore.collection("players").document(uuid).delete()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            reset_allPreference();
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            ((App) getApplicationContext()).setUserdata(null);
                            Log.d(Utils.TAG, "onFailure: " + e.getMessage());
                        }
                    });
        } catch (Exception e) {
            Log.d(Utils.TAG, "onFailure Exception : " + e.getMessage());
        }


    }

    /**
     * Clears the stored prefs, deletes the Firebase user, signs out, and restarts at onboarding.
     * The delete returns a Task that is not waited on before signOut runs.
     */
    private void reset_allPreference() {
        try {

            CustomSharedPreference pref = new CustomSharedPreference(setting.this);
            pref.clearpref();
            pref.clearpref();
            FirebaseAuth.getInstance().getCurrentUser().delete();
            FirebaseAuth.getInstance().signOut();

            // Finishing after the onboarding launch takes settings off the back stack, so Back
            // cannot return to a screen built on the cleared state.
            startActivity(new Intent(setting.this, OnBoardingPage.class));
            overridePendingTransition(R.anim.fadeanim3, R.anim.fadeanim2);
            finish();

        } catch (Exception e) {
            Log.d(Utils.TAG, "reset_allPreference : Exception " + e.getMessage());
        }

    }

    //----------------------- privacy and term of use dialog -------------------------------------

    private void open_privacy_term_dialog(String type) {
        // A full-screen dialog anchored to the bottom with the DialogAnimation style. The
        // attributes are copied from the window first so that only width, height, gravity and
        // animation change.
        Dialog dialog = new Dialog(setting.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.termsprivacy);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.gravity = Gravity.BOTTOM;
        wmlp.windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setAttributes(wmlp);
        dialog.show();

        TextView txt_label = dialog.findViewById(R.id.txt_label);
        TextView txt_close = dialog.findViewById(R.id.txt_close);
        WebView web_data = dialog.findViewById(R.id.web_data);
        // Any type other than "1" or "2" leaves the label and the web view as the layout defines
        // them.
        if (type.equals("1")) {
            txt_label.setText("Privacy Policy");
            web_data.loadUrl("file:///android_asset/privacy.html");
        } else if (type.equals("2")) {
            txt_label.setText("Terms of Us");
            web_data.loadUrl("file:///android_asset/terms.html");
        }


        txt_close.setOnClickListener(view -> dialog.dismiss());

    }

    //-----------------------------  Back Press Button click ----------------------------------------
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The event is logged after super, and card_back routes through this method too, so back
        // taps from both sources are counted.
        Utils.analytics(setting.this, "Settings_back");

    }


    //=============================== InApp Purchase =================================================
    @Override
    public void premiumClick() {
        try {
            Log.d(Utils.TAG, "premiumClick() ");
            if (skuDeatils_otp != null) {
                Log.d(Utils.TAG, "skuDeatils_otp not null ");
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDeatils_otp).build();
                billingClient.launchBillingFlow(setting.this, billingFlowParams);
            } else {
                Log.d(Utils.TAG, "skuDeatils_otp null ");
            }

        } catch (Exception e) {
            Log.d(Utils.TAG, "premiumClick: tv_proceed :click :" + e.getMessage());
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
        int responseCode = billingResult.getResponseCode();

        if (responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Bundle mBundle = new Bundle();
            mBundle.putInt("purchase_cancel", 0);

        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Item already owned: restore the premium state.
            Log.d(Utils.TAG, " settings onPurchasesUpdated: ");
            // Syncs purchases through the Qonversion SDK, then stores premium as the string "true"
            // and hides the remove-ads card at once.
            Qonversion.getSharedInstance().syncPurchases();
            Pref.setkeyvalue("isPremium", "true");
            card_noAdd.setVisibility(View.GONE);

        }
    }

    /**
     * Acts only on PURCHASED state, so pending purchases fall through untouched, and it checks
     * only the first SKU of each purchase. Premium is granted locally before acknowledging, and
     * the acknowledgement is sent only when a Firebase user is signed in and the purchase is not
     * yet acknowledged.
     */
    public void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            final String item_id = purchase.getSkus().get(0);
            if (item_id.equals(ITEM_SKU_OTP)) {
                SimpleDateFormat formatt = new SimpleDateFormat("dd/MMM/yyyy");
                SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date());
                Log.d(Utils.TAG, " setting handlePurchase 2");
                Pref.setkeyvalue("isPremium", "true");
                card_noAdd.setVisibility(View.GONE);
                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();
                        // The acknowledgement result is delivered to this activity's
                        // onAcknowledgePurchaseResponse.
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, this);
                    }
                }

            }
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d(Utils.TAG, "requestCode: " + requestCode);
        Log.d(Utils.TAG, "resultCode: " + resultCode);

        if (requestCode == 1000) {
            // Signs the Google client out after each attempt so the next sign-in intent asks for
            // an account again. The result itself is read from the returned Intent, not from the
            // client.
            gsc = GoogleSignIn.getClient(getApplicationContext(), gso);
            if (gsc != null)
                gsc.signOut();
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }

    private void handleSignInResult(GoogleSignInResult result) {
        // No result (null data, as when the user backs out) counts as a failed sign-in.
        if (result != null && result.isSuccess()) {
            final GoogleSignInAccount acct = result.getSignInAccount();
            // If a successful result carries no account, requireNonNull throws here instead of
            // passing a null credential on. The ID token is wrapped into a Firebase credential
            // with no access token.
            final String idToken = Objects.requireNonNull(acct).getIdToken();
            String displayName = acct.getDisplayName();
            checkSign(acct.getEmail(), "", GoogleAuthProvider.getCredential(idToken, null));


        } else {
            Utils.hide_progressbar();
            Log.d(Utils.TAG, "onClick:Login Unsuccessful");
            Toast.makeText(setting.this, "Login Unsuccessful", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Looks up the Google email in Firebase Auth. An email with no sign-in methods is linked to
     * the current Firebase user through firebaseAuthWithGoogle. An email that already has methods
     * signs in directly through Login. A failed lookup only hides the progress bar and logs.
     */
    private void checkSign(String emailToCheck, String password, AuthCredential credential) {
        FirebaseAuth.getInstance().fetchSignInMethodsForEmail(emailToCheck)
                .addOnCompleteListener(new OnCompleteListener<SignInMethodQueryResult>() {
                    @Override
                    public void onComplete(@NonNull Task<SignInMethodQueryResult> task) {
                        if (task.isSuccessful()) {
                            SignInMethodQueryResult result = task.getResult();
                            // A null result, a null method list and an empty list all count as an
                            // unknown email.
                            if (result == null || result.getSignInMethods() == null || result.getSignInMethods().isEmpty()) {
                                Log.d(Utils.TAG, "Email does not exist in Firebase Authentication: " + emailToCheck);
                                Utils.hide_progressbar();
                                firebaseAuthWithGoogle(credential);
                            } else {
                                Login(credential);
                            }
                        } else {
                            Utils.hide_progressbar();
                            Log.d(Utils.TAG, "Error fetching sign-in methods: " + task.getException().getMessage());
                        }
                    }
                });
    }

    /**
     * Replaces the current Firebase session with the Google account's own user. On success it
     * marks the sign-in, merges coins from Firestore and hides the sign-in card.
     */
    private void Login(AuthCredential credential) {
        FirebaseAuth.getInstance().signInWithCredential(credential)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Pref.setbooleankey("IsGoogleSignIn", true);
                            getTotalCoinsFromFB();
                            card_SignIn.setVisibility(View.GONE);
                            Utils.hide_progressbar();
                            Toast.makeText(setting.this, "Sign In Successful", Toast.LENGTH_LONG).show();
                            Log.d(Utils.TAG, "onComplete: ");
                        } else {
                            Utils.hide_progressbar();
                            Toast.makeText(setting.this, "Login Unsuccessful", Toast.LENGTH_SHORT).show();
                            Log.d(Utils.TAG, "not onComplete: ");
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {

                    }
                });
    }

    /**
     * Attaches the Google credential to the Firebase user who is already signed in, so the same
     * uid keeps its data. With no current user it only shows the failure toast, and the progress
     * bar was already hidden by checkSign.
     */
    private void firebaseAuthWithGoogle(AuthCredential credential) {

        try {

            if (FirebaseAuth.getInstance().getCurrentUser() != null) {


                FirebaseAuth.getInstance()
                        .getCurrentUser()
                        .linkWithCredential(credential).addOnCompleteListener(setting.this, new OnCompleteListener<AuthResult>() {
                            @Override
                            public void onComplete(@NonNull Task<AuthResult> task) {
                                if (task.isSuccessful()) {
                                    Pref.setbooleankey("IsGoogleSignIn", true);
                                    getTotalCoinsFromFB();
                                    card_SignIn.setVisibility(View.GONE);
                                    Toast.makeText(setting.this, "Sign In Successful", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(setting.this, "Login Unsuccessful", Toast.LENGTH_SHORT).show();
                                    Log.d(Utils.TAG, "onComplete 2: " + task.getException());
                                }
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                Log.d(Utils.TAG, "Exception 1: " + e.getMessage());
                            }
                        });
            } else {
                Toast.makeText(setting.this, "Login Unsuccessful", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.d(Utils.TAG, "Exception: " + e.getMessage());
        }


    }

    /**
     * Reads total_Coins as a string from the user's Users_Coin_Data document, adds it to the local
     * coin count, saves the sum, and writes that sum back through Utils. For example, local 50 and
     * stored "120" give 170 both locally and remotely. A document without the field changes
     * nothing.
     */
    public void getTotalCoinsFromFB() {
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            firebaseFirestore.collection("Users_Coin_Data").document(FirebaseAuth.getInstance().getCurrentUser().getUid()).get()
                    .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                        @Override
                        public void onSuccess(DocumentSnapshot documentSnapshot) {
                            if (documentSnapshot.contains("total_Coins")) {
                                String TotalCoins = documentSnapshot.getString("total_Coins");
                                int existingCoins = Pref.getintkeyvalue("coins");
                                // Integer.parseInt throws on a non-numeric or null string, and
                                // nothing in this callback catches it.
                                int updateCoinfromFirebase = existingCoins + Integer.parseInt(TotalCoins);
                                Pref.setIntkeyvalue("coins", updateCoinfromFirebase);
                                // Sends the value just saved, read back from Pref, so the remote
                                // total matches the local total.
                                Utils.Update_Total_CoinsInFirebase(Pref.getintkeyvalue("coins"), firebaseFirestore);

                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {

                        }
                    });
        }

    }
}
