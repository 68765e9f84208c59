/*
 * Binds a list of coin-shop entries into cards and reports taps back to the caller. The
 * constructor stores the context, the list and an OnItemSelected callback. Each bind first resets
 * the card to a default look, then applies overrides matched on the entry's exact name, and last
 * attaches a click listener that passes the tapped entry's name and position to the callback. The
 * list is kept by reference rather than copied, so later edits by the caller reach the screen once
 * the adapter is notified.
 */
package com.game.wordle.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.game.wordle.R;
import com.game.wordle.Utils.Utils;
import com.game.wordle.model.coinModel;

import java.util.ArrayList;

public class CoinAdapter extends RecyclerView.Adapter<CoinAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<coinModel> data_list;

    /**
     * Callback from the caller; each row's click listener forwards the entry name and the bound
     * position to it.
     */
    OnItemSelected onItemSelected;

    public interface OnItemSelected {
        /**
         * Name is the entry's display name, the same string the special-row checks compare
         * against, so a caller can branch on it.
         */
        void onClick(String Name, int position);
    }

    public CoinAdapter(Context mContext, ArrayList<coinModel> data_list, CoinAdapter.OnItemSelected onItemSelected) {
        this.mContext = mContext;
        this.data_list = data_list;
        this.onItemSelected = onItemSelected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.coins_item_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            Log.d(Utils.TAG, "onBindViewHolder: "+data_list.size());
            if (!data_list.isEmpty()) {
                // The green price card, visible row, price and tag, and hidden badge and play icon
                // are set on every bind because recycled holders may carry the special rows' changes.
                holder.card_price.setBackground(ContextCompat.getDrawable(mContext, R.drawable.price_green_card));
                holder.cardView_Parent.setVisibility(View.VISIBLE);
                holder.text_price.setVisibility(View.VISIBLE);
                holder.taglayout.setVisibility(View.VISIBLE);
                holder.coin_label.setVisibility(View.GONE);
                holder.img_play.setVisibility(View.GONE);
                holder.imageView.setImageDrawable(data_list.get(position).getIcon());

                holder.textView.setText(data_list.get(position).getName());
                holder.text_price.setText(data_list.get(position).getPrice());
                // Coin text is the count plus a suffix, e.g. an entry with 500 coins reads "500
                // Coins"; the special rows below overwrite it with their name.
                holder.textCoins.setText(data_list.get(position).getCoins() + " Coins");
                // For premium users the ad-removal row is GONE and takes no space; otherwise it
                // shows its name in place of a coin count and hides the tag strip.
                if (data_list.get(position).getName().equals("Remove Ads")) {
                    if (Utils.isPremium(mContext)) {
                        holder.cardView_Parent.setVisibility(View.GONE);
                    } else {
                        holder.cardView_Parent.setVisibility(View.VISIBLE);
                        holder.textCoins.setText(data_list.get(position).getName());
                        holder.taglayout.setVisibility(View.GONE);
                    }
                }
                // Name matches are exact and case-sensitive, so an entry whose name differs in any
                // way keeps the default green card. This row swaps the price for a play icon, adds
                // the free badge and uses the orange card.
                if (data_list.get(position).getName().equals("Free Coins")) {
                    holder.coin_label.setVisibility(View.VISIBLE);
                    holder.img_play.setVisibility(View.VISIBLE);
                    holder.text_price.setVisibility(View.GONE);
                    holder.coin_label.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.free_batch));
                    holder.card_price.setBackground(ContextCompat.getDrawable(mContext, R.drawable.price_orange_card));
                    holder.textCoins.setText(data_list.get(position).getName());
                    holder.taglayout.setVisibility(View.GONE);
                }

                // This row keeps its price but gets the popular badge and a blue card, and hides
                // the play icon again in case a recycled holder showed it.
                if (data_list.get(position).getName().equals("Bank of GC")) {
                    holder.coin_label.setVisibility(View.VISIBLE);
                    holder.img_play.setVisibility(View.GONE);
                    holder.text_price.setVisibility(View.VISIBLE);
                    holder.coin_label.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.popular_batch));
                    holder.card_price.setBackground(ContextCompat.getDrawable(mContext, R.drawable.price_blue_card));
                }

            } else {
                Toast.makeText(mContext, "Try again later", Toast.LENGTH_SHORT).show();
            }

            // The listener is replaced on every bind, so a recycled holder drops the previous
            // row's callback; position is the value captured when this row was bound.
            holder.cardView_Parent.setOnClickListener(view -> {
                onItemSelected.onClick(data_list.get(position).getName(), position);
            });

        } catch (Exception e) {
            // Any failure while binding is only logged, and the holder keeps whatever was set
            // before the failure.
            Log.d(Utils.TAG, "Exception onBindViewHolder: " + e.getMessage());
        }

    }


    @Override
    public int getItemCount() {
        // Row count is the list's size; with an empty list, no rows are created or bound.
        return data_list.size();
    }

    /**
     * Caches the views of one coins_item_list card so each bind can skip the findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textCoins;
        ImageView imageView;
        TextView textView;
        TextView text_price;
        ImageView coin_label;
        RelativeLayout card_price;
        ImageView img_play;
        RelativeLayout taglayout;
        RelativeLayout cardView_Parent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textCoins = itemView.findViewById(R.id.textCoins);
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.textView);
            text_price = itemView.findViewById(R.id.text_price);
            coin_label = itemView.findViewById(R.id.coin_label);
            card_price = itemView.findViewById(R.id.card_price);
            img_play = itemView.findViewById(R.id.img_play);
            taglayout = itemView.findViewById(R.id.taglayout);
            cardView_Parent = itemView.findViewById(R.id.cardView_Parent);
        }
    }
}
