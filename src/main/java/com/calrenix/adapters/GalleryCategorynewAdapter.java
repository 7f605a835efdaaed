package com.calrenix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.databinding.ListItemGalleryNewCategory1Binding;
import com.calrenix.model.Imageselector;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * The device's pictures in a grid with check boxes. The checked ones are kept, in the order they
 * were checked, in the static finallist (at most maxCount of them), which the caller of the gallery
 * reads; tvCount shows how many are checked.
 */
public class GalleryCategorynewAdapter extends RecyclerView.Adapter<GalleryCategorynewAdapter.ImageHolder> {

    public static ArrayList<Imageselector> finallist = new ArrayList<>();

    private final Context context;
    private final ArrayList<Imageselector> images;
    private final int maxCount;
    private final TextView tvCount;

    public GalleryCategorynewAdapter(Context context, ArrayList<Imageselector> images, int maxCount, TextView tvCount) {
        this.context = context;
        this.images = images;
        this.maxCount = maxCount;
        this.tvCount = tvCount;
        finallist.clear();
        showCount();
    }

    private void showCount() {
        tvCount.setText(finallist.size() + "/" + maxCount);
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(ListItemGalleryNewCategory1Binding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        final Imageselector image = images.get(position);
        Picasso.with(context).load(new File(image.getStrImagepath())).resize(200, 200).centerCrop().into(holder.binding.image);
        holder.binding.checkbox.setOnCheckedChangeListener(null);
        holder.binding.checkbox.setChecked(finallist.contains(image));
        holder.binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && finallist.size() >= maxCount) {
                buttonView.setChecked(false);
                Toast.makeText(context, "You can select only " + maxCount + " images", Toast.LENGTH_SHORT).show();
                return;
            }
            if (isChecked) {
                finallist.add(image);
            } else {
                finallist.remove(image);
            }
            showCount();
        });
        holder.binding.image.setOnClickListener(view -> holder.binding.checkbox.toggle());
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ListItemGalleryNewCategory1Binding binding;

        ImageHolder(ListItemGalleryNewCategory1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
