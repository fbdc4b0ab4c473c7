/*
 * Holds a snapshot of an image view's geometry and transform so the state can be kept and
 * reapplied later. The snapshot covers the view and image bounds, a base rectangle, the shown
 * bounds, the transform pivot, the scale, the rotation and the scale type.
 */
package vector.network.photo;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

import java.io.Serializable;

public class ImageViewState implements Serializable {
    /**
     * ImageView边界
     */
    RectF viewRect = new RectF();

    /**
     * 图片的边界
     */
    RectF imageRect = new RectF();
    RectF baseRect = new RectF();
    /**
     * 图片实际显示的边界
     */
    RectF displayRect = new RectF();

    /**
     * 所有变换所围绕的点
     */
    PointF pivot = new PointF();

    /**
     * 缩放比例
     */
    float scale;

    /**
     * 旋转角度
     */
    float rotation;

    /**
     * 缩放类型
     */
    ImageView.ScaleType scaleType;

    /**
     * Each rectangle and point is copied in with set, so later changes to the caller's objects do
     * not alter this snapshot.
     */
    ImageViewState(RectF viewRect, RectF imageRect, RectF baseRect, RectF displayRect, PointF pivot,
                   float scale, float rotation, ImageView.ScaleType scaleType) {
        this.viewRect.set(viewRect);
        this.imageRect.set(imageRect);
        this.baseRect.set(baseRect);
        this.scale = scale;
        this.scaleType = scaleType;
        this.rotation = rotation;
        this.displayRect.set(displayRect);
        this.pivot.set(pivot);
    }
}
