package vector.network.photo;

/**
 * 旋转回调
 */
public interface RotationListener {
    /**
     * 当旋转时发生回调
     *
     * @param degrees 本次旋转的角度
     * @param focusX  旋转中心的x坐标
     * @param focusY  旋转中心的y坐标
     */
    void onRotate(float degrees, float focusX, float focusY);
}
