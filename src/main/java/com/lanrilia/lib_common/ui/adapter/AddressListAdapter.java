/*
 * Shows a list of UserBaseVo in rows of one layout that holds both a header text and a user block.
 * Each row shows one and hides the other, according to isIndex. The caller keeps and changes the
 * list, and the rows follow after a notify call. setmClickListener sets who gets the tapped user.
 */
package com.lanrilia.lib_common.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.entity.UserBaseVo;

import java.util.List;

/**
 * The user list of the @mention dialog: section header rows (isIndex) show their letter, user
 * rows show head picture, name with area, and duty. Tapping a user row reports that user.
 */
public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(UserBaseVo vo);
    }

    private final Context mContext;
    private final List<UserBaseVo> mList;
    /**
     * May be null or set after rows are bound. The click lambda reads it when tapped, so a
     * listener set later also works for rows already on screen.
     */
    private OnItemClickListener mClickListener;

    /** The list is held, not copied: the dialog refills it and notifies. */
    public AddressListAdapter(Context context, List<UserBaseVo> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setmClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.module_common_adapter_addresslist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserBaseVo vo = mList.get(position);
        // Header rows drop their click listener because a recycled holder may still carry the one
        // set for a user row.
        if (vo.isIndex()) {
            holder.tvIndex.setVisibility(View.VISIBLE);
            holder.llItem.setVisibility(View.GONE);
            holder.tvIndex.setText(vo.getFirstWord());
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.tvIndex.setVisibility(View.GONE);
        holder.llItem.setVisibility(View.VISIBLE);
        holder.tvName.setText(vo.getNameAndDistN());
        // A null or empty duty shows as empty text and hides the view.
        holder.tvDuty.setText(vo.getDuty() == null ? "" : vo.getDuty());
        holder.tvDuty.setVisibility(TextUtils.isEmpty(vo.getDuty()) ? View.GONE : View.VISIBLE);
        // With a URL, Glide shows the default head until the picture loads.
        if (!TextUtils.isEmpty(vo.getAvatarUrl())) {
            Glide.with(mContext).load(vo.getAvatarUrl()).placeholder(R.mipmap.common_default_head_img).into(holder.ivHead);
        } else {
            // Without a URL, the pending Glide load on this recycled view is cleared first.
            // Otherwise an earlier user's picture could arrive later and cover the default head.
            Glide.with(mContext).clear(holder.ivHead);
            holder.ivHead.setImageResource(R.mipmap.common_default_head_img);
        }
        holder.itemView.setOnClickListener(v -> {
            if (mClickListener != null) mClickListener.onItemClick(vo);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows, so onBindViewHolder is never reached with it.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Finds its five views once on creation, so binding only sets them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvIndex;
        final View llItem;
        final ImageView ivHead;
        final TextView tvName;
        final TextView tvDuty;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvIndex = itemView.findViewById(R.id.tv_index);
            llItem = itemView.findViewById(R.id.ll_item);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDuty = itemView.findViewById(R.id.tv_duty);
        }
    }
}
