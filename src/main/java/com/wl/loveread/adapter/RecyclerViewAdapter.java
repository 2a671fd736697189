/*
 * Takes the whole service answer and keeps only result.data, so the row list is taken once, in the
 * constructor. Each bind fills the three text views of a news_rv_item row and loads the thumbnail
 * URL through ImageViewUtils.
 */
package com.wl.loveread.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wl.loveread.R;
import com.wl.loveread.bean.HomeNewsBean;
import com.wl.loveread.utils.ImageViewUtils;

import java.util.List;

/**
 * One row per news item of the service's answer: thumbnail, title, source and date.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private Context mContext;
    private List<HomeNewsBean.DataBean> data;

    public RecyclerViewAdapter(Context context, HomeNewsBean homeNewsBean) {
        mContext = context;
        // getResult() and getData() are dereferenced at once, so an answer without them fails here
        // rather than at bind time.
        data = homeNewsBean.getResult().getData();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_rv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeNewsBean.DataBean item = data.get(position);
        // Every field is set on each bind, so a recycled row never keeps the previous item's text.
        holder.tv_title.setText(item.getTitle());
        holder.tv_author.setText(item.getAuthor_name());
        holder.tv_date.setText(item.getDate());
        ImageViewUtils.showImage(mContext, item.getThumbnail_pic_s(), holder.iv_thumbnail);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_thumbnail;
        TextView tv_title;
        TextView tv_author;
        TextView tv_date;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are found once per holder, not on each bind, and are reused when the row
            // is recycled.
            iv_thumbnail = (ImageView) itemView.findViewById(R.id.iv_thumbnail);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_author = (TextView) itemView.findViewById(R.id.tv_author);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
        }
    }
}
