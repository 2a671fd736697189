/*
 * Fills a ListView with comments. Each row shows a round avatar loaded by Glide, a nick name, the
 * creation time and the comment text. Rows are recycled through a ViewHolder kept in the view's
 * tag, so findViewById runs only when a row is inflated for the first time.
 */
package com.wl.loveread.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.wl.loveread.R;
import com.wl.loveread.activity.CommentActivity;
import com.wl.loveread.bean.CommentBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentLvAdapter extends BaseAdapter {
    private CommentActivity activity;
    /**
     * Held by reference, so getCount reads the list's current size; the ListView sees changes
     * after notifyDataSetChanged.
     */
    private List<CommentBean> commentBeens;

    public CommentLvAdapter(CommentActivity commentActivity, List<CommentBean> commentBeens) {
        this.activity = commentActivity;
        this.commentBeens = commentBeens;
    }

    @Override
    public int getCount() {
        return commentBeens.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so a new row is inflated and its
        // holder is stored in the tag.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.comment_lv_item, null);
            holder = new ViewHolder();
            holder.iv_head = (CircleImageView) convertView.findViewById(R.id.iv_head);
            holder.tv_nick_name = (TextView) convertView.findViewById(R.id.tv_nick_name);
            holder.tv_post_time = (TextView) convertView.findViewById(R.id.tv_post_time);
            holder.tv_comment = (TextView) convertView.findViewById(R.id.tv_comment);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CommentBean commentBean = commentBeens.get(i);
        String headIconUrl = commentBean.getHeadIconUrl();
        String nickName = commentBean.getNickName();
        // The creation time is shown as returned, without formatting.
        String postTime = commentBean.getCreatedAt();
        String content = commentBean.getContent();

        // Glide is tied to the activity's lifecycle. Loading on every bind replaces the avatar a
        // recycled row showed for an earlier item.
        Glide.with(activity).load(headIconUrl).crossFade().into(holder.iv_head);
        holder.tv_nick_name.setText(nickName);
        holder.tv_post_time.setText(postTime);
        holder.tv_comment.setText(content);

        return convertView;
    }

    class ViewHolder {
        CircleImageView iv_head;
        TextView tv_nick_name;
        TextView tv_post_time;
        TextView tv_comment;
    }
}
