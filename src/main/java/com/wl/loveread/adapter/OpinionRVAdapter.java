/*
 * Shows feedback entries in a RecyclerView. Each row has the author name, avatar, posted text,
 * creation time and an optional reply line. Click and long-click listeners are set on the adapter
 * and passed to each ViewHolder when it is created, and the holder forwards the current adapter
 * position to them. Holders copy the listeners at creation, so holders made before a setter call
 * keep the old value.
 */
package com.wl.loveread.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wl.loveread.R;
import com.wl.loveread.bean.OpinionBean;
import com.wl.loveread.utils.ImageViewUtils;
import com.wl.loveread.utils.MyItemClickListener;
import com.wl.loveread.utils.MyItemLongClickListener;

import java.util.List;

public class OpinionRVAdapter extends RecyclerView.Adapter<OpinionRVAdapter.ViewHolder> {

    /**
     * Read only in onCreateViewHolder, where each new holder takes its own copy.
     */
    private MyItemClickListener mItemClickListener;
    private MyItemLongClickListener mItemLongListener;
    private List<OpinionBean> object;
    private Activity mActivity;

    public OpinionRVAdapter(Activity activity, List<OpinionBean> object) {
        mActivity = activity;
        this.object = object;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the RecyclerView's layout params
        // without attaching it; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.opinion_rv_item, parent, false);
        // 传递临时变量进 ViewHolder构造方法
        return new ViewHolder(view, mItemClickListener, mItemLongListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OpinionBean opinionBean = object.get(position);
        String userName = opinionBean.getUserName();
        String headUrl = opinionBean.getHeadIconUrl();
        String content = opinionBean.getPostContent();
        String reply = opinionBean.getReply();
        String postTime = opinionBean.getCreatedAt();
        holder.tv_author.setText(userName);
        holder.tv_content.setText(content);
        // The reply line shows only for a non-empty reply, prefixed with the author label.
        // Otherwise it is GONE, so a recycled row neither shows an earlier reply nor keeps an
        // empty gap.
        if (!TextUtils.isEmpty(reply)) {
            holder.tv_reply.setVisibility(View.VISIBLE);
            holder.tv_reply.setText("作者说:" + reply);
        } else {
            holder.tv_reply.setVisibility(View.GONE);
        }
        holder.tv_post_time.setText(postTime);
        // The avatar is reloaded on every bind, replacing whatever a recycled holder showed.
        ImageViewUtils.showImage(mActivity, headUrl, holder.iv_head);
    }

    @Override
    public int getItemCount() {
        return object.size();
    }


    // 条目视图，并把点击和长按事件交给回调接口
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnLongClickListener {

        TextView tv_post_time;
        TextView tv_author;
        TextView tv_content;
        ImageView iv_head;
        TextView tv_reply;
        private MyItemClickListener mListener;
        private MyItemLongClickListener mLongListener;

        public ViewHolder(View itemView, MyItemClickListener listener,
                          MyItemLongClickListener longListener) {
            super(itemView);
            mListener = listener;
            mLongListener = longListener;
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            tv_post_time = (TextView) itemView.findViewById(R.id.tv_post_time);
            // Author and content reuse the comment layout's ids, tv_nick_name and tv_comment.
            tv_author = (TextView) itemView.findViewById(R.id.tv_nick_name);
            tv_content = (TextView) itemView.findViewById(R.id.tv_comment);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            tv_reply = (TextView) itemView.findViewById(R.id.tv_reply);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getAdapterPosition gives the item's current position, which can be
                // RecyclerView.NO_POSITION (-1) while an update is pending layout.
                mListener.onItemClick(v, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (mLongListener != null) {
                mLongListener.onItemLongClick(v, getAdapterPosition());
            }
            // Returning true consumes the long press, even with no listener set, so no click
            // follows it.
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
