/*
 * Shows a list of apps as rows with a logo and a scrolling name, and sends a tap to that app's
 * store page. The adapter keeps the list and context passed to its constructor. Each row holder
 * caches three views from skip_appdata_list_row, and onBindViewHolder fills them from the
 * AllHotlink at that position. getItemCount treats a null list as empty.
 */
package com.alrevo.madchatallsocialnetworks.fourAdUtils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alrevo.madchatallsocialnetworks.R;
import com.sdk.ads.sdkData.AllHotlink;

import java.util.List;

public class SdkDataAdapter extends RecyclerView.Adapter<SdkDataAdapter.RecyclerViewHolder> {
    private List<AllHotlink> mArrayList;
    /**
     * Used both for Glide image loads and for starting the store intent.
     */
    private Context mContext;

    public SdkDataAdapter(Context mContext, List<AllHotlink> mArrayList) {
        this.mArrayList = mArrayList;
        this.mContext = mContext;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.skip_appdata_list_row, parent, false);
        return new RecyclerViewHolder(v);
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainClick;
        TextView txtAppName;
        ImageView imgLogo;

        RecyclerViewHolder(View v) {
            super(v);
            imgLogo = v.findViewById(R.id.img_logo);

            txtAppName = v.findViewById(R.id.txt_app_name);
            mainClick = v.findViewById(R.id.main_click);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        holder.txtAppName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A TextView scrolls in marquee mode only while selected, so long names scroll across the
        // row instead of stopping at an ellipsis.
        holder.txtAppName.setSelected(true);
        Log.e("SIZE2", mArrayList.size() + "");
        // The logo is decoded as a bitmap, and R.drawable.logo shows in its place until the image
        // arrives.
        Glide.with(mContext)
                .asBitmap()
                .load(mArrayList.get(position).getLogo())
                .placeholder(R.drawable.logo)
                .into(holder.imgLogo);
        holder.txtAppName.setText(mArrayList.get(position).getAppName());

        holder.mainClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Uri uri = Uri.parse("market://details?id=" + mArrayList.get(position).getPackageName());
                Intent in = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    mContext.startActivity(in);
                } catch (ActivityNotFoundException e) {
                    // no app can handle the store link; ignore the click
                }
            }
        });
    }


    @Override
    public int getItemCount() {

        if (mArrayList != null)
            return mArrayList.size();
        else
            return 0;
    }


}
