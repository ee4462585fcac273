/*
 * Draws tags over the image shown by the PhotoView parent, each as a filled black outline with its
 * name and a white dot, and can export one JPEG per tag. On each draw, updateTags turns each tag's
 * fractional x and y into view coordinates from getDisplayRect, keeping the dot and the label (on
 * the side its direction gives) inside the image, and drawTags paints the result. saveTags resets
 * zoom, moves the tags into tmpTags and loops. A save-mode draw paints only the tag at saveIndex,
 * saveFile writes a capture of the view, and a Handler message advances the index or ends the run
 * and restores the tags.
 */
package com.pelvomex.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import com.pelvomex.photoview.entity.TagDirection;
import com.pelvomex.photoview.entity.TagInfo;
import com.pelvomex.photoview.listeners.OnViewDragListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class TagImageView extends PhotoView {

    private static final String TAG = "TagImageView";
    private boolean editMode = true;
    /**
     * While true, drawTags paints only the tmpTags entry at saveIndex and tries to save it.
     */
    private boolean saveMode = false;
    private List<TagInfo> tags;
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint;
    private int saveIndex;
    /**
     * True while saveFile runs, which makes the nested draw it triggers paint without saving
     * again.
     */
    private boolean inSave;
    private String savePath;
    private List<TagInfo> tmpTags;
    private SaveTagCallback saveTagCallback;
    private Handler saveHandler;


    public TagImageView(Context context) {
        this(context, null);
    }

    public TagImageView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public TagImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(Color.WHITE);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(Color.BLACK);

        tags = new ArrayList<>();
    }

    /**
     * Saving starts only at scale 1; otherwise the view animates back to 1 and waits 300 ms first.
     */
    public void saveTags(String savePath, SaveTagCallback callback) {
        if (getScale() != 1f) {
            setScale(1f, true);
            postDelayed(() -> startSaveTags(savePath, callback), 300);
        } else {
            startSaveTags(savePath, callback);
        }
    }

    private void startSaveTags(String savePath, SaveTagCallback callback) {
        saveMode = true;
        this.savePath = savePath;
        this.saveTagCallback = callback;
        tmpTags = new ArrayList<>();
        tmpTags.addAll(tags);
        // Message 1 moves to the next tag and redraws, and that redraw captures it. After the last
        // tag it reports onSaveFinish and sends 0. Message 0 ends save mode, puts the tags back and
        // resets the index.
        saveHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 保存下一张
                if (msg.what == 1) {
                    if (saveIndex < tmpTags.size() - 1) {
                        saveIndex++;
                        invalidate();
                    } else {
                        if (saveTagCallback != null) {
                            saveTagCallback.onSaveFinish();
                        }
                        this.sendEmptyMessage(0);
                    }
                } else {// 停止保存
                    saveMode = false;
                    tags.addAll(tmpTags);
                    invalidate();
                    tmpTags.clear();
                    TagImageView.this.savePath = null;
                    saveIndex = 0;
                    saveHandler.removeCallbacksAndMessages(null);
                }
            }
        };
        // Until message 0 updateTags runs on the empty list. The tags in tmpTags keep the positions
        // from the last normal draw.
        tags.clear();
        invalidate();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public void setOnViewDragListener(OnViewDragListener onViewDragListener) {
        if (!editMode) return;
        super.setOnViewDragListener(onViewDragListener);
    }

    public List<TagInfo> getTags() {
        return tags;
    }

    /**
     * Positions at or past the end are ignored.
     */
    public void updateTag(TagInfo tag, int position) {
        if (position >= tags.size()) return;
        tags.set(position, tag);
        invalidate();
    }

    /**
     * Keeps the caller's list itself, so its later edits show on the next draw, and startSaveTags
     * empties that same list until saving ends.
     */
    public void setTags(List<TagInfo> tags) {
        this.tags = tags;
        invalidate();
    }

    public void addTag(TagInfo tag) {
        // setTags may have stored null, so a fresh list is made here.
        if (tags == null) {
            tags = new ArrayList<>();
        }
        tags.add(tag);
        invalidate();
    }

    public void removeTag(int position) {
        tags.remove(position);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping pending messages stops a save run from advancing or restoring tags after the
        // view left the window.
        if (saveHandler != null) {
            saveHandler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }

    private void updateTags(List<TagInfo> tags) {
        if (tags == null || tags.isEmpty()) return;
        RectF rect = getDisplayRect();
        if (rect == null) return;

        for (TagInfo p : tags) {
            float width = rect.right - rect.left;
            float height = rect.bottom - rect.top;

            float tmpXPos = p.x * width;
            float tmpYPos = p.y * height;

            float tmpRawXPos = rect.left + tmpXPos;
            float tmpRawYPos = rect.top + tmpYPos;

            // RIGHT puts the label right of the dot, so the left side needs one radius of room and
            // the right side the label's viewWidth; other directions mirror this. Example: rect 0
            // to 1000, RIGHT, viewWidth 200, x 0.9 gives 900; 900 + 200 exceeds 1000, so x becomes
            // 800.
            if (p.getTagDirection() == TagDirection.RIGHT) {
                if (tmpRawXPos - p.radius < rect.left) {
                    tmpRawXPos = rect.left + p.radius;
                }
                if (tmpRawXPos + p.viewWidth > rect.right) {
                    tmpRawXPos = rect.right - p.viewWidth;
                }
            } else {
                if (tmpRawXPos - p.viewWidth < rect.left) {
                    tmpRawXPos = rect.left + p.viewWidth;
                }

                if (tmpRawXPos + p.radius > rect.right) {
                    tmpRawXPos = rect.right - p.radius;
                }
            }

            // Vertically only the dot's radius is kept inside, whatever the direction.
            if (tmpRawYPos - p.radius < rect.top) {
                tmpRawYPos = rect.top + p.radius;
            }
            if (tmpRawYPos + p.radius > rect.bottom) {
                tmpRawYPos = rect.bottom - p.radius;
            }

            p.rawXPos = tmpRawXPos;
            p.rawYPos = tmpRawYPos;

            // The clamped spot is stored back as a fraction (0.8 in the example), so the tag keeps
            // it at later zoom levels.
            p.x = (tmpRawXPos - rect.left) / width;
            p.y = (tmpRawYPos - rect.top) / height;

            float tmpXPos1 = p.x * width;
            float tmpYPos1 = p.y * height;

            p.xPos = tmpXPos1;
            p.yPos = tmpYPos1;
            p.updateBounds(width, height, getContext());
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rebuilt on every draw so tags follow zoom and pan.
        updateTags(tags);
        drawTags(canvas);
    }

    private void drawTags(Canvas canvas) {
        // 非保存模式绘制所有标签
        if (!saveMode) {
            Path path = new Path();
            // The outline is traced p1, p2, p4, p5, p3 and closed. A tag without textPaint returns
            // from the method, so it gets no text or dot and tags after it are not drawn.
            for (TagInfo tag : tags) {
                path.moveTo(tag.p1.x, tag.p1.y);
                path.lineTo(tag.p2.x, tag.p2.y);
                path.lineTo(tag.p4.x, tag.p4.y);
                path.lineTo(tag.p5.x, tag.p5.y);
                path.lineTo(tag.p3.x, tag.p3.y);
                path.close();

                canvas.drawPath(path, linePaint);
                path.reset();
                if (tag.textPaint == null) {
                    return;
                }
                canvas.drawText(tag.name, tag.pText.x, tag.pText.y, tag.textPaint);

                canvas.drawCircle(tag.rawXPos, tag.rawYPos, tag.radius, pointPaint);
            }
        } else {// 保存模式绘制单个标签
            TagInfo tag = tmpTags.get(saveIndex);

            Path path = new Path();
            path.moveTo(tag.p1.x, tag.p1.y);
            path.lineTo(tag.p2.x, tag.p2.y);
            path.lineTo(tag.p4.x, tag.p4.y);
            path.lineTo(tag.p5.x, tag.p5.y);
            path.lineTo(tag.p3.x, tag.p3.y);
            path.close();

            canvas.drawPath(path, linePaint);
            path.reset();
            if (tag.textPaint == null) {
                return;
            }
            canvas.drawText(tag.name, tag.pText.x, tag.pText.y, tag.textPaint);

            canvas.drawCircle(tag.rawXPos, tag.rawYPos, tag.radius, pointPaint);

            // Without a callback nothing is saved.
            if (saveTagCallback == null || saveIndex > tmpTags.size() - 1) return;

            // onSaveStart fires once per run, on the first tag, and not during the nested draw
            // from saveFile.
            if (saveIndex == 0 && !inSave) {
                saveTagCallback.onSaveStart();
            }

            if (!inSave) {
                saveFile();
            }
        }
    }

    private void saveFile() {
        try {
            inSave = true;

            Thread.sleep(100);

            // The bitmap has the view's size on a black background; draw re-enters onDraw with
            // inSave true, which paints the same single tag over the image without saving again.
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.BLACK);

            this.draw(canvas);

            File dir = new File(savePath);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // The name holds the current time in milliseconds, giving each capture its own file.
            String filePath = "mixPic_" + System.currentTimeMillis() + ".jpg";

            File file = new File(dir, filePath);

            FileOutputStream outputStream = new FileOutputStream(file);
            // JPEG at quality 90; the callback gets the tag's index and the file's absolute path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.flush();
            outputStream.close();

            if (saveTagCallback != null) {
                saveTagCallback.onSave(saveIndex, file.getAbsolutePath());
            }

            inSave = false;

            // One second later message 1 moves to the next tag or, after the last, finishes.
            saveHandler.sendEmptyMessageDelayed(1, 1000);
        } catch (Exception e) {
            e.printStackTrace();
            inSave = false;
            if (saveTagCallback != null) {
                saveTagCallback.onSaveFinish();
            }
            saveHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Called on the main thread: onSaveStart once, onSave for each saved tag, then onSaveFinish
     * after the last tag or on a failure.
     */
    public interface SaveTagCallback {
        void onSaveStart();

        void onSave(int index, String savePath);

        void onSaveFinish();
    }

}
