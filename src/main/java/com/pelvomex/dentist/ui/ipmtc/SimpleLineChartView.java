/*
 * Draws a level-over-months chart: a horizontal RecyclerView holds one item per LineData, while
 * the enclosing view paints a title, three coloured reference lines with labels and the two axes.
 * LineItemDecoration paints a dot for each visible item, joins neighbouring dots and writes each
 * month underneath. onMeasure records the size, setData fills the shared list mData and computes
 * yMax, and onDraw recomputes paddingTop and paddingLeft before applying them as list padding.
 * LineItemDecoration reads those same fields for item offsets and dot heights. Until the first
 * onDraw, the top and left paddings are still 0.
 */
package com.pelvomex.dentist.ui.ipmtc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.utils.ScreenUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.LineData;

import java.util.ArrayList;
import java.util.List;

public class SimpleLineChartView extends FrameLayout {
    private RecyclerView mRecyclerView;
    private LineChartAdapter mAdapter;
    private Rect mRectText;
    private Paint mLinePaint;
    private TextPaint mTextPaint;
    private List<LineData> mData;
    private String mTitle; //项目标题
    private int mWidth;
    private int mHeight;
    private int yMax;//y轴的最大值

    /**
     * Shared with LineItemDecoration. Top and left are recomputed on every onDraw, right stays 0,
     * and bottom reserves a band where the decoration writes month labels.
     */
    private int paddingTop = 0;
    private int paddingLeft = 0;
    private int paddingRight = 0;
    private int paddingBottom = ScreenUtil.dp2px(30); //月份标题大小30
    private int titleTextSize; //当前字体大小

    /**
     * Converts sp to pixels. drawTitle and drawAxis call this with fixed sizes (16 and 10) on
     * every draw, so any value set earlier is replaced.
     */
    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = ScreenUtil.sp2px(titleTextSize);
    }

    public SimpleLineChartView(Context context) {
        this(context, null);
    }

    public SimpleLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setWillNotDraw(false); // onDraw draws the title and axes and pads the list
        mRecyclerView = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        mRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRecyclerView.addItemDecoration(new LineItemDecoration());
        addView(mRecyclerView);
        mAdapter = new LineChartAdapter();
        mRecyclerView.setAdapter(mAdapter);

        mRectText = new Rect();
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(Color.BLACK);
        mLinePaint.setStrokeWidth(0.5f);

        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(ScreenUtil.sp2px(18));

        mData = new ArrayList<>();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both dimensions feed the drawing code here and the dot and label positions in
        // LineItemDecoration.
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    public void setData(List<LineData> data, String title) {
        mData.clear();
        // mData is passed to the adapter as the same list object, so the adapter and
        // LineItemDecoration index the same items.
        mData.addAll(data);
        mAdapter.setData(mData);
        this.mTitle = title;
        int yMax = 0;
        // yMax becomes the largest level, e.g. levels 1, 3, 2 give 3. For an empty list the loop
        // never runs and the previous yMax is kept.
        for (int i = 0; i < mData.size(); i++) {
            yMax = Math.max(yMax, mData.get(i).getLevel());
            this.yMax = yMax;
        }

        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawTitle(canvas);
        drawAxis(canvas);

        // setPadding requests a new layout when a value changes, so paddings computed by drawTitle
        // and drawAxis reach the list on the following pass.
        mRecyclerView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    private void drawTitle(Canvas canvas) {
        int margin = ScreenUtil.dp2px(8);
        if (mTitle != null) {
            mTextPaint.setColor(Color.BLACK);
            setTitleTextSize(16); //标题的文字大小
            mTextPaint.setTextSize(titleTextSize);
            mTextPaint.getTextBounds(mTitle, 0, mTitle.length(), mRectText);

            int textWidth = mRectText.width();
            int textHeight = mRectText.height();

            // Centres the title horizontally. The baseline sits one text height plus margin from
            // the top.
            canvas.drawText(mTitle, mWidth / 2 - textWidth / 2, textHeight + margin, mTextPaint);
            // Reserves the title height plus a margin above and below. With no title, the earlier
            // value (0 at first) remains.
            paddingTop = textHeight + 2 * margin;
        }
    }

    private void drawAxis(Canvas canvas) {
        int margin = ScreenUtil.dp2px(4);

        String[] yAxisLabels = new String[]{"特别高", "高", "低"};
        int[] color = {Color.parseColor("#fe0001"), Color.parseColor("#f39801"), Color.parseColor("#6fba2c")};
        // One quarter of the plot height, e.g. height 500, bottom 90 and top 60 give 350 / 4 = 87.
        // The three lines then fall at y 174, 261 and 348.
        int heightRegion = (mHeight - paddingBottom - paddingTop) / 4;

        setTitleTextSize(10);
        mTextPaint.setTextSize(titleTextSize);
        mTextPaint.getTextBounds(yAxisLabels[0], 0, yAxisLabels[0].length(), mRectText);
        paddingLeft = 2 * margin + mRectText.width(); //文字加2个margin

        for (int i = 0; i < 3; i++) {
            mTextPaint.setColor(color[i]);
            mTextPaint.getTextBounds(yAxisLabels[i], 0, yAxisLabels[i].length(), mRectText);
            // Right-aligns each label so it ends one margin before the y axis, vertically centred
            // on its reference line.
            canvas.drawText(yAxisLabels[i], paddingLeft - margin - mRectText.width(),
                    (i + 2) * heightRegion + mRectText.height() / 2, mTextPaint);

            mLinePaint.setColor(color[i]); // 0 1 2 颜色不同
            canvas.drawLine(paddingLeft, (i + 2) * heightRegion, mWidth, (i + 2) * heightRegion, mLinePaint);
        }

        mTextPaint.setColor(Color.GRAY);
        mLinePaint.setStrokeWidth(1);
        mLinePaint.setColor(Color.BLACK);
        mLinePaint.setPathEffect(new PathEffect());
        canvas.drawLine(paddingLeft, mHeight - paddingBottom, mWidth, mHeight - paddingBottom, mLinePaint);//x轴
        canvas.drawLine(paddingLeft, paddingTop, paddingLeft, mHeight - paddingBottom, mLinePaint); //y轴
    }

    class LineChartAdapter extends RecyclerView.Adapter<LineViewHolder> {
        private List<LineData> data;

        public void setData(List<LineData> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public LineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // With a null root, the item layout's own layout_width and layout_height attributes
            // are not applied.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ipmtc_line, null);
            return new LineViewHolder(v);
        }

        @Override
        public void onBindViewHolder(LineViewHolder holder, int position) {
            LineData lineData = data.get(position);
            holder.textView.setText(lineData.getMonth());
            // The month text is bound but invisible. The visible month is drawn by
            // LineItemDecoration.onDrawOver.
            holder.textView.setTextColor(Color.TRANSPARENT);
        }

        @Override
        public int getItemCount() {
            // Reports no items until setData has supplied a list.
            return data == null ? 0 : data.size();
        }
    }

    class LineViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public LineViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_title);
        }
    }

    class LineItemDecoration extends RecyclerView.ItemDecoration {
        private Paint paint;
        private TextPaint textPaint;
        private Rect textBounds = new Rect();

        public LineItemDecoration() {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(1);

            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(ScreenUtil.sp2px(12));
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            super.onDrawOver(canvas, parent, state);
            // Covers only children currently attached, so dots and connecting lines exist just for
            // the visible part of the scroll.
            int count = parent.getChildCount();
            int xStart = 0;
            int yStart = 0;
            // Full plot height between the title area and the month band.
            int heightRegion = mHeight - paddingTop - paddingBottom;
            for (int i = 0; i < count; i++) {
                View child = parent.getChildAt(i);

                int left = child.getLeft();
                int cx = left + child.getWidth() / 2;
                int cy;

                // The layout position indexes mData directly, relying on the adapter holding that
                // same list.
                LineData data = mData.get(parent.getChildLayoutPosition(child));
                // Splits the plot height into yMax + 1 steps, e.g. 350 / (3 + 1) = 87.5.
                float heightFraction = (float) heightRegion / (yMax + 1);
                int drawPosition = 1;

                // Higher levels map to higher dots: level 1 to step 3, level 2 to step 2, and
                // level 3 or any other value to step 1.
                if (data.getLevel() == 1) {
                    drawPosition = 3;
                }

                if (data.getLevel() == 2) {
                    drawPosition = 2;
                }

                if (data.getLevel() == 3) {
                    drawPosition = 1;
                }

                // The cast applies to heightFraction before the multiplication, so 87.5 becomes
                // 87. With paddingTop 60, level 1 gives 60 + 87 × 3 + 10 = 331.
                cy = paddingTop + (int) heightFraction * drawPosition + 10; //显示的圆点的位置，需要加上偏移量才能保证和坐标一致
                canvas.drawOval(new RectF(cx - 10, cy - 10, cx + 10, cy + 10), paint);

                // Joins each dot to the previous visible one. The first child has no predecessor,
                // so no line is drawn for it.
                if (i > 0) {
                    canvas.drawLine(xStart, yStart, cx, cy, paint);
                }

                xStart = cx;
                yStart = cy;

                textPaint.getTextBounds(data.getMonth(), 0, data.getMonth().length(), textBounds);
                // Places the baseline so the month is centred vertically in the bottom padding
                // band and centred horizontally under its dot.
                canvas.drawText(data.getMonth(), cx - textBounds.width() / 2,
                        mHeight - (((float) paddingBottom) / 2) + ((float) textBounds.height()) / 2, textPaint);
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Gives every item the same four paddings as offsets, in addition to the padding set
            // on the RecyclerView in onDraw.
            outRect.set(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }
}
