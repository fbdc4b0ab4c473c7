/*
 * Draws a price trend chart from a list of TrendRow values: a gradient-filled line, dashed
 * horizontal grid lines with price labels, the first and last visible dates, and a crosshair with
 * date and price labels while long-pressed. onDraw recomputes point spacing and grid values from
 * the data on every frame, then draws in separate save/translate/restore passes whose origin sits
 * at the view's right edge, so most x coordinates are negative. Horizontal scrolling and zoom come
 * from the base view's translateX and scaleSize, and setData resets both. Prices map linearly to y
 * between the data's minimum and maximum.
 */
package lxtx.cl.view.trendchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import vector.display.AppContext
import java.math.BigDecimal
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmOverloads
import kotlin.math.roundToInt

/**
 * JvmOverloads adds a constructor with defStyleAttr defaulting to 0, the two-argument form used
 * when inflating from XML.
 */
class TrendLineView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int = 0
) : ScrollAndScaleView(context, attributeSet, defStyleAttr) {

    /**
     * 数据集合
     */
    private var data: List<TrendRow> = ArrayList()
    /**
     * 填充区域的渐变效果
     */
    private val pathGradient by lazy {
        // The first color is applied at the chart bottom and the second toward y = 0, as set in
        // drawSolidPath.
        intArrayOf(
                Color.parseColor("#1a5a6afc"),
                Color.parseColor("#e65a6afc"))
    }
    /**
     * Index 0 is for the selection circle, index 1 for the line, fill and press labels, and index
     * 2 for the dashed grid lines.
     */
    private val paintColor by lazy {
        intArrayOf(
                Color.parseColor("#fcd02f"),
                Color.parseColor("#475ff2"),
                Color.parseColor("#cccccc")
        )
    }

    /**
     * 填充区域的画笔
     */
    private val solidPaint: Paint = Paint().apply {

        isAntiAlias = true
        color = paintColor[1]
        strokeWidth = 1f
        style = Paint.Style.FILL_AND_STROKE
    }

    /**
     * 选择点的画笔
     */
    private val circlePaint: Paint = Paint().apply {

        isAntiAlias = true
        color = paintColor[0]

    }
    /**
     * 选择点后的背景
     */
    private val pressTextPaint: Paint = Paint().apply {

        isAntiAlias = true
        color = paintColor[1]
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = 1f
        textSize = dpFitter(13)

    }
    /**
     * 折线的画笔
     */
    private val strokePaint: Paint = Paint().apply {
        isAntiAlias = true
        color = paintColor[1]
        strokeWidth = 1f
        style = Paint.Style.STROKE
    }

    private val textValueMaxLength = 10

    /**
     * This is the number of intervals, so initLineValue produces four grid lines (i from 0 to 3
     * inclusive).
     */
    private val cuttingLines = 3

    /**
     * This maps a grid line's y pixel to its price label and is refilled by initLineValue on every
     * draw.
     */
    private val cuttingLineValue: ConcurrentHashMap<Float, String> = ConcurrentHashMap()

    /**
     * This is the price step between grid lines; for example, max 12 and min 6 give 2, so the
     * labels are 12, 10, 8 and 6.
     */
    private fun averageDif() = (getMaxPrice() - getMinPrice()) / cuttingLines

    /**
     * This is the pixel step between grid lines; for example, topOffset 10 and a chart bottom of
     * 250 give 80, so the lines fall at y 10, 90, 170 and 250.
     */
    private fun averageDifY() = (height - bottomOffset - topOffset) / cuttingLines

    /**
     * 设置边距
     */
    private var rightOffset = AppContext.get().dp(55).toFloat()
    private var bottomOffset = AppContext.get().dp(32).toFloat()
    private fun charTop() = topOffset
    private var topOffset = AppContext.get().dp(5).toFloat()
    /**
     * 虚线之间的距离
     */
    private val dashGap = AppContext.get().dp(3).toFloat()

    /**
     * 虚线的画笔
     */
    private val dotPaint: Paint = Paint().apply {

        color = paintColor[2]
        pathEffect = DashPathEffect(floatArrayOf(dashGap, dashGap), 0f)
        style = Paint.Style.STROKE

    }

    /**
     * 底部y坐标
     */
    private fun chartBottom() = height - bottomOffset
    /**
     * An extra 2dp is kept beside the right margin, where the price labels are drawn.
     */
    private fun chartRight() = width - rightOffset - dpFitter(2)

    private fun dpFitter(size: Int): Float = AppContext.get().dp(size).toFloat()

    /**
     * 注意
     * position是个抽象概念(或者说是：相对概念)，position = y 意味着：第position个点在第y个像素位置上
     *
     */
    /**
     * 相邻两个点之间的像素距离
     * 也可看成相邻两个点之间的'相对距离/position的差值'
     * 因为 pointGap = 1(position)
     */
    private var pointGap = 0f


    /**
     * 按下的时候x，y坐标
     */
    private var pressX = 0f
    private var pressY = 0f

    private val datePaint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.BLACK
        textSize = dpFitter(12)
    }

    private val scaleValuePaint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.BLACK
        textSize = dpFitter(12)
    }

    private val choosePaint: Paint = Paint().apply {
        isAntiAlias = true
        color = paintColor[1]
        textSize = dpFitter(3)
    }

    private var mTranslateX = 0f

    private var circleRadius = AppContext.get().dp(5)


    private fun getFontHeight(paint: Paint): Float {
        val fontMatrix = paint.fontMetrics
        return fontMatrix.bottom - fontMatrix.top
    }

    private fun drawDate(canvas: Canvas) {
        /**
         * 当前屏最右边的点的下标，偏移量要除以缩放后的点间距
         */

        val positionNow = translateX / (pointGap * scaleSize)
        // This is the index of the rightmost visible point; for example, 100 points, translateX 50
        // and a scaled gap of 10 give positionNow 5 and index 94.
        val currentIndex = data.size - 1 - positionNow.roundToInt()

        /**
         * 减掉一个前屏点数，因为这个时候处在最左边
         */
        val positionAfterScreen = currentIndex - chartRight() / (pointGap * scaleSize)

        val afterIndex = positionAfterScreen.roundToInt()

        // The canvas origin is the view's right edge here, so the right date ends at −rightOffset.
        // It is measured with scaleValuePaint, which has the same 12dp size as datePaint.
        canvas.drawText(data[currentIndex].date(), -rightOffset - scaleValuePaint.measureText(data[currentIndex].date()), chartBottom() + getFontHeight(datePaint), datePaint)

        // A negative index, which occurs when the data spans less than the screen, is clamped to
        // the first point.
        val index = if (afterIndex < 0) 0 else afterIndex
        canvas.drawText(data[index].date(), -this.width.toFloat(), chartBottom() + getFontHeight(datePaint), datePaint)

    }

    /**
     * At scale 1, position 0 maps to −width + rightOffset. After onDraw's translation by width +
     * translateX − rightOffset, this lands at translateX, and the last point lands at chartRight +
     * translateX.
     */
    private fun getPositionX(position: Int) = (position * pointGap - width + rightOffset) * scaleSize

    /**
     * 画填充区域的方法
     */
    private fun drawSolidPath(canvas: Canvas) {
        // The path starts at the bottom under the first point, follows every price, and drops to
        // the bottom under the last point, so the fill covers the area under the line.
        val path = Path()
        /**
         * translateX传入了canvas.translate()中的值是相对于当前画布的相对位移距离，即drawSolidPath(canvas)的画布已经移动过了
         */

        path.moveTo(getPositionX(0), chartBottom())
        data.forEachIndexed { index: Int, trendRow: TrendRow ->
            path.lineTo(getPositionX(index), translateToY(trendRow.price))
        }
        path.lineTo(getPositionX(data.size - 1), chartBottom())
        // A new shader is created on each draw because chartBottom depends on the current height.
        solidPaint.shader = LinearGradient(0f, chartBottom(), 0f, 0f, pathGradient[0], pathGradient[1], Shader.TileMode.REPEAT)

        canvas.drawPath(path, solidPaint)
        canvas.drawPath(path, strokePaint)
    }

    private fun initLineValue() {
        // The chart width is split into size − 1 gaps, so at scale 1 the first and last points
        // meet the chart edges.
        pointGap = chartRight() / (data.size - 1f)
        val averageDif = averageDif()
        val averageDify = averageDifY()
        for (i in 0..cuttingLines) {

            // BigDecimal(double) writes the exact binary value of the double, which can be a long
            // string; drawDotted therefore cuts it to textValueMaxLength characters.
            cuttingLineValue[averageDify * i + charTop()] = BigDecimal((getMaxPrice() - (averageDif * i)).toDouble()).toString()

        }
    }

    private fun drawTouchPoint(canvas: Canvas) {
        if (isLongPress) {
            // Presses outside the chart area draw nothing.
            if (pressX < 0 || pressX > chartRight()) {
                return
            }
            // The press's distance from the chart's right edge, plus the scroll offset, is divided
            // by the scaled gap and truncated to count points back from the last one.
            val currentIndex = data.size - 1 - ((chartRight() - pressX + translateX) / (pointGap * scaleSize)).toInt()
            val date = data[currentIndex].date()
            val price = BigDecimal(data[currentIndex].price.toDouble()).toString()

            //转换过来
            val screenY = translateToY(data[currentIndex].price)
            // The canvas is shifted by width, so pressX − width turns the touch x into canvas
            // coordinates. The date box is centered under the touch, below chartBottom.
            val dateRect = RectF(pressX - width - pressTextPaint.measureText(date) / 2f,
                    chartBottom(),
                    pressX - width + pressTextPaint.measureText(date) / 2f,
                    chartBottom() + getFontHeight(pressTextPaint))

            //把矩阵右边居中
            val priceRect = RectF(-pressTextPaint.measureText(date),
                    screenY - getFontHeight(solidPaint) + getFontHeight(solidPaint) / 2f,
                    pressTextPaint.measureText(price),
                    screenY + getFontHeight(solidPaint) / 2f)

            canvas.drawLine(pressX - width, 0f, pressX - width, chartBottom(), choosePaint)
            canvas.drawLine(-width.toFloat() - rightOffset, screenY, 0.toFloat(), screenY, choosePaint)

            // pressTextPaint is shared, so it is switched to white for each background box and
            // back to the line color before drawing the text.
            pressTextPaint.color = Color.WHITE
            canvas.drawRect(dateRect, pressTextPaint)
            pressTextPaint.color = paintColor[1]
            canvas.drawText(date, dateRect.left, dateRect.bottom, pressTextPaint)

            pressTextPaint.color = Color.WHITE
            canvas.drawRect(priceRect, pressTextPaint)
            pressTextPaint.color = paintColor[1]

            val textSignLast =  if (price.length > textValueMaxLength) {
                textValueMaxLength
            } else {
                price.length
            }
            val signText = price.substring(0, textSignLast)
            canvas.drawText(signText, priceRect.left, priceRect.bottom, pressTextPaint)
            canvas.drawCircle(pressX - width, screenY, circleRadius.toFloat(), circlePaint)

        }
    }

    private fun drawDotted(canvas: Canvas) {

        val textSize = getFontHeight(scaleValuePaint)

        // Each entry is drawn on its own, so the map's unspecified iteration order does not
        // matter.
        cuttingLineValue.forEach {
            val path = Path().apply {
                // Each grid line runs from the view's left edge to the right margin. Its label is
                // right-aligned to the view's edge, and its baseline is lowered by a quarter of
                // the font height.
                moveTo(-this@TrendLineView.width.toFloat(), it.key)
                lineTo(-rightOffset, it.key)

            }
            canvas.drawPath(path, dotPaint)
            val textLength = if (it.value.length > textValueMaxLength) {
                textValueMaxLength

            } else {
                it.value.length
            }
            val text = it.value.substring(0, textLength)
            canvas.drawText(text, -scaleValuePaint.measureText(text), it.key + textSize/4, scaleValuePaint)
        }

    }

    override fun onDraw(canvas: Canvas) {
        // Returning here also keeps the later code, which indexes data, from running on an empty
        // list.
        if (data.isEmpty()) return
        initLineValue()

        canvas.save()
        //不缩放
        canvas.scale(1f, 1f)

        // This first pass covers the fixed grid and dates, which ignore scroll and zoom.
        canvas.translate(width.toFloat(), 0f)

        drawDotted(canvas)
        //画下面的日期
        drawDate(canvas)

        canvas.restore()

        canvas.save()
        //截取scaleSize大小，然后移动，也就达到了先缩放再移动的效果
        canvas.clipRect(-width * scaleSize.toInt(), 0, chartRight().toInt(), height)
        /**
         * 画布移到右边，再加上当前的滚动偏移
         */
        canvas.translate(width.toFloat() + translateX - rightOffset, 0f)
        //填充区域
        drawSolidPath(canvas)
        canvas.restore()

        canvas.save()
        // The touch overlay uses the same right-edge origin as the first pass, so pressX − width
        // lines up with the screen.
        canvas.translate(width.toFloat(), 0f)
        // The touch overlay is drawn after the fill path, so it stays on top of the fill.
        drawTouchPoint(canvas)
        canvas.restore()

        canvas.save()
    }

    override fun getMaxScrollX(): Int {

        // The scroll range grows with zoom; for example, chartRight 500, scale 2 and a minimum of
        // 1 allow 500 pixels.
        return (chartRight() * (scaleSize - scaleXMin)).toInt()

    }

    override fun getMinScrollX(): Int {

        return 0
    }

    override fun onRightSide() {


    }

    override fun onLeftSide() {

    }

    /**
     * The coordinates are stored and a redraw is requested; drawTouchPoint reads them only while
     * isLongPress is set.
     */
    override fun onLongPressed(e: MotionEvent) {
        pressX = e.x
        pressY = e.y
        invalidate()

    }

    /**
     * New data starts unzoomed and unscrolled, with no crosshair.
     */
    private fun reset() {
        scaleSize = 1f
        translateX = 0
        isLongPress = false
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        setTranslateXFromScrollX(translateX)
    }

    override fun onScaleChanged(scale: Float, oldScale: Float) {
        // The scroll is corrected against the new scale before it is copied.
        checkAndFixScrollX()
        setTranslateXFromScrollX(translateX)
        super.onScaleChanged(scale, oldScale)
    }

    fun setData(data: List<TrendRow>) {
        this.data = data
        reset()
        invalidate()
    }

    /**
     * Each call scans all the data, and translateToY calls both this and getMinPrice for every
     * point it converts.
     */
    private fun getMaxPrice(): Float {
        var max = 0f
        data.forEach {
            if (max <= it.price) {
                max = it.price
            }
        }
        return max

    }

    private fun getMinPrice(): Float {

        // Starting from Float.MAX_VALUE lets the first price always replace it.
        var min = Float.MAX_VALUE
        data.forEach {
            if (min >= it.price) {
                min = it.price
            }
        }

        return min
    }

    /**
     * 把价格换算成画布上的y坐标
     */
    private fun translateToY(price: Float): Float = chartBottom() - (chartBottom() - charTop()) * (price - getMinPrice()) / (getMaxPrice() - getMinPrice())

    private fun setTranslateXFromScrollX(scrollX: Int) {
        mTranslateX = scrollX + 0f
    }
}
