/*
 * Renders the history of played games. Each row shows the attempted word, its date, an accuracy
 * bar with a percentage, and the elapsed time as minutes and seconds. Accuracy and time are cast
 * to int before display, and the bar's drawable switches between the win and lose styles according
 * to the game's result.
 */
package com.game.wordle.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.game.wordle.R;
import com.game.wordle.Utils.Utils;
import com.game.wordle.model.attempt_word;

import java.util.ArrayList;

public class played_game_adapter extends RecyclerView.Adapter<played_game_adapter.Myview> {
    private Context mContext;
    private ArrayList<attempt_word> played_game_list;

    public played_game_adapter(Context mContext, ArrayList<attempt_word> played_game_list) {
        this.mContext = mContext;
        this.played_game_list = played_game_list;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default single view type, so every row is inflated from rec_type.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public Myview onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rec_type, parent, false);
        return new Myview(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Myview holder, int position) {
        try {
            attempt_word a = played_game_list.get(position);

            // The cast drops any fraction, e.g. an accuracy of 87.9 becomes 87 on the bar and
            // "87%" in the text.
            int per = (int) a.getAccuracy();
            holder.pr_avg.setProgress(per);
            holder.tv_pre_ac.setText(per + "%");
            holder.tv_word_name.setText(a.getWord());
            holder.tv_date.setText(a.getDate());

            // From 60 seconds up, the time is split into minutes and the remainder, e.g. 125 gives
            // min 2 and sec 5, shown as "Time 02:05"; 6000 gives "Time 100:00".
            if (a.getTime() >= 60) {
                int sec_ = (int) a.getTime();
                int min = (sec_ / 60);
                int sec = sec_ - (min * 60);
                String min_s = "";
                String sec_s = "";
                // Values 0 to 9 get a leading zero, so each field has at least two digits.
                if (min <= 9 && min >= 0) {
                    min_s = "0" + min;
                } else {
                    min_s = min + "";
                }

                if (sec <= 9 && sec >= 0) {
                    sec_s = "0" + sec;
                } else {
                    sec_s = sec + "";
                }
                holder.tv_time.setText("Time " + min_s + ":" + sec_s);
            } else {
                // Under a minute, the minutes are fixed at 00 and only the seconds are formatted,
                // e.g. 7 gives "Time 00:07".
                int sec_ = (int) a.getTime();
                String sec_s = "";
                if (sec_ <= 9 && sec_ >= 0) {
                    sec_s = "0" + sec_;
                } else {
                    sec_s = sec_ + "";
                }
                holder.tv_time.setText("Time 00:" + sec_s);
            }


            // The progress drawable is set on every bind, so a recycled bar from a won game does
            // not keep the win style for a lost one.
            if (a.isWin()) {
                holder.pr_avg.setProgressDrawable(mContext.getDrawable(R.drawable.win_back));
            } else {
                holder.pr_avg.setProgressDrawable(mContext.getDrawable(R.drawable.lose_back));
            }

        } catch (Exception e) {
            // Bind errors are logged and swallowed, and the row keeps whatever was set before the
            // error.
            Log.d(Utils.TAG, "onBindViewHolder: palyed_game_adapter "+e.getMessage());
        }

    }

    @Override
    public int getItemCount() {
        return played_game_list.size();
    }

    /**
     * Holds the bar and four texts of one rec_type row so each bind skips the lookups.
     */
    public class Myview extends RecyclerView.ViewHolder {
        private ProgressBar pr_avg;
        private TextView tv_pre_ac, tv_date, tv_time, tv_word_name;

        public Myview(@NonNull View itemView) {
            super(itemView);
            pr_avg = itemView.findViewById(R.id.pr_avg);
            tv_pre_ac = itemView.findViewById(R.id.tv_pre_ac);
            tv_word_name = itemView.findViewById(R.id.tv_word_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }
}
