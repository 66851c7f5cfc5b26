/*
 * Shows a list of images in which each null entry becomes an ad slot instead of a picture.
 * getItemViewType picks NORMAL for non-null entries and ADS for null ones, and onCreateViewHolder
 * inflates the image row or the ad row to match. onBindViewHolder then loads only the NORMAL rows
 * with Glide.
 */
package com.brinotia.modsmcpemaps2.ui.detail.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinotia.modsmcpemaps2.R;

import java.util.List;

public class AdapterDetailImage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List imgs;
    /**
     * ADS and NORMAL serve only as view-type tags; they must differ, and any type other than
     * NORMAL is built as an ad row.
     */
    public static int ADS =867;
    public static int NORMAL =1867;
    Activity activity;
    public void setMaps(List maps) {
        this.imgs = maps;
        notifyDataSetChanged();
    }

    public AdapterDetailImage(Activity activity, List maps) {
        this.imgs = maps;
        this.activity=activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if(viewType==NORMAL){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imagedetail, parent, false);
            holder = new NomalViewHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map_ads, parent, false);
            holder = new AdsViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad rows get no binding here, so frmAdsItem keeps whatever its layout holds.
        if(holder.getItemViewType()==NORMAL){
            Glide.with(holder.itemView.getContext())
                    .load(imgs.get(position)).into(((NomalViewHolder) holder).imgItem);
        }
    }

    @Override
    public int getItemCount() {
        return imgs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a list [url1, null, url2] gives NORMAL, ADS, NORMAL, so the ad takes the
        // second slot.
        return imgs.get(position)!=null?NORMAL:ADS;
    }

    class AdsViewHolder extends RecyclerView.ViewHolder {
        FrameLayout frmAdsItem;

        AdsViewHolder(@NonNull View itemView) {
            super(itemView);
            frmAdsItem = itemView.findViewById(R.id.frmAdsItem);
        }

    }

    class NomalViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgItem;

        NomalViewHolder(@NonNull View itemView) {
            super(itemView);
            imgItem=itemView.findViewById(R.id.imgItemDetail);
        }

    }
}
