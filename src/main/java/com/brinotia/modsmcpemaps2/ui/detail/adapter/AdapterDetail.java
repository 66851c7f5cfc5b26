/*
 * Shows a list of Download entries, each row with a title and a button whose label depends on
 * whether a file for that entry's url already exists under AppConst.ROOT_FOLDER. A row shows
 * "Install" in white when the file is found and "Download" in grey otherwise. A tap checks the
 * file again at click time and passes the url to onClickInstall or onClickDownload on the
 * registered OnItemClick. setDownloads swaps the whole list and redraws every row.
 */
package com.brinotia.modsmcpemaps2.ui.detail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinotia.modsmcpemaps2.R;
import com.brinotia.modsmcpemaps2.common.AppConst;
import com.brinotia.modsmcpemaps2.ui.data.api.model.Download;

import java.io.File;
import java.util.List;

public class AdapterDetail extends RecyclerView.Adapter<AdapterDetail.ViewHolder> {
    List<Download> downloads;
    OnItemClick onItemClick;
    public AdapterDetail(List<Download> downloads) {
        this.downloads = downloads;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Replaces the list reference rather than copying it, and notifyDataSetChanged rebinds all
     * rows, so every row's file state is checked again.
     */
    public void setDownloads(List<Download> downloads) {
        this.downloads = downloads;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txtTitleItemDetail.setText(downloads.get(position).getTitle());
        if (checkItemIsDownloaded(downloads.get(position).getUrl(), holder.itemView.getContext())) {
            holder.txtButtonTitle.setText("Install");
            holder.txtButtonTitle.setTextColor(Color.WHITE);
        } else {
            holder.txtButtonTitle.setText("Download");
            holder.txtButtonTitle.setTextColor(Color.parseColor("#4E4E4E"));
        }
        // The listener captures the bind-time position and checks the file again on each tap, so a
        // file that appeared after the row was drawn routes to onClickInstall even while the label
        // still reads Download.
        holder.relativeButtonDownload.setOnClickListener(v->{
            if(onItemClick!=null){
                if (checkItemIsDownloaded(downloads.get(position).getUrl(), holder.itemView.getContext())) {
                    onItemClick.onClickInstall(downloads.get(position).getUrl());
                } else {
                    onItemClick.onClickDownload(downloads.get(position).getUrl());
                }
            }
        });
    }

    /**
     * Builds ROOT_FOLDER + "/" + url, so the url is used as a relative file name under that
     * folder; for example, url "a.zip" checks ROOT_FOLDER/a.zip.
     */
    private boolean checkItemIsDownloaded(String url, Context context) {
        File file = new File(AppConst.ROOT_FOLDER(context) + "/" + url);
        return file.exists();
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed in is null, since neither the constructor nor setDownloads
        // checks for it.
        return downloads.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitleItemDetail)
        TextView txtTitleItemDetail;
        @BindView(R.id.txtButtonTitle)
        TextView txtButtonTitle;
        @BindView(R.id.relativeButtonDownload)
        RelativeLayout relativeButtonDownload;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnItemClick{
        void onClickDownload(String url);
        void onClickInstall(String url);
    }
}
