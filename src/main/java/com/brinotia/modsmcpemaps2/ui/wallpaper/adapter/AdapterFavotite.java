/*
 * Binds a list of MapModelLock items to RecyclerView rows, choosing the row layout by element
 * class. Elements whose class is exactly MapModelLock get the map layout with thumbnail, title and
 * lock overlay. Anything else, including null, gets the ad layout, which onBindViewHolder leaves
 * untouched. Taps on map rows pass the bound position to the OnItemClick set by the host.
 */
package com.brinotia.modsmcpemaps2.ui.wallpaper.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinotia.modsmcpemaps2.R;
import com.brinotia.modsmcpemaps2.common.AppConst;
import com.brinotia.modsmcpemaps2.ui.data.api.model.MapModelLock;

import java.util.List;

public class AdapterFavotite extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type constants; their values only need to differ from each other.
     */
    public static int ADS = 867;
    public static int NORMAL = 1867;
    List<MapModelLock> maps;
    OnItemClick onItemClick;
    Activity activity;

    public AdapterFavotite(Activity activity) {
        this.activity = activity;
    }

    /**
     * Stores the caller's list reference and redraws every row.
     */
    public void setMaps(List maps) {
        this.maps = maps;
        notifyDataSetChanged();
    }


    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    /**
     * This constructor sets the list up front; with the single-argument one, setMaps must be
     * called before the RecyclerView asks for the item count.
     */
    public AdapterFavotite(Activity activity, List maps) {
        this.maps = maps;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        if (viewType == NORMAL) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map, parent, false);
            viewHolder = new NomalViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map_ads, parent, false);
            viewHolder = new AdsViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == NORMAL) {
            // The image URL is the base path plus the item id, "/", and the first image's url,
            // passed through AppConst.remote; for id 42 and url "a.png" the tail is "42/a.png".
            // getImages() needs at least one element.
            Glide.with(holder.itemView.getContext()).load(AppConst.remote("https://images.example/minecraft-mod/addons/" + maps.get(position).getId() + "/" + maps.get(position).getImages().get(0).getUrl())).into(((NomalViewHolder) holder).imgItem);
            ((NomalViewHolder) holder).txtTitle.setText(maps.get(position).getTitle());
            ((NomalViewHolder) holder).imgFavorite.setVisibility(View.GONE);
            // The listener captures the position as it was at bind time.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClick != null) {
                    onItemClick.onClick(position);
                }
            });
            // Both branches set the overlay's visibility because recycled holders keep the state
            // from their previous item.
            if (maps.get(position).isLocked()) {
                ((NomalViewHolder) holder).relativeLockItem.setVisibility(View.VISIBLE);
            }else {
                ((NomalViewHolder) holder).relativeLockItem.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return maps.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The class comparison is exact, so a subclass of MapModelLock gets the ad layout.
        return maps.get(position) != null && maps.get(position).getClass() == MapModelLock.class ? NORMAL : ADS;
    }

    class NomalViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgItem;
        private TextView txtTitle;
        private ImageView imgFavorite;
        private RelativeLayout relativeLockItem;

        NomalViewHolder(View itemView) {
            super(itemView);
            imgItem = itemView.findViewById(R.id.imgItem);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            imgFavorite = itemView.findViewById(R.id.imgFavorite);
            relativeLockItem =  itemView.findViewById(R.id.relativeLockItem);
        }
    }

    /**
     * Holds only the ad container; nothing in this adapter fills it.
     */
    class AdsViewHolder extends RecyclerView.ViewHolder {
        FrameLayout frmAdsItem;

        AdsViewHolder(View itemView) {
            super(itemView);
            frmAdsItem = itemView.findViewById(R.id.frmAdsItem);
        }
    }

    public interface OnItemClick {
        void onClick(int position);
    }
}
