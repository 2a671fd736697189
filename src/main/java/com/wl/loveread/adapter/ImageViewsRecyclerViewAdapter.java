/*
 * Builds each cell in code as a full-width ImageView, with no layout file, and loads the bean's
 * image URL into it through ImageViewUtils on every bind. Taps report the cell's adapter position
 * to the item listener if one is set. The list is held by reference, so the caller must notify the
 * adapter after changing it.
 */
package com.wl.loveread.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wl.loveread.bean.ImageNewsBean;
import com.wl.loveread.utils.ImageViewUtils;
import com.wl.loveread.utils.MyItemClickListener;

import java.util.List;

/**
 * One picture per cell of the image news grid; a tap goes to the item click listener.
 */
public class ImageViewsRecyclerViewAdapter extends RecyclerView.Adapter<ImageViewsRecyclerViewAdapter.ViewHolder> {
    private Context mContext;
    private List<ImageNewsBean> imageNewsBeans;
    private MyItemClickListener mItemClickListener;

    public ImageViewsRecyclerViewAdapter(Context context, List<ImageNewsBean> imageNewsBeans) {
        mContext = context;
        this.imageNewsBeans = imageNewsBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Adjusting view bounds together with a wrap_content height lets the loaded picture set
        // the cell's height from its aspect ratio.
        imageView.setAdjustViewBounds(true);
        // a square cell of the two-column grid until the picture gives its own height
        imageView.setMinimumHeight(parent.getResources().getDisplayMetrics().widthPixels / 2);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item view is the ImageView itself, so it is cast back rather than looked up. A
        // recycled cell is loaded again with the new URL.
        ImageViewUtils.showImage(mContext, imageNewsBeans.get(position).getImageUrl(), (ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return imageNewsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // The position passed on can be NO_POSITION (-1) during a data change.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
