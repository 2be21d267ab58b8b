/*
 * Draws each cabinet as a grid of boxes and reports taps on cabinets and boxes. updateList copies
 * the given cabinets into the adapter's own list and redraws every row. The selected cabinet and
 * box setters do not notify, so their highlight shows only on the next bind. For each cabinet,
 * bind parses every box's JSON location, sizes a GridLayout from the column count and the lowest
 * box edge, and places one colored TextView per box. A box's color and whether it reacts to taps
 * both come from its type and status.
 */
package com.miribex.courier.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.google.gson.Gson;
import com.miribex.courier.R;
import com.miribex.courier.databinding.AdapterVisibleCabinetBinding;
import com.miribex.courier.dto.http.response.DeviceBoxCabinetVo;
import com.miribex.courier.dto.http.response.SmartBoxCellDetailVo;
import com.miribex.courier.enums.BoxStatusEnum;
import com.miribex.courier.enums.BoxTypeEnum;
import com.miribex.courier.listener.OnBoxClickListener;
import com.miribex.courier.listener.OnCabinetClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisibleCabinetAdapter extends RecyclerView.Adapter<VisibleCabinetAdapter.InnerHolder> {
    /**
     * Unselected free boxes are white, and boxes that cannot be used, or whose status code is
     * unknown, are gray.
     */
    private static final int BOX_FREE_COLOR = Color.WHITE;
    private static final int BOX_UNUSABLE_COLOR = Color.GRAY;

    /**
     * The adapter owns this list, and updateList only clears and refills it, so the caller's list
     * is never changed here.
     */
    private List<SmartBoxCellDetailVo> dataList = new ArrayList<>();
    private OnCabinetClickListener onCabinetClickListener;
    /**
     * Compared with equals on each bind, so a null value means no cabinet shows the selection
     * mark.
     */
    private Integer selectedCabinetNo;
    /**
     * Matched against each box name with CharSequenceUtil.equals, which also treats two null names
     * as a match.
     */
    private String selectedBoxName;
    private OnBoxClickListener onBoxClickListener;

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterVisibleCabinetBinding binding =
                AdapterVisibleCabinetBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );
        return new InnerHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        SmartBoxCellDetailVo item = dataList.get(position);
        holder.bind(item);

        // This check runs on every bind, so a recycled row drops a selection mark left from
        // another cabinet.
        if (item.getCabinet().equals(selectedCabinetNo)) {
            holder.binding.selectedImage.setVisibility(View.VISIBLE);
        } else {
            holder.binding.selectedImage.setVisibility(View.GONE);
        }

        // Only the name label reports cabinet taps, passing the cabinet number. The mark moves
        // only after the caller sets the new number and the rows are rebound.
        holder.binding.cabinetName.setOnClickListener(v -> {
            if (onCabinetClickListener != null) {
                onCabinetClickListener.onCabinetClick(item.getCabinet());
            }
        });
    }

    @Override
    public int getItemCount() {
        if (CollectionUtil.isNotEmpty(dataList)) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    public void setListener(OnCabinetClickListener onCabinetClickListener, OnBoxClickListener onBoxClickListener) {
        this.onCabinetClickListener = onCabinetClickListener;
        this.onBoxClickListener = onBoxClickListener;
    }

    public void setSelectedCabinetNo(Integer selectedCabinetNo) {
        this.selectedCabinetNo = selectedCabinetNo;
    }

    public void setSelectedBoxName(String selectedBoxName) {
        this.selectedBoxName = selectedBoxName;
    }

    public void updateList(List<SmartBoxCellDetailVo> cabinets) {
        // The list is cleared before adding, so no old cabinet remains, and a null argument leaves
        // it empty. notifyDataSetChanged then redraws all rows, since no diff is computed.
        dataList.clear();
        if (cabinets != null) {
            this.dataList.addAll(cabinets);
        }
        notifyDataSetChanged();
    }

    public class InnerHolder extends RecyclerView.ViewHolder {
        private AdapterVisibleCabinetBinding binding;
        private Gson gson = new Gson();

        public InnerHolder(AdapterVisibleCabinetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Rebuilds the whole box grid on every call. The old box views are removed first, so a
         * recycled holder never shows boxes from another cabinet.
         */
        public void bind(SmartBoxCellDetailVo cabinetVo) {
            List<DeviceBoxCabinetVo> cabinets = cabinetVo.getDeviceBoxCabinets();
            int colCount = cabinetVo.getCountColumn();

            Resources resources = binding.getRoot().getResources();
            binding.cabinetName.setText(resources.getString(R.string.cabinet_no, cabinetVo.getCabinet()));
            binding.boxArea.removeAllViews();
            binding.boxArea.setColumnCount(colCount);

            // 按列号分组，同时解析每个格口的位置
            Map<Integer, List<DeviceBoxCabinetVo>> groupedBoxes = new HashMap<>();

            int maxRow = 0;
            for (DeviceBoxCabinetVo box : cabinets) {
                groupedBoxes.computeIfAbsent(box.getColumnNum(), k -> new ArrayList<>()).add(box);
                // Each location is stored as a JSON string. The parsed value is saved on the box
                // for the placement loop, and a box whose location parses to null stays out of the
                // grid.
                DeviceBoxCabinetVo.BoxLocation loc = gson.fromJson(box.getBoxLocation(), DeviceBoxCabinetVo.BoxLocation.class);
                if (loc != null) {
                    box.setLocation(loc);
                    // The grid must reach the lowest box edge. For example, a box starting at row
                    // 3 with height 2 ends at 5, so rows 0 to 4 are needed.
                    maxRow = Math.max(maxRow, loc.getY() + loc.getH());
                }
            }
            binding.boxArea.setRowCount(maxRow);

            // Column numbers start at 1 in the data. Boxes whose column lies outside 1 to colCount
            // are grouped but never drawn.
            for (int colIdx = 1; colIdx <= colCount; colIdx++) {
                List<DeviceBoxCabinetVo> boxes = groupedBoxes.get(colIdx);
                if (boxes == null) continue;
                for (DeviceBoxCabinetVo box : boxes) {
                    DeviceBoxCabinetVo.BoxLocation loc = box.getLocation();
                    if (loc == null) continue;
                    View view = createBoxView(binding.getRoot().getContext(), box);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // The column is shifted to a 0-based index, and each box spans loc.getH() rows
                    // from loc.getY(). Weight 1 with a zero width and height makes the grid share
                    // space evenly, so a box two rows tall gets twice the height of a one-row box.
                    params.columnSpec = GridLayout.spec(colIdx - 1, 1, 1f);
                    params.rowSpec = GridLayout.spec(loc.getY(), loc.getH(), 1f);
                    params.width = 0;
                    params.height = 0;
                    params.setMargins(4, 4, 4, 4);
                    params.setGravity(Gravity.FILL);
                    view.setLayoutParams(params);
                    view.setOnClickListener(v -> {
                        // Control and inspection boxes never react to taps. Other boxes reach the
                        // listener only when canClick allows their status.
                        if (!box.getBoxType().equals(BoxTypeEnum.BOX_TYPE_CONTROL.getType()) &&
                                !box.getBoxType().equals(BoxTypeEnum.BOX_TYPE_INSPECTION.getType())) {
                            if (box.getBoxStatus() != null && canClick(box.getBoxStatus(), box.getIsSelf()) && onBoxClickListener != null) {
                                onBoxClickListener.onBoxClick(box);
                            }
                        }
                    });
                    binding.boxArea.addView(view);
                }
            }
        }

        private View createBoxView(Context ctx, DeviceBoxCabinetVo box) {
            TextView textView = new TextView(ctx);
            // Cabinet 2, box 15 is labeled "2-15". Control and inspection boxes show their type
            // description in white instead.
            String boxText = box.getCabinetNum() + "-" + box.getBoxNum();
            Integer status = box.getBoxStatus();
            Integer boxType = box.getBoxType();
            if (boxType.equals(BoxTypeEnum.BOX_TYPE_CONTROL.getType()) || boxType.equals(BoxTypeEnum.BOX_TYPE_INSPECTION.getType())) {
                textView.setTextColor(Color.WHITE);
                boxText = BoxTypeEnum.getByCode(boxType).getDesc();
            } else {
                textView.setTextColor(Color.BLACK);
            }
            textView.setText(boxText);
            textView.setGravity(Gravity.CENTER);

            // Equal names mark the box as selected, which turns its background orange in the
            // statuses that allow it.
            boolean isSelectedBox = CharSequenceUtil.equals(box.getBoxName(), selectedBoxName);
            textView.setBackground(createBorderDrawable(ctx, boxType, box, status, isSelectedBox));
            return textView;
        }
    }

    /**
     * Returns two layers: a filled rectangle colored by type and status, drawn under a black
     * stroked outline that frames every box.
     */
    private Drawable createBorderDrawable(Context ctx, Integer boxType, DeviceBoxCabinetVo box, Integer boxStatus, Boolean isSelectedBox) {
        ShapeDrawable bgDrawable = new ShapeDrawable(new RectShape());

        if (boxType.equals(BoxTypeEnum.BOX_TYPE_CONTROL.getType()) || boxType.equals(BoxTypeEnum.BOX_TYPE_INSPECTION.getType())) {
            bgDrawable.getPaint().setColor(Color.BLACK);
        } else {
            // Selection turns the box orange only in the listed statuses. An unknown code or a
            // default status stays gray even when selected.
            BoxStatusEnum boxStatusEnum = BoxStatusEnum.getByCode(boxStatus);
            if (boxStatusEnum == null) {
                bgDrawable.getPaint().setColor(BOX_UNUSABLE_COLOR);
            } else {
                switch (boxStatusEnum) {
                    case FREE:
                        bgDrawable.getPaint().setColor(isSelectedBox ? ctx.getColor(R.color.orange) : BOX_FREE_COLOR);
                        break;
                    case LOCKED_CELL:
                    case PRE_LOCKED_CELL:
                    case MALFUNCTION_CELL:
                    case ABNORMAL_CELL:
                        bgDrawable.getPaint().setColor(isSelectedBox ? ctx.getColor(R.color.orange) : BOX_UNUSABLE_COLOR);
                        break;
                    case DISPATCH_OCCUPIED:
                        // A box occupied by dispatch is green when its isSelf flag is 1, and gray
                        // otherwise.
                        bgDrawable.getPaint().setColor(isSelectedBox ? ctx.getColor(R.color.orange) :
                                box.getIsSelf() == 1 ? ctx.getColor(R.color.visible_color_green) : BOX_UNUSABLE_COLOR
                        );
                        break;
                    default:
                        bgDrawable.getPaint().setColor(BOX_UNUSABLE_COLOR);
                        break;
                }
            }
        }
        bgDrawable.getPaint().setStyle(Paint.Style.FILL);
        ShapeDrawable borderDrawable = new ShapeDrawable(new RectShape());
        borderDrawable.getPaint().setColor(Color.BLACK);
        borderDrawable.getPaint().setStyle(Paint.Style.STROKE);
        return new LayerDrawable(new Drawable[]{bgDrawable, borderDrawable});
    }

    /**
     * A free box is always clickable, and a box occupied by dispatch is clickable only when isSelf
     * is 1. Every other status returns false, so unselected clickable boxes are exactly the white
     * and green ones drawn above.
     */
    private boolean canClick(Integer status, Integer isSelf) {
        if (status.equals(BoxStatusEnum.FREE.getCode())) {
            return true;
        }
        if (status.equals(BoxStatusEnum.DISPATCH_OCCUPIED.getCode())) {
            return isSelf == 1;
        }
        return false;
    }
}
