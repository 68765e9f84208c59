/*
 * Runs the in-app shop screen. It lists coin packs, a remove-ads product and a rewarded-video
 * "Free Coins" row, and credits coins to a balance kept in shared preferences and mirrored to
 * Firestore. Two Play Billing clients run side by side. One loads the product list and sells
 * consumable coin packs, which are consumed and credited when the screen resumes; the other
 * fetches the remove-ads price and handles that purchase through this activity's purchase
 * listener. Buying or watching requires a connection and a Google sign-in carried into Firebase
 * Authentication. Each coin-pack purchase and each earned ad reward ends in a claim dialog whose
 * button plays a three-step coin animation that finally saves the new local balance.
 */
package com.game.wordle.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.game.wordle.Interfaces.premiumClick;
import com.game.wordle.R;
import com.game.wordle.Utils.CustomSharedPreference;
import com.game.wordle.Utils.DateSharedPreference;
import com.game.wordle.Utils.Utils;
import com.game.wordle.adapter.CoinAdapter;
import com.game.wordle.model.coinModel;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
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
 * Implements premiumClick, whose method launches the remove-ads checkout, and this activity is
 * handed to Utils.premiumDialog together with the price; the billing listener interfaces serve the
 * remove-ads client, and OnUserEarnedRewardListener receives rewarded-ad rewards.
 */
public class CoinActivity extends AppCompatActivity implements premiumClick, PurchasesUpdatedListener, AcknowledgePurchaseResponseListener, OnUserEarnedRewardListener {
    ImageView backButton;
    RecyclerView recyclerView;
    ImageView coin;
    ConstraintLayout cardCoin, cardCoin_2;
    GoogleSignInOptions gso;
    /**
     * Static, so one sign-in client is shared by all instances; it is rebuilt in onCreate and
     * again whenever a sign-in result arrives.
     */
    private static GoogleSignInClient gsc;
    private FirebaseFirestore firebaseFirestore;
    TextView text_coin, text_coin_1;
    CustomSharedPreference prefs;
    DateSharedPreference datePref;
    CoinAdapter adapter;
    private LottieAnimationView lottie_onboard;
    ArrayList<coinModel> dataList;
    coinModel coinModel;
    ArrayList<String> productIds;
    /**
     * Coin pack IDs; verifyPurchase and getProductDetails map them to the same amounts: HANDFUL
     * 200, POUCH 600, BUCKET 1000, STASH 2200, BANK 5000, VAULT 10000, MOUNTAIN 20000.
     */
    static final String ITEM_SKU_BANK = "com.game.wordle.24.99";
    static final String ITEM_SKU_BUCKET = "com.game.wordle.4.99";
    static final String ITEM_SKU_HANDFUL = "com.game.wordle.0.99";
    static final String ITEM_SKU_MOUNTAIN = "com.game.wordle.99.99";
    static final String ITEM_SKU_POUCH = "com.game.wordle.2.99";
    /**
     * Remove-ads product; it is excluded from consumption and crediting and is bought only through
     * billingClient_removeAds.
     */
    static final String ITEM_SKU_REMOVEADS = "com.game.wordle.removeads";
    static final String ITEM_SKU_STASH = "com.game.wordle.9.99";
    static final String ITEM_SKU_VAULT = "com.game.wordle.49.99";
    /**
     * Client for coin packs and the product list; its own listener only shows the progress bar,
     * while crediting happens in onResume.
     */
    private BillingClient billingClient;
    /**
     * Client for the remove-ads product; this activity is its PurchasesUpdatedListener, so results
     * go to onPurchasesUpdated and handlePurchase.
     */
    private BillingClient billingClient_removeAds;
    /**
     * Remove-ads SkuDetails filled by Google_inAppPurchase_RemoveAds; premiumClick launches
     * nothing while it is still null.
     */
    private SkuDetails skuDeatils_otp;
    /**
     * Formatted remove-ads price passed to the premium dialog; it stays empty until the remove-ads
     * query answers.
     */
    String price = "";
    private TextView tv_policy;
    /**
     * Set by onUserEarnedReward and cleared before each Free Coins load; read when the ad closes
     * to decide whether 200 coins are granted.
     */
    private boolean isRewardEarn = false;
    /**
     * Description of the last coin pack chosen; when non-empty, verifyPurchase passes it to
     * Utils.UpdateCoinsInfo.
     */
    String purchase_type_name = "";
    /**
     * Counts finished passes of StartAnimation_coin_1; giveUserCoins resets it to 0 and the chain
     * stops after the third pass.
     */
    int coinAnimCount = 0;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private RewardedAd rewardedAd;
    private Boolean isFreecoin = false;
    /**
     * Serves as an in-flight flag for the Free Coins row: set on tap, cleared when the ad loads,
     * when a tapped load fails, or when the daily limit blocks the tap.
     */
    private boolean initialLayoutComplete = false;
    /**
     * Marks a load started by a tap, so only those failures reset the flag and show a toast.
     */
    private boolean isClick = false;
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin);
        // The progress bar stays up until the product list is shown or a purchase check hides it.
        Utils.show_progressbar(CoinActivity.this);
        Utils.analytics(this, "Shop_view");
        // findViews must run before ClickEvents, which attaches listeners to the views it looks
        // up, and before any billing callback touches dataList or productIds.
        findViews();
        Utils.isNewDay_add(this);

        ClickEvents();
        Utils.googlePlay_userLogin(this, this);

        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("000000000000-placeholder.apps.googleusercontent.com")
                .requestEmail().build();
        gsc = GoogleSignIn.getClient(getApplicationContext(), gso);

        // Starts the separate remove-ads client first, so the price for the premium dialog loads
        // independently of the product list.
        RemoveAds();

        // Listener for coin-pack checkout results: for an unacknowledged PURCHASED coin pack it
        // only shows the progress bar, because the onResume query consumes and credits the pack
        // once the activity resumes.
        billingClient = BillingClient.newBuilder(CoinActivity.this).enablePendingPurchases().setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                    for (Purchase purchase : list) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                            if (!purchase.getSkus().get(0).equals(ITEM_SKU_REMOVEADS)) {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                                    Utils.show_progressbar(CoinActivity.this);
                                    Log.d(Utils.TAG, "ON CREATE ");
                                }
                            }
                        }
                    }
                }
            }
        }).build();
        // Product details are requested only after this connection reports OK.
        connectGooglePlayBilling();
    }

    private void init() {
        // Initializes the Mobile Ads SDK and then loads a rewarded ad; because rewardedLoadAd
        // shows the ad as soon as it loads, the ad would appear without a tap.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                rewardedLoadAd();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns, including after the billing screen closes, so owned
        // coin packs are consumed and credited here; remove-ads entries only hide the progress
        // bar.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                Log.d(Utils.TAG, "1");
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d(Utils.TAG, "2");
                    for (Purchase purchase : list) {
                        Log.d(Utils.TAG, "3");
                        Log.d(Utils.TAG, "onQueryPurchasesResponse: " + purchase.getSkus().get(0));
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if (!purchase.getSkus().get(0).equals(ITEM_SKU_REMOVEADS)) {
                                Log.d(Utils.TAG, "4");
                                // Offline, the purchase is left unconsumed and stays in the owned
                                // list, so a later resume with a connection credits it.
                                if (Utils.isConnected(CoinActivity.this))
                                    verifyPurchase(purchase);
                                else {
                                    Utils.hide_progressbar();
                                    Log.d(Utils.TAG, "5");
                                }
                            } else {
                                Utils.hide_progressbar();
                                Log.d(Utils.TAG, "6");
                            }
                        }
                    }
                } else {
                    Utils.hide_progressbar();
                }
            }
        });


    }

    private void ClickEvents() {
        // Opens the premium terms screen; the link look comes from the spans set in findViews.
        tv_policy.setOnClickListener(v -> {
            startActivity(new Intent(CoinActivity.this, PremiumTermsActivity.class));
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.analytics(CoinActivity.this, "Shop_back");
                onBackPressed();

            }
        });
    }

    private void findViews() {
        // Preferences are built on the application context; "coins" is the local balance shown in
        // both coin labels.
        prefs = new CustomSharedPreference(getApplicationContext());
        datePref = new DateSharedPreference(getApplicationContext());
        lottie_onboard = findViewById(R.id.lottie_onboard);
        text_coin = findViewById(R.id.text_coin_);
        backButton = findViewById(R.id.backbutton);
        recyclerView = findViewById(R.id.recyclerView);
        cardCoin = findViewById(R.id.cardCoin);
        coin = findViewById(R.id.coin);
        text_coin_1 = findViewById(R.id.text_coin_1);
        cardCoin_2 = findViewById(R.id.cardCoin_2);
        tv_policy = findViewById(R.id.tv_policy);
        dataList = new ArrayList<>();
        productIds = new ArrayList<>();
        text_coin.setText("" + prefs.getIntkey("coins"));
        text_coin_1.setText("" + prefs.getIntkey("coins"));
        firebaseFirestore = FirebaseFirestore.getInstance();

        // The terms text is appended after the lead-in, so indexOf always finds it and the span
        // covers its characters; if the lead-in held the same text, its first occurrence would be
        // styled instead.
        String fullText = getApplicationContext().getResources().getString(R.string.for_more_information_please_visit) + " " + getString(R.string.premium_terms);
        SpannableString spannableString = new SpannableString(fullText);

        // Position of the premium terms link text
        int startIndex = fullText.indexOf(getString(R.string.premium_terms));
        // endIndex is exclusive, so start plus length covers the whole terms text; e.g. a
        // 20-character lead-in plus the space puts a 13-character terms text at 21 to 34.
        int endIndex = startIndex + getString(R.string.premium_terms).length();

        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.green_end)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Set the Spannable string to the TextView
        tv_policy.setText(spannableString);

    }
    private void showLottieAnimation() {
        // Starts the Lottie animation and makes its view visible; runs after a claim is tapped.
        lottie_onboard.playAnimation();
        lottie_onboard.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Makes the view visible, grows it to 110 percent over 150 ms, then springs it back to normal
     * size over 250 ms with a strong overshoot.
     */
    private void animbounce(View view) {
        view.setVisibility(View.VISIBLE);
        view.animate().scaleY(1.1f).scaleX(1.1f).setDuration(150).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // view.animate() returns the same animator for this view, so the listener must be
                // cleared before the return animation, or its end would call this callback again
                // and bounce forever.
                view.animate().setListener(null);
                view.animate().scaleX(1F).scaleY(1F).setDuration(250).setInterpolator(new OvershootInterpolator(6F));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Animates bounds changes inside cardCoin on its next layout pass with an overshoot.
        TransitionManager.beginDelayedTransition(cardCoin, new ChangeBounds().setDuration(250).setInterpolator(new OvershootInterpolator()));


    }

    /**
     * Shows a transparent-background dialog with a Google sign-in row; the dialog closes after a
     * tap whether or not sign-in starts.
     */
    private void openLoginPopup(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.popup_custom_login);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout googleSignLayout = dialog.findViewById(R.id.googleSignLayout);
        googleSignLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Offline taps only show a toast; online taps start the sign-in intent.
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

    /**
     * Shows the progress bar and opens the Google account picker; the result comes back in
     * onActivityResult under request code 1000, which must match the check there.
     */
    private void SignInGoogle() {
        try {
            Utils.show_progressbar(CoinActivity.this);
            Intent signInIntent = gsc.getSignInIntent();
            startActivityForResult(signInIntent, 1000);
        } catch (Exception ex) {

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(Utils.TAG, "requestCode: " + requestCode);
        Log.d(Utils.TAG, "resultCode: " + resultCode);
        // Only request 1000, the sign-in intent, is handled.
        if (requestCode == 1000) {
            // signOut clears the account chosen in the Google client so the next attempt asks
            // again; the result already held in data is still read after it.
            gsc = GoogleSignIn.getClient(getApplicationContext(), gso);
            if (gsc != null)
                gsc.signOut();
            handleSignInResult(Auth.GoogleSignInApi.getSignInResultFromIntent(data));
        }
    }

    /**
     * Turns a successful Google sign-in into a Firebase credential built from the ID token, then
     * checks whether the email already has an account.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        // No result (null data, as when the user backs out) counts as a failed sign-in.
        if (result != null && result.isSuccess()) {
            GoogleSignInAccount account = result.getSignInAccount();
            // requireNonNull throws if a successful result carries no account.
            String token = Objects.requireNonNull(account).getIdToken();
            account.getDisplayName();
            String email = account.getEmail();
            AuthCredential authCredential = GoogleAuthProvider.getCredential(token, null);
            // An empty uid is passed; checkSign only uses the email and the credential.
            checkSign(email, "", authCredential);
        } else {
            Utils.hide_progressbar();
        }
    }

    /**
     * Chooses between two paths: an email with any existing sign-in method signs in directly,
     * while an unknown email links the Google credential to the current Firebase user.
     */
    private void checkSign(String emailToCheck, String uid, AuthCredential authCredential) {
        // Check if the email is already registered in Firebase Authentication
        FirebaseAuth.getInstance().fetchSignInMethodsForEmail(emailToCheck).addOnCompleteListener(new OnCompleteListener<SignInMethodQueryResult>() {
            @Override
            public void onComplete(@NonNull Task<SignInMethodQueryResult> task) {
                if (task.isSuccessful()) {
                    SignInMethodQueryResult result = task.getResult();
                    if (result != null && result.getSignInMethods() != null && !result.getSignInMethods().isEmpty()) {
                        Login(authCredential);
                    } else {
                        // Email does not exist in Firebase Authentication
                        Log.d(Utils.TAG, "Email does not exist in Firebase Authentication: " + emailToCheck);
                        firebaseAuthWithGoogle(authCredential);
                    }
                } else {
                    // A failed lookup hides the progress bar and only writes a log line; the user
                    // stays signed out.
                    Utils.hide_progressbar();
                    Log.d(Utils.TAG, "Error fetching sign-in methods: " + task.getException().getMessage());
                }
            }
        });
    }

    /**
     * Signs in with the credential; on success it stores the sign-in flag that the shop rows check
     * and adds the stored cloud total to the local balance.
     */
    private void Login(AuthCredential authCredential) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signInWithCredential(authCredential).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {

                            prefs.setbooleankey("IsGoogleSignIn", true);
                            getTotalCoinsFromFB();
                            Utils.hide_progressbar();
                            Toast.makeText(CoinActivity.this, "Sign In Successful", Toast.LENGTH_LONG).show();
                            Log.d(Utils.TAG, "onComplete: ");

                        } else {
                            Utils.hide_progressbar();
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
     * Links the Google credential to the Firebase user already signed in, which keeps that user's
     * uid and so the coin document keyed by it; with no current user the login fails at once.
     */
    private void firebaseAuthWithGoogle(AuthCredential authCredential) {
        try {
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                FirebaseAuth.getInstance().getCurrentUser().linkWithCredential(authCredential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            prefs.setbooleankey("IsGoogleSignIn", true);
                            getTotalCoinsFromFB();
                            Utils.hide_progressbar();
                            Toast.makeText(CoinActivity.this, "Sign In Successful", Toast.LENGTH_LONG).show();
                        } else {
                            Utils.hide_progressbar();
                            Toast.makeText(CoinActivity.this, "Login Unsuccessful", Toast.LENGTH_SHORT).show();
                            Log.d(Utils.TAG, "onComplete 2: " + task.getException());
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.d(Utils.TAG, "Exception 1: " + e.getMessage());
                    }
                });
            } else {
                Utils.hide_progressbar();
                Toast.makeText(CoinActivity.this, "Login Unsuccessful", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            Log.d(Utils.TAG, "Exception: " + ex.getMessage());

        }
    }

    /**
     * Reads the string field total_Coins from Users_Coin_Data/{uid}, adds it to the local balance
     * and writes the sum back through Utils.Update_Total_CoinsInFirebase; e.g. local 150 and
     * stored "300" give 450 in both places. Nothing happens with no signed-in user, a missing
     * field or a failed read.
     */
    public void getTotalCoinsFromFB() {
        if (FirebaseAuth.getInstance().getCurrentUser() != null)
            firebaseFirestore.collection("Users_Coin_Data").document(FirebaseAuth.getInstance().getCurrentUser().getUid()).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                @Override
                public void onSuccess(DocumentSnapshot documentSnapshot) {
                    if (documentSnapshot.contains("total_Coins")) {
                        String total_Coins = documentSnapshot.getString("total_Coins");
                        // Integer.parseInt throws NumberFormatException if the stored text is not
                        // a whole number.
                        int savedCoins = prefs.getintkeyvalue("coins") + Integer.parseInt(total_Coins);
                        prefs.setIntkeyvalue("coins", savedCoins);
                        Utils.Update_Total_CoinsInFirebase(prefs.getintkeyvalue("coins"), firebaseFirestore);

                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                }
            });
    }

    /**
     * Connects the coin client; a disconnect calls this method again, and only an OK setup goes on
     * to load product details.
     */
    private void connectGooglePlayBilling() {
        Log.d(Utils.TAG, "connectGooglePlayBilling: ");
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                Log.d(Utils.TAG, "onBillingServiceDisconnected: ");
                connectGooglePlayBilling();
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int response = billingResult.getResponseCode();
                if (response == BillingClient.BillingResponseCode.OK) {
                    getProductDetails();
                }
            }
        });

    }

    /**
     * Consumes the purchase so the pack can be bought again and no longer comes back from purchase
     * queries, then credits coins when the passed purchase is PURCHASED, unacknowledged and not
     * remove-ads.
     */
    private void verifyPurchase(Purchase purchase) {
        Log.d(Utils.TAG, "7");

        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

        billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, final String outToken) {
                Log.d(Utils.TAG, "8");
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()
                        && !(purchase.getSkus().get(0).equals(ITEM_SKU_REMOVEADS))) {
                    Log.d(Utils.TAG, "9");
                    // Handle successful purchase and add the product to the user's account
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(Utils.TAG, "11");
                            Log.d(Utils.TAG, "Consumed!!!");
                            // An ID outside the seven packs leaves finalCoins at 0: nothing is
                            // written to Firestore and the dialog offers 0 coins.
                            int finalCoins = 0;
                            if (purchase.getSkus().get(0).equals(ITEM_SKU_HANDFUL)) {
                                finalCoins = 200;

                            } else if (purchase.getSkus().get(0).equals(ITEM_SKU_POUCH)) {
                                finalCoins = 600;

                            } else if (purchase.getSkus().get(0).equals(ITEM_SKU_BANK)) {
                                finalCoins = 5000;

                            } else if (purchase.getSkus().get(0).equals(ITEM_SKU_BUCKET)) {
                                finalCoins = 1000;

                            } else if (purchase.getSkus().get(0).equals(ITEM_SKU_VAULT)) {
                                finalCoins = 10000;

                            } else if (purchase.getSkus().get(0).equals(ITEM_SKU_STASH)) {
                                finalCoins = 2200;

                            } else if (purchase.getSkus().get(0).equals(ITEM_SKU_MOUNTAIN)) {
                                finalCoins = 20000;
                            }
                            if (finalCoins != 0) {
                                // The cloud total is written now as local balance plus the pack,
                                // but the local "coins" value only grows on the claim animation's
                                // second pass; e.g. 150 local and a 600 pack writes 750 while the
                                // screen still shows 150.
                                Utils.Update_Total_CoinsInFirebase(prefs.getIntkey("coins") + finalCoins, firebaseFirestore);
                                if (!purchase_type_name.equals(""))
                                    Utils.UpdateCoinsInfo(finalCoins, purchase_type_name, CoinActivity.this);
                            }

                            // The second argument only appears in the log line; 1 marks a purchase
                            // and 2 a rewarded ad.
                            OpenPopUP(finalCoins, 1);

                        }
                    });
                } else {
                    Log.d(Utils.TAG, "10");
                    Utils.hide_progressbar();
                    Log.d(Utils.TAG, "Not Consumed!!!");
                }
            }
        });
    }

    /**
     * Shows a non-cancellable claim dialog with the amount; tapping Claim starts the coin
     * animation that saves the balance.
     */
    private void OpenPopUP(int finalCoins, int i) {
        Log.d(Utils.TAG, "13");
        Utils.hide_progressbar();
        Log.d(Utils.TAG, "OpenPopUP: " + i);
        Utils.analytics(this, "Pro_success_" + finalCoins);

        Dialog dialog = new Dialog(CoinActivity.this);
        dialog.setContentView(R.layout.coin_claim_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_sec;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView textViewCoins = dialog.findViewById(R.id.TextViewCoins);
        Button claimButton = dialog.findViewById(R.id.ClaimButton);
        textViewCoins.setText(String.valueOf(finalCoins));
        // The rewardedAdCount value grows for every dialog opened here, purchases included, and
        // the Free Coins row allows an ad only while it is at most 2.
        int rewardedAdCount = datePref.getIntpref("rewardedAdCount");
        rewardedAdCount++;
        datePref.setIntPref("rewardedAdCount", rewardedAdCount);
        claimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(Utils.TAG, "14");
                // The dialog is dismissed before giveUserCoins, so the animation plays over the
                // shop screen.
                dialog.dismiss();
                giveUserCoins(finalCoins);
                showLottieAnimation();
                Utils.hide_progressbar();
            }
        });
        dialog.show();
    }

    /**
     * Stores the amount under coinTemp, which every animation pass and the final balance update
     * read, then starts the first pass with the pass counter reset.
     */
    void giveUserCoins(int coins) {
        Log.d(Utils.TAG, "COINS: " + coins);
        prefs.setIntkeyvalue("coinTemp", coins);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                coinAnimCount = 0;
                StartAnimation_coin_1();

            }
        });
        // This logs the balance before the animation has added the coins.
        Log.d(Utils.TAG, "New Balance " + prefs.getIntkey("coins") + " Coins");
    }

    /**
     * Queries all eight products in one call and builds the rows in the order of the returned
     * list, attaching the fixed coin amount for each pack.
     */
    private void getProductDetails() {
        Log.d(Utils.TAG, "getProductDetails: ");
        // productIds is a field, so each call appends to whatever earlier calls left in it.
        productIds.add("com.game.wordle.removeads");
        productIds.add("com.game.wordle.0.99");
        productIds.add("com.game.wordle.2.99");
        productIds.add("com.game.wordle.4.99");
        productIds.add("com.game.wordle.9.99");
        productIds.add("com.game.wordle.24.99");
        productIds.add("com.game.wordle.49.99");
        productIds.add("com.game.wordle.99.99");
        final Activity activity = CoinActivity.this;
        // All IDs are requested as one-time INAPP products.
        SkuDetailsParams getProductDetailsQuery = SkuDetailsParams.newBuilder().setSkusList(productIds).setType(BillingClient.SkuType.INAPP).build();

        billingClient.querySkuDetailsAsync(getProductDetailsQuery, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                    for (SkuDetails skuDetails : list) {


                        // Row titles double as action keys: the click handler compares against the
                        // literal "Remove Ads" and "Free Coins", so these texts must stay in step
                        // with it.
                        if (skuDetails.getSku().equals(ITEM_SKU_REMOVEADS)) {
                            // The remove-ads product also brings the "Free Coins" rewarded-ad entry
                            dataList.add(new coinModel("Remove Ads", skuDetails.getPrice(), 0, ContextCompat.getDrawable(getApplicationContext(), R.drawable.remove_ads)));
                            dataList.add(new coinModel("Free Coins", "0", 0, ContextCompat.getDrawable(getApplicationContext(), R.drawable.watch_video)));

                        } else {
                            // Coin pack rows use the store description as title with the store
                            // price; IDs that match no pack add no row.
                            if (skuDetails.getSku().equals(ITEM_SKU_HANDFUL)) {
                                dataList.add(new coinModel(skuDetails.getDescription(), skuDetails.getPrice(), 200, ContextCompat.getDrawable(getApplicationContext(), R.drawable.coin)));
                            } else if (skuDetails.getSku().equals(ITEM_SKU_POUCH)) {
                                dataList.add(new coinModel(skuDetails.getDescription(), skuDetails.getPrice(), 600, ContextCompat.getDrawable(getApplicationContext(), R.drawable.coin)));
                            } else if (skuDetails.getSku().equals(ITEM_SKU_BUCKET)) {
                                dataList.add(new coinModel(skuDetails.getDescription(), skuDetails.getPrice(), 1000, ContextCompat.getDrawable(getApplicationContext(), R.drawable.coin)));
                            } else if (skuDetails.getSku().equals(ITEM_SKU_STASH)) {
                                dataList.add(new coinModel(skuDetails.getDescription(), skuDetails.getPrice(), 2200, ContextCompat.getDrawable(getApplicationContext(), R.drawable.coin)));
                            } else if (skuDetails.getSku().equals(ITEM_SKU_BANK)) {
                                dataList.add(new coinModel(skuDetails.getDescription(), skuDetails.getPrice(), 5000, ContextCompat.getDrawable(getApplicationContext(), R.drawable.coin)));
                            } else if (skuDetails.getSku().equals(ITEM_SKU_VAULT)) {
                                dataList.add(new coinModel(skuDetails.getDescription(), skuDetails.getPrice(), 10000, ContextCompat.getDrawable(getApplicationContext(), R.drawable.coin)));
                            } else if (skuDetails.getSku().equals(ITEM_SKU_MOUNTAIN)) {
                                dataList.add(new coinModel(skuDetails.getDescription(), skuDetails.getPrice(), 20000, ContextCompat.getDrawable(getApplicationContext(), R.drawable.coin)));
                            }

                        }
                    }
                    Log.d(Utils.TAG, "onSkuDetailsResponse: ");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The adapter is built on the main thread once all rows are collected;
                            // its click handler checks the connection, then the sign-in flag, then
                            // acts on the row name.
                            adapter = new CoinAdapter(getApplicationContext(), dataList, new CoinAdapter.OnItemSelected() {
                                @Override
                                public void onClick(String name, int position) {
                                    if (Utils.isConnected(CoinActivity.this)) {
                                        Utils.analytics(CoinActivity.this, "Shop_lng_name_click");
                                        if (prefs.getbooleankey("IsGoogleSignIn")) {
                                            if (name.equals("Remove Ads")) {
                                                Utils.premiumDialog(CoinActivity.this, CoinActivity.this, price);
                                            } else if (name.equals("Free Coins")) {
                                                // Guards against starting a second ad load while one is pending
                                                if (!initialLayoutComplete) {
                                                    initialLayoutComplete = true;
                                                    Log.d(Utils.TAG, "rewardedAdCount: " + datePref.getIntpref("rewardedAdCount"));
                                                    // Allows an ad while the stored count is at most 2;
                                                    // e.g. after three claim dialogs the count is 3, so
                                                    // the guard is cleared and only the limit toast
                                                    // appears.
                                                    if (datePref.getIntpref("rewardedAdCount") <= 2) {
                                                        Utils.show_progressbar(CoinActivity.this);
                                                        isClick = true;
                                                        Log.d(Utils.TAG, "rewardedAdCount 1: " + datePref.getIntpref("rewardedAdCount"));
                                                        // The reward flag is cleared before each load, so
                                                        // only a reward earned in this ad grants coins.
                                                        isRewardEarn = false;
                                                        rewardedLoadAd();

                                                    } else {
                                                        initialLayoutComplete = false;
                                                        Toast.makeText(CoinActivity.this, "Oops you reached today's limit!!", Toast.LENGTH_LONG).show();
                                                    }
                                                }

                                            } else {
                                                // A coin pack row takes its SkuDetails from the
                                                // query result at the clicked position and keeps its
                                                // description for UpdateCoinsInfo; the outcome
                                                // reaches the coin client's listener and then
                                                // onResume.
                                                purchase_type_name = list.get(position).getDescription();
                                                SkuDetails skuDetails_hanfuls = list.get(position);
                                                BillingFlowParams billingFlowParams_handfulls = BillingFlowParams.newBuilder().setSkuDetails(skuDetails_hanfuls).build();
                                                BillingResult responseCode_intentForward = billingClient.launchBillingFlow(activity, billingFlowParams_handfulls);
                                            }
                                        } else
                                            openLoginPopup(CoinActivity.this);

                                    } else
                                        Utils.open_noInternetDialog(CoinActivity.this);

                                }
                            });

                            Log.d(Utils.TAG, "before" + dataList.size());
                            recyclerView.setLayoutManager(new LinearLayoutManager(CoinActivity.this, LinearLayoutManager.VERTICAL, false));
                            recyclerView.setAdapter(adapter);
                            // The progress bar shown in onCreate is hidden here once the list is
                            // on screen.
                            Utils.hide_progressbar();
                            Log.d(Utils.TAG, "after");
                            recyclerView.startLayoutAnimation();
                            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            if (vibrator != null) {
                                // A 30 ms one-shot vibration at amplitude 1 marks the list
                                // appearing, followed by a bounce of the balance card.
                                vibrator.vibrate(VibrationEffect.createOneShot(30, 1));
                            }
                            animbounce(cardCoin);

                        }
                    });
                }
            }
        });


    }

    // Plays the coin gain in three steps of a third each; the balance is stored on the second pass
    private void StartAnimation_coin_1() {
        Log.d(Utils.TAG, "StartAnimation_coin_1: ");
        // Each pass shows a third of the amount by integer division; for 200 coins every pass
        // shows +66, while the saved balance adds the full 200.
        int extraCoins = prefs.getintkeyvalue("coinTemp");
        extraCoins = extraCoins / 3;
        text_coin_1.setText("+" + extraCoins);
        cardCoin_2.setVisibility(View.VISIBLE);
        // cardCoin_2 fades in while sliding 100 pixels down into place, after a 250 ms delay, over
        // 250 ms.
        ObjectAnimator alphaanimator = ObjectAnimator.ofFloat(cardCoin_2, "alpha", 0f, 1f);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(cardCoin_2, "translationY", -100f, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setStartDelay(250);
        animatorSet.playTogether(alphaanimator, translationY);
        animatorSet.setDuration(250);
        // Each pass plays the coin sound on its own player, released when playback completes.
        final MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.coin);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The badge is hidden and raised again so the next pass starts from the same
                // place.
                cardCoin_2.setAlpha(0f);
                animbounce(cardCoin);
                cardCoin_2.setTranslationY(-100.0f);
                coinAnimCount++;
                // Counts 1 and 2 start another pass; at 3 the chain stops, giving three passes in
                // all.
                if (coinAnimCount == 1) {
                    StartAnimation_coin_1();
                } else if (coinAnimCount == 2) {
                    StartAnimation_coin_1();
                    // The next pass is started first, then the full coinTemp amount is added to
                    // the stored balance and shown; the third pass leaves the balance alone.
                    int savedCoins = prefs.getintkeyvalue("coins") + prefs.getintkeyvalue("coinTemp");
                    text_coin = findViewById(R.id.text_coin_);
                    text_coin.setText("" + savedCoins);
                    prefs.setIntkeyvalue("coins", savedCoins);

                }
            }

        });
        animatorSet.start();

    }

    /**
     * Builds and connects the remove-ads client; on OK it fetches the remove-ads details, while a
     * disconnect is only logged and not retried.
     */
    private void RemoveAds() {
        billingClient_removeAds = BillingClient.newBuilder(CoinActivity.this).enablePendingPurchases().setListener(this).build();

        billingClient_removeAds.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int response = billingResult.getResponseCode();
                if (response == BillingClient.BillingResponseCode.OK) {
                    Google_inAppPurchase_RemoveAds();

                }

            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d(Utils.TAG, "onBillingServiceDisconnected: ");

            }
        });
    }

    /**
     * Requests details for the remove-ads product alone and keeps its SkuDetails and price for
     * premiumClick and the premium dialog.
     */
    private void Google_inAppPurchase_RemoveAds() {
        List<String> skuList = new ArrayList<>();
        skuList.add(ITEM_SKU_REMOVEADS);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        billingClient_removeAds.querySkuDetailsAsync(params.build(), (billingResult, list) -> {
            // Process the result.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                runOnUiThread(() -> {

                    for (SkuDetails skuDtls : list) {
                        final String sku = skuDtls.getSku();
                        final String price = skuDtls.getPrice();
                        // With one ID requested, the loop keeps that product's details; this.price
                        // sets the field, which the local price variable only shadows.
                        skuDeatils_otp = skuDtls;
                        try {
                            this.price = price;
                        } catch (Exception ex) {
                            Log.d(Utils.TAG, "Google_inAppPurchase() Exception : " + ex.getMessage());
                        }
                    }


                });

            }

        });

    }

    @Override
    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {

    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // Only OK results with a list reach handlePurchase.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Bundle pur_can = new Bundle();
            pur_can.putInt("purchase_cancel", 0);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // The item is already owned: sync and restore the premium state.
            Log.d(Utils.TAG, " coinactivity onPurchasesUpdated: ");
            // The premium flag is saved as the string "true" under isPremium, not through the
            // boolean setter.
            Qonversion.getSharedInstance().syncPurchases();
            prefs.setkeyvalue("isPremium", "true");
        }


    }

    /**
     * Grants remove-ads: a PURCHASED remove-ads purchase stores isPremium as "true", redraws all
     * rows on the main thread, and is acknowledged if a Firebase user is signed in and it is not
     * yet acknowledged; other products and pending states are ignored.
     */
    public void handlePurchase(Purchase purchase) {
        Log.d(Utils.TAG, "HandlePurchase SKU Id flag: " + purchase.getSkus().get(0).equals(ITEM_SKU_REMOVEADS));
        Log.d(Utils.TAG, "HandlePurchase SKU Id: " + purchase.getSkus().get(0));

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getSkus().get(0).equals(ITEM_SKU_REMOVEADS)) {

            SimpleDateFormat sdf = new SimpleDateFormat("dd/MMM/yyyy");
            SimpleDateFormat mdf = new SimpleDateFormat("dd/MM/yyyy");
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());

            prefs.setkeyvalue("isPremium", "true");

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });

            if (FirebaseAuth.getInstance().getCurrentUser() != null)
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    // The acknowledgement result goes to onAcknowledgePurchaseResponse on this
                    // activity.
                    billingClient_removeAds.acknowledgePurchase(acknowledgePurchaseParams, this);
                }
        }
    }

    /**
     * Launches the remove-ads checkout on its own client; while the details have not loaded, a tap
     * does nothing, and exceptions are only logged.
     */
    @Override
    public void premiumClick() {
        try {
            if (skuDeatils_otp != null) {
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDeatils_otp).build();
                BillingResult responseCode_intentForward = billingClient_removeAds.launchBillingFlow(CoinActivity.this, billingFlowParams);

            }

        } catch (Exception ec) {
            Log.d(Utils.TAG, "premiumClick: tv_proceed :click :" + ec.getMessage());

        }

    }


    /**
     * Loads one rewarded ad and shows it as soon as it loads, with this activity as reward
     * listener, so a Free Coins tap leads straight to playback.
     */
    private void rewardedLoadAd() {
        RewardedAd.load(this, AD_UNIT_ID, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Utils.hide_progressbar();
                Log.d(Utils.TAG, "onAdFailedToLoad: ");
                // Failures of loads that no tap started leave the flags alone and show nothing.
                if (isClick) {
                    isClick = false;
                    initialLayoutComplete = false;
                    Toast.makeText(CoinActivity.this, "Please try again later", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                isLoading = false;
                Utils.hide_progressbar();
                // Clearing the guard on load lets the Free Coins row be tapped again for the next
                // ad.
                initialLayoutComplete = false;
                rewardedAd = ad;
                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        // Set the ad reference to null so you don't show the ad a second time.

                        if (isRewardEarn) {
                            // The reward is granted only once the ad closes: the cloud total
                            // becomes balance plus 200, and the claim dialog adds the same 200
                            // locally when claimed.
                            Utils.Update_Total_CoinsInFirebase(prefs.getIntkey("coins") + 200, firebaseFirestore);

                            OpenPopUP(200, 2);


                        }

                        // The ad object is dropped after one showing, so each Free Coins tap loads
                        // a fresh one.
                        rewardedAd = null;

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        rewardedAd = null;

                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                    }
                });

                if (rewardedAd != null) {

                    // show passes rewards to onUserEarnedReward, which only sets the flag read on
                    // dismissal.
                    rewardedAd.show(CoinActivity.this, CoinActivity.this);

                }
            }
        });

    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // Coins are not granted here; the flag is read when the ad closes.
        isRewardEarn = true;
    }
}
