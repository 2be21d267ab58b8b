/*
 * Shows user messages with a title, a time, HTML content and a red dot, and opens a detail screen
 * when a row is tapped. Binding takes two steps. The holder's setData stores the message and fills
 * the title and content. onBindViewHolder then sets the dot, the time and the click listener from
 * that stored message. The adapter's setData swaps the list without notifying, so the caller must
 * refresh the view.
 */
package com.miribex.courier.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.miribex.courier.R;
import com.miribex.courier.dto.http.response.Message;
import com.miribex.courier.ui.activity.InfoDetailActivity;

import java.util.List;

public class UserMessageAdapter extends RecyclerView.Adapter<UserMessageAdapter.InnerHolder> {
    private List<Message.MessageInfo> mData;
    private Activity activity;

    /**
     * The activity is the one that starts the detail screen when a row is tapped.
     */
    public UserMessageAdapter(List<Message.MessageInfo> mData, Activity activity) {
        this.mData = mData;
        this.activity = activity;
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_user_message, parent, false);
        return new InnerHolder(v);
    }

    @Override
    public void onBindViewHolder(InnerHolder holder, int position) {
        // This call must come first, because the lines below read holder.messageInfo, which it
        // stores.
        holder.setData(mData.get(position));
        /*判断是否阅读*/
        if (holder.messageInfo.getIsRead() == 1) {
            holder.vRedDot.setVisibility(View.VISIBLE);
        } else {
            holder.vRedDot.setVisibility(View.GONE);
        }
        holder.messageTime.setText(mData.get(position).getCreateTime());
        // The listener reads holder.messageInfo at tap time, so it opens whichever message the
        // holder shows at that moment.
        holder.rlNoticeInfo.setOnClickListener((v) -> {
            // A flag of 1 passes the message id to the detail screen; any other flag passes a null
            // id.
            if (holder.messageInfo.getIsRead() == 1) {
                holder.intoDetail(holder.messageInfo.getContent(), holder.messageInfo.getId());
            } else {
                holder.intoDetail(holder.messageInfo.getContent(), null);
            }
        });

    }

    @Override
    public int getItemCount() {
        if (CollectionUtil.isNotEmpty(mData)) {
            return mData.size();
        } else {
            return 0;
        }
    }

    public void setData(List<Message.MessageInfo> data) {
        this.mData = data;
    }

    public class InnerHolder extends RecyclerView.ViewHolder {
        /**
         * 系统消息
         */
        @BindView(R.id.notice_info)
        RelativeLayout rlNoticeInfo;

        /**
         * 消息标题
         */
        @BindView(R.id.message_title)
        TextView messageTitle;

        /**
         * 消息时间
         */
        @BindView(R.id.message_time)
        TextView messageTime;

        /**
         * 消息内容
         */
        @BindView(R.id.message_content)
        TextView messageContent;
        /**
         * 红点
         */
        @BindView(R.id.red_dot)
        View vRedDot;

        private Message.MessageInfo messageInfo;


        public InnerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * A null message skips setText, which leaves the views' current text in place. A blank
         * title or blank content clears that view.
         */
        public void setData(Message.MessageInfo messageInfo) {
            this.messageInfo = messageInfo;
            if (messageInfo != null) {
                if (CharSequenceUtil.isNotBlank(messageInfo.getTitle())) {
                    messageTitle.setText(messageInfo.getTitle());
                } else {
                    messageTitle.setText("");
                }
                if (CharSequenceUtil.isNotBlank(messageInfo.getContent())) {
                    // The content is parsed as HTML in compact mode, so tags render as styling and
                    // block elements are separated by single line breaks.
                    messageContent.setText(Html.fromHtml(messageInfo.getContent(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    messageContent.setText("");
                }
            }
        }

        /**
         * Starts the detail screen with the content under "content" and the id under "id". The id
         * goes in as a boxed Long, so a null id is stored as a null extra.
         */
        public void intoDetail(String content, Long id) {
            Intent intent = new Intent(UserMessageAdapter.this.activity, InfoDetailActivity.class);
            /*跳转到详情页*/
            intent.putExtra("content", content);
            intent.putExtra("id", id);
            activity.startActivity(intent);
        }


    }
}
