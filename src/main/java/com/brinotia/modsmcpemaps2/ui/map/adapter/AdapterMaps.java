/*
 * Shows map entries as RecyclerView rows: a Glide-loaded thumbnail, the title, a heart chosen from
 * Common.favorite and a lock overlay. The adapter holds the caller's list by reference and an
 * OnItemClick callback that it passes to each holder on bind. The holder's click listener picks
 * onClickLock or onClick(id) from the item's lock flag and InAppUtil.isRegisted. Every position
 * reports the NORMAL type, so each row is inflated from item_map and bound.
 */
package com.brinotia.modsmcpemaps2.ui.map.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinotia.modsmcpemaps2.R;
import com.brinotia.modsmcpemaps2.common.AppConst;
import com.brinotia.modsmcpemaps2.common.Common;
import com.brinotia.modsmcpemaps2.ui.data.api.model.MapModelLock;
import com.brinotia.modsmcpemaps2.utils.in_app.InAppUtil;

import java.util.List;

public class AdapterMaps extends RecyclerView.Adapter<AdapterMaps.NomalViewHolder> {
    /**
     * View-type codes; getItemViewType returns only NORMAL, and onBindViewHolder binds data only
     * for that type.
     */
    public static int NORMAL = 1867;
    public static int ADS = 867;
    List<MapModelLock> maps;
    OnItemClick onItemClick;
    Activity activity;

    /**
     * Takes a raw List whose elements must be MapModelLock. The list is kept by reference, not
     * copied.
     */
    public void setMaps(List maps) {
        this.maps = maps;
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Leaves maps null, so setMaps has to run before the RecyclerView calls getItemCount.
     */
    public AdapterMaps(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the passed list itself, so the caller's later edits appear after any notify call.
     */
    public AdapterMaps(Activity activity, List maps) {
        this.maps = maps;
        this.activity = activity;
    }

    class AdsViewHolder extends RecyclerView.ViewHolder {
        FrameLayout frmAdsItem;

        AdsViewHolder(View itemView) {
            super(itemView);
            frmAdsItem = itemView.findViewById(R.id.frmAdsItem);
        }
    }

    @Override
    public NomalViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return NomalViewHolder.create(LayoutInflater.from(viewGroup.getContext()), viewGroup);
    }

    @Override
    public void onBindViewHolder(NomalViewHolder nomalViewHolder, int position) {
        if (nomalViewHolder.getItemViewType() == NORMAL) {
            nomalViewHolder.onBindData(maps.get(position),onItemClick);
        }
    }

    @Override
    public int getItemCount() {
        return maps.size();
    }

    @Override
    public int getItemViewType(int position) {
        return NORMAL;
    }

    static class NomalViewHolder extends RecyclerView.ViewHolder {
        private static NomalViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {

            return new NomalViewHolder(inflater.inflate(R.layout.item_map, viewGroup, false));
        }

        private ImageView imgItem;
        private TextView txtTitle;
        private  ImageView imgFavorite;
       RelativeLayout relativeLockItem;

        NomalViewHolder(View itemView) {
            super(itemView);
            imgItem = itemView.findViewById(R.id.imgItem);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            imgFavorite = itemView.findViewById(R.id.imgFavorite);
            relativeLockItem = itemView.findViewById(R.id.relativeLockItem);
        }

        public void onBindData(MapModelLock mapModelLock, OnItemClick onItemClick) {
            // The item must have at least one image. The first image's url is
            // appended after the item id to build the thumbnail path.
            Glide.with(itemView.getContext()).load(AppConst.remote("https://cdn.maps.example/minecraft-mod/addons/"+
            mapModelLock.getId()+"/"+mapModelLock.getImages().get(0).getUrl()))
                    .into(imgItem);
            txtTitle.setText(mapModelLock.getTitle());
            // The heart is picked again on every bind, so notifyDataSetChanged after
            // Common.favorite changes refreshes it.
            imgFavorite.setImageDrawable(itemView.getContext().
                    getResources().
                    getDrawable(Common.favorite.contains(mapModelLock.getId()) ? R.drawable.favorite_heart : R.drawable.un_favorite));

            // A new listener replaces the one from whatever item this recycled view showed before.
            // A locked item calls onClickLock only while isRegisted is false; a locked item with
            // isRegisted true opens by id like any other.
            itemView.setOnClickListener(view -> {
                if (onItemClick != null) {
                    if (mapModelLock.isLocked()&&!InAppUtil.isRegisted){
                        onItemClick.onClickLock();
                    }else {
                        onItemClick.onClick(mapModelLock.getId());
                    }

                }
            });
            // Both branches set visibility, so a recycled row never keeps a stale overlay, and
            // INVISIBLE keeps the overlay's space in the layout. Showing it also needs
            // Common.isRequireInApp, which the click check does not read.
            if (mapModelLock.isLocked() && Common.isRequireInApp&&!InAppUtil.isRegisted) {
                relativeLockItem.setVisibility(View.VISIBLE);
            } else {
                relativeLockItem.setVisibility(View.INVISIBLE);
            }

        }

    }

    /**
     * Row tap callback: onClick receives the item's id, and onClickLock is called instead for an
     * item that is still locked.
     */
    public interface OnItemClick {
        void onClick(String id);

        void onClickLock();
    }
}
