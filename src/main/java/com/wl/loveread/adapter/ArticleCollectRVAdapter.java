/*
 * Renders the list it is given as one row per UserCollectBean, holding the list by reference, so
 * the caller must notify the adapter after changing it. Taps and long presses report the row's
 * adapter position to whichever listener is set at click time. With no listener set, a tap does
 * nothing.
 */
package com.wl.loveread.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wl.loveread.R;
import com.wl.loveread.bean.UserCollectBean;
import com.wl.loveread.utils.MyItemClickListener;
import com.wl.loveread.utils.MyItemLongClickListener;

import java.util.List;

/**
 * The collected articles, title and author per row; clicks and long clicks go to the listeners.
 */
public class ArticleCollectRVAdapter extends RecyclerView.Adapter<ArticleCollectRVAdapter.ViewHolder> {

    private MyItemClickListener mItemClickListener;
    private MyItemLongClickListener mItemLongListener;
    /**
     * This is the caller's list itself. getItemCount and onBindViewHolder read it on every call,
     * so it must not be null.
     */
    private List<UserCollectBean> object;

    public ArticleCollectRVAdapter(Activity activity, List<UserCollectBean> object) {
        this.object = object;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.collect_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserCollectBean bean = object.get(position);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_author.setText(bean.getAuthor());
    }

    @Override
    public int getItemCount() {
        return object.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnLongClickListener {
        TextView tv_title;
        TextView tv_author;

        public ViewHolder(View itemView) {
            super(itemView);
            // The listeners go on the whole row, so a tap anywhere in it counts.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_author = (TextView) itemView.findViewById(R.id.tv_author);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // getAdapterPosition can be NO_POSITION (-1) while the row is being removed or
                // before a data change is laid out. The listener gets that value unchecked.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (mItemLongListener != null) {
                mItemLongListener.onItemLongClick(v, getAdapterPosition());
            }
            // This returns true even with no listener set, so a long press is always consumed and
            // never also fires the plain click.
            return true;
        }
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(MyItemLongClickListener listener) {
        this.mItemLongListener = listener;
    }
}
