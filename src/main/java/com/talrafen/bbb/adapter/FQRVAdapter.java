/*
 * Lists market names from one string-array resource. A tap on a row opens, in WebActivity, the
 * address at the same index of a second array, with the name as title.
 */
package com.talrafen.bbb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrafen.bbb.R;
import com.talrafen.bbb.utils.UtilsToActivity;

/**
 * 行情列表适配器
 * 每行一个市场名称，点击后在WebActivity中打开它的行情页
 */

public class FQRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final String[] names;
    private final String[] urls;

    public FQRVAdapter(Context context) {
        mContext = context;
        // The two arrays are paired by index, so urls needs at least as many entries as names,
        // which alone sets the row count.
        names = context.getResources().getStringArray(R.array.quotation_names);
        urls = context.getResources().getStringArray(R.array.quotation_urls);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_quotation, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row layout's root must be a TextView, since the holder's item view is cast to one
        // directly.
        TextView name = (TextView) holder.itemView;
        name.setText(names[position]);
        name.setOnClickListener(v -> UtilsToActivity.toWeb(mContext, urls[position], names[position]));
    }

    @Override
    public int getItemCount() {
        return names.length;
    }
}
