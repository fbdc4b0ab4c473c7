package vector.network.image

/**
 * @see ImageRequest.scaleType
 */
enum class ScaleType {
    //图片保持比例等比例进行缩放，直到图片的短边和ImageView中心对齐，
    //另外一边的缩放大于等于ImageView的同方向长度。短边缩放结束之后，将缩放之后的图片按照ScaleType选择的align放入ImageView中，所以部分区域会被截断
    CENTER_CROP,
    //图片保持比例等比例进行缩放，直到图片的长边和ImageView中心对齐，
    //另外一边的缩放小于等于ImageView的同方向长度。长边缩放结束之后，将缩放之后的图片按照ScaleType选择的align放入ImageView中，
    //所以如果ImageView和图片的宽高比例差距较大，会有部分空出来的空间
    FIT_CENTER,
    // centerInside
    CENTER_INSIDE
}
