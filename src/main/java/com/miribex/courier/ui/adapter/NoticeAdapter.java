/*
 * Shows notices in a RecyclerView, one row each with a title and a level label. Tapping a row
 * opens InfoDetailActivity with that notice's content. setData stores the content in the holder,
 * and the row's listener reads it at tap time. A tap therefore uses the notice the holder
 * currently shows, even after the holder has been recycled.
 */
package com.miribex.courier.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.R;
import com.miribex.courier.dto.http.response.Notice;
import com.miribex.courier.enums.NoticeLevelEnum;
import com.miribex.courier.ui.activity.InfoDetailActivity;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.InnerHolder> {
    /**
     * May be null, and getItemCount then reports no rows.
     */
    private List<Notice.NoticeInfo> mData;
    private Activity activity;

    public NoticeAdapter(List<Notice.NoticeInfo> mData, Activity activity) {
        this.mData = mData;
        this.activity = activity;
    }

    public void setData(List<Notice.NoticeInfo> mData) {
        // The list is swapped without notifying the adapter, so the caller must refresh the view.
        this.mData = mData;
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_notice, parent, false);

        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        holder.setData(mData.get(position));
        holder.noticeInfo.setOnClickListener(v ->{
            // holder.content is read when the tap happens, not when the listener is set.
            holder.intoDetail(holder.content);
        });
    }


    @Override
    public int getItemCount() {
        if(ObjectUtil.isNotNull(mData)){
            return mData.size();
        }
        return 0;
    }

    public class InnerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.notice_info)
        LinearLayout noticeInfo;
        @BindView(R.id.notice_title)
        TextView noticeTitle;
        @BindView(R.id.notice_level)
        TextView noticeLevel;
        @BindView(R.id.notice_content)
        TextView noticeContent;

        private Notice.NoticeInfo notice;
        /**
         * Content of the bound notice, copied by setData for the tap handler.
         */
        private String content;
        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(Notice.NoticeInfo notice) {
            noticeTitle.setText(notice.getTitle());
            // getByCode maps the level code to an enum constant, and that constant's description
            // becomes the label.
            noticeLevel.setText(NoticeLevelEnum.getByCode(notice.getLevel()).getDesc());
            content = notice.getContent();
            this.notice = notice;
        }

        public void intoDetail(String content) {
            Intent intent = new Intent(activity, InfoDetailActivity.class);
            // The text is sent under the key "content", and the receiving screen must read it
            // under that key.
            intent.putExtra("content", content);
            activity.startActivity(intent);
        }
    }
}
