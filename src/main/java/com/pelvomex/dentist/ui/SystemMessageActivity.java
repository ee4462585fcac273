/*
 * List screen of system messages on BaseListActivity: the adapter fills each row's title, content
 * and send date, the date formatted by TimeUtil.getYMD.
 */
package com.pelvomex.dentist.ui;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.uis.activities.BaseListActivity;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.MessageEntity;

@Deprecated
public class SystemMessageActivity extends BaseListActivity<MessageEntity> {

    @Override
    protected String getTitleText() {
        return "系统消息";
    }

    @Override
    protected void initEvents() {
    }

    @Override
    public void loadHttpData() {
    }

    @Override
    public BaseRVAdapter<MessageEntity> getAdapter() {
        return new BaseRVAdapter<MessageEntity>(mContext, R.layout.adapter_sys_message_item) {
            @Override
            public void bindData(BaseViewHolder holder, MessageEntity o, int position, int viewType) {
                // holder.setText writes into the view with the given id inside the
                // adapter_sys_message_item row layout.
                holder.setText(R.id.message_title, o.getTitle());
                holder.setText(R.id.message_content, o.getContent());
                holder.setText(R.id.message_time, TimeUtil.getYMD(o.getSendDate()));
            }
        };
    }
}
