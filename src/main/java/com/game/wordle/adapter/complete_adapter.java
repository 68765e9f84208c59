/*
 * Shows earned achievements as rows of icon, name and description, and opens a detail dialog for
 * the tapped one. Each bind loads the achievement's icon with Glide and sets a listener on the
 * row's root layout. That listener builds a new trophy dialog showing the same icon, name and
 * description.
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
import com.game.wordle.Utils.Utils;
import com.game.wordle.model.achievement;

import java.util.ArrayList;

public class complete_adapter extends RecyclerView.Adapter<complete_adapter.Myview> {
    private Context mContext;
    private ArrayList<achievement> completed_list;

    public complete_adapter(Context mContext, ArrayList<achievement> completed_list) {
        this.mContext = mContext;
        this.completed_list = completed_list;
    }

    /**
     * Returns the default single view type, so every row is inflated from complete_lay.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public Myview onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.complete_lay, parent, false);
        return new Myview(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Myview holder, int position) {
        try {
            achievement a = completed_list.get(position);
            // Glide loads whatever getIcon() returns off the main thread; AUTOMATIC picks a disk
            // caching mode from the source. Because the holder's own ImageView is the target, a
            // recycled row's pending load is cancelled.
            Glide.with(mContext)
                    .load(a.getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(holder.iv_icon);
            holder.tv_title.setText(a.getName());
            holder.tv_description.setText(a.getDescription());

            // OnClickListener for opening a dialog with full details
            holder.rl_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is read from the list again at tap time by the bound position, so
                    // the dialog shows what the list holds at that index when tapped.
                    open_TrophyDialog(completed_list.get(position));
                }
            });

        } catch (Exception e) {
            // Bind failures are logged and swallowed, so one bad entry does not stop the rest of
            // the list.
            Log.d(Utils.TAG, "onBindViewHolder: complete_adapter "+e.getMessage());
        }

    }

    /**
     * Builds a new dialog on each call; nothing is kept between taps.
     */
    private void open_TrophyDialog(achievement achievement) {
        try {
            Dialog dialog = new Dialog(mContext);
            // The title feature must be turned off before setContentView, which is why this comes
            // first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.trophy_dialog_lay);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(true);

            WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
            // Copying the window's current attributes first keeps its other settings. Only width
            // (full screen width), height (fits the content) and the enter/exit animation are then
            // overridden.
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

            // Same Glide load as the row, so the dialog shows the achievement's own icon.
            Glide.with(mContext)
                    .load(achievement.getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(icon);

            title.setText(achievement.getName());
            description.setText(achievement.getDescription());

            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // The close icon dismisses the dialog; with the cancelable settings above, back and
            // outside taps also dismiss it.
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            Log.d(Utils.TAG, "open_TrophyDialog: Exception :"+e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return completed_list.size();
    }

    /**
     * Holds the icon, texts and root layout of one complete_lay row so each bind skips the
     * lookups.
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
