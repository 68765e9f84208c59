/*
 * Lists achievements not yet earned, showing each one's name and description next to a lock trophy
 * image instead of its own icon. The constructor creates a CustomSharedPreference from the
 * context. Both the row bind and the detail dialog read its "isDarkMode" boolean each time they
 * run to choose the dark or light lock drawable. Tapping a row builds a new trophy dialog that
 * repeats the name and description with the same lock image.
 */
package com.game.wordle.adapter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.game.wordle.R;
import com.game.wordle.Utils.CustomSharedPreference;
import com.game.wordle.Utils.Utils;
import com.game.wordle.model.achievement;

import java.util.ArrayList;

public class locked_adapter extends RecyclerView.Adapter<locked_adapter.Myview> {
    private Context mContext;
    private ArrayList<achievement> lockedList;
    /**
     * Preference wrapper created once in the constructor; it is read on every bind and every
     * dialog open, so a theme change affects rows bound after it.
     */
    CustomSharedPreference Pref;

    public locked_adapter(Context mContext, ArrayList<achievement> lockedList) {
        this.mContext = mContext;
        this.lockedList = lockedList;
        Pref = new CustomSharedPreference(mContext);
    }

    /**
     * Returns the default single view type, so every row is inflated from unlock_lay.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public Myview onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.unlock_lay, parent, false);
        return new Myview(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Myview holder, int position) {
        try {
            achievement a = lockedList.get(position);
            // The image depends only on the dark mode flag and not on the achievement, so every
            // row shows the same trophy.
            if(Pref.getbooleankey("isDarkMode")){
                // getDrawable resolves the resource against the adapter's context, and Glide then
                // shows that Drawable in the row's image.
                Glide.with(mContext)
                        .load(mContext.getDrawable(R.drawable.lock_trophy_dark))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(holder.iv_icon);
            } else{
                Glide.with(mContext)
                        .load(mContext.getDrawable(R.drawable.lock_trophy_light))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(holder.iv_icon);
            }

            holder.tv_title.setText(a.getName());
            holder.tv_description.setText(a.getDescription());

            holder.rl_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is read from the list again at tap time by the bound position, so
                    // the dialog reflects the list's content at that index when tapped.
                    open_TrophyDialog(lockedList.get(position));
                }
            });
        } catch (Exception e) {
            // Bind errors are logged and swallowed, and the row keeps whatever was set before the
            // error.
            Log.d(Utils.TAG, "onBindViewHolder: complete_adapter "+e.getMessage());
        }

    }

    /**
     * Builds the same kind of trophy dialog as for earned achievements, but its icon follows the
     * dark mode flag instead of the achievement.
     */
    private void open_TrophyDialog(achievement achievement) {
        try {
            Dialog dialog = new Dialog(mContext);
            // The title feature must be turned off before setContentView, so this call comes
            // first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.trophy_dialog_lay);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(true);

            WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
            // Copying the current window attributes keeps its other settings. Only width (full
            // width), height (fits the content) and the animation style are then overridden.
            lWindowParams.copyFrom(dialog.getWindow().getAttributes());
            lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lWindowParams.windowAnimations = R.style.DialogAnimation_sec;
            dialog.getWindow().setAttributes(lWindowParams);

            dialog.show();

            ImageView icon = dialog.findViewById(R.id.ic_icon);
            ImageView close = dialog.findViewById(R.id.ic_close);
            TextView title = dialog.findViewById(R.id.tv_title);
            TextView description = dialog.findViewById(R.id.tv_description);
            TextView share = dialog.findViewById(R.id.tv_share);
            RelativeLayout main = dialog.findViewById(R.id.main);

            // The flag is read again here instead of being taken from the bind, so the dialog
            // follows the setting at the moment of the tap.
            if (Pref.getbooleankey("isDarkMode")) {
                Glide.with(mContext)
                        .load(mContext.getDrawable(R.drawable.lock_trophy_dark))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(icon);
            } else {
                Glide.with(mContext)
                        .load(mContext.getDrawable(R.drawable.lock_trophy_light))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(icon);
            }

            title.setText(achievement.getName());
            description.setText(achievement.getDescription());

            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // The close icon dismisses the dialog; back and outside taps also dismiss it because
            // of the cancelable settings above.
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        } catch (Exception e) {
            Log.d(Utils.TAG, "open_TrophyDialog: Exception :"+e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // Row count is the list's size; an empty list binds no rows.
        return lockedList.size();
    }

    /**
     * Holds the icon, texts and root layout of one unlock_lay row so each bind skips the lookups.
     */
    public class Myview extends RecyclerView.ViewHolder {
        private ImageView iv_icon;
        private TextView tv_title, tv_description;
        private RelativeLayout rl_main;

        public Myview(@NonNull View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_description = itemView.findViewById(R.id.tv_description);
            rl_main = itemView.findViewById(R.id.rl_main);
        }
    }
}
