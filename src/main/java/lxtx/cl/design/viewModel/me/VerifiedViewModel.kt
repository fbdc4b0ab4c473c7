/*
 * Prepares the identity verification screen from a VerifiedStatus. initData shows the failure
 * cause and shows the face-ID and photo-upload options only when their switches equal "1". It
 * turns face-ID off when the switch is off or faceIdNum is 0, and it never turns face-ID back on.
 */
package lxtx.cl.design.viewModel.me

import lxtx.cl.model.me.VerifiedStatus
import live.LiveString
import live.LiveBool
import lxtx.cl.viewmodel.BaseVerifiedViewModel

class VerifiedViewModel : BaseVerifiedViewModel() {
  /**
   * Renames the getter so it does not clash on the JVM with the isFaceId() function below.
   */
  @get:JvmName("getFaceIdEnabled")
  val isFaceId = LiveBool(true)

  val tips = LiveString()
  val isTakePhotoVisible = LiveBool(true)
  val isFaceIdVisible = LiveBool(true)
  val nextEnable = LiveBool(true)


  fun initData(v: VerifiedStatus){
    tips.set(v.failedCause)

    isFaceIdVisible.set(v.faceIdSwitch == SWITCH_ON_VALUE)
    isTakePhotoVisible.set(v.papersUploadSwitch == SWITCH_ON_VALUE)

    //FaceID开关打开 并且 有可用次数时才可开启FaceID验证
    if (v.faceIdSwitch != SWITCH_ON_VALUE || v.faceIdNum == 0) isFaceId.set(false)
  }

  fun isFaceId(boolean: Boolean) = isFaceId.set(boolean)

  /**
   * Returns false both when face-ID is off and when no value is set.
   */
  fun isFaceId() = isFaceId.get() == true

  companion object {
    const val SWITCH_ON_VALUE = "1"
  }
}
