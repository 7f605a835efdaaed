package com.calrenix.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.databinding.ListExpenseParametersCalrenixBinding;
import com.calrenix.making.FragmentExpenseMaster;
import com.calrenix.model.ExpenseParameters;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * The expense items of the add-more dialog: an amount and an image per item. A typed amount is
 * stored in the item and reported through OnExpenseEventListener; the image button records the row
 * in selectPos and asks FragmentExpenseMaster.handler (message 0) to open the gallery, whose pick
 * the fragment writes to that row; the remove button drops the row's image. The travelling item
 * (expense id "1") shows the travelling mode and kilometres and starts with the travelling amount.
 */
public class ExpenseParametersAdapter extends RecyclerView.Adapter<ExpenseParametersAdapter.ParameterHolder> {

    public static int selectPos;

    public interface OnExpenseEventListener {
        void onExpTextChange(int position);
    }

    private final Context context;
    private final ArrayList<ExpenseParameters> list;
    private final OnExpenseEventListener listener;
    private final double travelAmount;
    private final String totalKm, travelMode, da;

    public ExpenseParametersAdapter(Context context, ArrayList<ExpenseParameters> list, OnExpenseEventListener listener,
                                    double travelAmount, String totalKm, String travelMode, String da) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.travelAmount = travelAmount;
        this.totalKm = totalKm;
        this.travelMode = travelMode;
        this.da = da;
    }

    public ArrayList<ExpenseParameters> getList() {
        return list;
    }

    @NonNull
    @Override
    public ParameterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ParameterHolder(ListExpenseParametersCalrenixBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ParameterHolder holder, int position) {
        final ExpenseParameters item = list.get(position);
        ListExpenseParametersCalrenixBinding b = holder.binding;
        if ("1".equals(item.getFldExpId())) {
            b.tvExpenseName.setText(item.getFldExpName() + " (" + travelMode + ", " + totalKm + " km)");
            if (item.getAmount() == 0) {
                item.setAmount(travelAmount);
            }
        } else {
            b.tvExpenseName.setText(item.getFldExpName());
        }
        b.llallowances.setVisibility(TextUtils.isEmpty(da) ? View.GONE : View.VISIBLE);
        b.tvDA.setText(da);

        b.etExpenseValue.removeTextChangedListener(holder.watcher);
        double amount = item.getAmount();
        b.etExpenseValue.setText(amount == 0 ? "" : amount % 1 == 0 ? String.valueOf((long) amount) : String.valueOf(amount));
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                double value = 0;
                try {
                    value = Double.parseDouble(s.toString().trim());
                } catch (NumberFormatException e) {
                    // an empty or partial number counts as no amount
                }
                item.setAmount(value);
                listener.onExpTextChange(holder.getAdapterPosition());
            }
        };
        b.etExpenseValue.addTextChangedListener(holder.watcher);

        Picasso.with(context).cancelRequest(b.ivImage);
        if (!TextUtils.isEmpty(item.getFldImageName())) {
            Picasso.with(context).load(new File(item.getFldImageName())).resize(200, 200).centerCrop().into(b.ivImage);
            b.ivRemoveImg.setVisibility(View.VISIBLE);
        } else {
            b.ivImage.setImageDrawable(holder.placeholder);
            b.ivRemoveImg.setVisibility(View.GONE);
        }
        b.ivImage.setOnClickListener(view -> {
            selectPos = holder.getAdapterPosition();
            FragmentExpenseMaster.handler.sendEmptyMessage(0);
        });
        b.ivRemoveImg.setOnClickListener(view -> {
            item.setFldImageName(null);
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    static class ParameterHolder extends RecyclerView.ViewHolder {
        final ListExpenseParametersCalrenixBinding binding;
        final Drawable placeholder;
        TextWatcher watcher;

        ParameterHolder(ListExpenseParametersCalrenixBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.placeholder = binding.ivImage.getDrawable();
        }
    }
}
