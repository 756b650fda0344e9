/*
 * Shows a list of upload items in a RecyclerView, each row inflated from item_rel with the item's
 * name as text and a PNG from the app's assets as its image. Row taps pass from each ViewHolder to
 * one listener held in a static field, so a listener must be set before the first tap, and the
 * last one set serves every instance of this adapter.
 */
package com.alrevo.madchatallsocialnetworks.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alrevo.madchatallsocialnetworks.R;
import com.alrevo.madchatallsocialnetworks.upload;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class Rel_adapter extends RecyclerView.Adapter<Rel_adapter.ViewHolder> {

    private static SingleClickListener sClickListener;
    List<upload> uploads;
    Context context;

    public Rel_adapter(Context context, List<upload> upload)
    {
        this.context = context;
        this.uploads = upload;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rel,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        upload upload = uploads.get(position);
        holder.txtappname.setText(upload.getName());

        Glide.with(context).load("file:///android_asset/images/" + upload.getImage() + ".png").into(holder.imgapp);

    }

    @Override
    public int getItemCount() {
        return uploads.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView txtappname;
        GifImageView imgapp;

        public ViewHolder(View itemView)
        {
            super(itemView);

            txtappname = itemView.findViewById(R.id.appname);
            imgapp = itemView.findViewById(R.id.imgapp);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() gives the row's current place in the adapter, which can be
            // RecyclerView.NO_POSITION (-1) while a layout is pending; the listener receives that
            // value as is.
            sClickListener.onItemClickListener(getAdapterPosition(), v);
        }
    }

    public interface SingleClickListener {
        void onItemClickListener(int position, View v);
    }

    public void setOnItemClickListener(SingleClickListener clickListener) {
        Rel_adapter.sClickListener = clickListener;
    }

}
