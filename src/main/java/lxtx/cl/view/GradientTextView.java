/*
 * Text view that paints its glyphs with a vertical linear gradient, running from startColor at the
 * top to endColor at the bottom. Either color can be overridden through the gradientTextView
 * styleable attributes.
 */
package lxtx.cl.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import lxtx.cl.app.R;

public class GradientTextView extends AppCompatTextView {

  private int startColor = 0xfffffcfc;
  private int endColor = 0xffffe3cc;

  public GradientTextView(Context context) {
    this(context, null);
  }

  public GradientTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The gradient spans 0 to getHeight(), so it is rebuilt only when layout reports changed bounds;
   * CLAMP repeats the edge colors beyond that range.
   */
  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (changed) {
      getPaint().setShader(
          new LinearGradient(0, 0, 0, getHeight(), startColor, endColor, Shader.TileMode.CLAMP));
    }
  }

  public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray array =
        context.obtainStyledAttributes(attrs, R.styleable.gradientTextView, defStyleAttr, 0);
    // Styleable index 1 supplies the start color and index 0 the end color; an unset attribute
    // keeps the field's default.
    startColor = array.getColor(1, startColor);
    endColor = array.getColor(0, endColor);
    array.recycle();
  }
}
