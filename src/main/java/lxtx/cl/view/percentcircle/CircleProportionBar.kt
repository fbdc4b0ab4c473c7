/*
 * Draws an animated ring chart: a grey background ring, one coloured arc per ProportionModel, a
 * center disc showing the percentage not yet allocated, and for each item a small dot on a leader
 * circle joined by lines to a label box on the right or left side. setData and addAll change the
 * shared data list, then initAngle lays the arcs end to end clockwise from -90 degrees (12
 * o'clock), and startAnimator sweeps the last item's arc open. onDraw reads the state those calls
 * leave behind: the item angles, curStartAngle, curStepAngle, isAnimalFinish and drawAll.
 * onMeasure supplies the center, and onSizeChanged builds the four right and four left label boxes
 * that drawTextAndPercent places text in.
 */
package lxtx.cl.view.percentcircle

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import vector.display.AppContext
import vector.util.ResourceHelper

/**
 * ================================================
 * 圆环比例图
 * ================================================
 */
class CircleProportionBar @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
   /**-----------------属性(Property)-----------------*/
   //**动画是否结束
   private var isAnimalFinish = false
   //**当前动画角度
   private var curStepAngle = 0f
   //**是否画全部
   private var drawAll = false
   //**圆心的x和y坐标
   private var centerX = 0f
   /**
    * Set in onMeasure to half the measured height, together with centerX.
    */
   private var centerY = 0f
   //**当前动画的起始角度
   private var curStartAngle = -90f
   /**
    * Four label boxes per side, index 0 at the top, rebuilt in onSizeChanged; the right list is
    * indexed by item position and the left list through leftDataNum.
    */
   private val rightRect = ArrayList<RectF>()
   private val leftRect = ArrayList<RectF>()
   //**传入数据(data)
   private val data = ArrayList<ProportionModel>()

   /**-----------------可见(visible)-----------------*/
   //**圆环的宽度(circle ring's width)
   private val ovaWidth =
      AppContext.get().dp(25).toFloat()
   //**提示框的宽度(notice Box's width)
   private val rectFWidth =
      AppContext.get().dp(55).toFloat()
   //**提示框的高度(notice Box's height)
   private val rectFHeight = AppContext.get()
      .dp(50).toFloat()
   //**圆环的半径(circle's radius)
   private val radius by lazy { AppContext.get().dp(63).toFloat() }
   //**中心圆的半径(center circle's radius)
   private val centerRadius by lazy { AppContext.get().dp(50).toFloat() }
   //**中心引导线的半径
   private val lineRadius by lazy { AppContext.get().dp(80).toFloat() }
   //**引导线终点小圆的半径
   private val lineCircleRadius by lazy { AppContext.get().dp(2).toFloat() }
   //**圆环所在的矩形(circle ring's bounds)
   private val rectF by lazy {
      // Built once, on first access, from centerX and centerY as they are at that moment, which is
      // normally the first onDraw after onMeasure; it is not rebuilt after that.
      RectF(
         centerX - radius,
         centerY - radius,
         centerX + radius,
         centerY + radius
      )
   }

   /**-----------------常量(Constant)-----------------*/
   private var rotate = -90f
   //**每一百分比所占的角度 即圆周的1/100
   private val ratio = 3.6f        // 360/100,  1percent = 3.6 degrees
   //**动画时长
   private val animationDuration = 800L        // anim duration
   /**
    * Used as the inset of the label boxes from the left, right, top and bottom edges of the view.
    */
   private val rightPadding = AppContext.get().dp(
      22
   )

   /**-----------------画笔(Brush)-----------------*/
   //**圆形画笔(value circle brush)
   private val progressPaint = Paint().apply {
      isAntiAlias = true
      // STROKE with strokeWidth centered on radius makes each arc a band reaching half of ovaWidth
      // inside and outside the ring radius; the center disc then paints over the inner area.
      style = Paint.Style.STROKE
      // 进度条的颜色
      color = Color.parseColor("#FFB300")
      // The colour set above is overwritten for each item in onDraw before every drawArc.
      strokeWidth = ovaWidth
   }
   //**背景圆环画笔(background circle brush)
   private val bgCirclePaint = Paint().apply {
      isAntiAlias = true
      style = Paint.Style.STROKE
      // 背景圆的颜色
      color = Color.parseColor("#D6D8DD")
      // Same width as progressPaint, so the grey ring sits exactly under the coloured arcs and
      // shows wherever no arc covers it.
      strokeWidth = ovaWidth
   }
   //**直线画笔(line brush)
   private val linePaint = Paint().apply {
      isAntiAlias = true
      color = Color.parseColor("#FFB300")
      // No style is set, so the default fill style applies and the end dots come out solid;
      // drawLineAndCircle sets the colour for each item.
      strokeWidth = AppContext.get()
         .dp(1).toFloat()
   }
   //**百分比画笔(percentage brush)
   private val textPercentPaint = Paint().apply {
      isAntiAlias = true
      // 文字的颜色
      color = Color.parseColor("#000000")
      strokeWidth = AppContext.get()
         .dp(1).toFloat()
      textSize = AppContext.get()
         .dp(16).toFloat()
   }
   //**说明文字字体画笔(description font brush)
   private val textDesPaint = Paint().apply {
      isAntiAlias = true
      // 文字的颜色
      color = Color.parseColor("#9b9dab")
      strokeWidth = AppContext.get()
         .dp(1).toFloat()
      textSize = AppContext.get()
         .dp(12).toFloat()
   }
   //**中心圆画笔(center circle brush)
   private val centerCirclePaint = Paint().apply {
      isAntiAlias = true
      // 中心圆的颜色
      color = Color.parseColor("#f3f4f5")
   }


   override fun onDetachedFromWindow() {
      super.onDetachedFromWindow()
      clearAnimation()
   }

   /**
    * Layers are painted in order: background ring, default center text, then per item the arc, the
    * dot and label, and the center disc with its text. Later layers cover earlier ones.
    */
   override fun onDraw(canvas: Canvas) {
      // draw background circle
      canvas.drawCircle(centerX, centerY, radius, bgCirclePaint)
      // percent title
      canvas.drawText(
         UNALLOCATED_TEXT,
         centerX - AppContext.get().dp(18),
         centerY - AppContext.get().dp(5),
         textDesPaint
      )
      // Goes one description-text line height below the title. It stays visible only while data is
      // empty, because otherwise the center disc drawn in the loop covers it.
      canvas.drawText(
         "100%",
         centerX - AppContext.get().dp(18),
         centerY + (textDesPaint.descent() - textDesPaint.ascent()),
         textPercentPaint
      )
      // The center disc and center text are repainted on every pass, so the visible center title
      // is the last item's centerText.
      for (i in data.indices) {
         // The leader point lies at lineRadius from the center along the item's mid-angle; for
         // middleAngle -90 the cosine is 0 and the sine is -1, giving the point straight above the
         // center.
         val radian = Math.toRadians(data[i].middleAngle.toDouble())
         val linePointX = centerX + (Math.cos(radian) * lineRadius).toFloat()
         val linePointY = (centerY + Math.sin(radian) * lineRadius).toFloat()
         val textHeight = textDesPaint.descent() - textDesPaint.ascent()
         // The last item is the one startAnimator animates, so it is the only one that can be
         // drawn partly open.
         if (i == data.size - 1) {
            // drawAll is only ever set, and only to true, by addAll; after that the last arc is
            // drawn at full sweep like the others.
            if (drawAll) {
               // The sweep is one degree longer than the item's share, so the arc runs one degree
               // into the next item's start. For percent 25 the sweep is 1 + 25 * 3.6 = 91
               // degrees.
               canvas.drawArc(
                  rectF,
                  data[i].startAngle,
                  1 + data[i].percent * ratio,
                  false,
                  progressPaint.apply { color = ResourceHelper.getColor(data[i].colorRes) }
               )
               drawLineAndCircle(canvas, i, linePointX, linePointY)
               drawTextAndPercent(
                  canvas,
                  i,
                  linePointX,
                  linePointY
               )
            } else {                 // the last ring is drawn as it animates
               // curStartAngle and curStepAngle come from startAnimator; this sweep grows from 0
               // to percent * ratio, without the extra degree.
               canvas.drawArc(
                  rectF,
                  curStartAngle,
                  curStepAngle,
                  false,
                  progressPaint.apply { color = ResourceHelper.getColor(
                     data[i].colorRes
                  ) }
               )
               // The leader dot and label appear only after onAnimationEnd has set isAnimalFinish.
               if (isAnimalFinish) {
                  drawLineAndCircle(
                     canvas,
                     i,
                     linePointX,
                     linePointY
                  )
                  drawTextAndPercent(
                     canvas,
                     i,
                     linePointX,
                     linePointY
                  )
               }
            }
         } else {
            canvas.drawArc(
               rectF,
               data[i].startAngle,
               1 + data[i].percent * ratio,
               false,
               progressPaint.apply { color = ResourceHelper.getColor(data[i].colorRes) }
            )
            drawLineAndCircle(canvas, i, linePointX, linePointY)
            drawTextAndPercent(canvas, i, linePointX, linePointY)
         }
         // cover the inner part of the rings with the center circle
         canvas.drawCircle(centerX, centerY, centerRadius, centerCirclePaint)
         // With items of 30 and 45 percent this is 25, shown as "25%".
         val restPer = surPlusPercent()
         val restText = "$restPer%"
         canvas.drawText(
            data[i].centerText,
            centerX - AppContext.get().dp(18),
            centerY - AppContext.get().dp(5),
            textDesPaint
         )
         canvas.drawText(
            restText,
            centerX - AppContext.get().dp(15),
            centerY + textHeight,
            textPercentPaint
         )
         // When nothing is left to allocate, the disc is painted again over the two texts just
         // drawn, which hides them.
         if (restPer == 0) {
            canvas.drawCircle(centerX, centerY, centerRadius, centerCirclePaint)
         }
      }
   }

   /**重写 将xml中设定的宽度重定*/
   override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
      // The spec sizes are taken as they are, whatever the measure mode, and the center is derived
      // from them.
      val width = MeasureSpec.getSize(widthMeasureSpec)
      val height = MeasureSpec.getSize(heightMeasureSpec)
      setMeasuredDimension(width, height)
      centerX = width / 2f
      centerY = height / 2f
   }

   /**重写 在尺寸发生变化时更新信息*/
   override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
      super.onSizeChanged(w, h, oldw, oldh)
      // 清除旧的矩形框
      rightRect.clear()
      leftRect.clear()
      // 初始化右侧框和左侧框 共8个  4个4个来存放
      for (i in 0..3) {
         val rectRight = RectF()
         rectRight.left =
            width - rightPadding - rectFWidth                                        // left
         // The height minus top and bottom padding is split into four rows. With h 400 and a
         // padding of 20, the box tops are 20, 110, 200 and 290, and each box is rectFHeight tall.
         rectRight.top =
            rightPadding + (h - rightPadding * 2) / 4f * i     // top
         rectRight.right =
            (width - rightPadding).toFloat()                                         // right
         rectRight.bottom =
            rightPadding + (h - rightPadding * 2) / 4f * i + rectFHeight       // bottom
         rightRect.add(rectRight)

         val rectLeft = RectF()
         // The left boxes mirror the right ones: they start at the padding and are rectFWidth
         // wide.
         rectLeft.left = rightPadding.toFloat()                                                  // left
         rectLeft.top =
            rightPadding + (h - rightPadding * 2) / 4f * i     // top
         rectLeft.right =
            rectFWidth + rightPadding                                                // right
         rectLeft.bottom =
            rightPadding + (h - rightPadding * 2) / 4f * i + rectFHeight       // bottom
         leftRect.add(rectLeft)
      }
   }

   /**
    * 设置单个数据 占比为0时删除 已有相同key时修改 否则增加
    */
   fun setData(d: ProportionModel) {
      // An item with an empty key is ignored.
      if (d.key.isEmpty()) {
         return
      }
      // A zero percent means removal. It applies only when an equal item is already in the list;
      // otherwise the call does nothing.
      if (d.percent == 0) {
         if (!data.contains(d)) {
            return
         } else {
            data.remove(d)
         }
      }
      // update
      var update = false
      // 遍历每个数据 通过key判断
      val size: Int = data.size
      for (i in 0 until size) {
         if (d.key == data[i].key) {
            // Setting the same percent again returns without re-laying angles or animating.
            if (data[i].percent == d.percent) {
               return
            }
            data[i].percent = d.percent
            update = true
            break
         }
      }
      // add
      if (!update && d.percent != 0) {
         data.add(d)
      }
      // Stops when removing the item left the list empty, before data[data.size - 1] would be
      // read.
      if (d.percent == 0 && data.size == 0) {
         return
      }
      initAngle()
      // The last item is animated even when the change was to an earlier item, so any update
      // replays the last arc's sweep.
      val self: ProportionModel = data[data.size - 1]
      startAnimator(self)
   }

   /**
    * 设置一次性所有的圆形数据
    */
   fun addAll(d: ArrayList<ProportionModel>) {
      // Items are appended to what is already in data, not swapped in. Zero-percent items are then
      // removed again, one equal match each.
      val dataSize = d.size
      drawAll = true
      data.addAll(d)
      for (i in 0 until dataSize) if (d[i].percent == 0) {
         data.remove(d[i])
      }
      initAngle()
      invalidate()
      if (data.isEmpty()) {
         return
      }
      val self: ProportionModel = data[data.size - 1]
      startAnimator(self)
   }

   /**
    * 画引导线终点的小圆
    */
   private fun drawLineAndCircle(
      canvas: Canvas,
      i: Int,
      linePointX: Float,
      linePointY: Float
   ) {
      // The item colour set here stays on linePaint, so drawTextAndPercent draws its lines in the
      // same colour.
      linePaint.color = ResourceHelper.getColor(data[i].colorRes)
      canvas.drawCircle(
         linePointX,
         linePointY,
         lineCircleRadius,
         linePaint
      )  // draw end point of line
   }

   /**
    * Counts from the end of leftRect: 2 picks index 2, the third row, 3 picks index 1 and 4 picks
    * index 0. It is reset to 2 by every right-side item and persists between draw passes.
    */
   private var leftDataNum = 2

   /**
    * 画文字和百分比
    */
   private fun drawTextAndPercent(
      canvas: Canvas,
      i: Int,
      linePointX: Float,
      linePointY: Float
   ) {
      // Right-hand labels take slot i directly, so the item index picks the row. Items beyond the
      // last row share the last row.
      val rightIndex = minOf(i, rightRect.size - 1)
      // The right box is stored on the model only the first time; later passes keep the first box
      // assigned.
      if (data[i].rect == null && data[i].middleAngle in -90f..90f) {
         data[i].rect = rightRect[rightIndex]
      }
      // Canvas angles run clockwise from 3 o'clock, so mid-angles from -90 to 90 lie on the right
      // half. For percents 25 and 50, the mid-angles -45 and 90 both land here.
      if (data[i].middleAngle in -90f..90f) {
         leftDataNum = 2
         // right
         val widthPercent = textPercentPaint.measureText(
            "${data[i].percent}" + "%"
         )
         val widthDes = textDesPaint.measureText(data[i].description)
         // The text is right-aligned inside the box by starting it at its measured width left of
         // the box's right edge; the percent baseline is dp(5) above the box's middle line.
         canvas.drawText(
            "${data[i].percent}" + "%",
            rightRect[rightIndex].right - widthPercent,
            rightRect[rightIndex].bottom - rectFHeight / 2 - AppContext.get().dp(5),
            textPercentPaint
         )
         canvas.drawText(
            data[i].description,
            rightRect[rightIndex].right - widthDes,
            rightRect[rightIndex].bottom - AppContext.get().dp(8),
            textDesPaint
         )
         // draw line on boundary
         canvas.drawLine(
            rightRect[rightIndex].left,
            rightRect[rightIndex].bottom - rectFHeight / 2,
            rightRect[rightIndex].right,
            rightRect[rightIndex].bottom - rectFHeight / 2,
            linePaint
         )
         // draw line connect line with circle
         canvas.drawLine(
            rightRect[rightIndex].left,
            rightRect[rightIndex].bottom - rectFHeight / 2,
            linePointX,
            linePointY,
            linePaint
         )
      } else {
         // left
         canvas.drawText(
            "${data[i].percent}" + "%",
            leftRect[leftRect.size - leftDataNum].left,
            leftRect[leftRect.size - leftDataNum].bottom - rectFHeight / 2 - AppContext.get().dp(5),
            textPercentPaint
         )
         // On the left the texts start at the box's left edge, and the connector leaves from the
         // box's right edge toward the ring.
         canvas.drawText(
            data[i].description,
            leftRect[leftRect.size - leftDataNum].left,
            leftRect[leftRect.size - leftDataNum].bottom - AppContext.get().dp(8),
            textDesPaint
         )                                                       // draw description text
         // draw line on boundary
         canvas.drawLine(
            leftRect[leftRect.size - leftDataNum].left,
            leftRect[leftRect.size - leftDataNum].bottom - rectFHeight / 2,
            leftRect[leftRect.size - leftDataNum].right,
            leftRect[leftRect.size - leftDataNum].bottom - rectFHeight / 2,
            linePaint
         )
         // draw line connect line with circle
         canvas.drawLine(
            leftRect[leftRect.size - leftDataNum].right,
            leftRect[leftRect.size - leftDataNum].bottom - rectFHeight / 2,
            linePointX,
            linePointY,
            linePaint
         )
         // Moves the next left-hand label one slot up, stopping at the top row.
         if (leftDataNum < leftRect.size) leftDataNum++
      }
   }

   /**
    * 剩余的百分比
    */
   private fun surPlusPercent(): Int {
      // Can go below zero when the percents add up to more than 100.
      var sum = 0
      for (data1 in data) {
         sum += data1.percent
      }
      return 100 - sum
   }

   /**
    * init start and end angle of every item
    */
   private fun initAngle() {
      // Each arc starts where the previous one ends. For percents 25 then 50, the first item spans
      // -90 to 0 with middle -45, and the second spans 0 to 180 with middle 90.
      for (i in data.indices) {
         if (i == 0) {
            data[i].startAngle = rotate + ratio * 0
         } else {
            data[i].startAngle = data[i - 1].endAngle
         }
         data[i].endAngle = data[i].startAngle + ratio * data[i].percent
         data[i].middleAngle = (data[i].endAngle + data[i].startAngle) / 2
      }
   }

   /**
    * 开始动画
    */
   private fun startAnimator(self: ProportionModel) {
      // The animated value runs from startAngle to endAngle over animationDuration, and
      // subtracting curStartAngle turns it into a sweep that grows from 0 to percent * 3.6.
      curStartAngle = self.startAngle
      val valueAnimator =
         ValueAnimator.ofFloat(self.startAngle, self.endAngle)
      valueAnimator.duration = animationDuration
      valueAnimator.addUpdateListener { animation ->
         curStepAngle = animation.animatedValue as Float - curStartAngle
         invalidate()
      }
      valueAnimator.addListener(object : Animator.AnimatorListener {
         // Hides the last item's leader and label while its arc is opening.
         override fun onAnimationStart(animation: Animator) {
            isAnimalFinish = false
         }

         override fun onAnimationEnd(animation: Animator) {
            isAnimalFinish = true
         }

         override fun onAnimationCancel(animation: Animator) {}
         override fun onAnimationRepeat(animation: Animator) {}
      })
      valueAnimator.start()
   }

   companion object {
      /**
       * Center title drawn in onDraw above the default "100%" while no data is set.
       */
      const val UNALLOCATED_TEXT = "待分配"
   }
}
